package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.models.BuyMoneyBean;

import java.util.List;

/**
 * Adapter over BuyMoneyBean rows. The list is replaced only through notifyData.
 */
public class PerformancePersonalDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<BuyMoneyBean> list;

    static {
        fixHelper.fixfunc(new int[]{7688, 7689, 7690, 7691, 7692, 7693});
    }

    public PerformancePersonalDetailAdapter(Context mContext, List<BuyMoneyBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The new list is stored as given. Passing the same list again just forces a redraw.
     */
    public void notifyData(List<BuyMoneyBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * A third class with this simple name. Each one is distinct, so a holder tagged by one adapter
     * cannot be cast to another's.
     */
    class MyNewsListHolder {
        LinearLayout ll_performance;
        TextView tv_clientName;
        TextView tv_productName;
        TextView tv_buyDate;
        TextView tv_buyMoney;
    }
}
