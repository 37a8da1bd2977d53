/*
 * Lists the renewal modes on expiry of an asset, each with its name and rate, and marks the one
 * whose default-choice flag is set. The flag lives on the ExprieModeInfo objects themselves: the
 * item-click listeners change it and call notifyDataSetChanged to move the mark, and the commit
 * listeners read it to find the chosen mode.
 */
package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.haimilicai.R;
import com.example.haimilicai.models.ExprieModeInfo;

import java.util.List;

/**
 * 财务报表：资产详情页，到期方式选项list的adapter
 * 
 */
public class ExpireModeAdapter extends BaseAdapter{

    private Context mContext;
    private List<ExprieModeInfo> mList;

    public ExpireModeAdapter(Context mContext, List<ExprieModeInfo> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused through a holder in the view's tag, so a rebind skips findViewById.
        ExpireModeHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expire_mode, parent, false);
            holder = new ExpireModeHolder();
            holder.tv_modeName = (TextView) convertView.findViewById(R.id.tv_modeName);
            holder.tv_modeRate = (TextView) convertView.findViewById(R.id.tv_modeRate);
            holder.iv_choice = (ImageView) convertView.findViewById(R.id.iv_choice);
            convertView.setTag(holder);
        } else {
            holder = (ExpireModeHolder) convertView.getTag();
        }
        ExprieModeInfo info = mList.get(position);
        holder.tv_modeName.setText(info.getModeName());
        holder.tv_modeRate.setText(info.getModeRate());
        // INVISIBLE rather than GONE keeps the mark's space in every row, so the row's layout
        // doesn't change when the choice moves.
        holder.iv_choice.setVisibility(info.isDefaultChoice() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class ExpireModeHolder{
        TextView tv_modeName;
        TextView tv_modeRate;
        ImageView iv_choice;
    }
}
