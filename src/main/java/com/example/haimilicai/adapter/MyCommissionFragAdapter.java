/*
 * Lists commission records, one row per MyCommissionInfo with its mobile number, invite time and
 * commission amount, reusing row views through a holder kept in the view's tag. notifyData swaps
 * in a new list without redrawing; rows update once notifyDataSetChanged is called.
 */
package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.haimilicai.R;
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
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Assumes a non-null list and a position inside it.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyCommissionHolder holder;
        // A new row is inflated only when there is no view to recycle; the holder caches its three
        // text views so a rebind skips findViewById.
        if (convertView == null) {
            // Passing the parent with false takes its layout params without attaching the row,
            // since the ListView adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_commission, parent, false);
            holder = new MyCommissionHolder();
            holder.tv_mobile = (TextView) convertView.findViewById(R.id.tv_mobile);
            holder.tv_inviteTime = (TextView) convertView.findViewById(R.id.tv_inviteTime);
            holder.tv_brokerageMoney = (TextView) convertView.findViewById(R.id.tv_brokerageMoney);
            convertView.setTag(holder);
        } else {
            holder = (MyCommissionHolder) convertView.getTag();
        }
        MyCommissionInfo info = mList.get(position);
        // All three texts are set on every bind, so a recycled row never keeps the previous
        // record's values.
        holder.tv_mobile.setText(info.getMobile());
        holder.tv_inviteTime.setText(info.getInviteTime());
        holder.tv_brokerageMoney.setText(info.getBrokerageMoney());
        return convertView;
    }
    
    class MyCommissionHolder{
        TextView tv_mobile;
        TextView tv_inviteTime;
        TextView tv_brokerageMoney;
    }

    public void notifyData(List<MyCommissionInfo> list) {
        this.mList = list;
    }
}
