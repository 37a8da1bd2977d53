/*
 * Shows a list of MyRedPacketInfo entries, one row each with an amount and a date. Rows are
 * inflated once, and their two text views are cached in a holder kept as the row's tag. notifyData
 * swaps the list reference and refreshes the view.
 */
package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.models.MyRedPacketInfo;

import java.util.List;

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

    public void notifyData(List<MyRedPacketInfo> list) {
        mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created and attached before any data
        // arrives.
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
        MyRedPacketHolder holder;
        if (convertView == null) {
            // Not attached to parent here; the list view attaches the returned row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_red_packet, parent, false);
            holder = new MyRedPacketHolder();
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_getDate = (TextView) convertView.findViewById(R.id.tv_getDate);
            convertView.setTag(holder);
        } else {
            holder = (MyRedPacketHolder) convertView.getTag();
        }
        // Both fields are set for every position, so recycled rows show only the current item's
        // values.
        MyRedPacketInfo info = mList.get(position);
        holder.tv_money.setText(info.getMoney());
        holder.tv_getDate.setText(info.getGetDate());
        return convertView;
    }

    class MyRedPacketHolder {
        TextView tv_money;
        TextView tv_getDate;
    }
}
