/*
 * Tests the My tab of the main activity against the stub server, first logged out and then logged
 * in. Logged-in tests log a user in, seed the server's holdings or account first, then open the
 * tab and wait for the async figures to arrive. The tests follow clicks into other screens or
 * bottom dialogs and check the started intents. Logout is checked on the app side and on the stub
 * server side.
 */
package com.example.haimilicai.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.haimilicai.Apis;
import com.example.haimilicai.AppTests;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.MainActivity;
import com.example.haimilicai.activity.login.LoginActivity;
import com.example.haimilicai.activity.login.ModifypasswordActivity;
import com.example.haimilicai.activity.login.SetupTransactionPwdActivity;
import com.example.haimilicai.activity.my.MyAssetsActivity;
import com.example.haimilicai.activity.my.PerformanceQueryActivity;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.BottomSslideDialog;
import com.example.haimilicai.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stub.api.Accounts;
import stub.api.ApiServer;
import stub.api.Assets;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = AppTests.server();
    }

    @After
    public void stop() {
        server.stop();
    }

    private MainActivity openMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the My tab; every test reaches it the same way.
        main.switchFragmentToProList(3);
        return main;
    }

    private String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutItOffersLogInAndRegisterAndSendsAccountLinksToTheLogin() {
        MainActivity main = openMyTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_unlogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_logout).getVisibility());
        // Account links need a login, so a logged-out click is sent to the login screen instead.
        main.findViewById(R.id.ll_withdrawals).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInItShowsTheFiguresOfTheAssetsHeldAsMyAssetsDoesAndLinksToItsScreens() {
        Accounts.User user = AppTests.logIn(server);
        Assets.Holding holding = server.assets.of(user);
        // One held asset of 29000 at rate "6.5" earning 120, plus a 500.5 balance: the expected
        // total 29500.50 is 29000 plus 500.5.
        Assets.Asset asset = new Assets.Asset("A1", "海米稳盈 3个月", 29000, "6.5");
        asset.income = 120;
        holding.assets.add(asset);
        holding.balance = 500.5;
        // Subtracting 86400000 ms, one day, dates the income entry yesterday, so its 5.20 shows as
        // yesterday's income.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        holding.incomes.add(ApiServer.map("incomeDate", yesterday, "totalIncome", "5.20"));
        // The account's orgId is copied into Constants.orgId once the tab loads the user, as
        // checked below.
        user.orgId = "9";
        MainActivity main = openMyTab();
        // Figures arrive asynchronously, so the test waits on the total before reading the other
        // values.
        AppTests.idleUntil(() -> text(main, R.id.tv_totalAsset).equals("29500.50"));
        assertEquals("120.00", text(main, R.id.tv_totalIncome));
        assertEquals("5.20", text(main, R.id.tv_yesterdayIncome));
        assertEquals("29000.00", text(main, R.id.tv_stillCapital));
        assertEquals(View.GONE, main.findViewById(R.id.rl_unlogin).getVisibility());
        assertEquals(AppTests.MOBILE, text(main, R.id.tv_userName));
        assertEquals("9", Constants.orgId);
        main.findViewById(R.id.tv_totalAsset).performClick();
        // The assets screen must show the same 29500.50 total as the tab.
        MyAssetsActivity assets = Robolectric.buildActivity(MyAssetsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView total = (TextView) assets.findViewById(R.id.tv_totalAsset);
        AppTests.idleUntil(() -> total.getText().toString().equals("29500.50"));
        main.findViewById(R.id.ll_performancequery).performClick();
        assertEquals(PerformanceQueryActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePasswordMenuOpensTheScreenForEachPassword() {
        Accounts.User user = AppTests.logIn(server);
        MainActivity main = openMyTab();
        AppTests.idleUntil(() -> text(main, R.id.tv_userName).length() > 0);
        main.findViewById(R.id.ll_pwdManagement).performClick();
        LinearLayout items = (LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_bottom_dialog_items);
        // In the password menu, item 1 sets up the trade password and item 0 changes the login
        // password.
        assertEquals(main.getString(R.string.pwd_setup_trade), ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        assertEquals(SetupTransactionPwdActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The menu is opened again to pick item 0 from a fresh dialog.
        main.findViewById(R.id.ll_pwdManagement).performClick();
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_bottom_dialog_items)).getChildAt(0).performClick();
        android.content.Intent modify = shadowOf(main).getNextStartedActivity();
        assertEquals(ModifypasswordActivity.class.getName(), modify.getComponent().getClassName());
        // The change-password screen is told by its flag extra which password it edits.
        assertEquals(Apis.modifyLoginPwd, modify.getStringExtra("flag"));
    }

    @Test
    public void logOutAsksFirstThenClearsTheAccountOnBothSides() {
        Accounts.User user = AppTests.logIn(server);
        MainActivity main = openMyTab();
        AppTests.idleUntil(() -> text(main, R.id.tv_userName).length() > 0);
        // Logout only asks first; nothing is cleared until the confirm button in the dialog is
        // clicked.
        main.findViewById(R.id.btn_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The button is found by its text through the helper in MainActivityTest.
        com.example.haimilicai.activity.MainActivityTest.clickButton(confirm, main.getString(R.string.confirm));
        AppTests.idleUntil(() -> !AccountManage.isLogined());
        // Logging out also clears the token on the stub server's user, not just the local login
        // state.
        assertNull(user.token);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_unlogin).getVisibility());
        // The confirm dialog is dismissed and the tab is back to its logged-out view.
        assertFalse(confirm.isShowing());
    }
}
