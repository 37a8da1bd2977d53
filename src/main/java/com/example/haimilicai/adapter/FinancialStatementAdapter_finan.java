package com.example.haimilicai.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.haimilicai.models.my.AssetBean;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * 提供给理财粮仓的：财务报表的ListView的适配器
 * 
 */
public class FinancialStatementAdapter_finan extends BaseAdapter implements HttpActionHandle{

    private Context mContext;
    /**
     * Refers only to the holder of the row bound most recently; do not use it for any other row.
     */
    private FinancialStatementHolder holder;
    /**
     * The caller's list itself is stored, so changes to it show after notifyDataSetChanged().
     */
    private List<AssetBean> list;
    private String assetId;
    private String mobile;
    private String token;
    private RequestMyProvider requestMyProvider;
    private String requestShowExpireMode;
    private String requestCommitExpireMode;
    private Dialog showExpireDialog;

    public FinancialStatementAdapter_finan(Context mContext, List<AssetBean> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public int getCount() {
        return 0;
    }


    @Override
    public Object getItem(int position) {
        return null;
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    
    /**
     * Same row views as FinancialStatementAdapter.FinancialStatementHolder; keep the two in step
     * when the row layout changes.
     */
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
     * All requests report through these four callbacks and are told apart only by actionName.
     */
    @Override
    public void handleActionStart(String actionName, Object data) {
    }





    @Override
    public void handleActionSuccess(String actionName, Object rst) {
    }

    @Override
    public void handleActionError(String actionName, Object exception, Object rst) {
    }



    @Override
    public void handleActionFinish(String actionName, Object data) {
    }
    
    
}
