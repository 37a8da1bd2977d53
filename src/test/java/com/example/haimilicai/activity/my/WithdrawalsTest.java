/*
 * Checks the withdrawal screen under Robolectric against a stub server that holds a 5000 balance
 * and a known trade password. The tests cover the figures the screen loads, its local checks on
 * amount and password, the server's refusal of a wrong password, and the move to the success
 * screen. Each test opens the screen through open() or its own build and waits with idleUntil for
 * loaded text, since the screen fills in asynchronously. confirm() tells whether the confirm
 * button opened a password dialog by comparing the latest dialog before and after the click.
 */
package com.example.haimilicai.activity.my;

import static com.example.haimilicai.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.haimilicai.AppTests;
import com.example.haimilicai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.api.Accounts;
import stub.api.ApiServer;
import stub.api.Assets;

/** Withdrawing: the page's figures, the amount and trade-password checks, confirm, the success screen. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalsTest {

    private ApiServer server;
    /**
     * The stub's record of the user's money: set before the screen opens, and read after a
     * withdrawal to see what the server applied.
     */
    private Assets.Holding holding;
    private WithdrawalsActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTests.server();
        Accounts.User user = AppTests.logIn(server);
        // Set on the stub account, so the dialog accepts "123456" and rejects "654321".
        user.tradePassword = "123456";
        holding = server.assets.of(user);
        holding.balance = 5000;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(WithdrawalsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class)).setup().get();
        // A default holding shows 3 withdrawals left, so this text marks the point where the
        // screen's answer has been applied.
        idleUntil(() -> "3".equals(text(R.id.tv_cashTimes)));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the amount, confirms it, and gives the trade-password dialog if one opened. */
    private Dialog confirm(String amount) {
        // Taken before the click, so a dialog left from an earlier confirm is not returned as new;
        // null means the screen refused before asking for the password.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) activity.findViewById(R.id.ed_withdrawMoney)).setText(amount);
        activity.findViewById(R.id.btn_confirm_cash).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == before ? null : dialog;
    }

    private static void enterPassword(Dialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.ed_tradePwd)).setText(password);
        dialog.findViewById(R.id.btn_confirm_cash).performClick();
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsTheSuccessScreen() {
        open();
        // The amount starts at the whole balance, and the card number shows in groups of four.
        assertEquals("5000.00", text(R.id.ed_withdrawMoney));
        assertEquals("6225 8801 2345 6789", text(R.id.tv_bankCardNumber));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog is gone

        Dialog dialog = confirm("1000");
        enterPassword(dialog, "123456");
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // 5000 - 1000 leaves 4000, and one of the three withdrawals for the month is used up,
        // leaving 2.
        assertEquals(4000, holding.balance, 0.001);
        assertEquals(2, holding.cashTimes);
        assertFalse(dialog.isShowing());
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalsSuccessActivity.class.getName(), success.getComponent().getClassName());

        WithdrawalsSuccessActivity done = Robolectric.buildActivity(WithdrawalsSuccessActivity.class, success)
                .setup().get();
        done.findViewById(R.id.btn_confirm_withdrawSuccess).performClick();
        assertTrue(done.isFinishing());
        // back on the page, the sum withdrawn this month
        activity = Robolectric.buildActivity(WithdrawalsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class)).setup().get();
        // A new screen reads the month's withdrawn total back from the server.
        idleUntil(() -> "1000.00".equals(text(R.id.tv_onemonethMoney)));
    }

    @Test
    public void theTradePasswordMustBeSixCharactersAndRight() {
        open();
        Dialog dialog = confirm("1000");
        EditText password = (EditText) dialog.findViewById(R.id.ed_tradePwd);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.btn_confirm_cash)).getText().toString());
        // A too-short password and an empty one are each refused by the dialog with a different
        // resource string.
        enterPassword(dialog, "123");
        assertEquals(activity.getString(R.string.withdraw_pwd_warning), ShadowToast.getTextOfLatestToast());
        enterPassword(dialog, "");
        assertEquals(activity.getString(R.string.withdraw_tradepwd), ShadowToast.getTextOfLatestToast());

        enterPassword(dialog, "654321");
        // A six-character wrong password reaches the server, whose refusal leaves the balance
        // unchanged and the dialog open.
        idleUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5000, holding.balance, 0.001);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancCelCash).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAmountIsCheckedBeforeThePasswordIsAsked() {
        open();
        // more than the balance is cut back to it
        ((EditText) activity.findViewById(R.id.ed_withdrawMoney)).setText("9000");
        // An amount above the balance is replaced by it, written as "5000.0" rather than the
        // two-decimal form the screen loads with, and the tip becomes visible.
        assertEquals("5000.0", text(R.id.ed_withdrawMoney));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_tips1).getVisibility());

        // Zero and empty amounts are refused with toasts and open no dialog.
        assertNull(confirm("0"));
        assertEquals("提现金额为0", ShadowToast.getTextOfLatestToast());
        assertNull(confirm(""));
        assertEquals(activity.getString(R.string.withdraw_money_null), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.toggleBtn).performClick(); // the switch with no amount
        assertEquals("提现金额为0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noWithdrawalsLeftThisMonth() {
        // With no withdrawals left, the screen puts 0 in the amount field, which the wait below
        // detects.
        holding.cashTimes = 0;
        activity = Robolectric.buildActivity(WithdrawalsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class)).setup().get();
        idleUntil(() -> "0".equals(text(R.id.ed_withdrawMoney)));
        // Even a typed amount is then refused before any password is asked.
        assertNull(confirm("100"));
        assertTrue(ShadowToast.showedToast("本月提现次数已用尽，请更改提现时间"));
    }
}
