package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.models.my.InvestmentInfo;

import java.util.List;

/**
 * There is no notifyData here. The list is fixed at construction, so refresh by editing that same
 * list and calling notifyDataSetChanged.
 */
public class ProPurchseRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<InvestmentInfo> list;

    static {
        fixHelper.fixfunc(new int[]{8016, 8017, 8018, 8019, 8020});
    }

    public ProPurchseRecordAdapter(Context context, List<InvestmentInfo> list) {
        this.mContext = context;
        this.list = list;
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
     * Shares its simple name with the TotalIncomAdapter holder but is a separate inner type.
     */
    class TotalIncomHolder {
        TextView tv_mobile;
        TextView tv_buyMoney;
        TextView tv_buyDate;
    }
}
