package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

/**
 * 申购界面中债权列表的LiseView的adapter
 * 
 */
public class DebtListAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Each outer element is one row, of the same type DebtListItemAdapter takes as its whole list.
     */
    private List<List<Map<String, String>>> mList;

    public DebtListAdapter(Context mContext, List<List<Map<String, String>>> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    class DebtListHolder{
        ListView lv_debtList_item;
    }

    /**
     * A ListView nested inside a list row does not grow to fit all its items, so its height must
     * be set from outside.
     */
    public void setListViewHeight(ListView listView) {
    }
}
