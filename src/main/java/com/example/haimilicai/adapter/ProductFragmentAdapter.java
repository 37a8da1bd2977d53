/*
 * Builds product rows from a list of ProductInfo: title, interest rate, maximum interest, term,
 * minimum amount and purchased count. getView appends a percent sign to both rates and appends
 * unit strings from resources to the term and the minimum amount. The list is fixed at
 * construction, and rows reuse views through a tagged holder.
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
import com.example.haimilicai.models.my.ProductInfo;

import java.util.List;

public class ProductFragmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProductInfo> list;

    static {
        fixHelper.fixfunc(new int[]{3301, 3302, 3303, 3304, 3305});
    }

    public ProductFragmentAdapter(Context context, List<ProductInfo> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the constructor must receive a non-null list. An empty
        // list gives zero rows.
        return list.size();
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
        ProductFragmentHolder holder;
        if (convertView == null) {
            // Inflated without attaching; the list view adds the returned row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);
            holder = new ProductFragmentHolder();
            holder.iv_actlogo = (ImageView) convertView.findViewById(R.id.iv_actlogo);
            holder.tv_productTitle_prolist = (TextView) convertView.findViewById(R.id.tv_productTitle_prolist);
            holder.iv_productTitle_prolist = (ImageView) convertView.findViewById(R.id.iv_productTitle_prolist);
            holder.iv_interest = (ImageView) convertView.findViewById(R.id.iv_interest);
            holder.tv_productMaxInterest = (TextView) convertView.findViewById(R.id.tv_productMaxInterest);
            holder.tv_productInterest = (TextView) convertView.findViewById(R.id.tv_productInterest);
            holder.tv_productTerm = (TextView) convertView.findViewById(R.id.tv_productTerm);
            holder.tv_minMoney = (TextView) convertView.findViewById(R.id.tv_minMoney);
            holder.tv_purchasedNum_value = (TextView) convertView.findViewById(R.id.tv_purchasedNum_value);
            convertView.setTag(holder);
        } else {
            holder = (ProductFragmentHolder) convertView.getTag();
        }
        ProductInfo info = list.get(position);
        holder.tv_productTitle_prolist.setText(info.getProductTitle());
        // Uses string concatenation, so an interest of 8.5 displays as 8.5%. The maximum interest
        // on the next line is formatted the same way.
        holder.tv_productInterest.setText(info.getProductInterest() + "%");
        holder.tv_productMaxInterest.setText(info.getMaxInterest() + "%");
        // The unit text is read from R.string.unit_month through the adapter's context, so it
        // follows the app's resources for the current locale. The term value is placed before it
        // unchanged.
        holder.tv_productTerm.setText(info.getProductTerm() + mContext.getString(R.string.unit_month));
        // Works the same way as the term: the minimum amount is followed by the R.string.unit_yuan
        // text.
        holder.tv_minMoney.setText(info.getMinMoney() + mContext.getString(R.string.unit_yuan));
        // The purchased count is set as returned, with no unit.
        holder.tv_purchasedNum_value.setText(info.getPurchasedNum());
        return convertView;
    }

    class ProductFragmentHolder {
        ImageView iv_actlogo;
        TextView tv_productTitle_prolist;
        ImageView iv_productTitle_prolist;
        ImageView iv_interest;
        TextView tv_productMaxInterest;
        TextView tv_productInterest;
        TextView tv_productTerm;
        TextView tv_minMoney;
        TextView tv_purchasedNum_value;
    }
}
