package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.models.MoneyRewardInfo;

import java.util.List;

/**
 * List adapter over MoneyRewardInfo rows. The four adapter callbacks are native, so nothing in
 * Java checks a position against mList.
 */
public class MyMoneyRewardFragmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<MoneyRewardInfo> mList;

    static {
        // Runs once, when the class is initialised, before any constructor or native method of
        // this class is used.
        fixHelper.fixfunc(new int[]{8160, 8161, 8162, 8163, 8164, 8165});
    }

    public MyMoneyRewardFragmentAdapter(Context context, List<MoneyRewardInfo> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swap the list first, then notify, so that observers re-reading getCount and getView see the
     * new list.
     */
    public void notifyData(List<MoneyRewardInfo> list){
        mList = list;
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
     * Caches one row's child views for reuse. As a non-static inner class it holds a reference to
     * this adapter.
     */
    private class MoneyRewardHolder {
        TextView tv_mobileno;
        TextView tv_money;
        ImageView iv_status;
        TextView tv_status;
        TextView tv_description;
        TextView tv_beginDate;
        TextView tv_endDate;
        TextView tv_totalIncome;
    }
}
