/*
 * Backs a list of money-reward rows. The caller supplies a List of MoneyRewardInfo, and getCount
 * and getView read it by position. notifyData swaps in a new list and asks the attached list view
 * to redraw. Each row is inflated once, and its child views are cached in a MoneyRewardHolder
 * stored as the row's tag, so recycled rows skip findViewById and only have their text
 * overwritten.
 */
package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.models.MoneyRewardInfo;

import java.util.List;

public class MyMoneyRewardFragmentAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied. A null list shows as zero rows until notifyData supplies one.
     */
    private List<MoneyRewardInfo> mList;

    static {
        fixHelper.fixfunc(new int[]{8160, 8161, 8162, 8163, 8164, 8165});
    }

    public MyMoneyRewardFragmentAdapter(Context context, List<MoneyRewardInfo> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the backing list reference and calls notifyDataSetChanged, so the list view calls
     * getCount and getView again against the new data.
     */
    public void notifyData(List<MoneyRewardInfo> list){
        mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts when items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoneyRewardHolder holder;
        if (convertView == null) {
            // Inflated against parent so the row gets the right layout params, but not attached,
            // because the list view adds the returned row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_money_reward, parent, false);
            holder = new MoneyRewardHolder();
            holder.tv_mobileno = (TextView) convertView.findViewById(R.id.tv_mobileno);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.iv_status = (ImageView) convertView.findViewById(R.id.iv_status);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
            holder.tv_beginDate = (TextView) convertView.findViewById(R.id.tv_beginDate);
            holder.tv_endDate = (TextView) convertView.findViewById(R.id.tv_endDate);
            holder.tv_totalIncome = (TextView) convertView.findViewById(R.id.tv_totalIncome);
            convertView.setTag(holder);
        } else {
            holder = (MoneyRewardHolder) convertView.getTag();
        }
        // Every text view is rewritten for each position, so a recycled row never keeps text from
        // the item it showed before.
        MoneyRewardInfo info = mList.get(position);
        holder.tv_mobileno.setText(info.getMobileno());
        holder.tv_money.setText(info.getMoney());
        holder.tv_status.setText(info.getStatus());
        holder.tv_description.setText(info.getPrivtitle());
        holder.tv_beginDate.setText(info.getBeginDate());
        holder.tv_endDate.setText(info.getEndDate());
        holder.tv_totalIncome.setText(info.getTotalIncome());
        return convertView;
    }

    /**
     * Caches one row's child views; one instance lives in the tag of each inflated row.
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
