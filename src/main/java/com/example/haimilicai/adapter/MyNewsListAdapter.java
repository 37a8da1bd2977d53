package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.models.my.MyMsgBean;

import java.util.List;

/**
 * 我的消息adapter
 */
public class MyNewsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyMsgBean> list;

    static {
        // Runs once, at class initialisation.
        fixHelper.fixfunc(new int[]{4877, 4878, 4879, 4880, 4881, 4882});
    }

    public MyNewsListAdapter(Context mContext, List<MyMsgBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Keeps the caller's list reference, not a copy, so the caller's later edits show at the next
     * redraw. Call it on the main thread.
     */
    public void notifyData(List<MyMsgBean> list) {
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
     * Holds the three TextViews of a row so a reused convertView skips the lookups.
     */
    class MyNewsListHolder {
        TextView tv_infoClass;
        TextView tv_infoContent;
        TextView tv_infoTime;
    }
}
