/*
 * Displays InvestmentInfo purchase records as rows of a mobile number, buy amount and buy date.
 * Rows are inflated once with a tagged holder. The list is set only in the constructor, so showing
 * new data means a new adapter, or changing that same list and calling notifyDataSetChanged.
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
import com.example.haimilicai.models.my.InvestmentInfo;

import java.util.List;

public class ProPurchseRecordAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; null is treated as empty by getCount.
     */
    private List<InvestmentInfo> list;

    static {
        fixHelper.fixfunc(new int[]{8016, 8017, 8018, 8019, 8020});
    }

    public ProPurchseRecordAdapter(Context context, List<InvestmentInfo> list) {
        this.mContext = context;
        this.list = list;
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
        // The position is used as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TotalIncomHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pro_purchase_record, parent, false);
            holder = new TotalIncomHolder();
            holder.tv_mobile = (TextView) convertView.findViewById(R.id.tv_mobile);
            holder.tv_buyMoney = (TextView) convertView.findViewById(R.id.tv_buyMoney);
            holder.tv_buyDate = (TextView) convertView.findViewById(R.id.tv_buyDate);
            convertView.setTag(holder);
        } else {
            holder = (TotalIncomHolder) convertView.getTag();
        }
        // All three text views are rewritten per position, keeping recycled rows consistent with
        // their item.
        InvestmentInfo info = list.get(position);
        holder.tv_mobile.setText(info.getMobile());
        holder.tv_buyMoney.setText(info.getBuyMoney());
        holder.tv_buyDate.setText(info.getBuyDate());
        return convertView;
    }

    class TotalIncomHolder {
        TextView tv_mobile;
        TextView tv_buyMoney;
        TextView tv_buyDate;
    }
}
