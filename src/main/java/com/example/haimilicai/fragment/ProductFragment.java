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
    private String requestProList;
    private RequestMyProvider requestMyProvider;
    /**
     * Null until assigned, so access$000 can return null before that.
     */
    private LoginPageBean proListBean;
    private ProductFragmentAdapter productFragmentAdapter;
    /**
     * Starts false until assigned.
     */
    private boolean isVisible;

    static {
        // Runs once when ProductFragment is initialized, before any instance is constructed.
        fixHelper.fixfunc(new int[]{6265, 6266, 6267, 6268, 6269, 6270, 6271, 6272, 6273, 6274, 6275, 6276});
    }

    /**
     * Lets other classes in this package read proListBean as it is at the moment of the call.
     */
    static LoginPageBean access$000(ProductFragment fragment) {
        return fragment.proListBean;
    }

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    public native void initViewFromXML();

    @Override
    public native void fillView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    @Override
    public native void onClick(View view);

    @Override
    public native void handleActionFinish(String actionName, Object actionData);

    @Override
    public native void handleActionStart(String actionName, Object actionData);

    @Override
    public native void handleActionSuccess(String actionName, Object actionData);
}
