/*
 * Drives MainActivity under Robolectric against an ApiServer that is created before each test and
 * stopped after it. The tests cover tab switching, leaving with the back key, an expired session
 * and the version-update dialog. Each test sets up server.products or the login first and then
 * calls launch, because launch builds the activity and waits until the server has seen at least
 * three requests. Dialog checks go through versionDialog, which picks the showing MyDialog out of
 * every dialog Robolectric recorded. findButton and clickButton press a dialog button by its
 * label, and other test classes reuse them.
 */
package com.example.haimilicai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RadioButton;

import com.example.haimilicai.AppTests;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.login.LoginActivity;
import com.example.haimilicai.customview.dialog.MyDialog;
import com.example.haimilicai.customview.viewpager.MainViewPager;
import com.example.haimilicai.utils.AccountManage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A new instance is made for each test in start; tests change its products, accounts and files
     * before launching, so the activity reads the changed data.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = AppTests.server();
    }

    @After
    public void stop() {
        server.stop();
    }

    private MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Treats three requests as the point where the startup calls have gone out; asserting
        // before then would race the server's answers.
        AppTests.idleUntil(() -> server.requests >= 3);
        return main;
    }

    @Test
    public void tabsSwitchTheFourPagesAndBackTwiceLeaves() {
        MainActivity main = launch();
        MainViewPager pager = (MainViewPager) main.findViewById(R.id.activity_main_viewpager);
        // Four pages, one per radio button; the pager starts on page 0.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        ((RadioButton) main.findViewById(R.id.main_radio_4)).performClick();
        assertEquals(3, pager.getCurrentItem());
        // switchFragmentToProList moves the pager and also checks the matching radio button, so
        // index 1 must leave main_radio_2 checked.
        main.switchFragmentToProList(1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.main_radio_2)).isChecked());
        assertFalse("tabs are switched by the radio buttons only", pager.isCanScroll());

        // The same ACTION_DOWN event is sent twice: after the first press the activity is still
        // running, and only the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void anExpiredSessionLogsOutAndOpensTheLogin() {
        // The token the app holds is unknown to the server, so the startup calls are refused and
        // the account is expected to be cleared, with LoginActivity started.
        AppTests.logIn(server).token = "expired on the server";
        MainActivity main = launch();
        AppTests.idleUntil(() -> !AccountManage.isLogined());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionBringsTheUpdateDialogWhoseDownloadFiresTheInstall() throws Exception {
        // versionCode 2 is above the app's version, so the server offers an update; the apk is
        // 20000 zero bytes, so its size can be checked after the download.
        server.products.versionCode = 2;
        server.products.versionName = "2.0";
        server.products.downloadUrl = server.file("haimi-2.0.apk", new byte[20000]);
        new File(Constants.DOWNLOADPath).mkdirs();
        // Registers free blocks for the download folder so the space check passes; the next test
        // leaves this out and the download fails.
        ShadowStatFs.registerStats(new File(Constants.DOWNLOADPath), 1000, 1000, 1000);
        MainActivity main = launch();
        Dialog dialog = versionDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        clickButton(dialog, main.getString(R.string.version_update));
        // The install intent is started from the application, so the application's shadow is
        // polled rather than the activity's.
        AppTests.idleUntil(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Constants.apkDataType, install.getType());
        // The file behind the intent's data URI must hold all 20000 bytes.
        assertEquals(20000, new File(install.getData().getPath()).length());
    }

    @Test
    public void aDownloadWithNoRoomFailsWithANotification() throws Exception {
        server.products.versionCode = 2;
        // No StatFs stats are registered for the download folder here, so the download finds no
        // room.
        server.products.downloadUrl = server.file("haimi-2.0.apk", new byte[20000]);
        MainActivity main = launch();
        clickButton(versionDialog(), main.getString(R.string.version_update));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Checks that the list is not empty before calling get(0), then waits for the first
        // notification to carry the download_failed text.
        AppTests.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty() && main.getString(
                R.string.download_failed).equals(shadowOf(shadowOf(notifications).getAllNotifications().get(0))
                .getContentText().toString()));
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCompulsoryUpdateCannotBeDismissed() throws Exception {
        server.products.versionCode = 2;
        // A compulsory update must offer no later button and must ignore back.
        server.products.compulsory = true;
        MainActivity main = launch();
        Dialog dialog = versionDialog();
        assertNull("no later button", findButton(dialog, main.getString(R.string.version_later)));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theSameVersionBringsNoDialog() {
        launch();
        // The server's default version matches the app, so no MyDialog may be showing.
        assertNull(versionDialog());
    }

    /** The update dialog, where one shows (the loading dialogs come and go beside it). */
    private static Dialog versionDialog() {
        // Walks the shown dialogs in order and returns the first MyDialog that is still showing;
        // loading dialogs and dismissed dialogs are skipped, and null means there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MyDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    public static Button findButton(Dialog dialog, String text) {
        // Searches from the decor view, because dialog buttons sit inside nested layouts.
        return findButton((android.view.ViewGroup) dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search: a Button whose text equals the label exactly is returned at once;
     * otherwise each child group is searched in order and its first hit returned; null when no
     * button matches.
     */
    private static Button findButton(android.view.ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof Button && text.equals(((Button) child).getText().toString())) {
                return (Button) child;
            }
            if (child instanceof android.view.ViewGroup) {
                Button found = findButton((android.view.ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void clickButton(Dialog dialog, String text) {
        // When no button carries the label this throws NullPointerException, which fails the
        // calling test here.
        findButton(dialog, text).performClick();
    }
}
