/*
 * Lists BuyMoneyBean purchase records, one per row, showing the client name, product name, buy
 * date and buy amount. It inflates each row once and keeps its views in a holder stored as the
 * row's tag. notifyData swaps the list reference and calls notifyDataSetChanged; a null list gives
 * an empty view.
 */
package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.models.BuyMoneyBean;

import java.util.List;

public class PerformancePersonalDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Shared with the caller by reference. Changes the caller makes to this list show only after
     * notifyDataSetChanged.
     */
    private List<BuyMoneyBean> list;

    static {
        fixHelper.fixfunc(new int[]{7688, 7689, 7690, 7691, 7692, 7693});
    }

    public PerformancePersonalDetailAdapter(Context mContext, List<BuyMoneyBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the list and triggers a full rebind of the visible rows.
     */
    public void notifyData(List<BuyMoneyBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyNewsListHolder holder;
        if (convertView == null) {
            // The parent supplies layout params only; the row is not attached here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_performance_personal_detail, parent, false);
            holder = new MyNewsListHolder();
            holder.ll_performance = (LinearLayout) convertView.findViewById(R.id.ll_performance);
            holder.tv_clientName = (TextView) convertView.findViewById(R.id.tv_clientName);
            holder.tv_productName = (TextView) convertView.findViewById(R.id.tv_productName);
            holder.tv_buyDate = (TextView) convertView.findViewById(R.id.tv_buyDate);
            holder.tv_buyMoney = (TextView) convertView.findViewById(R.id.tv_buyMoney);
            convertView.setTag(holder);
        } else {
            holder = (MyNewsListHolder) convertView.getTag();
        }
        // The four fields are set on every call, so a recycled row never shows another record's
        // data.
        BuyMoneyBean item = list.get(position);
        holder.tv_clientName.setText(item.getClientName());
        holder.tv_productName.setText(item.getProductName());
        holder.tv_buyDate.setText(item.getBuyDate());
        holder.tv_buyMoney.setText(item.getBuyMoney());
        return convertView;
    }

    class MyNewsListHolder {
        LinearLayout ll_performance;
        TextView tv_clientName;
        TextView tv_productName;
        TextView tv_buyDate;
        TextView tv_buyMoney;
    }
}
