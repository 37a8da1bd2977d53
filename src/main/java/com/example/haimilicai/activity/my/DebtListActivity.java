/*
 * Shows the debts behind one asset and lets the user view or download the asset's agreement. The
 * asset id and status arrive as extras. initData requests the debt list, and the two buttons
 * request the agreement under their own URLs. handleActionSuccess branches on which stored URL the
 * response matches. Debt rows become lists of title/content maps for DebtListAdapter, a view
 * response opens the agreement in a web view, and a download response hands the agreement URL to
 * the system DownloadManager.
 */
package com.example.haimilicai.activity.my;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.adapter.DebtListAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.DebtInfo;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.AccountManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 债转列表界面
 *
 */
public class DebtListActivity extends BaseActivity implements View.OnClickListener{

    private ListView lv_debtList;
    private Button btn_lookAgreement;
    private Button btn_downloadAgreement;
    private RequestMyProvider requestMyProvider;
    private String requestDebtList;
    private String assetStatus;
    /**
     * Null until the view button is tapped, so no earlier response can match it.
     */
    private String requestAgreement;
    private String assetId;
    private String requestDownLoadAgreement;

    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{3903, 3904, 3905, 3906, 3907, 3908, 3909, 3910, 3911});
    }

    @Override
    public void initViewFromXML() {
        setContentView(R.layout.activity_debt_list);
        lv_debtList = (ListView) findViewById(R.id.lv_debtList);
        btn_lookAgreement = (Button) findViewById(R.id.btn_lookAgreement);
        btn_downloadAgreement = (Button) findViewById(R.id.btn_downloadAgreement);
    }

    @Override
    public void fillView() {
    }

    @Override
    public void initData() {
        mContext = this;
        assetId = getIntent().getStringExtra("assetId");
        assetStatus = getIntent().getStringExtra("assetStatus");
        requestMyProvider = new RequestMyProvider(mContext, this);
        requestDebtList = Apis.getDebtList;
        requestMyProvider.requestAgreementorDebtList(requestDebtList, AccountManage.getUserData(mContext).getToken(), assetId);
    }

    @Override
    public void initListener() {
        btn_lookAgreement.setOnClickListener(this);
        btn_downloadAgreement.setOnClickListener(this);
    }

    @Override
    public void handleActionStart(String url, Object obj) {
        super.handleActionStart(url, obj);
    }

    @Override
    public void handleActionSuccess(String url, Object obj) {
        XHttpResponse response = (XHttpResponse) obj;
        if (url.equals(requestDebtList)) {
            // One inner list per debt, each holding five title/content rows.
            List<List<Map<String, String>>> debtList = new ArrayList<List<Map<String, String>>>();
            for (DebtInfo debt : response.parseJson(DebtInfo.class)) {
                List<Map<String, String>> items = new ArrayList<Map<String, String>>();
                items.add(item("借款人", debt.getBorrower()));
                items.add(item("签约金额", debt.getSignMoney()));
                // Remaining over total periods: 4 remaining of 12 shows "4/12".
                items.add(item("剩余期数", debt.getRemainperiods() + "/" + debt.getRepayperiods()));
                items.add(item("借款用途", debt.getPurpose()));
                items.add(item("债权编号", debt.getPaperid()));
                debtList.add(items);
            }
            lv_debtList.setAdapter(new DebtListAdapter(mContext, debtList));
        } else if (url.equals(requestAgreement)) {
            // Only the first record is read, and its agreement URL is opened in the web view.
            showWebView(mContext, response.parseJson(LoginPageBean.class).get(0).getAgreementUrl(), "合同");
        } else if (url.equals(requestDownLoadAgreement)) {
            String agreementUrl = response.parseJson(LoginPageBean.class).get(0).getAgreementUrl();
            // DownloadManager fetches the URL itself. The notification stays visible while the
            // download runs and after it completes.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(agreementUrl));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }
    }

    @Override
    public void handleActionFinish(String url, Object obj) {
        super.handleActionFinish(url, obj);
    }

    @Override
    public void onClick(View v) {
        // The token is read on every tap, but only the view request sends it.
        String token = AccountManage.getUserData(mContext).getToken();
        switch (v.getId()) {
        case R.id.btn_lookAgreement:
            // Each agreement request sets its URL field just before sending, so
            // handleActionSuccess can tell the two responses apart.
            requestAgreement = Apis.getAgreement;
            requestMyProvider.requestAgreementorDebtList(requestAgreement, token, assetId);
            break;
        case R.id.btn_downloadAgreement:
            requestDownLoadAgreement = Apis.downLoadAgreement;
            requestMyProvider.requestDownLoadAgreement(assetId, requestDownLoadAgreement);
            break;
        }
    }

    /** One line of a debt's details: title and content. */
    private Map<String, String> item(String title, String content) {
        // Keys "title" and "content" are the row format handed to DebtListAdapter. A null content
        // is stored as null.
        Map<String, String> item = new HashMap<String, String>();
        item.put("title", title);
        item.put("content", content);
        return item;
    }
}
