/*
 * Checks the web-view product detail end to end against the stub API server: the detail shows the
 * product, its H5 description and an interest estimate, and a buy goes through the trade-password
 * dialog. Setup logs a user in, gives the stub account an ID card and trade password, binds a bank
 * card through the server and registers a pay service binder. Each test opens the activity through
 * detail(), then drives buy() and waits on toasts. It then checks the server's order book.
 */
package com.example.haimilicai.activity.product;

import static com.example.haimilicai.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.haimilicai.AppTests;
import com.example.haimilicai.R;
import com.zenbevio.android.app.PayService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stub.api.Accounts;
import stub.api.ApiServer;

/** The product detail with its H5 description: the same detail, interest estimate, buy and pay. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsWebViewTest {

    private ApiServer server;
    private Accounts.User user;

    @Before
    public void setUp() throws Exception {
        server = AppTests.server();
        user = AppTests.logIn(server);
        // Robolectric hands this binder to any bindService call aimed at that component, so the
        // pay step has a service to talk to instead of failing to bind.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.zenbevio.android.app", PayService.class.getName()), new PayService.Binder());
        // The account needs an ID card and a trade password before it can buy; "123456" is the
        // password the happy path types, and the other test types a different one to be refused.
        user.idCard = "110101199001011234";
        user.tradePassword = "123456";
        Map<String, String> card = new HashMap<String, String>();
        card.put("token", user.token);
        card.put("bankCode", "CMB");
        card.put("bankCardNum", "6225880112345678");
        // Binding the card on the server gives the detail screen a bank line to show, masked to
        // the card's last four digits.
        server.call("proDetailController/bindCard.html", card);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ProductDetailsActivityWebView detail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivityWebView.class)
                .putExtra("productId", "P1001");
        ProductDetailsActivityWebView activity = Robolectric.buildActivity(ProductDetailsActivityWebView.class, intent)
                .setup().get();
        // The title is filled only after the product request answers, so a non-empty title marks
        // the detail as loaded.
        idleUntil(() -> text(activity, R.id.tv_productTitle).length() > 0);
        return activity;
    }

    private static String text(ProductDetailsActivityWebView activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Buy for the amount, giving the password in the dialog the buy button opens. */
    private static void buy(ProductDetailsActivityWebView activity, String amount, String password) {
        ((TextView) activity.findViewById(R.id.ed_buyMoney)).setText(amount);
        activity.findViewById(R.id.btn_buy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_tradePwd)).setText(password);
        // The button row is taken to be the third child of the password field's parent, and
        // confirm its second child; the assertion below fails loudly if that layout changes.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.ed_tradePwd).getParent()).getChildAt(2);
        View confirm = buttons.getChildAt(1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.confirm), ((TextView) confirm).getText());
        confirm.performClick();
    }

    @Test
    public void detailShowsTheProductItsDescriptionTheInterestAndABuyEndsUnpaid() {
        ProductDetailsActivityWebView activity = detail();
        assertEquals("6.5%", text(activity, R.id.tv_productInterest));
        assertEquals("招商银行 **** 5678", text(activity, R.id.tv_bankInfo));
        WebView description = activity.findViewById(R.id.webView_proDetail);
        // The description page is built from the server URL system property plus a fixed path
        // carrying the product id.
        assertEquals(System.getProperty("haimilicai.server_url") + "webpage/v1/productdetail-android.html?productId=P1001",
                shadowOf(description).getLastLoadedUrl());
        ((TextView) activity.findViewById(R.id.ed_buyMoney)).setText("10000");
        // The estimate updates as soon as the amount text changes, with no button press.
        assertEquals("160.27", text(activity, R.id.ed_totalInterest));
        BuyingTest.typeAnAmountStartingWithADot(activity);

        buy(activity, "1000", "123456");
        // The buy only counts as done once the toast reporting an unfinished payment appears.
        idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The buy still created exactly one order on the server, and it stays unpaid.
        assertEquals(1, server.buying.orders.size());
        assertFalse(server.buying.orders.values().iterator().next().paid);
    }

    @Test
    public void aWrongTradePasswordIsRefused() {
        buy(detail(), "1000", "654321");
        idleUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password is rejected before any order exists on the server.
        assertTrue(server.buying.orders.isEmpty());
    }
}
