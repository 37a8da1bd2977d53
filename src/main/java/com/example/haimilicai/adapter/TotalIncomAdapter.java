/*
 * Shows income rows built from TotalIncomInfo: a date, principal income, total income, privday
 * income, and the values from getTotalBrokMoney and getRedbagMoney. Rows are inflated once, and
 * their views are cached in a holder kept as the row's tag. The list is set only in the
 * constructor, and null counts as empty.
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
import com.example.haimilicai.models.TotalIncomInfo;

import java.util.List;

public class TotalIncomAdapter extends BaseAdapter {
    private Context mContext;
    private List<TotalIncomInfo> list;

    static {
        fixHelper.fixfunc(new int[]{2296, 2297, 2298, 2299, 2300});
    }

    public TotalIncomAdapter(Context context, List<TotalIncomInfo> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing.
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
        TotalIncomHolder holder;
        if (convertView == null) {
            // The parent gives layout params; the list view does the attaching.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_incom, parent, false);
            holder = new TotalIncomHolder();
            holder.tv_incomeDate = (TextView) convertView.findViewById(R.id.tv_incomeDate);
            holder.ll_child = (LinearLayout) convertView.findViewById(R.id.ll_child);
            holder.tv_principalIncom = (TextView) convertView.findViewById(R.id.tv_principalIncom);
            holder.tv_totalIncome = (TextView) convertView.findViewById(R.id.tv_totalIncome);
            holder.tv_privdayIncom = (TextView) convertView.findViewById(R.id.tv_privdayIncom);
            holder.tv_BrokIncom = (TextView) convertView.findViewById(R.id.tv_BrokIncom);
            holder.tv_redbagIncom = (TextView) convertView.findViewById(R.id.tv_redbagIncom);
            convertView.setTag(holder);
        } else {
            holder = (TotalIncomHolder) convertView.getTag();
        }
        // Six text views are rewritten per position. The getter names differ from the view names:
        // tv_BrokIncom takes getTotalBrokMoney and tv_redbagIncom takes getRedbagMoney.
        TotalIncomInfo info = list.get(position);
        holder.tv_incomeDate.setText(info.getIncomeDate());
        holder.tv_principalIncom.setText(info.getPrincipalIncome());
        holder.tv_totalIncome.setText(info.getTotalIncome());
        holder.tv_privdayIncom.setText(info.getPrivdayIncome());
        holder.tv_BrokIncom.setText(info.getTotalBrokMoney());
        holder.tv_redbagIncom.setText(info.getRedbagMoney());
        return convertView;
    }

    /**
     * Caches one row's views so findViewById runs only when the row is first inflated.
     */
    class TotalIncomHolder {
        TextView tv_incomeDate;
        LinearLayout ll_child;
        TextView tv_principalIncom;
        TextView tv_totalIncome;
        TextView tv_privdayIncom;
        TextView tv_BrokIncom;
        TextView tv_redbagIncom;
    }
}
