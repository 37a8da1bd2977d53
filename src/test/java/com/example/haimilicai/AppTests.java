package com.example.haimilicai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.utils.AccountManage;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.api.Accounts;
import stub.api.ApiServer;

/**
 * What the app's tests share: the API server replacement, a logged-in user, and waiting for
 * answers that arrive on the main thread.
 */
public final class AppTests {

    public static final String MOBILE = "13800138000";
    public static final String PASSWORD = "abc12345";

    private AppTests() {
    }

    /** A running server the app is pointed at; stop it after the test. */
    public static ApiServer server() throws Exception {
        ApiServer server = new ApiServer();
        server.start();
        return server;
    }

    /** The user as the server and the app keep it after a log in and a new start. */
    public static Accounts.User logIn(ApiServer server) {
        Accounts.User user = server.accounts.add(MOBILE, PASSWORD);
        AccountInfo info = new AccountInfo();
        info.setMobile(MOBILE);
        info.setToken(server.accounts.logIn(user));
        AccountManage.saveUserData(MOBILE, info);
        RuntimeEnvironment.getApplication().onCreate(); // the app starts again, with the kept login
        return user;
    }

    /** Runs the main thread until the condition holds (answers come from the server's thread). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
