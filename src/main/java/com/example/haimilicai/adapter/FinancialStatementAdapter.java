/*
 * Shows each owned asset as a row of amounts, rates and dates, and lets the user change the
 * asset's renewal mode on expiry. Tapping a row's mode icon calls requestShowExpireMode, which
 * asks the server for the modes. On success a dialog lists them with ExpireModeAdapter, taps move
 * the choice, and the commit button sends the chosen mode through requestCommitExpireMode. A
 * successful commit closes the dialog and makes MyProFragment_rev reload its data. The asset id,
 * token and request provider set by the show request are kept in fields and reused by the commit,
 * so a commit must follow a show.
 */
package com.example.haimilicai.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.fragment.myassetfragment.MyProFragment_rev;
import com.example.haimilicai.models.ExprieModeInfo;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.models.my.AssetBean;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.MyToast;

import java.util.List;

/**
 * 财务报表的ListView的适配器
 * 
 */
public class FinancialStatementAdapter extends BaseAdapter implements HttpActionHandle{

    private Context mContext;
    /**
     * Holds the holder of the last row bound; each getView overwrites it, so it is only meaningful
     * inside that call.
     */
    private FinancialStatementHolder holder;
    private List<AssetBean> list;
    /**
     * Set by requestShowExpireMode and reused by requestCommitExpireMode, so only one asset's
     * dialog is tracked at a time.
     */
    private String assetId;
    private String mobile;
    /**
     * Read from the saved account on each show request and reused by the commit.
     */
    private String token;
    private RequestMyProvider requestMyProvider;
    /**
     * Action names of the two requests, compared with actionName in handleActionSuccess to tell
     * the replies apart; each stays null until its request is first sent.
     */
    private String requestShowExpireMode;
    private String requestCommitExpireMode;
    /**
     * Made on each show reply; only the newest one is kept for dismissExpireDialog.
     */
    private Dialog showExpireDialog;

    public FinancialStatementAdapter(Context mContext, List<AssetBean> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public int getCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }


