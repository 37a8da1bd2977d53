package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.wheelview.widget.OnWheelScrollListener;
import com.example.haimilicai.wheelview.widget.WheelView;

/**
 * 选择日期
 *
 */
public class ChoiceDateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Plain int codes told apart only by value, so STARTTIME and ENDTIME must stay distinct.
     */
    private static final int STARTTIME = 0;
    private static final int ENDTIME = 1;
    private TextView tv_cancel_date;
    private TextView tv_confirm_date;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private int startYear;
    private int endYear;
    private int mYear, mMonth, mDay;//保存当前时间
    private int norYear;
    private int norMonth;
    private int norDate;
    private String currentDate;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{7165, 7166, 7167, 7168, 7169, 7170, 7171, 7172, 7173});
    }

    /**
     * Every method here is native. Changing a name or parameter list breaks its link and throws
     * UnsatisfiedLinkError when it is called.
     */
    @Override
    public native void initViewFromXML();

    @Override
    public native void fillView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    @Override
    public native void onClick(View v);

    //初始化日期数据
    private native void getDataPick();

    //滚动监听
    OnWheelScrollListener scrollListener;

    private native void initDay(int arg1, int arg2);

    private native int getDay(int year, int month);
}
