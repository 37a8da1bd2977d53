/*
 * Fills one coupon row per CouponInfo, reusing recycled row views through a holder kept in each
 * view's tag. A coupon type of "1" and a valid status of "1" decide how the row looks, and every
 * other value, null included, counts as the other case.
 */
package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.haimilicai.R;
import com.example.haimilicai.models.my.CouponInfo;

import java.util.List;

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
        // A null list shows no rows instead of failing.
        return couponInfoList == null ? 0 : couponInfoList.size();
    }


    @Override
    public Object getItem(int position) {
        // Assumes a non-null list and a position inside it.
        return couponInfoList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponHolder holder;
        // A new row is inflated only when the list has no view to recycle; the holder caches the
        // child views so a rebind skips findViewById.
        if (convertView == null) {
            // Passing the parent with false takes the parent's layout params without attaching the
            // row, since the ListView adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false);
            holder = new CouponHolder();
            holder.rl_coupon_bg = (RelativeLayout) convertView.findViewById(R.id.rl_coupon_bg);
            holder.iv_validStatus = (ImageView) convertView.findViewById(R.id.iv_validStatus);
            holder.tv_jiaxi_baifen = (TextView) convertView.findViewById(R.id.tv_jiaxi_baifen);
            holder.tv_couponMoney = (TextView) convertView.findViewById(R.id.tv_couponMoney);
            holder.tv_couponMoney_value = (TextView) convertView.findViewById(R.id.tv_couponMoney_value);
            holder.tv_couponType = (TextView) convertView.findViewById(R.id.tv_couponType);
            holder.tv_minInvestMoney = (TextView) convertView.findViewById(R.id.tv_minInvestMoney);
            holder.tv_minTerm = (TextView) convertView.findViewById(R.id.tv_minTerm);
            holder.tv_validDays = (TextView) convertView.findViewById(R.id.tv_validDays);
            holder.tv_endDate = (TextView) convertView.findViewById(R.id.tv_endDate);
            convertView.setTag(holder);
        } else {
            holder = (CouponHolder) convertView.getTag();
        }
        CouponInfo info = couponInfoList.get(position);
        // Type "1" is the interest-rate coupon (加息券) and anything else, null included, a deduction
        // coupon (抵用券); comparing from the literal side avoids a null check.
        boolean jiaxi = "1".equals(info.getCouponType());
        boolean valid = "1".equals(info.getValidStatus());
        // Every background, visibility and text is set on each bind in both branches, because a
        // recycled row may still show the previous coupon's state.
        holder.rl_coupon_bg.setBackgroundResource(valid ? R.color.coupon_valid : R.color.coupon_invalid);
        // The status icon shows only for coupons that aren't valid.
        holder.iv_validStatus.setVisibility(valid ? View.GONE : View.VISIBLE);
        // Exactly one of the percent label and the money label shows, chosen by the coupon type.
        holder.tv_jiaxi_baifen.setVisibility(jiaxi ? View.VISIBLE : View.GONE);
        holder.tv_couponMoney.setVisibility(jiaxi ? View.GONE : View.VISIBLE);
        holder.tv_couponMoney_value.setText(info.getCouponMoney());
        holder.tv_couponType.setText(jiaxi ? "加息券" : "抵用券");
        // A minimum of 1000 reads 满1000元可用.
        holder.tv_minInvestMoney.setText("满" + info.getMinInvestMoney() + "元可用");
        holder.tv_minTerm.setText("期限" + info.getMinTerm() + "个月及以上");
        holder.tv_validDays.setText("剩余" + info.getValidDays() + "天");
        holder.tv_endDate.setText("有效期至" + info.getEndDate());
        return convertView;
    }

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
