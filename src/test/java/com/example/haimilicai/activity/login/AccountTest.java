/*
 * Tests the account screens (login, registration, password recovery, trade-password setup and
 * password change), plus the device id and per-user settings, each against a new ApiServer. open
 * builds a screen, type fills its fields, and submit clicks a button and waits until a toast shows
 * or the screen finishes; that is how each server round trip is observed. The server's records
 * (users, sent SMS codes, stored passwords) are read straight from server.accounts to check what
 * the app sent. Checks that must fail before any request is made use a plain performClick, because
 * there is no server answer to wait for.
 */
package com.example.haimilicai.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.haimilicai.Apis;
import com.example.haimilicai.AppTests;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.PhoneUtils;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import stub.api.Accounts;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = AppTests.server();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * startup requests have gone out before the test types.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks and waits for the server's answer: a toast, or the screen closing. */
    private static void submit(Activity screen, int id) {
        // Clearing toasts first keeps an older toast from ending the wait at once.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        AppTests.idleUntil(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void logInKeepsTheAccountAndAWrongPasswordShowsTheServersMessage() throws Exception {
        // add returns the server's record of the user, whose token the app must store after a
        // successful login.
        Accounts.User user = server.accounts.add(AppTests.MOBILE, AppTests.PASSWORD);
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.ed_login_phone, AppTests.MOBILE);
        type(login, R.id.ed_login_pwd, "wrong-pass");
        submit(login, R.id.btn_login);
        // The toast carries the server's own message text.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountManage.isLogined());

        type(login, R.id.ed_login_pwd, AppTests.PASSWORD);
        submit(login, R.id.btn_login);
        assertTrue(login.isFinishing());
        assertTrue(AccountManage.isLogined());
        assertEquals(user.token, AccountManage.getUserData(login).getToken());
        // the password went encrypted with the public key; its private key is the server's alone
        assertFalse(Arrays.asList(login.getAssets().list("")).contains(Constants.privateKeyFileName));
    }

    @Test
    public void aDeviceWithoutWifiOrSimIsKnownByItsKeptRandomId() {
        Context app = RuntimeEnvironment.getApplication();
        // A WifiInfo with a null MAC address leaves no hardware id, so getDeviceId must match the
        // UUID that PhoneUtils keeps.
        WifiInfo noWifi = ShadowWifiInfo.newInstance();
        shadowOf(noWifi).setMacAddress(null);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(noWifi);
        assertEquals(PhoneUtils.getUUID(app), PhoneUtils.getDeviceId());
    }

    @Test
    public void aLongSettingIsKeptAsALong() {
        AppTests.logIn(server);
        // 1765000000123 is beyond int range; the getLong below only returns it if put stored it as
        // a long.
        assertTrue(AccountManage.put("lastLogin", 1765000000123L));
        // The preferences file is named after the current user code, so the setting belongs to the
        // logged-in user.
        assertEquals(1765000000123L, RuntimeEnvironment.getApplication()
                .getSharedPreferences(AccountManage.getCurrentUserCode(), Context.MODE_PRIVATE).getLong("lastLogin", 0));
    }

    @Test
    public void aBadPhoneIsRefusedBeforeAnythingIsSent() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // A five-digit phone fails the local check; server.requests staying at 0 shows nothing was
        // sent.
        type(login, R.id.ed_login_phone, "12345");
        type(login, R.id.ed_login_pwd, AppTests.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.phone_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests);
    }

    @Test
    public void registerWithTheSmsCodeTheServerSent() {
        // The banner's image URL is empty; only its jump URL is checked.
        server.products.banners.add(ApiServer.map("bannerImgUrl", "", "bannerJumpUrl", "http://h5/r.html"));
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        // Clicks again on each check until an activity starts, because the banner request may
        // still be on its way.
        AppTests.idleUntil(() -> {
            register.findViewById(R.id.iv_register_banner).performClick(); // does nothing until the banner is in
            return shadowOf(register).peekNextStartedActivity() != null;
        });
        assertEquals("http://h5/r.html", shadowOf(register).getNextStartedActivity().getStringExtra("url"));
        type(register, R.id.ed_register_phone, "13900001111");
        // Asking for a code makes the server keep it under the phone number in accounts.codes.
        submit(register, R.id.tv_toGetVerification_Code);
        TextView getCode = (TextView) register.findViewById(R.id.tv_toGetVerification_Code);
        assertFalse("the button counts down", getCode.isEnabled());
        type(register, R.id.ed_pwd, "secret12");

        // Chooses a code that differs from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        type(register, R.id.ed_verification_code, "000000".equals(server.accounts.codes.get("13900001111")) ? "111111" : "000000");
        submit(register, R.id.btn_register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        type(register, R.id.ed_verification_code, server.accounts.codes.get("13900001111"));
        submit(register, R.id.btn_register);
        assertTrue(register.isFinishing());
        assertTrue(AccountManage.isLogined());
    }

    @Test
    public void recoverTheLoginPasswordRefusesUnequalPasswords() {
        Accounts.User user = server.accounts.add(AppTests.MOBILE, AppTests.PASSWORD);
        RecoverLoginPwdActivity recover = open(RecoverLoginPwdActivity.class, new Intent());
        type(recover, R.id.ed_phone_recoverLoginPwd, AppTests.MOBILE);
        submit(recover, R.id.tv_toGetVerification_Code);
        type(recover, R.id.ed_Verification_Code, server.accounts.codes.get(AppTests.MOBILE));
        type(recover, R.id.ed_pwd_first, "newpass1");
        type(recover, R.id.ed_pwd_two, "newpass2");
        // The two passwords differ, so the refusal happens locally and the click is not awaited
        // with submit.
        recover.findViewById(R.id.btn_confirmToRecover).performClick();
        assertEquals(recover.getString(R.string.pwd_not_same), ShadowToast.getTextOfLatestToast());

        type(recover, R.id.ed_pwd_two, "newpass1");
        submit(recover, R.id.btn_confirmToRecover);
        assertTrue(recover.isFinishing());
        // The server's record now shows the new password, so the reset reached it.
        assertEquals("newpass1", user.loginPassword);
    }

    @Test
    public void setTheTradePasswordThenChangeTheLoginPasswordFromThePasswordMenu() {
        Accounts.User user = AppTests.logIn(server);
        SetupTransactionPwdActivity setup = open(SetupTransactionPwdActivity.class, new Intent());
        // Five digits are refused with trade_pwd_wrong; the six-digit pair below is accepted and
        // stored on the server.
        type(setup, R.id.ed_setTransPwdFirst, "12345");
        type(setup, R.id.ed_setTransPwdTwo, "12345");
        setup.findViewById(R.id.btn_confirm_setuptranspwd).performClick();
        assertEquals(setup.getString(R.string.trade_pwd_wrong), ShadowToast.getTextOfLatestToast());
        type(setup, R.id.ed_setTransPwdFirst, "123456");
        type(setup, R.id.ed_setTransPwdTwo, "123456");
        submit(setup, R.id.btn_confirm_setuptranspwd);
        assertEquals("123456", user.tradePassword);

        // The flag extra chooses which password ModifypasswordActivity changes;
        // Apis.modifyLoginPwd picks the login password.
        Intent modifyLogin = new Intent().putExtra("flag", Apis.modifyLoginPwd);
        ModifypasswordActivity modify = open(ModifypasswordActivity.class, modifyLogin);
        type(modify, R.id.ed_oldPwd, "not-the-old");
        type(modify, R.id.ed_newPwdFirst, "changed1");
        type(modify, R.id.ed_newPwdTwo, "changed1");
        submit(modify, R.id.btn_confirmModifyPwd);
        // The server refuses a wrong old password, and its message is shown as the toast.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.ed_oldPwd, AppTests.PASSWORD);
        submit(modify, R.id.btn_confirmModifyPwd);
        assertTrue(modify.isFinishing());
        assertEquals("changed1", user.loginPassword);
    }
}
