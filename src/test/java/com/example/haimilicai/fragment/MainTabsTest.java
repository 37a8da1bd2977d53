/*
 * Drives the main activity's tabs against a stub server preloaded with two banners. Setup waits
 * until the product list and the home page's recommended product have both loaded. The tests then
 * cover banner auto-advance and click-through, opening the scroll detail from the home buy button
 * and from a list row, and the discover page's JavaScript bridge. Timing is controlled by idling
 * the main looper, either for the banner delay or until queued work is done.
 */
package com.example.haimilicai.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.haimilicai.AppTests;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.MainActivity;
import com.example.haimilicai.activity.product.ProductDetailsActivityScroll;
import com.example.haimilicai.activity.webview.WebViewBaseActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private ApiServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = AppTests.server();
        // Empty image URLs keep the banners free of real image loads; only the jump URLs and
        // titles matter here.
        server.products.banners.add(ApiServer.map("bannerImgUrl", "", "bannerJumpUrl", "http://h5/a.html", "bannerTitle", "a"));
        server.products.banners.add(ApiServer.map("bannerImgUrl", "", "bannerJumpUrl", "http://h5/b.html", "bannerTitle", "b"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView products = (ListView) main.findViewById(R.id.lv_product_list);
        // The list adapter and the recommended product load from separate requests, so setup waits
        // for both.
        AppTests.idleUntil(() -> products.getAdapter() != null
                && ((TextView) main.findViewById(R.id.tv_productTitle)).length() > 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeShowsTheRecommendedProductAndBannersThatAdvanceAndOpenTheirPage() {
        assertEquals("海米稳盈 3个月", ((TextView) main.findViewById(R.id.tv_productTitle)).getText().toString());
        assertEquals("6.5%", ((TextView) main.findViewById(R.id.tv_productInterest)).getText().toString());
        ViewPager banners = (ViewPager) main.findViewById(R.id.viewpager_home);
        LinearLayout dots = (LinearLayout) main.findViewById(R.id.ll_dots);
        // One dot is made per banner, so two banners give two dots.
        assertEquals(2, banners.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());

        // Idling exactly one banner delay fires the auto-advance once, moving from page 0 to page
        // 1 and enabling the second dot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeFragment.BANNER_DELAY));
        assertEquals(1, banners.getCurrentItem());
        assertTrue(dots.getChildAt(1).isEnabled());

        // Clicking a banner opens the web page activity with that banner's jump URL.
        banners.getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewBaseActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith(".html"));
    }

    @Test
    public void buyingTheRecommendedProductOpensItsDetail() {
        // The home buy button targets the recommended product, which the stub serves as P1001.
        main.findViewById(R.id.btn_buying).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivityScroll.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1001", detail.getStringExtra("productId"));
    }

    @Test
    public void productsListTheServersProductsAndARowOpensItsDetail() {
        ListView list = (ListView) main.findViewById(R.id.lv_product_list);
        // The stub serves three products; position 2 is the last, P1003.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("海米年丰 12个月", ((TextView) row.findViewById(R.id.tv_productTitle_prolist)).getText().toString());
        // The click passes position 2 and id 2, and the detail intent carries that row's product
        // id.
        list.performItemClick(row, 2, 2);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivityScroll.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1003", detail.getStringExtra("productId"));
    }

    @Test
    public void discoverLoadsItsPageAndTheBridgeSwitchesTabsAndTellsTheUser() throws Exception {
        WebView web = (WebView) main.findViewById(R.id.webView_find);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("webpage/v1/faxian.html"));
        FindFragment.WebAppInterface bridge = (FindFragment.WebAppInterface) shadowOf(web).getJavascriptInterface("android");
        // No one is logged in for these tests, so the bridge reports isLogined as false.
        assertEquals(new JSONObject(bridge.getUserInfo()).getBoolean("isLogined"), false);
        bridge.intentProList();
        // Bridge calls post to the main thread, so the looper must idle before the tab or started
        // activity is visible.
        shadowOf(Looper.getMainLooper()).idle();
        // intentProList moves the main pager to index 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.activity_main_viewpager)).getCurrentItem());
        bridge.intentPages("http://h5/p.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://h5/p.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }
}
