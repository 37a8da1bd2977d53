/*
 * Drives the performance query screens under Robolectric against a stub API server seeded with
 * orders. The tests cover per-product sums, drill-down through sub-organisations picked on a
 * wheel, period checks, the personal details' paging and the date picker. Each test logs in and
 * seeds orders in @Before, then opens the screen with performance() and acts through clicks or
 * synthetic touches. The screens answer asynchronously, so every step waits with idleUntil for a
 * new adapter object, a toast or a started activity before reading views. Pickers are built from
 * the intent the screen started, and their result code and intent are fed back with receiveResult.
 */
package com.example.haimilicai.activity.my;

import static com.example.haimilicai.AppTests.MOBILE;
import static com.example.haimilicai.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.haimilicai.AppTests;
import com.example.haimilicai.R;
import com.example.haimilicai.models.BuyMoneyBean;
import com.example.haimilicai.models.my.SumMoneyBean;
import com.example.haimilicai.utils.Constants;
import com.example.haimilicai.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stub.api.Accounts;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PerformanceQueryTest {

    /**
     * Computed once when the class loads, so the seeded order times and the expected start text in
     * every test use the same day, in the yyyy-MM-dd form the screens show before the time.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    private ApiServer server;

    @Before
    public void logIn() throws Exception {
        // Each test gets the server AppTests.server() gives, and stop() in @After shuts it.
        server = AppTests.server();
        Accounts.User user = AppTests.logIn(server);
        // The screen reads the logged-in organisation from these static fields, so they must be
        // set before performance() builds the activity; org "1" is the level shown first.
        Constants.orgId = user.orgId;
        Constants.orgName = user.orgName;
        // Four orders fall today: orgs 1 and 11 buy the 3-month product (10000 + 20000), and orgs
        // 112 and 12 buy the 12-month one (30000 + 50000); the top level's sums take in all four,
        // so an org's figures include those of its sub-organisations.
        server.performance.order("1", MOBILE, "张三", "海米稳盈", 3, TODAY + " 10:00", 10000);
        server.performance.order("11", "13900000011", "李四", "海米稳盈", 3, TODAY + " 11:00", 20000);
        server.performance.order("112", "13900000112", "王五", "海米年丰", 12, TODAY + " 12:00", 30000);
        server.performance.order("12", "13900000012", "赵六", "海米年丰", 12, TODAY + " 09:00", 50000);
        // Same member, but far outside every period the tests query, so it must not appear in any
        // expected sum or page.
        server.performance.order("1", MOBILE, "张三", "海米稳盈", 3, "2000-01-01 10:00", 99999);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The performance screen as the My tab opens it, with its first answer in. */
    private PerformanceQueryActivity performance() {
        // setup() runs create, start and resume, which sends the first query; shown then waits for
        // its answer.
        PerformanceQueryActivity activity = Robolectric.buildActivity(PerformanceQueryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PerformanceQueryActivity.class)).setup().get();
        shown(activity, R.id.myListView_performance);
        return activity;
    }

    /**
     * Waits only until the list has any adapter, which marks the first answer; later answers are
     * awaited by adapter identity instead, since one is already set by then.
     */
    private static void shown(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        idleUntil(() -> list.getAdapter() != null);
    }

    /** The rows of the list. */
    private static List<String> answered(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<String>();
        // Summary lists hold SumMoneyBean rows, rendered as product, total and getAnnualprofit;
        // any other item is cast to BuyMoneyBean. In the expected rows the third figure equals
        // total × term months / 12, e.g. 30000 × 3 / 12 = 7500.00.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof SumMoneyBean) {
                SumMoneyBean sum = (SumMoneyBean) item;
                rows.add(sum.getProductName() + " " + sum.getTotalMoney() + " " + sum.getAnnualprofit());
            } else {
                BuyMoneyBean order = (BuyMoneyBean) item;
                rows.add(order.getClientName() + " " + order.getProductName() + " " + order.getBuyMoney());
            }
        }
        return rows;
    }

    private static List<String> click(Activity activity, int viewId, int listId) {
        ListView list = activity.findViewById(listId);
        // The current adapter object is remembered and a different one awaited, which relies on
        // the screen setting a new adapter for each answer; an answer that reused the adapter
        // would never satisfy the wait.
        Object before = list.getAdapter();
        activity.findViewById(viewId).performClick();
        idleUntil(() -> list.getAdapter() != before);
        return answered(activity, listId);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A view that isn't visible reads as "(gone)", so one string can check visibility and text
        // together.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "(gone)";
    }

    private static String toast(Runnable action) {
        // Counting toasts before the action and waiting for the count to grow keeps a toast from
        // an earlier step from being taken for this one's.
        int shown = ShadowToast.shownToastCount();
        action.run();
        idleUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the sub-organisation picker as the screen does, picks the item and returns it. */
    private static void pickSubOrg(PerformanceQueryActivity activity, String orgId, int item, String... names) {
        activity.findViewById(R.id.tv_sub_orgs).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        // The picker opens for a result and must carry the organisation currently shown, e.g. "11"
        // once org 11 has been picked from the top level.
        assertEquals(orgId, opened.intent.getStringExtra("orgId"));
        ChoiceSubOrgsActivity picker = Robolectric.buildActivity(ChoiceSubOrgsActivity.class, opened.intent)
                .setup().get();
        WheelView wheel = picker.findViewById(R.id.wheelview_suborgs);
        // The names load asynchronously, so they are compared in order only once the wheel has
        // them.
        idleUntil(() -> wheel.getDisplayedValues() != null);
        assertEquals(String.join(",", names), String.join(",", wheel.getDisplayedValues()));
        press(wheel, item);
        picker.findViewById(R.id.tv_confirm_suborgs).performClick();
        // The screen changes level only when the picker's result code and intent are handed back
        // to it, as the system would do after the picker finishes.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    @Test
    public void sumsThePeriodPerProductAndDrillsDownThroughTheLevels() {
        PerformanceQueryActivity activity = performance();
        ListView list = activity.findViewById(R.id.myListView_performance);
        // Top level, today: 10000 + 20000 = 30000 for the 3-month product and 30000 + 50000 =
        // 80000 for the 12-month one; the old order is left out.
        assertEquals("[海米稳盈 30000.00 7500.00, 海米年丰 80000.00 80000.00]",
                answered(activity, R.id.myListView_performance).toString());
        assertEquals("总部", text(activity, R.id.tv_first_level));
        // The loading dialog opened for the query is closed once the answer shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Captured before picking, so the wait below sees the sub-organisation's answer and not
        // the top level's.
        Object level1 = list.getAdapter();
        pickSubOrg(activity, "1", 0, "华东分部", "华南分部");
        idleUntil(() -> list.getAdapter() != level1);
        // Org 11 with its sub-organisation 112: 20000 from 11 and 30000 from 112, while org 12's
        // 50000 drops out; one level down the second label stays hidden.
        assertEquals("[海米稳盈 20000.00 5000.00, 海米年丰 30000.00 30000.00]",
                answered(activity, R.id.myListView_performance).toString());
        assertEquals("华东分部 (gone)", text(activity, R.id.tv_first_level) + " " + text(activity, R.id.tv_two_level));

        Object level2 = list.getAdapter();
        pickSubOrg(activity, "11", 1, "上海营业部", "杭州营业部");
        idleUntil(() -> list.getAdapter() != level2);
        // Org 112 alone holds only the 30000 order, and the second label now names the level shown
        // before.
        assertEquals("[海米年丰 30000.00 30000.00]", answered(activity, R.id.myListView_performance).toString());
        assertEquals("杭州营业部 华东分部", text(activity, R.id.tv_first_level) + " " + text(activity, R.id.tv_two_level));

        // The second-level label goes back one step to org 11's figures, and the first-level label
        // from there goes back to the top.
        assertEquals("[海米稳盈 20000.00 5000.00, 海米年丰 30000.00 30000.00]",
                click(activity, R.id.tv_two_level, R.id.myListView_performance).toString());
        assertEquals("华东分部", text(activity, R.id.tv_first_level));
        assertEquals("[海米稳盈 30000.00 7500.00, 海米年丰 80000.00 80000.00]",
                click(activity, R.id.tv_first_level, R.id.myListView_performance).toString());
        assertEquals("总部", text(activity, R.id.tv_first_level));
    }

    @Test
    public void refusesAnEndBeforeTheStartAndShowsEmptyPeriods() {
        PerformanceQueryActivity activity = performance();
        assertEquals("查询 快速查询", text(activity, R.id.tv_check) + " " + text(activity, R.id.tv_quick_check));
        ((TextView) activity.findViewById(R.id.tv_starttime)).setText(TODAY + " 12:00");
        ((TextView) activity.findViewById(R.id.tv_endtime)).setText(TODAY + " 08:00");
        // A start later than the end on the same day is refused with a toast, and no loading
        // dialog is left open.
        assertEquals("结束时间不能早于开始时间", toast(() -> activity.findViewById(R.id.tv_check).performClick()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((TextView) activity.findViewById(R.id.tv_starttime)).setText("2001-01-01 00:00");
        ((TextView) activity.findViewById(R.id.tv_endtime)).setText("2001-12-31 23:59");
        // A whole year with no orders still answers with a new adapter, holding no rows rather
        // than the previous ones.
        assertEquals("[]", click(activity, R.id.tv_quick_check, R.id.myListView_performance).toString());
    }

    @Test
    public void aSubOrgWithoutSubOrgsGivesNoPick() {
        // Opened directly for org 112, which has no sub-organisations below it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceSubOrgsActivity.class)
                .putExtra("orgId", "112");
        ChoiceSubOrgsActivity picker = Robolectric.buildActivity(ChoiceSubOrgsActivity.class, intent).setup().get();
        idleUntil(() -> ((WheelView) picker.findViewById(R.id.wheelview_suborgs)).getDisplayedValues() != null);
        picker.findViewById(R.id.tv_confirm_suborgs).performClick();
        // Confirming without anything to pick leaves the result cancelled with no data, so the
        // opener would not change level.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());
    }

    /** A finger put on the middle of the view, moved down by dy and lifted, as the window hands it on. */
    private static void touch(View view, int dy) {
        int[] at = new int[2];
        // Window coordinates are used because the events go in at the root view, which routes them
        // to whatever lies under the point, so parents such as a scroll view can take the gesture
        // as with a real finger.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 100 ms apart, each a tenth further; e.g. dy = -2000 moves up 200 px per step.
        // With dy = 0 the sequence is a plain tap.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        // Lifted 200 ms after the last move, at the full distance.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Runs the work the gesture posted to the main looper, such as a started load or activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The personal details as the performance screen opens them, with both first answers in. */
    private PerformanceQueryPersonalDetailsActivity personalDetails(PerformanceQueryActivity performance) {
        // A zero-distance touch through the window opens the details, and the intent the screen
        // started is used to build them.
        touch(performance.findViewById(R.id.rl_performance_personal_details), 0);
        Intent intent = shadowOf(performance).getNextStartedActivity();
        PerformanceQueryPersonalDetailsActivity activity = Robolectric.buildActivity(
                PerformanceQueryPersonalDetailsActivity.class, intent).setup().get();
        // The summary and the order list load separately, so each is awaited.
        shown(activity, R.id.myListView_performance_personal);
        shown(activity, R.id.myListView_personal_detail);
        return activity;
    }

    @Test
    public void personalDetailsSumTheMembersOrdersAndPageThemAsTheListIsPulled() throws Exception {
        for (int i = 1; i <= 11; i++) {
            // Eleven 1000 orders for the logged-in member, at 13:01 to 13:11, raise the member's
            // orders today to twelve, more than one page.
            server.performance.order("1", MOBILE, "客户" + i, "海米优选", 6, TODAY + String.format(" 13:%02d", i), 1000);
        }
        PerformanceQueryActivity performance = performance();
        PerformanceQueryPersonalDetailsActivity activity = personalDetails(performance);
        // The details open with a period starting at midnight today.
        assertEquals(TODAY + " 00:00", text(activity, R.id.tv_starttime_personal));
        // One 10000 order, and 11 × 1000 = 11000 over six months, whose third figure is 11000 × 6
        // / 12 = 5500.00.
        assertEquals("[海米稳盈 10000.00 2500.00, 海米优选 11000.00 5500.00]",
                answered(activity, R.id.myListView_performance_personal).toString());
        List<String> page = answered(activity, R.id.myListView_personal_detail);
        // The first page holds ten rows, newest first, so the 13:11 order leads.
        assertEquals(10, page.size());
        assertEquals("客户11 海米优选 1000.00", page.get(0));

        // pushed up on the rows to the end, the next page; scrolled back and pulled down on the rows, the first again
        ListView details = activity.findViewById(R.id.myListView_personal_detail);
        Object before = details.getAdapter();
        // Pushing up from the first row appends the next page: the two remaining orders make
        // twelve, with the 10:00 order, the oldest today, last.
        touch(details.getChildAt(0), -2000);
        idleUntil(() -> details.getAdapter() != before);
        page = answered(activity, R.id.myListView_personal_detail);
        assertEquals(12, page.size());
        assertEquals("张三 海米稳盈 10000.00", page.get(11));

        Object loaded = details.getAdapter();
        // The scroll view is first brought back to the top, and a pull down on the rows then
        // reloads from the first page, leaving ten.
        touch(activity.findViewById(R.id.scroll_personaldetail), 2000);
        touch(details.getChildAt(0), 200);
        idleUntil(() -> details.getAdapter() != loaded);
        assertEquals(10, answered(activity, R.id.myListView_personal_detail).size());

        // after a pull-up, a check of another period starts at its first page
        Object refreshed = details.getAdapter();
        // Loads the second page again, so the list is past page one before the new check.
        touch(details.getChildAt(0), -2000);
        idleUntil(() -> details.getAdapter() != refreshed);
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // Added only now, dated the first of January last year, so only a period reaching back
        // that far can include it.
        server.performance.order("1", MOBILE, "客户0", "海米优选", 6, lastYear + "-01-01 10:00", 1000);
        // The day wheel must offer January's 31 days, and a start time takes 00:00.
        assertEquals(lastYear + "-01-01 00:00",
                pickDate(activity, R.id.rl_starttime_personal, R.id.tv_starttime_personal, lastYear, 1, 1, 31));
        Object pulled = details.getAdapter();
        // The check starts again at the first page: ten rows, although the list held twelve
        // before.
        activity.findViewById(R.id.tv_check_personal).performClick();
        idleUntil(() -> details.getAdapter() != pulled);
        assertEquals(10, answered(activity, R.id.myListView_personal_detail).size());
        Object checked = details.getAdapter();
        // This time the push up goes to the scroll view, and the list grows to thirteen: the
        // twelve from today plus last year's, the oldest and therefore last.
        touch(activity.findViewById(R.id.scroll_personaldetail), -2000);
        idleUntil(() -> details.getAdapter() != checked);
        page = answered(activity, R.id.myListView_personal_detail);
        assertEquals(13, page.size());
        assertEquals("客户0 海米优选 1000.00", page.get(12));
    }

    @Test
    public void personalDetailsToastTheRefusalAndShowEmptyPeriods() {
        PerformanceQueryPersonalDetailsActivity activity = personalDetails(performance());
        ((TextView) activity.findViewById(R.id.tv_starttime_personal)).setText(TODAY + " 12:00");
        ((TextView) activity.findViewById(R.id.tv_endtime_personal)).setText(TODAY + " 08:00");
        // The details refuse a reversed period with the same toast as the main screen.
        assertEquals("结束时间不能早于开始时间", toast(() -> activity.findViewById(R.id.tv_check_personal).performClick()));

        ((TextView) activity.findViewById(R.id.tv_starttime_personal)).setText("2001-01-01 00:00");
        ((TextView) activity.findViewById(R.id.tv_endtime_personal)).setText("2001-12-31 23:59");
        ListView details = activity.findViewById(R.id.myListView_personal_detail);
        Object before = details.getAdapter();
        // click waits on the summary list; the order list answers separately, so its own adapter
        // change is awaited before it is checked to be empty.
        assertEquals("[]", click(activity, R.id.tv_check_personal, R.id.myListView_performance_personal).toString());
        idleUntil(() -> details.getAdapter() != before);
        assertEquals(0, details.getAdapter().getCount());
    }

    /** Presses the wheel's own + or - button until it shows the item. */
    private static void press(WheelView wheel, int item) {
        // Child 0 is taken when the value must rise and child 2 when it must fall, and the same
        // button is then pressed each time.
        View button = wheel.getChildAt(wheel.getValue() < item ? 0 : 2);
        // At most 31 presses, enough for the longest day wheel, so a wheel that never reaches the
        // item ends the loop instead of hanging the test.
        for (int n = 0; n < 31 && wheel.getValue() != item; n++) {
            button.performClick();
        }
    }

    /** Picks year, month and day on the date picker the view opens; gives the text the screen then shows. */
    private static String pickDate(Activity activity, int viewId, int textId, int year, int month,
            int day, int days) {
        activity.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        ChoiceDateActivity picker = Robolectric.buildActivity(ChoiceDateActivity.class, opened.intent).setup().get();
        WheelView years = picker.findViewById(R.id.year);
        // The last year entry is the current year, so a year k years back sits k places before the
        // end, e.g. last year at length - 2.
        press(years, years.getDisplayedValues().length - 1 - (Calendar.getInstance().get(Calendar.YEAR) - year));
        // Month and day wheels count from 0, so month 2 is value 1.
        press(picker.findViewById(R.id.month), month - 1);
        WheelView dayWheel = picker.findViewById(R.id.day);
        // The day wheel must already match the chosen month's length before the day is pressed.
        assertEquals(days, dayWheel.getMaxValue() + 1);
        press(dayWheel, day - 1);
        picker.findViewById(R.id.tv_confirm_date).performClick();
        shadowOf(activity).receiveResult(opened.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        // Read after the result is delivered, because the screen writes the picked date into the
        // text only then.
        return ((TextView) activity.findViewById(textId)).getText().toString();
    }

    @Test
    public void datePickerGivesTheDayItsMonthHoldsFromTheStartOrToTheEndOfIt() {
        PerformanceQueryActivity activity = performance();
        // Integer division rounds the year down to a multiple of four, which is a leap year for
        // any year from 2001 to 2099, so its February has 29 days and the year before has 28.
        int leap = Calendar.getInstance().get(Calendar.YEAR) / 4 * 4;
        // End times take the day's last minute, 23:59, while start times take 00:00.
        assertEquals(leap + "-02-29 23:59", pickDate(activity, R.id.rl_endtime, R.id.tv_endtime, leap, 2, 29, 29));
        assertEquals((leap - 1) + "-02-28 00:00",
                pickDate(activity, R.id.rl_starttime, R.id.tv_starttime, leap - 1, 2, 28, 28));
        assertEquals((leap - 1) + "-04-30 00:00",
                pickDate(activity, R.id.rl_starttime, R.id.tv_starttime, leap - 1, 4, 30, 30));
    }
}
