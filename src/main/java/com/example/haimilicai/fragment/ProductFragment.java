/*
 * Shows the product tab: initData requests the product list using the device id, and a matching
 * success response builds a new adapter over the returned products and puts it on the list view. A
 * tap on the title bar back icon switches MainActivity back to tab one, and item taps go to a
 * separate listener. The list is fetched only in initData; onResume does not reload it.
 */
package com.example.haimilicai.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.MainActivity;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.adapter.ProductFragmentAdapter;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.request.RequestMyProvider;

/**
 * 类描述: 产品Fragment
 */
public class ProductFragment extends BaseFragment implements View.OnClickListener{

    private TextView txt_titlebar_title_pro;
    private ImageView iv_titlebar_back_pro;
    private ListView lv_product_list;
    /**
     * Action name of the list request, used to match its response.
     */
    private String requestProList;
    private RequestMyProvider requestMyProvider;
    /**
     * Null until assigned, so getProListBean can return null before that.
     */
    private LoginPageBean proListBean;
    private ProductFragmentAdapter productFragmentAdapter;
    private boolean isVisible;

    static {
        fixHelper.fixfunc(new int[]{6265, 6266, 6267, 6268, 6269, 6270, 6271, 6272, 6273, 6274, 6275, 6276});
    }

    /**
     * Package-level static access to the loaded list data; null until the first success response.
     */
    static LoginPageBean getProListBean(ProductFragment fragment) {
        return fragment.proListBean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    @Override
    public void initViewFromXML() {
        txt_titlebar_title_pro = (TextView) getView().findViewById(R.id.txt_titlebar_title_pro);
        iv_titlebar_back_pro = (ImageView) getView().findViewById(R.id.iv_titlebar_back_pro);
        lv_product_list = (ListView) getView().findViewById(R.id.lv_product_list);
    }

    @Override
    public void fillView() {
        txt_titlebar_title_pro.setText(R.string.tab_product);
    }

    @Override
    public void initData() {
        requestMyProvider = new RequestMyProvider(mActivity, this);
        requestProList = Apis.requestProList;
        // Runs once per initData call; each call also builds a new provider.
        requestMyProvider.requestProList(PhoneUtils.getDeviceId(), requestProList);
    }

    @Override
    public void initListener() {
        iv_titlebar_back_pro.setOnClickListener(this);
        // Item taps are handled by a separate listener built with this fragment.
        lv_product_list.setOnItemClickListener(new ProductItemClickListener(this));
    }

    /**
     * The back icon is the only view given this listener, so the clicked view is not checked; any
     * call switches MainActivity to the first tab.
     */
    @Override
    public void onClick(View view) {
        // 返回首页
        MainActivity.getInstance().switchFragmentToProList(MainActivity.FRAGMENT_TAB_FLAG_ONE);
    }

    @Override
    public void handleActionFinish(String actionName, Object actionData) {
        super.handleActionFinish(actionName, actionData);
    }

    @Override
    public void handleActionStart(String actionName, Object actionData) {
        super.handleActionStart(actionName, actionData);
    }

    @Override
    public void handleActionSuccess(String actionName, Object actionData) {
        if (actionName.equals(requestProList)) {
            // Only the first element of the parsed list is used, and each success replaces the
            // adapter, so the list shows the latest response only.
            proListBean = ((XHttpResponse) actionData).parseJson(LoginPageBean.class).get(0);
            productFragmentAdapter = new ProductFragmentAdapter(mActivity, proListBean.getProductList());
            lv_product_list.setAdapter(productFragmentAdapter);
        }
    }
}
