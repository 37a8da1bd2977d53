package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.models.my.BankInfo;

import java.util.List;

/**
 * Bank list adapter whose mList is fixed at construction. Refresh by editing the list and
 * notifying.
 */
public class SupportBankAdapter extends BaseAdapter {
    private Context mContext;
    private List<BankInfo> mList;

    static {
        fixHelper.fixfunc(new int[]{5836, 5837, 5838, 5839, 5840});
    }

    public SupportBankAdapter(Context context, List<BankInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Per-row cache of a bank row's name, limit text and image.
     */
    class SupportBankHolder {
        TextView nameView;
        TextView limit;
        ImageView bankImg;
    }
}
