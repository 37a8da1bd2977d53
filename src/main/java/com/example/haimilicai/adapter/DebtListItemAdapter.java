package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class DebtListItemAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The caller's list itself is stored, so changes to it show only after notifyDataSetChanged().
     */
    private List<Map<String, String>> mList;

    public DebtListItemAdapter(Context mContext, List<Map<String, String>> mList) {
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
     * Child views of one item, kept so a recycled convertView can be bound again without new
     * lookups.
     */
    class DebtListItemHolder{
        LinearLayout ll_content;
        TextView tv_title;
        TextView tv_content;
    }
}
