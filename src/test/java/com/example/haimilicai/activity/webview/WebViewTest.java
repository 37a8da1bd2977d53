/*
 * Exercises the shared web page activity and its share variant against the stub server. The tests
 * open pages from the My tab, from an intent and from the about screen, then drive the WebView's
 * clients and the "android" JavaScript bridge by hand. Robolectric loads no real page, so titles,
 * errors and load finishes are fed in by calling the client callbacks directly. The shadow records
 * the loaded URL, reloads, go-back calls and started activities. Each test reads those records to
 * check the outcome.
 */
package com.example.haimilicai.activity.webview;

import static com.example.haimilicai.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.haimilicai.Apis;
import com.example.haimilicai.AppTests;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.MainActivity;
import com.example.haimilicai.activity.login.LoginActivity;
import com.example.haimilicai.activity.my.AboutHaimiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stub.api.ApiServer;

/** Web pages: the page at this server, its title, the JavaScript bridge, back, a failed load, sharing. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private ApiServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = AppTests.server();
        // Pages are expected under this base URL, so assertions compare against it plus a relative
        // page path.
        base = System.getProperty("haimilicai.server_url");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ShadowWebView web(WebViewBaseActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    private static String title(WebViewBaseActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_titlebar_title)).getText().toString();
    }

    @Test
    public void aPageFromTheMyTabLoadsHereAndItsBridgeWorks() {
        AppTests.logIn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the My tab, which holds the help center entry.
        main.switchFragmentToProList(3);
        main.findViewById(R.id.ll_help_center).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewBaseActivity.class.getName(), open.getComponent().getClassName());
        WebViewBaseActivity page = Robolectric.buildActivity(WebViewBaseActivity.class, open).setup().get();
        assertEquals(base + "webpage/v1/" + Apis.help_url, web(page).getLastLoadedUrl());
        // No title extra was passed, so the title bar takes whatever title the page reports
        // through the chrome client.
        web(page).getWebChromeClient().onReceivedTitle(null, "帮助中心");
        assertEquals("the page's own title, where none was given", "帮助中心", title(page));

        WebViewBaseActivity.WebAppInterface bridge =
                (WebViewBaseActivity.WebAppInterface) web(page).getJavascriptInterface("android");
        // A logged-in user's info handed to the page contains the mobile number used to log in.
        assertTrue(bridge.getUserInfo().contains(AppTests.MOBILE));
        bridge.intentLoginPage();
        // Bridge calls arrive off the main thread and post their work, so the test idles until the
        // start request shows up.
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.intentPages(base + "webpage/v1/faxian.html");
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(base + "webpage/v1/faxian.html", shadowOf(page).getNextStartedActivity().getStringExtra("url"));

        // With web history present, toBack steps back inside the WebView and leaves the activity
        // running.
        web(page).setCanGoBack(true);
        bridge.toBack();
        idleUntil(() -> web(page).getGoBackInvocations() == 1);
        assertFalse(page.isFinishing());
        // Without history the title bar back button finishes the activity instead.
        web(page).setCanGoBack(false);
        page.findViewById(R.id.tv_titlebar_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseRefreshReloads() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewBaseActivity.class)
                .putExtra("url", Apis.getH5Url(Apis.aboutHaimi_url)).putExtra("title", "了解海米");
        WebViewBaseActivity page = Robolectric.buildActivity(WebViewBaseActivity.class, open).setup().get();
        assertEquals("了解海米", title(page));
        // An error followed by the finish callback is the order a failed load produces; the error
        // view must survive the finish.
        web(page).getWebViewClient().onReceivedError(null, -2, "offline", null);
        web(page).getWebViewClient().onPageFinished(null, null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.activity_base_error).getVisibility());
        page.findViewById(R.id.activity_base_refresh).performClick();
        // Refresh reloads exactly once and hides the error view again.
        assertEquals(1, web(page).getReloadInvocations());
        assertEquals(View.GONE, page.findViewById(R.id.activity_base_error).getVisibility());
    }

    @Test
    public void aShareablePageSharesItsLinkAndAPageAsksToShareItsOwn() {
        AboutHaimiActivity from = Robolectric.buildActivity(AboutHaimiActivity.class).setup().get();
        // The first link is what gets shared; the page URL is what the WebView loads, and the last
        // argument becomes the share subject.
        from.showShareWebView(from, "http://share.example/p", Apis.getH5Url(Apis.redpackets_url), "红包", "领红包",
                null, "海米红包");
        ShareWebViewActivity page = Robolectric.buildActivity(ShareWebViewActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser from the application context, and the actual send intent rides
        // inside it as EXTRA_INTENT.
        Intent send = shadowOf(page.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("海米红包", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://share.example/p"));

        ((WebViewBaseActivity.WebAppInterface) web(page).getJavascriptInterface("android"))
                .toShare("邀请", "一起来", "", "http://share.example/invite");
        idleUntil(() -> shadowOf(page.getApplication()).peekNextStartedActivity() != null);
        send = shadowOf(page.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://share.example/invite"));

        // An empty share link means the page has nothing to share, so the share icon is hidden.
        from.showAgreementWebView(from, "", Apis.getH5Url(Apis.agreementRisk_url), "风险提示");
        ShareWebViewActivity agreement = Robolectric.buildActivity(ShareWebViewActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("no link, no share", View.GONE, agreement.findViewById(R.id.iv_share).getVisibility());
    }
}
