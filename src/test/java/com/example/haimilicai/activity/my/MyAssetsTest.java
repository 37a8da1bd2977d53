/*
 * Tests the asset screens (MyAssetsActivity with its four tabs, FinancialStatementActivity,
 * DebtListActivity and TotalIncomActivity) for one logged-in user whose holding is filled in
 * setUp. setUp gives the holding one asset of 10000 with income 120 and two debts, a balance of
 * 500, one reward, two commissions and one red packet, and every total the tests check comes from
 * these numbers. rows returns -1 while a list or its adapter is missing, so waiting on a row count
 * waits for the data to arrive. The renewal-mode tests open the dialog with showExpireModes, find
 * it with expireModesDialog, and then check the asset the server holds.
 */
package com.example.haimilicai.activity.my;

import static com.example.haimilicai.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.haimilicai.AppTests;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.webview.WebViewBaseActivity;
import com.example.haimilicai.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.api.ApiServer;
import stub.api.Accounts;
import stub.api.Assets;

/** My assets, the asset list and its renewal modes, debts and agreement, total income. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsTest {

    private ApiServer server;
    private Accounts.User user;
    /**
     * The user's holding as the server keeps it; tests add to it before launching and read the
     * asset afterwards to see what the app changed.
     */
    private Assets.Holding holding;
    private Assets.Asset asset;

    @Before
    public void setUp() throws Exception {
        server = AppTests.server();
        user = AppTests.logIn(server);
        holding = server.assets.of(user);
        // Asset id A1 is the id the debt, agreement and renewal tests look for.
        asset = new Assets.Asset("A1", "海米稳盈 3个月", 10000, "6.5");
        asset.income = 120;
        asset.debts.add(ApiServer.map("borrower", "张三", "signMoney", "6000.00", "remainperiods", "3",
                "repayperiods", "6", "purpose", "经营", "paperid", "D-001"));
        asset.debts.add(ApiServer.map("borrower", "李四", "signMoney", "4000.00", "remainperiods", "2",
                "repayperiods", "6", "purpose", "装修", "paperid", "D-002"));
        holding.assets.add(asset);
        holding.balance = 500;
        holding.rewards.add(ApiServer.map("mobileno", "139****0001", "status", "1", "privtitle", "隐私投资",
                "beginDate", "2026-01-01", "endDate", "2026-06-30", "totalIncome", "30.00", "money", "30.00"));
        holding.commissions.add(ApiServer.map("mobile", "137****0002", "inviteTime", "2026-02-01",
                "brokerageMoney", "25.50"));
        holding.commissions.add(ApiServer.map("mobile", "136****0003", "inviteTime", "2026-03-01",
                "brokerageMoney", "10.00"));
        holding.redPackets.add(ApiServer.map("getDate", "2026-04-01", "money", "8.00"));
        // Static state shared across tests; setting it back to 0 keeps one test's tab from
        // carrying into the next.
        Constants.currentViewpagerPosition = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        // -1 tells a list that has no adapter yet apart from an empty one, which gives 0.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void eachTabShowsItsListAndTotals() {
        MyAssetsActivity activity = launch(MyAssetsActivity.class, intent(MyAssetsActivity.class));
        idleUntil(() -> rows(activity, R.id.lv_profragment) == 1 && rows(activity, R.id.lv_moneyreward) == 1);
        // 10500.00 is the asset's 10000 plus the 500 balance; 120.00 is its income, 10000.00 its
        // capital and 30.00 the reward's totalIncome.
        assertEquals("10500.00", text(activity, R.id.tv_totalAsset));
        assertEquals("120.00", text(activity, R.id.tv_totalIncome));
        assertEquals("10000.00", text(activity, R.id.tv_myCapital));
        assertEquals("30.00", text(activity, R.id.tv_totalPrivIncome));

        ViewPager pager = (ViewPager) activity.findViewById(R.id.mViewPager);
        // Each tab's list is waited on after the tab is selected, before its totals are read.
        pager.setCurrentItem(2);
        idleUntil(() -> rows(activity, R.id.lv_mycommission) == 2);
        // 35.50 is the two commissions added: 25.50 + 10.00.
        assertEquals("35.50", text(activity, R.id.tv_totalmoney));
        pager.setCurrentItem(3);
        idleUntil(() -> rows(activity, R.id.lv_myredpacket) == 1);
        assertEquals("8.00", text(activity, R.id.tv_totalRedbag));
        ListView redPackets = (ListView) activity.findViewById(R.id.lv_myredpacket);
        // Builds row 0 from the adapter to read its date field.
        View row = redPackets.getAdapter().getView(0, null, redPackets);
        assertEquals("2026-04-01", ((TextView) row.findViewById(R.id.tv_getDate)).getText().toString());

        // The left nav button opens FinancialStatementActivity and finishes this screen.
        activity.findViewById(R.id.iv_nav_left).performClick();
        assertEquals(FinancialStatementActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void theIndicatorStandsUnderTheChosenTabAndTheTabsKeepTheirTextSize() {
        MyAssetsActivity activity = launch(MyAssetsActivity.class, intent(MyAssetsActivity.class));
        LinearLayout slider = (LinearLayout) activity.findViewById(R.id.ll_slider);
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rg_nav_content);
        // Clicks tab 1 and then tab 2 so the indicator has moved twice.
        tabs.getChildAt(1).performClick();
        tabs.getChildAt(2).performClick();
        idleUntil(() -> ((ViewPager) activity.findViewById(R.id.mViewPager)).getCurrentItem() == 2);
        // The slider width is split into four equal tabs; on tab 2 the indicator's left margin
        // must be two tab widths.
        int tabWidth = slider.getLayoutParams().width / 4;
        View indicator = activity.findViewById(R.id.iv_nav_indicator);
        assertEquals(2 * tabWidth, ((LinearLayout.LayoutParams) indicator.getLayoutParams()).leftMargin);
        assertEquals(activity.getResources().getDimension(R.dimen.sp_14),
                ((TextView) slider.getChildAt(0)).getTextSize(), 0.01);
    }

    @Test
    public void anEndedSessionIsToldAndTheTabsStayEmpty() {
        // Changing the token on the server side makes the token the app keeps unknown.
        user.token = "ended"; // the server no longer knows the app's token
        MyAssetsActivity activity = launch(MyAssetsActivity.class, intent(MyAssetsActivity.class));
        idleUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(activity, R.id.lv_profragment));
        // When the request is refused the total stays empty rather than showing 0.00.
        assertEquals("", text(activity, R.id.tv_totalAsset));
    }

    @Test
    public void anAssetOpensItsDebts() {
        MyAssetsActivity activity = launch(MyAssetsActivity.class, intent(MyAssetsActivity.class));
        idleUntil(() -> rows(activity, R.id.lv_profragment) == 1);
        ListView assets = (ListView) activity.findViewById(R.id.lv_profragment);
        // A click with a null view still reaches the item listener, which starts DebtListActivity
        // with A1 as assetId.
        assets.performItemClick(null, 0, 0);
        Intent debts = shadowOf(activity).getNextStartedActivity();
        assertEquals(DebtListActivity.class.getName(), debts.getComponent().getClassName());
        assertEquals("A1", debts.getStringExtra("assetId"));
    }

    /** Opens the renewal modes of the first asset in the list and gives the dialog. */
    private Dialog showExpireModes(Activity activity, int listId) {
        // Waits for exactly one row, the single asset from setUp.
        idleUntil(() -> rows(activity, listId) == 1);
        ListView assets = (ListView) activity.findViewById(listId);
        View row = assets.getAdapter().getView(0, null, assets);
        // The row's expiremode icon opens the dialog of modes.
        row.findViewById(R.id.iv_expiremode_show).performClick();
        idleUntil(() -> expireModesDialog() != null);
        return expireModesDialog();
    }

    /** The showing dialog of renewal modes: a tab's loading dialog may have shown after it. */
    private static Dialog expireModesDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Found by its lv_expireMode list rather than by its class, because a loading dialog
            // may be the last one shown.
            if (dialog.isShowing() && dialog.findViewById(R.id.lv_expireMode) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theRenewalModeOnExpiryIsShownAndChanged() {
        FinancialStatementActivity activity = launch(FinancialStatementActivity.class,
                intent(FinancialStatementActivity.class));
        Dialog dialog = showExpireModes(activity, R.id.lv_asset);
        ListView modes = (ListView) dialog.findViewById(R.id.lv_expireMode);
        // Three modes are offered; row 0, the asset's current mode, shows the check mark.
        assertEquals(3, modes.getAdapter().getCount());
        View current = modes.getAdapter().getView(0, null, modes);
        assertEquals(View.VISIBLE, current.findViewById(R.id.iv_choice).getVisibility());

        // Choosing position 2 moves the check mark off row 0; committing must store expireMode "3"
        // on the server.
        modes.performItemClick(null, 2, 2);
        assertEquals(View.INVISIBLE, modes.getAdapter().getView(0, null, modes).findViewById(R.id.iv_choice).getVisibility());
        dialog.findViewById(R.id.btn_commitExpire).performClick();
        // Waits both for the server's change and for the dialog to close.
        idleUntil(() -> "3".equals(asset.expireMode) && !dialog.isShowing());
        // the list is asked for again and shows the new mode
        idleUntil(() -> {
            ListView assets = (ListView) activity.findViewById(R.id.lv_asset);
            View row = assets.getAdapter().getView(0, null, assets);
            return "本息续投".equals(((TextView) row.findViewById(R.id.tv_expireMode)).getText().toString());
        });
    }

    @Test
    public void aRefusedChangeKeepsTheDialogAndTellsWhy() {
        MyAssetsActivity activity = launch(MyAssetsActivity.class, intent(MyAssetsActivity.class));
        Dialog dialog = showExpireModes(activity, R.id.lv_profragment);
        // Setting status 2 after the dialog has opened makes the server refuse the change.
        asset.status = "2";
        ListView modes = (ListView) dialog.findViewById(R.id.lv_expireMode);
        modes.performItemClick(null, 1, 1);
        dialog.findViewById(R.id.btn_commitExpire).performClick();
        idleUntil(() -> "该资产不可修改到期方式".equals(ShadowToast.getTextOfLatestToast()));
        // The mode stays "1", and the dialog stays open so the user can choose again or cancel.
        assertEquals("1", asset.expireMode);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancelExpire).performClick();
        assertFalse(dialog.isShowing());
    }

    private static Intent debtsOf(String assetId) {
        // Both debt tests pass assetStatus "1"; only the asset id differs.
        return intent(DebtListActivity.class).putExtra("assetId", assetId).putExtra("assetStatus", "1");
    }

    @Test
    public void debtsAndTheAgreementAreShownAndDownloaded() {
        DebtListActivity activity = launch(DebtListActivity.class, debtsOf("A1"));
        // The two debts added to A1.
        idleUntil(() -> rows(activity, R.id.lv_debtList) == 2);
        ListView debts = (ListView) activity.findViewById(R.id.lv_debtList);
        ListView first = (ListView) debts.getAdapter().getView(0, null, debts).findViewById(R.id.lv_debtList_item);
        // Each debt row holds its own list of fields; item 2 shows remaining over total periods,
        // 3/6 for the first debt.
        View period = first.getAdapter().getView(2, null, first);
        assertEquals("3/6", ((TextView) period.findViewById(R.id.tv_content)).getText().toString());

        activity.findViewById(R.id.btn_lookAgreement).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewBaseActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement page is opened in WebViewBaseActivity with the asset id in its query.
        assertTrue(agreement.getStringExtra("url").endsWith("contractdetail.html?assetId=A1"));

        activity.findViewById(R.id.btn_downloadAgreement).performClick();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download goes through DownloadManager, and its one queued request must point at A1's
        // agreement PDF.
        idleUntil(() -> shadowOf(downloads).getRequestCount() == 1);
        android.database.Cursor download = downloads.query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        assertTrue(download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI)).endsWith("/agreement/A1.pdf"));
    }

    @Test
    public void anotherUsersAssetHasNoDebts() {
        // B9 is not in this user's holding, so the server answers with an error toast and the list
        // never gets an adapter.
        DebtListActivity activity = launch(DebtListActivity.class, debtsOf("B9"));
        idleUntil(() -> "资产不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((ListView) activity.findViewById(R.id.lv_debtList)).getAdapter());
    }

    @Test
    public void totalIncomeListsItsRowsAndLinksToTheAssets() {
        holding.incomes.add(ApiServer.map("incomeDate", "2026-05-01", "totalIncome", "150.00", "privdayIncome",
                "1.20", "totalBrokMoney", "35.50", "redbagMoney", "8.00", "principalIncome", "120.00"));
        TotalIncomActivity activity = launch(TotalIncomActivity.class, intent(TotalIncomActivity.class));
        idleUntil(() -> rows(activity, R.id.lv_TotalIncom) == 1);
        ListView incomes = (ListView) activity.findViewById(R.id.lv_TotalIncom);
        View row = incomes.getAdapter().getView(0, null, incomes);
        // The brokerage column shows the row's totalBrokMoney.
        assertEquals("35.50", ((TextView) row.findViewById(R.id.tv_BrokIncom)).getText().toString());
        // Tapping a row opens FinancialStatementActivity and finishes this screen.
        incomes.performItemClick(row, 0, 0);
        assertEquals(FinancialStatementActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
