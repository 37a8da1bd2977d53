package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.models.my.SumMoneyBean;

import java.util.List;

/**
 * Adapter over SumMoneyBean rows. Rows come from whatever list was last stored.
 */
public class PerformanceAdapter extends BaseAdapter {
    private Context mContext;
    private List<SumMoneyBean> list;

    static {
        fixHelper.fixfunc(new int[]{5208, 5209, 5210, 5211, 5212, 5213});
    }

    public PerformanceAdapter(Context mContext, List<SumMoneyBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Stores the reference, then notifies. Must run on the main thread like any adapter change.
     */
    public void notifyData(List<SumMoneyBean> list) {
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
     * Has the same simple name as the holder in MyNewsListAdapter, but as an inner class it is a
     * separate type.
     */
    class MyNewsListHolder {
        LinearLayout ll_performance;
        TextView tv_productName;
        TextView tv_annualprofit;
        TextView tv_totalMoney;
    }
}
