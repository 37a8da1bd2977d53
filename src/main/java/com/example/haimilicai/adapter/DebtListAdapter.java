/*
 * Shows a list of debt groups, each row holding its own inner ListView whose title and content
 * items come from DebtListItemAdapter. After every bind the inner list is given a fixed height
 * equal to all of its items plus the dividers between them, so the whole group shows inside the
 * row.
 */
package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.example.haimilicai.R;

import java.util.List;
import java.util.Map;

/**
 * 申购界面中债权列表的LiseView的adapter
 * 
 */
public class DebtListAdapter extends BaseAdapter{

    private Context mContext;
    private List<List<Map<String, String>>> mList;

    public DebtListAdapter(Context mContext, List<List<Map<String, String>>> mList) {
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
        DebtListHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_debt_list, parent, false);
            holder = new DebtListHolder();
            holder.lv_debtList_item = (ListView) convertView.findViewById(R.id.lv_debtList_item);
            convertView.setTag(holder);
        } else {
            holder = (DebtListHolder) convertView.getTag();
        }
        List<Map<String, String>> info = mList.get(position);
        // A new inner adapter is made on each bind, so a recycled row shows the group at its new
        // position.
        holder.lv_debtList_item.setAdapter(new DebtListItemAdapter(mContext, info));
        setListViewHeight(holder.lv_debtList_item);
        return convertView;
    }

    class DebtListHolder{
        ListView lv_debtList_item;
    }

    /**
     * Builds every item with the inner adapter, sums their measured heights and adds one divider
     * per gap: three items of 40px with a 1px divider give 40*3 + 1*2 = 122px.
     */
    public void setListViewHeight(ListView listView) {
        int height = 0;
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View item = listView.getAdapter().getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each item reports the height it wants.
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * (listView.getAdapter().getCount() - 1);
        listView.setLayoutParams(params);
    }
}
