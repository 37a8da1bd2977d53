package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.haimilicai.models.ExprieModeInfo;

import java.util.List;

/**
 * 财务报表：资产详情页，到期方式选项list的adapter
 * 
 */
public class ExpireModeAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The caller's list itself is stored, so changes to it reach this adapter after
     * notifyDataSetChanged().
     */
    private List<ExprieModeInfo> mList;

    public ExpireModeAdapter(Context mContext, List<ExprieModeInfo> mList) {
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
     * Views of one expiry-option row, kept for reuse when convertView is recycled.
     */
    class ExpireModeHolder{
        TextView tv_modeName;
        TextView tv_modeRate;
        ImageView iv_choice;
    }
}
