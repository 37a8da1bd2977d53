/*
 * Renders SumMoneyBean rows showing the product name, annual profit and total money. Rows are
 * inflated once, and their views are cached in a tagged holder. The holder here is this adapter's
 * own inner class, distinct from the same-named one in MyNewsListAdapter. notifyData replaces the
 * list and redraws, and a null list shows nothing.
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
import com.example.haimilicai.models.my.SumMoneyBean;

import java.util.List;

public class PerformanceAdapter extends BaseAdapter {
    private Context mContext;
    private List<SumMoneyBean> list;

    static {
        fixHelper.fixfunc(new int[]{5208, 5209, 5210, 5211, 5212, 5213});
    }

    public PerformanceAdapter(Context mContext, List<SumMoneyBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Keeps the caller's list reference and calls notifyDataSetChanged so every visible row is
     * rebound.
     */
    public void notifyData(List<SumMoneyBean> list) {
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
            // Inflated without attaching, since the list view adds the returned row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_performance, parent, false);
            holder = new MyNewsListHolder();
            holder.ll_performance = (LinearLayout) convertView.findViewById(R.id.ll_performance);
            holder.tv_productName = (TextView) convertView.findViewById(R.id.tv_productName);
            holder.tv_annualprofit = (TextView) convertView.findViewById(R.id.tv_annualprofit);
            holder.tv_totalMoney = (TextView) convertView.findViewById(R.id.tv_totalMoney);
            convertView.setTag(holder);
        } else {
            holder = (MyNewsListHolder) convertView.getTag();
        }
        // Values are copied straight from the bean, with no units or formatting added. Each bind
        // rewrites all three text views, so recycled rows don't show stale values.
        SumMoneyBean item = list.get(position);
        holder.tv_productName.setText(item.getProductName());
        holder.tv_annualprofit.setText(item.getAnnualprofit());
        holder.tv_totalMoney.setText(item.getTotalMoney());
        return convertView;
    }

    class MyNewsListHolder {
        LinearLayout ll_performance;
        TextView tv_productName;
        TextView tv_annualprofit;
        TextView tv_totalMoney;
    }
}
