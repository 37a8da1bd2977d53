/*
 * Shows one member's sales for a time range: a sum list and a paged list of client orders, both
 * inside a pull-to-refresh XScrollView. The range arrives in the "startTime" and "endTime" extras,
 * and both requests are sent at once. The check buttons rebuild the range from the labels and
 * restart paging at page 1. Pull to refresh reloads page 1 of the orders, and pull to load more
 * asks for the next page and appends it. pageNum and isLoadMore are the shared paging state that
 * handleActionSuccess reads to decide between replacing and appending.
 */
package com.example.haimilicai.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.haimilicai.R;
import com.example.haimilicai.adapter.PerformanceAdapter;
import com.example.haimilicai.adapter.PerformancePersonalDetailAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.customview.MyListView;
import com.example.haimilicai.customview.pulltorefresh.XScrollView;
import com.example.haimilicai.models.BuyMoneyBean;
import com.example.haimilicai.models.my.SumMoneyBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.Constants;
import com.example.haimilicai.utils.MyToast;
import com.example.haimilicai.utils.XUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 业绩查询销售明细
 */
public class PerformanceQueryPersonalDetailsActivity extends BaseActivity
        implements View.OnClickListener, XScrollView.IXScrollViewListener {
    private RelativeLayout rl_starttime_personal, rl_endtime_personal;
    private TextView tv_starttime_personal, tv_endtime_personal;
    private TextView tv_check_personal;
    private TextView tv_quick_check_personal;
    private MyListView myListView_performance_personal;
    private RequestMyProvider requestMyProvider;
    private String queryMemberSellSum;
    private String mobile;
    private String token;
    private String startTime;
    private String endTime;
    private List<SumMoneyBean> sumMoneyList;
    private PerformanceAdapter performanceAdapter;
    private Context mContext;
    private XScrollView scroll_personaldetail;
    private MyListView myListView_personal_detail;
    /**
     * Page number, sent as text; it starts at 1, onLoadMore increments it, and refresh and check
     * reset it to 1.
     */
    private int pageNum = 1;
    private String pageSize = "10";
    /**
     * Request codes for the two date pickers, compared only in this activity's onActivityResult.
     */
    private static final int STARTTIME = 4;
    private static final int ENDTIME = 5;
    private String queryClientOrders;
    private List<BuyMoneyBean> buyMoneyBeanList;
    private PerformancePersonalDetailAdapter performancePersonalDetailAdapter;
    /**
     * True while the pending orders reply should be appended to buyMoneyBeanList instead of
     * replacing it.
     */
    private boolean isLoadMore = false;

    @Override
    public void fillView() {
    }

    @Override
    public void initData() {
        mContext = PerformanceQueryPersonalDetailsActivity.this;
        requestMyProvider = RequestMyProvider.getInstance(mContext);
        queryAllCacheDatas(Constants.mobile, (Activity) mContext);
        if (null != reAllCacheDatas) {
            token = reAllCacheDatas.token;
            mobile = reAllCacheDatas.mobile;
        }
        // The whole-day default text it sets is replaced a few lines later by the range passed in
        // the intent.
        initTime();// 当前时间
        Intent intent = getIntent();// 接收intent传递的信息
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        tv_starttime_personal.setText(startTime);
        tv_endtime_personal.setText(endTime);
        // Each request gets its own tag; handleActionSuccess checks each one separately, so the
        // replies can arrive in either order.
        queryMemberSellSum = requestMyProvider.queryMemberSellSum(mobile, token,
                startTime, endTime);
        queryClientOrders = requestMyProvider.queryClientOrders(mobile, token,
                startTime, endTime, String.valueOf(pageNum), pageSize);

    }

    // 设置当前时间
    private void initTime() {
        // Sets only the labels, to today from 00:00 to 23:59; the startTime and endTime fields are
        // not touched here.
        long time = xitools.getCurrentTime();
        String currentTime = xitools.getCurrentTime(time);
        tv_starttime_personal.setText(currentTime + " " + "00:00");
        tv_endtime_personal.setText(currentTime + " " + "23:59");
    }

    @Override
    public void initViewFromXML() {
        setContentView(R.layout.activity_perofrmance_query_personal_details);
        rl_endtime_personal = (RelativeLayout) findViewById(R.id.rl_endtime_personal);
        rl_starttime_personal = (RelativeLayout) findViewById(R.id.rl_starttime_personal);
        tv_starttime_personal = (TextView) findViewById(R.id.tv_starttime_personal);
        tv_endtime_personal = (TextView) findViewById(R.id.tv_endtime_personal);
        tv_check_personal = (TextView) findViewById(R.id.tv_check_personal);
        tv_quick_check_personal = (TextView) findViewById(R.id.tv_quick_check_personal);
        myListView_performance_personal = (MyListView) findViewById(R.id.myListView_performance_personal);
        scroll_personaldetail = (XScrollView) findViewById(R.id.scroll_personaldetail);
        myListView_personal_detail = (MyListView) scroll_personaldetail
                .findViewById(R.id.myListView_personal_detail);
    }

    @Override
    public void initListener() {
        rl_starttime_personal.setOnClickListener(this);
        rl_endtime_personal.setOnClickListener(this);
        tv_check_personal.setOnClickListener(this);
        tv_quick_check_personal.setOnClickListener(this);
        // Enables both pull gestures and registers this activity as the listener whose onRefresh
        // and onLoadMore handle them.
        scroll_personaldetail.setPullLoadEnable(true);
        scroll_personaldetail.setPullRefreshEnable(true);
        scroll_personaldetail.setIXScrollViewListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_starttime_personal: {// 开始时间

                Intent intent = new Intent(mContext,
                        ChoiceDateActivity.class);
                // Type 0 or 1 tells ChoiceDateActivity which end of the range to pick, while the
                // request codes 4 and 5 route the result back.
                intent.putExtra("type", 0);// 开始时间
                startActivityForResult(intent, STARTTIME);
                break;
            }
            case R.id.rl_endtime_personal: {// 结束时间
                Intent intent = new Intent(mContext,
                        ChoiceDateActivity.class);
                intent.putExtra("type", 1);// 结束时间
                startActivityForResult(intent, ENDTIME);
                break;
            }
            case R.id.tv_quick_check_personal:
            case R.id.tv_check_personal: {
                String startTiemStr = tv_starttime_personal.getText().toString()
                        .trim();
                String endTimeStr = tv_endtime_personal.getText().toString().trim();
                // Appends seconds to the label text and resets paging, so the new orders replace
                // the old list.
                startTime = startTiemStr + ":00";
                endTime = endTimeStr + ":00";
                pageNum = 1;
                isLoadMore = false;
                queryMemberSellSum = requestMyProvider.queryMemberSellSum(mobile,
                        token, startTime, endTime);
                queryClientOrders = requestMyProvider.queryClientOrders(mobile,
                        token, startTime, endTime, String.valueOf(pageNum),
                        pageSize);

            }
        }

    }

    @Override
    public void handleActionStart(String actionType, Object extra) {

    }

    @Override
    public void handleActionSuccess(String actionType, Object extra) {
        if (actionType.equals(queryMemberSellSum)) {
            XHttpResponse xhp = (XHttpResponse) extra;
            sumMoneyList = xhp.parseJson(SumMoneyBean.class);
            performanceAdapter = new PerformanceAdapter(mContext, sumMoneyList);
            myListView_performance_personal.setAdapter(performanceAdapter);
        }
        if (actionType.equals(queryClientOrders)) {
            XHttpResponse xhp = (XHttpResponse) extra;
            List<BuyMoneyBean> pageList = xhp.parseJson(BuyMoneyBean.class);
            // Appends only when loading more and a first page already exists, e.g. two pages of 10
            // give a 20-row list; otherwise the page replaces the list.
            if (isLoadMore && buyMoneyBeanList != null) {// 如果是加载更多
                buyMoneyBeanList.addAll(pageList);
            } else {
                buyMoneyBeanList = pageList;
            }
            // The adapter is rebuilt with the whole list after every page.
            performancePersonalDetailAdapter = new PerformancePersonalDetailAdapter(
                    mContext, buyMoneyBeanList);
            myListView_personal_detail.setAdapter(performancePersonalDetailAdapter);

        }

    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            int day = data.getIntExtra("day", 0);
            int month = data.getIntExtra("month", 0);
            int year = data.getIntExtra("year", 0);
            int hour = data.getIntExtra("hour", 0);
            int minute = data.getIntExtra("minute", 0);
            // Only the label changes; the new range is used after the next check.
            switch (requestCode) {
                case STARTTIME:
                    String sttartTime = XUtils
                            .getStartOrEndTime(day, month, year, hour, minute);
                    tv_starttime_personal.setText(sttartTime);
                    break;
                case ENDTIME:
                    String endTime = XUtils.getStartOrEndTime(day, month, year,
                            hour, minute);
                    tv_endtime_personal.setText(endTime);
                    break;
            }

        }

    }

    @Override
    public void onRefresh() {

        // Shows the refresh time as hours and minutes, e.g. "14:05".
        scroll_personaldetail.setRefreshTime(new SimpleDateFormat("HH:mm").format(new Date()));
        // Refresh reloads only the orders from page 1; the sum list is not requested again.
        pageNum = 1;
        isLoadMore = false;
        queryClientOrders = requestMyProvider.queryClientOrders(mobile, token,
                startTime, endTime, String.valueOf(pageNum), pageSize);

    }

    @Override
    public void onLoadMore() {
        // Moves to the next page, e.g. from 1 to 2; the reply is appended because isLoadMore is
        // set.
        pageNum++;
        isLoadMore = true;
        queryClientOrders = requestMyProvider.queryClientOrders(mobile, token,
                startTime, endTime, String.valueOf(pageNum), pageSize);
    }

    @Override
    public void handleActionFinish(String actionType, Object extra) {
        // Both spinners are stopped after every request, since this handler does not check which
        // request finished.
        scroll_personaldetail.stopRefresh();
        scroll_personaldetail.stopLoadMore();
    }

    @Override
    public void handleActionError(String actionType, Object extra, Object ext2) {
        scroll_personaldetail.stopRefresh();
        scroll_personaldetail.stopLoadMore();
        // ext2 is cast to String and shown as the error text in a long toast.
        String error = (String) ext2;
        MyToast.showLong(mContext, error);
    }

}
