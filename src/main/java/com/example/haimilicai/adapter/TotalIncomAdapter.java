package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.models.TotalIncomInfo;

import java.util.List;

/**
 * Income list adapter. There is no setter, so the list passed in stays the data source for the
 * adapter's lifetime.
 */
public class TotalIncomAdapter extends BaseAdapter {
    private Context mContext;
    private List<TotalIncomInfo> list;

    static {
        fixHelper.fixfunc(new int[]{2296, 2297, 2298, 2299, 2300});
    }

    public TotalIncomAdapter(Context context, List<TotalIncomInfo> list) {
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
     * Row cache. ll_child is a container alongside the per-income TextViews.
     */
    class TotalIncomHolder {
        TextView tv_incomeDate;
        LinearLayout ll_child;
        TextView tv_principalIncom;
        TextView tv_totalIncome;
        TextView tv_privdayIncom;
        TextView tv_BrokIncom;
        TextView tv_redbagIncom;
    }
}