    @Override
    public Object getItem(int position) {
        return list.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no view to recycle; its child views are cached
        // in the holder kept in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_financial_statement, parent, false);
            holder = new FinancialStatementHolder();
            holder.iv_assetStatus = (ImageView) convertView.findViewById(R.id.iv_assetStatus);
            holder.tv_assetName = (TextView) convertView.findViewById(R.id.tv_assetName);
            holder.tv_buyRate = (TextView) convertView.findViewById(R.id.tv_buyRate);
            holder.tv_endDate = (TextView) convertView.findViewById(R.id.tv_endDate);
            holder.tv_endDate_title = (TextView) convertView.findViewById(R.id.tv_endDate_title);
            holder.ll_buyMoney = (LinearLayout) convertView.findViewById(R.id.ll_buyMoney);
            holder.tv_buyMoney = (TextView) convertView.findViewById(R.id.tv_buyMoney);
            holder.tv_buyDate = (TextView) convertView.findViewById(R.id.tv_buyDate);
            holder.ll_originalMoney = (LinearLayout) convertView.findViewById(R.id.ll_originalMoney);
            holder.tv_originalMoney = (TextView) convertView.findViewById(R.id.tv_originalMoney);
            holder.rl_shengyuMoney = (RelativeLayout) convertView.findViewById(R.id.rl_shengyuMoney);
            holder.tv_shengyuMoney = (TextView) convertView.findViewById(R.id.tv_shengyuMoney);
            holder.tv_justActiveRate = (TextView) convertView.findViewById(R.id.tv_justActiveRate);
            holder.tv_totalIncome_value = (TextView) convertView.findViewById(R.id.tv_totalIncome_value);
            holder.tv_expireMode = (TextView) convertView.findViewById(R.id.tv_expireMode);
            holder.iv_expiremode_show = (ImageView) convertView.findViewById(R.id.iv_expiremode_show);
            convertView.setTag(holder);
        } else {
            holder = (FinancialStatementHolder) convertView.getTag();
        }
        AssetBean asset = list.get(position);
        holder.tv_assetName.setText(asset.getAssetName());
        // Rates come as bare numbers and get a percent sign: a buy rate of 8.5 shows as 8.5%.
        holder.tv_buyRate.setText(asset.getBuyRate() + "%");
        holder.tv_endDate.setText(asset.getEndDate());
        holder.tv_buyMoney.setText(asset.getBuyMoney());
        holder.tv_buyDate.setText(asset.getBuyDate());
        holder.tv_originalMoney.setText(asset.getOriginalMoney());
        holder.tv_shengyuMoney.setText(asset.getCapital());
        holder.tv_justActiveRate.setText(asset.getJustActiveRate() + "%");
        holder.tv_totalIncome_value.setText(asset.getTotalIncome());
        holder.tv_expireMode.setText(asset.getExpireMode());
        // The mode icon shows only for assets whose isChangeExpire is true.
        holder.iv_expiremode_show.setVisibility(asset.isChangeExpire() ? View.VISIBLE : View.GONE);
        // A new listener on each bind carries this row's position, so a recycled view's tap goes
        // to the asset now shown in it.
        holder.iv_expiremode_show.setOnClickListener(new FinancialStatementPositionClickListener(this, position));
        return convertView;
    }

    
    class FinancialStatementHolder{
        ImageView iv_assetStatus;
        
        TextView tv_assetName;
        TextView tv_buyRate;
       //到期时间
        TextView tv_endDate;
        TextView tv_endDate_title;
        
        LinearLayout ll_buyMoney;
        TextView tv_buyMoney;
        TextView tv_buyDate;
        
        LinearLayout ll_originalMoney;
        TextView tv_originalMoney;
        
        RelativeLayout rl_shengyuMoney;
        TextView tv_shengyuMoney;
        
        TextView tv_justActiveRate;
        
        TextView tv_totalIncome_value;
        
        TextView tv_expireMode;
        
        ImageView iv_expiremode_show;
    }





    /**
     * Only swaps the list; rows are redrawn once notifyDataSetChanged is called.
     */
    public void notifyData(List<AssetBean> list) {
       this.list = list;
    }





    /** Asks for the renewal modes on expiry of the asset in the row. */
    void requestShowExpireMode(int position) {
        // The token is read from the saved account on each show request.
        token = AccountManage.getUserData(mContext).getToken();
        assetId = list.get(position).getAssetId();
        // A new provider each time, with this adapter as its callback; the commit reuses the
        // newest one.
        requestMyProvider = new RequestMyProvider(mContext, this);
        requestShowExpireMode = Apis.requestShowExpireMode;
        requestMyProvider.requestShowExpireMode(assetId, "", Apis.requestShowExpireMode, token, requestShowExpireMode);
    }

    /** Changes the asset's renewal mode to expireMode. */
    void requestCommitExpireMode(String expireMode) {
        // Relies on assetId, token and requestMyProvider set by the preceding show request for the
        // same asset.
        requestCommitExpireMode = Apis.requestCommitExpireMode;
        requestMyProvider.requestCommitExpireMode(assetId, "", Apis.requestCommitExpireMode, token, requestCommitExpireMode,
                expireMode);
    }

    void dismissExpireDialog() {
        // The dialog exists only once a show reply has arrived.
        showExpireDialog.dismiss();
    }

    @Override
    public void handleActionStart(String actionName, Object data) {
    }





    @Override
    public void handleActionSuccess(String actionName, Object rst) {
        // The show reply is checked first; a name that matches neither request does nothing.
        if (actionName.equals(requestShowExpireMode)) {
            // The reply is parsed as a list of LoginPageBean, and its first element holds the mode
            // list.
            LoginPageBean showExpireModeBean = ((XHttpResponse) rst).parseJson(LoginPageBean.class).get(0);
            List<ExprieModeInfo> expireList = showExpireModeBean.getExpireModeList();
            // A null root inflates the dialog layout on its own; the Dialog supplies the window.
            View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_expire_mode, null, false);
            ListView lv_expireMode = (ListView) v.findViewById(R.id.lv_expireMode);
            ExpireModeAdapter expireModeAdapter = new ExpireModeAdapter(mContext, expireList);
            lv_expireMode.setAdapter(expireModeAdapter);
            // The item listener and the commit listener share expireList, so the choice a tap sets
            // is the one the commit reads.
            lv_expireMode.setOnItemClickListener(new FinancialStatementExpireModeItemClickListener(this, expireList, expireModeAdapter));
            v.findViewById(R.id.btn_commitExpire).setOnClickListener(
                    new FinancialStatementCommitExpireClickListener(this, expireList, showExpireModeBean));
            v.findViewById(R.id.btn_cancelExpire).setOnClickListener(new FinancialStatementCancelExpireClickListener(this));
            // A new dialog on each reply, styled with the app's custom dialog theme.
            showExpireDialog = new Dialog(mContext, R.style.Theme_CustomDialog);
            showExpireDialog.setContentView(v);
            showExpireDialog.show();
        } else if (actionName.equals(requestCommitExpireMode)) {
            dismissExpireDialog();
            // After a commit, the whole asset list reloads through MyProFragment_rev's shared
            // instance instead of this row being updated.
            MyProFragment_rev.getInstance().requestData();
        }
    }

    @Override
    public void handleActionError(String actionName, Object exception, Object rst) {
        // A failure of either request shows the reply as a short toast; String.valueOf turns a
        // null reply into the text "null".
        MyToast.showShort(mContext, String.valueOf(rst));
    }



    @Override
    public void handleActionFinish(String actionName, Object data) {
    }
    
    
}
