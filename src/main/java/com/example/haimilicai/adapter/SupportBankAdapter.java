/*
 * Lists supported banks. Each BankInfo row shows the bank name, a limit sentence built from the
 * single-transaction and daily limits, and the bank logo, which is loaded from a URL through
 * ImageViewLoader. The list is set once in the constructor, and null counts as empty.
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
import com.example.haimilicai.models.my.BankInfo;
import com.example.haimilicai.utils.ImageViewLoader;

import java.util.List;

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
    public int getCount() {
        // Returns zero for a null list, so an empty bank list shows no rows.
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
        SupportBankHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_support_bank, parent, false);
            holder = new SupportBankHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
            holder.limit = (TextView) convertView.findViewById(R.id.limit);
            holder.bankImg = (ImageView) convertView.findViewById(R.id.bankImg);
            convertView.setTag(holder);
        } else {
            holder = (SupportBankHolder) convertView.getTag();
        }
        BankInfo info = mList.get(position);
        holder.nameView.setText(info.getBankName());
        // With a single limit of 5000 and a daily limit of 20000, the text reads
        // 单笔限额5000元，单日限额20000元, which is a per-transaction limit of 5000 yuan and a daily limit of
        // 20000 yuan.
        holder.limit.setText("单笔限额" + info.getSingleLimit() + "元，单日限额" + info.getDayLimit() + "元");
        // Runs on every bind, including for recycled rows, so the image view is always handed the
        // current item's URL. The loader is obtained with getinstance using the adapter's context.
        ImageViewLoader.getinstance(mContext).loadImageFromUrl(holder.bankImg, info.getBankImg());
        return convertView;
    }

    class SupportBankHolder {
        TextView nameView;
        TextView limit;
        ImageView bankImg;
    }
}
