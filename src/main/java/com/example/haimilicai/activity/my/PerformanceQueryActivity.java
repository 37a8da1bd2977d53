/*
 * Queries sales performance for an organisation over a time range, and lets the user drill down
 * two levels below the top organisation. orgId and orgName hold the organisation being queried.
 * They start at the top-level Constants values, and results from ChoiceSubOrgsActivity fill the
 * level-two or level-three copies. The date pickers change only the on-screen start and end text;
 * the startTime and endTime fields are rebuilt from that text when a check button is pressed.
 * Every query call replaces queryDepartmentSalesPerformance, and handleActionSuccess rebinds the
 * list and sets the breadcrumb labels according to the level that orgId matches.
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
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.customview.MyListView;
import com.example.haimilicai.models.my.SumMoneyBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.Constants;

import java.util.List;

/**
 * 业绩查询
 */
public class PerformanceQueryActivity extends BaseActivity implements
        View.OnClickListener {
    private Context mContext;
    private RelativeLayout rl_starttime, rl_endtime;
    private RelativeLayout rl_personal_details;
    private TextView tv_starttime, tv_endtime;
    private TextView tv_check, tv_two_level, tv_three_level;
    private TextView tv_quick_check;
    private TextView tv_sub_orgs;
    private RequestMyProvider requestMyProvider;
    private String querySubordinateOrgs;
    private String queryDepartmentSalesPerformance;
    private List<SumMoneyBean> sumMoneyList;
    private PerformanceAdapter performanceAdapter;
    private MyListView myListView_performance;
    private TextView tv_first_level;
    private String mobile;
    private String token;
    private String startTime = "";
    private String endTime = "";
    /**
     * Request codes for startActivityForResult: 0 and 1 for the date pickers, 2 and 3 for the
     * sub-organisation picker; onActivityResult branches on them.
     */
    private static final int THREELEVEL = 3;
    private static final int TWOLEVEL = 2;
    private static final int STARTTIME = 0;
    private static final int ENDTIME = 1;
    /**
     * Organisation currently queried; comparing it with Constants.orgId, orgIdTwo and orgIdThree
     * tells the drill-down level.
     */
    private String orgId = Constants.orgId;
    private String orgName = Constants.orgName;
    private String orgIdTwo;
    private String orgNameTwo;
    private String orgIdThree;
    private String orgNameThree;

    @Override
    public void fillView() {

    }

    @Override
    public void initData() {

        mContext = PerformanceQueryActivity.this;

        requestMyProvider = RequestMyProvider.getInstance(mContext);
        queryAllCacheDatas(Constants.mobile, (Activity) mContext);
        if (null != reAllCacheDatas) {
            token = reAllCacheDatas.token;
            mobile = reAllCacheDatas.mobile;

        }

        // Must run before the request so the first query covers the current day; it writes to the
        // TextViews, so initViewFromXML must already have run.
        initTime();// 当前时间
        // The first query covers "<day> 00:00" to "<day> 23:59" for the top organisation;
        // Constants.ONE is sent as text in every query.
        queryDepartmentSalesPerformance = requestMyProvider
                .queryDepartmentSalesPerformance(mobile, token, orgId,
                        startTime, endTime, String.valueOf(Constants.ONE));

    }

    // 设置当前时间
    private void initTime() {
        // Builds a whole-day range from the current date text, from 00:00 to 23:59, and shows it
        // in both labels.
        long time = xitools.getCurrentTime();
        String currentTime = xitools.getCurrentTime(time);
        endTime = currentTime + " " + "23:59";
        startTime = currentTime + " " + "00:00";
        tv_endtime.setText(endTime);
        tv_starttime.setText(currentTime + " " + "00:00");
    }

    @Override
    public void initViewFromXML() {
        setContentView(R.layout.activity_performence_query);
        rl_starttime = (RelativeLayout) findViewById(R.id.rl_starttime);
        rl_endtime = (RelativeLayout) findViewById(R.id.rl_endtime);
        tv_starttime = (TextView) findViewById(R.id.tv_starttime);
        tv_endtime = (TextView) findViewById(R.id.tv_endtime);
        tv_check = (TextView) findViewById(R.id.tv_check);
        tv_quick_check = (TextView) findViewById(R.id.tv_quick_check);
        myListView_performance = (MyListView) findViewById(R.id.myListView_performance);
        rl_personal_details = (RelativeLayout) findViewById(R.id.rl_performance_personal_details);
        tv_first_level = (TextView) findViewById(R.id.tv_first_level);
        tv_two_level = (TextView) findViewById(R.id.tv_two_level);
        tv_three_level = (TextView) findViewById(R.id.tv_three_level);
        tv_sub_orgs = (TextView) findViewById(R.id.tv_sub_orgs);
    }

    @Override
    public void initListener() {

        rl_starttime.setOnClickListener(this);
        rl_endtime.setOnClickListener(this);
        tv_check.setOnClickListener(this);
        tv_quick_check.setOnClickListener(this);
        tv_first_level.setOnClickListener(this);
        tv_two_level.setOnClickListener(this);
        tv_three_level.setOnClickListener(this);
        tv_sub_orgs.setOnClickListener(this);
        rl_personal_details.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_starttime: {// 设置开始时间

                Intent intent = new Intent(PerformanceQueryActivity.this,
                        ChoiceDateActivity.class);
                intent.putExtra("type", STARTTIME);
                // The picker type and the request code have the same value, so onActivityResult
                // can branch on the code alone.
                startActivityForResult(intent, STARTTIME);
                break;
            }
            case R.id.rl_endtime: {// 设置结束时间

                Intent intent = new Intent(PerformanceQueryActivity.this,
                        ChoiceDateActivity.class);
                intent.putExtra("type", ENDTIME);
                startActivityForResult(intent, ENDTIME);
                break;
            }
            case R.id.tv_quick_check:
            case R.id.tv_check: {// 按条件查询

                // Reads the range back from the labels the pickers update and appends seconds,
                // e.g. "... 00:00" becomes "... 00:00:00".
                String startTimeCheck = tv_starttime.getText().toString()
                        .trim();
                String endTimeCheck = tv_endtime.getText().toString().trim();
                startTime = startTimeCheck + ":00";
                endTime = endTimeCheck + ":00";
                queryDepartmentSalesPerformance = requestMyProvider
                        .queryDepartmentSalesPerformance(mobile, token, orgId,
                                startTime, endTime, String.valueOf(Constants.ONE));

                break;
            }
            case R.id.tv_first_level: {// 返回一级
                // Back to the top organisation; all three labels are hidden here, and
                // handleActionSuccess shows the first one again when the reply arrives.
                orgId = Constants.orgId;
                orgName = Constants.orgName;
                queryDepartmentSalesPerformance = requestMyProvider
                        .queryDepartmentSalesPerformance(mobile, token, orgId,
                                startTime, endTime, String.valueOf(Constants.ONE));
                tv_first_level.setVisibility(View.GONE);
                tv_two_level.setVisibility(View.GONE);
                tv_three_level.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_two_level: {

                // Back to the saved level-two organisation; the deeper labels stay hidden until
                // the reply redraws them.
                orgId = orgIdTwo;
                orgName = orgNameTwo;
                queryDepartmentSalesPerformance = requestMyProvider
                        .queryDepartmentSalesPerformance(mobile, token, orgId,
                                startTime, endTime, String.valueOf(Constants.ONE));
                tv_two_level.setVisibility(View.GONE);
                tv_three_level.setVisibility(View.GONE);
                break;

            }
            case R.id.tv_three_level: {
                orgId = orgIdTwo;
                orgName = orgNameTwo;
                queryDepartmentSalesPerformance = requestMyProvider
                        .queryDepartmentSalesPerformance(mobile, token, orgId,
                                startTime, endTime, String.valueOf(Constants.ONE));
                tv_two_level.setVisibility(View.GONE);
                tv_three_level.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_sub_orgs: {// 选择下级机构
                Intent intent = new Intent(mContext, ChoiceSubOrgsActivity.class);
                intent.putExtra("orgId", orgId);
                // From the top organisation the pick counts as level two, from any other as level
                // three; e.g. after one pick orgId equals orgIdTwo, so the next pick returns with
                // code 3.
                startActivityForResult(intent, orgId.equals(Constants.orgId) ? TWOLEVEL : THREELEVEL);
                break;
            }
            case R.id.rl_performance_personal_details: {// 个人销售明细
                Intent intent = new Intent(mContext, PerformanceQueryPersonalDetailsActivity.class);
                // Passes the on-screen range text, without the seconds suffix, to the personal
                // details screen.
                intent.putExtra("startTime", tv_starttime.getText().toString().trim());
                intent.putExtra("endTime", tv_endtime.getText().toString().trim());
                startActivity(intent);
                break;
            }
        }

    }

    @Override
    public void handleActionStart(String actionType, Object extra) {
        // The loading indicator is shown at the start of every request.
        showLoading();
    }

    @Override
    public void handleActionSuccess(String actionType, Object extra) {
        // Only the reply tagged with the latest performance request is handled, because each new
        // query replaces the tag.
        if (actionType.equals(queryDepartmentSalesPerformance)) {
            XHttpResponse xreponse = (XHttpResponse) extra;
            sumMoneyList = xreponse.parseJson(SumMoneyBean.class);
            performanceAdapter = new PerformanceAdapter(PerformanceQueryActivity.this,
                    sumMoneyList);
            myListView_performance.setAdapter(performanceAdapter);
            // Breadcrumb by level: at the top only the first label shows, with the top name; at
            // level two the first label shows the level-two name; at level three the first two
            // labels show the level-three and level-two names.
            if (orgId.equals(Constants.orgId)) {// 一级
                tv_first_level.setText(orgName);
                tv_first_level.setVisibility(View.VISIBLE);
                tv_two_level.setVisibility(View.GONE);
                tv_three_level.setVisibility(View.GONE);

            } else if (orgId.equals(orgIdTwo)) {// 二级
                tv_first_level.setVisibility(View.VISIBLE);
                tv_two_level.setVisibility(View.GONE);
                tv_three_level.setVisibility(View.GONE);
                tv_first_level.setText(orgNameTwo);
                tv_two_level.setText(orgName);

            } else if (orgId.equals(orgIdThree)) {
                tv_first_level.setVisibility(View.VISIBLE);
                tv_two_level.setVisibility(View.VISIBLE);
                tv_three_level.setVisibility(View.GONE);
                tv_first_level.setText(orgNameThree);
                tv_two_level.setText(orgNameTwo);
                tv_three_level.setText(orgName);

            }

        }

    }

    @Override
    public void handleActionFinish(String actionType, Object extra) {
        super.handleActionFinish(actionType, extra);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only accepted picks are handled, and each date or time value defaults to 0 when missing.
        if (resultCode == RESULT_OK) {
            int day = data.getIntExtra("day", 0);
            int month = data.getIntExtra("month", 0);
            int year = data.getIntExtra("year", 0);
            int hour = data.getIntExtra("hour", 0);
            int minute = data.getIntExtra("minute", 0);

            switch (requestCode) {
                case STARTTIME:
                    // 设置开始时间

                    String starteTime = xitools.getStartOrEndTime(day, month, year,
                            hour, minute);

                    // Only the label changes here; the query fields take it up on the next check.
                    tv_starttime.setText(starteTime);
                    break;
                case ENDTIME:
                    String endTime = xitools.getStartOrEndTime(day, month, year,
                            hour, minute);
                    tv_endtime.setText(endTime);
                    break;
                case TWOLEVEL:// 二级机构
                case THREELEVEL:// 三级机构
                    // The picked organisation becomes current and is also kept as the level-two or
                    // level-three copy, which the level taps and breadcrumb checks use later.
                    orgId = data.getStringExtra("orgId");
                    orgName = data.getStringExtra("orgName");
                    if (requestCode == TWOLEVEL) {
                        orgIdTwo = orgId;
                        orgNameTwo = orgName;
                    } else {
                        orgIdThree = orgId;
                        orgNameThree = orgName;
                    }
                    // this.endTime refers to the field, because the endTime local declared in the
                    // ENDTIME case is still in scope in this switch block; the query uses the last
                    // checked range, not the newly picked dates.
                    queryDepartmentSalesPerformance = requestMyProvider
                            .queryDepartmentSalesPerformance(mobile, token, orgId,
                                    startTime, this.endTime, String.valueOf(Constants.ONE));
                    break;
            }

        }

    }

}
