/*
 * Three wheels pick a year (from ten years back up to the current one), a month and a day, and
 * return them to the caller. initData fills the wheels at today's date. When the year or month
 * wheel stops scrolling, WheelScrollListener rebuilds the day wheel for that month's length. On
 * confirm, the "type" extra sets the time: ENDTIME gives 23:59, any other value gives 00:00.
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.wheelview.widget.OnWheelScrollListener;
import com.example.haimilicai.wheelview.widget.WheelView;

import java.util.Calendar;

/**
 * 选择日期
 *
 */
public class ChoiceDateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of the "type" extra; a missing extra counts as STARTTIME.
     */
    private static final int STARTTIME = 0;
    private static final int ENDTIME = 1;
    private TextView tv_cancel_date;
    private TextView tv_confirm_date;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    /**
     * Year of the first wheel item: year-wheel index i stands for startYear + i.
     */
    private int startYear;
    private int endYear;
    /**
     * mMonth is 1 to 12, unlike Calendar.MONTH, which counts from 0.
     */
    private int mYear, mMonth, mDay;//保存当前时间
    private int norYear;
    private int norMonth;
    private int norDate;
    private String currentDate;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{7165, 7166, 7167, 7168, 7169, 7170, 7171, 7172, 7173});
    }

    @Override
    public void initViewFromXML() {
        setContentView(R.layout.activity_choice_date);
        tv_cancel_date = (TextView) findViewById(R.id.tv_cancel_date);
        tv_confirm_date = (TextView) findViewById(R.id.tv_confirm_date);
        year = (WheelView) findViewById(R.id.year);
        month = (WheelView) findViewById(R.id.month);
        day = (WheelView) findViewById(R.id.day);
    }

    @Override
    public void fillView() {
    }

    @Override
    public void initData() {
        mContext = ChoiceDateActivity.this;
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        getDataPick();
    }

    @Override
    public void initListener() {
        tv_cancel_date.setOnClickListener(this);
        tv_confirm_date.setOnClickListener(this);
        // Only the year and month wheels get the listener, since only their changes alter the
        // number of days.
        scrollListener = new WheelScrollListener(this);
        year.addScrollingListener(scrollListener);
        month.addScrollingListener(scrollListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_date:
                finish();
                break;
            case R.id.tv_confirm_date: {// 开始时间取当天零点，结束时间取当天最后一分钟
                boolean end = getIntent().getIntExtra("type", STARTTIME) == ENDTIME;
                Intent intent = new Intent();
                // Wheel indices start at 0. Year index 3 returns startYear + 3, month index 0
                // returns 1, and day index 14 returns 15.
                intent.putExtra("year", startYear + year.getCurrentItem());
                intent.putExtra("month", month.getCurrentItem() + 1);
                intent.putExtra("day", day.getCurrentItem() + 1);
                intent.putExtra("hour", end ? 23 : 0);
                intent.putExtra("minute", end ? 59 : 0);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    //初始化日期数据
    private void getDataPick() {
        // Eleven entries: mYear − 10 at index 0 through mYear at index 10.
        startYear = mYear - 10;
        endYear = mYear;
        String[] years = new String[endYear - startYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (startYear + i) + "年";
        }
        year.setItems(years);
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = (i + 1) + "月";
        }
        month.setItems(months);
        // Selects today: index 10 on the year wheel, then mMonth − 1 and mDay − 1.
        year.setCurrentItem(mYear - startYear);
        month.setCurrentItem(mMonth - 1);
        // The day wheel must hold the current month's days before mDay − 1 is selected; otherwise
        // day 31 would have no item.
        initDay(mYear, mMonth);
        day.setCurrentItem(mDay - 1);
    }

    //滚动监听
    OnWheelScrollListener scrollListener;

    private void initDay(int year, int month) {
        // One label per day, so February in a leap year gets 29 labels.
        String[] days = new String[getDay(year, month)];
        for (int i = 0; i < days.length; i++) {
            days[i] = (i + 1) + "日";
        }
        day.setItems(days);
    }

    /** For WheelScrollListener: the days of the year and month now on the wheels. */
    static void initDay(ChoiceDateActivity activity) {
        // Reads the year and month wheels as they stand. Year index 2 with month index 1 gives
        // startYear + 2 and February.
        activity.initDay(activity.startYear + activity.year.getCurrentItem(), activity.month.getCurrentItem() + 1);
    }

    private int getDay(int year, int month) {
        switch (month) {
            case 2:
                // Leap years are divisible by 4 but not by 100, or divisible by 400. A year
                // divisible by 400 gives 29; one divisible by 100 but not by 400 gives 28.
                return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }
}
