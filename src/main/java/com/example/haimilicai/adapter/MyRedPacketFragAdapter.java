package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.models.MyRedPacketInfo;

import java.util.List;

/**
 * Adapter over MyRedPacketInfo. mList can be replaced at any time through notifyData, so keep no
 * state derived from it.
 */
public class MyRedPacketFragAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyRedPacketInfo> mList;

    static {
        fixHelper.fixfunc(new int[]{1630, 1631, 1632, 1633, 1634, 1635});
    }

    public MyRedPacketFragAdapter(Context context, List<MyRedPacketInfo> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replace before notifying, because observers query the adapter right after
     * notifyDataSetChanged.
     */
    public void notifyData(List<MyRedPacketInfo> list) {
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
     * Per-row cache of the two TextViews.
     */
    class MyRedPacketHolder {
        TextView tv_money;
        TextView tv_getDate;
    }
}
