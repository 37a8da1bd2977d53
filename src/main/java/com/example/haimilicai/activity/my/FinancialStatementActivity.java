/*
 * Loads the user's asset list and shows it; tapping an asset goes through AssetItemClickListener
 * to that asset's debt list. The most recently initialised instance is kept in a static field for
 * getInstance. requestData is public, so it can be called again to reload. The response is matched
 * on the URL that requestData sets.
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.adapter.FinancialStatementAdapter_finan;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.models.my.AssetBean;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * 投资流程
 *
 */
public class FinancialStatementActivity extends BaseActivity implements View.OnClickListener, HttpActionHandle {

    private ListView lv_asset;

    private List<AssetBean> assetList;
    private RequestMyProvider requestMyProvider;
    private String requestFinancialStatement;
    private Context mContext;

    /**
     * Null until initData first runs; after that it holds the most recent instance.
     */
    private static FinancialStatementActivity financialStatementActivityInstance;

    static {
        fixHelper.fixfunc(new int[]{7824, 7825, 7826, 7827, 7828, 7829, 7830, 7831, 7832, 7833});
    }

    public static FinancialStatementActivity getInstance() {
        return financialStatementActivityInstance;
    }

    @Override
    public void initViewFromXML() {
        setContentView(R.layout.activity_financial_statement);
        lv_asset = (ListView) findViewById(R.id.lv_asset);
    }

    @Override
    public void fillView() {
    }

    @Override
    public void initData() {
        mContext = this;
        financialStatementActivityInstance = this;
        requestMyProvider = new RequestMyProvider(mContext, this);
        requestData();
    }

    @Override
    public void initListener() {
        lv_asset.setOnItemClickListener(new AssetItemClickListener(this));
    }

    @Override
    public void handleActionStart(String url, Object obj) {
        super.handleActionStart(url, obj);
    }

    @Override
    public void handleActionSuccess(String url, Object obj) {
        if (url.equals(requestFinancialStatement)) {
            // The assets come nested in the first record's asset list, and each load sets a new
            // adapter.
            assetList = ((XHttpResponse) obj).parseJson(LoginPageBean.class).get(0).getAssetList();
            lv_asset.setAdapter(new FinancialStatementAdapter_finan(mContext, assetList));
        }
    }

    @Override
    public void handleActionFinish(String url, Object obj) {
        super.handleActionFinish(url, obj);
    }

    @Override
    public native void onClick(View v);

    /**
     * 请求数据
     */
    public void requestData() {
        requestFinancialStatement = Apis.getFinancialStatement;
        requestMyProvider.requestFinancialStatement(requestFinancialStatement, "");
    }
}
