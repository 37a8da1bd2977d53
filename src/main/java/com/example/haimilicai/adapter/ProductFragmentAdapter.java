package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.models.my.ProductInfo;

import java.util.List;

/**
 * Product list adapter. The list is set only in the constructor, so edits must go into that same
 * list.
 */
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
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    /**
     * The parameter name parents is kept as declared. It is the ListView parent passed by the
     * framework.
     */
    @Override
    public native View getView(int position, View convertView, ViewGroup parents);

    /**
     * Caches a product row's images and texts so that a reused convertView avoids repeated
     * lookups.
     */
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
