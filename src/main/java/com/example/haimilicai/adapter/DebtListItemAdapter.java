/*
 * Binds each map in a list to a row showing its "title" and "content" values, reusing row views
 * through a holder kept in the view's tag. DebtListAdapter makes one of these for each debt
 * group's inner list.
 */
package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.haimilicai.R;

import java.util.List;
import java.util.Map;

public class DebtListItemAdapter extends BaseAdapter{

    private Context mContext;
    private List<Map<String, String>> mList;

    public DebtListItemAdapter(Context mContext, List<Map<String, String>> mList) {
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
        DebtListItemHolder holder;
        if (convertView == null) {
            // Inflated only when there is no view to recycle; passing false leaves attaching the
            // row to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_debt_list_item, parent, false);
            holder = new DebtListItemHolder();
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (DebtListItemHolder) convertView.getTag();
        }
        Map<String, String> info = mList.get(position);
        // A map without the key gives null, and setText(null) shows an empty text.
        holder.tv_title.setText(info.get("title"));
        holder.tv_content.setText(info.get("content"));
        return convertView;
    }

    class DebtListItemHolder{
        LinearLayout ll_content;
        TextView tv_title;
        TextView tv_content;
    }
}
