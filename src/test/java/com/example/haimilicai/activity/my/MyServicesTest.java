/*
 * Tests the screens reached from the My tab (messages, about and update, feedback, invite,
 * identity check) for a user logged in during setUp. fromMyTab starts MainActivity, moves to page
 * 3, waits for the user name and clicks a row, then returns the intent that row fired. launch
 * checks that the intent targets the expected class before building the activity, so each test
 * also covers its navigation. toastAfter runs an action and returns the text of the next toast,
 * which is how refusals are read. The update tests reuse MainActivityTest.clickButton to press the
 * dialog's update button.
 */
package com.example.haimilicai.activity.my;

import static com.example.haimilicai.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.haimilicai.AppTests;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.MainActivity;
import com.example.haimilicai.activity.MainActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.api.Accounts;
import stub.api.ApiServer;

/** The My tab's messages, about and update, feedback, invite and identity screens. */
@RunWith(RobolectricTestRunner.class)
public class MyServicesTest {

    /**
     * An 18-character number ending in X; the identity test also tries the same first 17 digits
     * with a final 1, which the screen must refuse without a request.
     */
    private static final String ID = "11010519491231002X";

    private ApiServer server;
    private Accounts.User user;

    @Before
    public void setUp() throws Exception {
        server = AppTests.server();
        user = AppTests.logIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The intent the My tab's row fires, once the account has been read. */
    private Intent fromMyTab(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchFragmentToProList(3);
        // Waiting for the name makes sure the account has been read before the row is clicked.
        idleUntil(() -> ((TextView) main.findViewById(R.id.tv_userName)).getText().length() > 0);
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String toastAfter(Runnable action) {
        // Compares toast counts instead of resetting, so a toast with the same text as an earlier
        // one still counts.
        int shown = ShadowToast.shownToastCount();
        action.run();
        idleUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesListTheUsersMessagesAndATapOpensItsDetail() {
        server.messages.add(AppTests.MOBILE, "到账通知", "您的收益已到账");
        // add returns the new message's id, which the detail intent must carry.
        String id = server.messages.add(AppTests.MOBILE, "活动", "新手专享加息");
        MyNewsListActivity list = launch(MyNewsListActivity.class, fromMyTab(R.id.ll_my_news));
        ListView listView = (ListView) list.findViewById(R.id.lv_mymessagelist);
        idleUntil(() -> listView.getAdapter() != null);
        assertEquals(2, listView.getAdapter().getCount());
        // Row 1 is the second message added.
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("新手专享加息", ((TextView) row.findViewById(R.id.tv_infoContent)).getText().toString());

        listView.performItemClick(row, 1, 1);
        Intent open = next(list);
        assertEquals(id, open.getStringExtra("id"));
        MyNewsDetailActivity detail = launch(MyNewsDetailActivity.class, open);
        idleUntil(() -> text(detail, R.id.tv_infoContent).length() > 0);
        assertEquals("活动", text(detail, R.id.tv_infoTitle));
        assertEquals("新手专享加息", text(detail, R.id.tv_infoContent));
        // Opening the detail marks that message as read on the server.
        assertEquals("1", server.messages.messages.get(AppTests.MOBILE).get(1).get("infoLookFlag"));

        // A copy of the intent with an unknown id must bring the server's refusal toast.
        String refused = toastAfter(() -> launch(MyNewsDetailActivity.class,
                new Intent(open).putExtra("id", "999")));
        assertEquals("消息不存在", refused);
    }

    @Test
    public void feedbackFromTheAboutScreenIsSentAndAnEmptyOneRefused() {
        AboutHaimiActivity about = launch(AboutHaimiActivity.class, fromMyTab(R.id.ll_about_haimi));
        assertEquals("当前版本 V1.0", text(about, R.id.tv_versionNameBottom));
        about.findViewById(R.id.rl_feedback).performClick();
        FeedBackActivity feedback = launch(FeedBackActivity.class, next(about));

        // Comparing the request count before and after shows the empty feedback is refused
        // locally.
        int requests = server.requests;
        assertEquals(feedback.getString(R.string.feedback_empty),
                toastAfter(() -> feedback.findViewById(R.id.tv_feedback_save).performClick()));
        assertEquals(requests, server.requests);

        EditText content = (EditText) feedback.findViewById(R.id.ed_feedback_content);
        // 250 characters are typed but the field keeps only 200, and exactly 200 reach the server
        // along with the user's mobile.
        content.setText(new String(new char[250]).replace('\0', '好'));
        assertEquals("the text is held to its word count", 200, content.length());
        feedback.findViewById(R.id.tv_feedback_save).performClick();
        idleUntil(feedback::isFinishing);
        assertEquals(AppTests.MOBILE, server.messages.feedback.get(0)[0]);
        assertEquals(200, server.messages.feedback.get(0)[1].length());
    }

    @Test
    public void aboutChecksTheVersionAndDownloadsTheUpdateOnceStorageIsGranted() throws Exception {
        AboutHaimiActivity about = launch(AboutHaimiActivity.class, fromMyTab(R.id.ll_about_haimi));
        // With the server's default version the check reports that the app is up to date.
        assertEquals(about.getString(R.string.about_latest),
                toastAfter(() -> about.findViewById(R.id.rl_checkforupdate).performClick()));

        server.products.versionCode = 2;
        server.products.versionName = "2.0";
        server.products.downloadUrl = server.file("haimi-2.0.apk", new byte[20000]);
        new File(Constants.DOWNLOADPath).mkdirs();
        // Free blocks are registered for the download folder so the space check passes.
        ShadowStatFs.registerStats(new File(Constants.DOWNLOADPath), 1000, 1000, 1000);
        about.findViewById(R.id.rl_checkforupdate).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.example.haimilicai.customview.dialog.MyDialog);
        MainActivityTest.clickButton(ShadowDialog.getLatestDialog(), about.getString(R.string.version_update));

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The update click first asks for external storage; the test grants it and delivers the
        // result itself.
        assertEquals(storage[0], shadowOf(about).getLastRequestedPermission().requestedPermissions[0]);
        Application app = about.getApplication();
        shadowOf(app).grantPermissions(storage);
        about.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent[] install = new Intent[1];
        // Other activities may start first, so only an intent with action VIEW is kept; the
        // one-element array lets the lambda hold the match.
        idleUntil(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            install[0] = started != null && Intent.ACTION_VIEW.equals(started.getAction()) ? started : install[0];
            return install[0] != null;
        });
        assertEquals(Constants.apkDataType, install[0].getType());
        assertEquals(20000, new File(install[0].getData().getPath()).length());
    }

    @Test
    public void aDownloadWithNoRoomIsToldOnTheAboutScreen() {
        server.products.versionCode = 2;
        server.products.downloadUrl = server.file("haimi-2.0.apk", new byte[20000]);
        AboutHaimiActivity about = launch(AboutHaimiActivity.class, fromMyTab(R.id.ll_about_haimi));
        // Storage is granted up front but no StatFs stats are registered, so the download fails
        // for lack of room.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        about.findViewById(R.id.rl_checkforupdate).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.example.haimilicai.customview.dialog.MyDialog);
        assertEquals(about.getString(R.string.download_failed), toastAfter(() -> MainActivityTest.clickButton(
                ShadowDialog.getLatestDialog(), about.getString(R.string.version_update))));
        assertNull(shadowOf(about.getApplication()).getNextStartedActivity());
    }

    @Test
    public void inviteShowsTheUsersCodeAndSharesItsLink() {
        InviteFriendsActivity invite = launch(InviteFriendsActivity.class, fromMyTab(R.id.ll_invite_friends));
        idleUntil(() -> text(invite, R.id.tv_inviteCode).length() > 0);
        String link = text(invite, R.id.tv_inviteUrl);
        assertTrue(link, link.endsWith("invitefriend.html?inviteCode=" + text(invite, R.id.tv_inviteCode)));

        invite.findViewById(R.id.btn_share).performClick();
        // Sharing starts a chooser that wraps a send intent whose text contains the invite link.
        Intent chooser = shadowOf(invite.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(link));
    }

    @Test
    public void identityIsCheckedSentAndShownOnTheInfoScreen() {
        ToAuthenticationActivity to = launch(ToAuthenticationActivity.class, fromMyTab(R.id.ll_authenticationinfo));
        EditText name = (EditText) to.findViewById(R.id.ed_userName);
        EditText idNumber = (EditText) to.findViewById(R.id.ed_idNumber);
        name.setText("张三");
        // With a name but no number, the click is refused with idnumber_null.
        assertEquals(to.getString(R.string.idnumber_null),
                toastAfter(() -> to.findViewById(R.id.btn_toAuthen).performClick()));
        int requests = server.requests;
        idNumber.setText("110105194912310021");
        to.findViewById(R.id.btn_toAuthen).performClick();
        // The condition already holds; the call lets queued work run before the request count is
        // compared.
        idleUntil(() -> true);
        assertEquals("a wrong check digit is not sent", requests, server.requests);

        idNumber.setText(ID);
        to.findViewById(R.id.btn_toAuthen).performClick();
        // A passing check stores the name and the id number on the server and opens
        // FaceRecognitionActivity.
        idleUntil(() -> shadowOf(to).peekNextStartedActivity() != null);
        assertEquals("张三", user.realName);
        assertEquals(ID, user.idCard);
        FaceRecognitionActivity face = launch(FaceRecognitionActivity.class, next(to));
        face.findViewById(R.id.btn_face_done).performClick();
        // After the face step the info screen shows the verified block and hides the not-certified
        // one.
        AuthenticationInfoActivity info = launch(AuthenticationInfoActivity.class, next(face));
        idleUntil(() -> text(info, R.id.tv_idnum).length() > 0);
        assertEquals("张三", text(info, R.id.tv_name));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_already_idInfo).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.rl_not_certified).getVisibility());

        // A second account holds the id number about to be sent and the first user's is cleared,
        // so the refusal comes from the number being taken.
        Accounts.User other = server.accounts.add("13900139000", "abc12345");
        server.accounts.logIn(other);
        other.idCard = "440301199001011234";
        user.idCard = null;
        idNumber.setText(other.idCard);
        assertEquals("该身份证号已被认证", toastAfter(() -> to.findViewById(R.id.btn_toAuthen).performClick()));
        assertNull(shadowOf(to).getNextStartedActivity());
    }

    @Test
    public void theInfoScreenOffersTheCheckToAnUnverifiedUser() {
        // A user without a verified identity sees the not-certified block, whose button opens
        // ToAuthenticationActivity.
        AuthenticationInfoActivity info = launch(AuthenticationInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationInfoActivity.class));
        idleUntil(() -> info.findViewById(R.id.rl_not_certified).getVisibility() == View.VISIBLE);
        info.findViewById(R.id.btn_to_authentication).performClick();
        assertEquals(ToAuthenticationActivity.class.getName(), next(info).getComponent().getClassName());
    }
}
