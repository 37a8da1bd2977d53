package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.haimilicai.models.MyCommissionInfo;

import java.util.List;

public class MyCommissionFragAdapter extends BaseAdapter {
    
    private Context mContext;
    private List<MyCommissionInfo> mList;

    public MyCommissionFragAdapter(Context mContext, List<MyCommissionInfo> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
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
     * Child views of one commission row, kept for reuse when convertView is recycled.
     */
    class MyCommissionHolder{
        TextView tv_mobile;
        TextView tv_inviteTime;
        TextView tv_brokerageMoney;
    }

    /**
     * Only swaps the list. Call notifyDataSetChanged() afterwards so the ListView redraws with the
     * new rows.
     */
    public void notifyData(List<MyCommissionInfo> list) {
        this.mList = list;
    }
}
