package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.haimilicai.models.my.CouponInfo;

import java.util.List;

/**
 * One row per CouponInfo. The caller's list itself is stored, so changes to it show after
 * notifyDataSetChanged().
 */
public class CouponAdapter extends BaseAdapter{
    private Context mContext;
    private List<CouponInfo> couponInfoList;
    
    public CouponAdapter(Context mContext, List<CouponInfo> couponInfos) {
        super();
        this.mContext = mContext;
        this.couponInfoList = couponInfos;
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

    /**
     * Child views of one coupon row, kept so a recycled convertView can be bound again without
     * looking them up.
     */
    class CouponHolder{
        RelativeLayout rl_coupon_bg;
        //有效状态的icon
        ImageView iv_validStatus;
        //是否加息券
        TextView tv_jiaxi_baifen;
        TextView tv_couponMoney;
        TextView tv_couponMoney_value;
        TextView tv_couponType;
        TextView tv_minInvestMoney;
        TextView tv_minTerm;
        TextView tv_validDays;
        TextView tv_endDate;
    }
}
