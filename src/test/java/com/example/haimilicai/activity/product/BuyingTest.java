/*
 * Runs the buying flow on the product detail screen under Robolectric, against a stub server and a
 * stub pay service bound in place of the pay app. The tests cover product figures and interest,
 * agreement links, coupon choice, card binding, server refusals and the pay outcomes. Most tests
 * open the detail with detail(); the purchase path goes through readyToBuy and then confirm, which
 * types the trade password into the dialog the buy button opens. What the pay service answers
 * decides what follows: payServicePays swaps in a binder whose answer the test controls and
 * records what the app sent in payInfo.
 */
package com.example.haimilicai.activity.product;

import static com.example.haimilicai.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.haimilicai.AppTests;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.my.AddBankCardActivity;
import com.example.haimilicai.activity.my.CouponListActivity;
import com.example.haimilicai.activity.my.ToAuthenticationActivity;
import com.example.haimilicai.activity.webview.ShareWebViewActivity;
import com.example.haimilicai.customview.dialog.MyDialog;
import com.example.haimilicai.customview.dialog.MyListViewDialog;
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

/** Buying, from the product detail the product list opens: coupons, bank card, buy, pay, result. */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {

    private ApiServer server;
    private Accounts.User user;
    /** What the app last handed the pay service. */
    private String payInfo;

    @Before
    public void setUp() throws Exception {
        server = AppTests.server();
        user = AppTests.logIn(server);
        // The plain binder by default; with it the payment never completes, and tests that need a
        // paid answer replace it through payServicePays.
        payService(new PayService.Binder());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Binds MobileSecurePayer's intent to this binder, as the pay app's installed service would be. */
    private static void payService(PayService.Binder binder) {
        // Calling this again replaces the earlier binder for the same component, which is how a
        // test switches pay answers between purchases.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.zenbevio.android.app", PayService.class.getName()), binder);
    }

    /** The detail as the product list's row opens it. */
    private ProductDetailsActivityScroll detail(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivityScroll.class)
                .putExtra("productId", productId);
        ProductDetailsActivityScroll activity = Robolectric.buildActivity(ProductDetailsActivityScroll.class, intent)
                .setup().get();
        // Waits for either the title or a toast, so an unknown product doesn't leave the wait
        // without an end.
        idleUntil(() -> text(activity, R.id.tv_productTitle).length() > 0 || ShadowToast.shownToastCount() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void toastAfter(Runnable action, String toast) {
        int shown = ShadowToast.shownToastCount();
        action.run();
        // Waits for a toast newer than the action before comparing its text.
        idleUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** A card bound and a trade password set, then the trade password dialog confirmed for the amount. */
    private ProductDetailsActivityScroll buy(String amount, String password) {
        ProductDetailsActivityScroll activity = readyToBuy(amount);
        confirm(activity, password);
        return activity;
    }

    private ProductDetailsActivityScroll readyToBuy(String amount) {
        // Buying needs a verified identity, a trade password and a card, bound here straight
        // through the server's bind call, so the detail opened afterwards sees them.
        user.idCard = "110101199001011234";
        user.tradePassword = "123456";
        Map<String, String> card = new HashMap<String, String>();
        card.put("token", user.token);
        card.put("bankCode", "CMB");
        card.put("bankCardNum", "6225880112345678");
        server.call("proDetailController/bindCard.html", card);
        ProductDetailsActivityScroll activity = detail("P1001");
        ((TextView) activity.findViewById(R.id.ed_buyMoney)).setText(amount);
        return activity;
    }

    /** Types ".5", which the detail completes to "0.5", then 8000: the interest follows both. */
    static void typeAnAmountStartingWithADot(Activity activity) {
        TextView amount = (TextView) activity.findViewById(R.id.ed_buyMoney);
        amount.setText("");
        amount.append(".");
        amount.append("5");
        // The detail prefixes a leading dot with 0. The interest figures match amount × 6.5% × 90
        // / 365 rounded to cents: 0.5 gives 0.008, shown as 0.01, and 8000 gives 128.22.
        assertEquals("0.5", amount.getText().toString());
        assertEquals("0.01", text(activity, R.id.ed_totalInterest));
        amount.setText("8000");
        assertEquals("128.22", text(activity, R.id.ed_totalInterest));
    }

    private static void confirm(ProductDetailsActivityScroll activity, String password) {
        activity.findViewById(R.id.btn_buy).performClick();
        // The latest dialog is taken to be the trade-password dialog the buy button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_tradePwd)).setText(password);
        dialog.findViewById(R.id.btn_confirm_cash).performClick();
    }

    /** The coupon list as the detail opens it, its coupons loaded. */
    private static CouponListActivity couponList(ProductDetailsActivityScroll activity) {
        activity.findViewById(R.id.rl_coupon).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class, open).setup().get();
        // Three coupons are expected for this user, and waiting for the count ensures they have
        // all arrived.
        idleUntil(() -> ((AdapterView<?>) list.findViewById(R.id.lv_coupon)).getAdapter().getCount() == 3);
        return list;
    }

    @Test
    public void detailShowsTheProductItsRecordsAndTheInterestAsTheAmountIsTyped() {
        ProductDetailsActivityScroll activity = detail("P1001");
        assertEquals("海米稳盈 3个月", text(activity, R.id.tv_productTitle));
        assertEquals("6.5%", text(activity, R.id.tv_productInterest));
        assertEquals(getString(R.string.bank_none), text(activity, R.id.tv_bankInfo));
        ((TextView) activity.findViewById(R.id.ed_buyMoney)).setText("10000");
        // 10000 × 0.065 × 90 / 365 = 160.27.
        assertEquals("160.27", text(activity, R.id.ed_totalInterest));
        typeAnAmountStartingWithADot(activity);

        // pulled down, it asks again: a purchase made meanwhile shows
        server.products.products.get(0).purchasedNum = 7;
        View scroll = activity.findViewById(R.id.scrollview_homecontent);
        long now = SystemClock.uptimeMillis();
        // A down near the top and an up 390 px lower, with no moves between, starts the pull-down
        // reload.
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
        idleUntil(() -> text(activity, R.id.tv_purchasedNum).startsWith("7"));
    }

    @Test
    public void anUnknownProductIsRefused() {
        detail("P9");
        // detail returns on the toast, since the title never fills in.
        assertEquals("产品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachAgreementLinkOpensItsPage() {
        ProductDetailsActivityScroll activity = detail("P1001");
        TextView agreements = activity.findViewById(R.id.cbtv_pay);
        ClickableSpan[] links = ((Spanned) agreements.getText()).getSpans(0, agreements.length(), ClickableSpan.class);
        // Four agreement links, in span order matching the four pages below.
        assertEquals(4, links.length);
        String[] pages = { "agreement-money-laundering.html", "agreement-lend.html", "agreement-pay.html", "agreement-risk.html" };
        for (int i = 0; i < links.length; i++) {
            // Each span's onClick is called directly and must start the web view with its own
            // page.
            links[i].onClick(agreements);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShareWebViewActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getStringExtra("url").endsWith(pages[i]));
        }
    }

    @Test
    public void aValidCouponIsChosenForTheAmountAndDroppedWhenTheAmountChanges() {
        ProductDetailsActivityScroll activity = detail("P1001");
        ((TextView) activity.findViewById(R.id.ed_buyMoney)).setText("6000");
        CouponListActivity list = couponList(activity);
        AdapterView<?> coupons = list.findViewById(R.id.lv_coupon);

        // 200 off from 20000 only: refused, the list stays
        toastAfter(() -> coupons.performItemClick(null, 2, 2), "该优惠券不满足本次购买条件");
        assertFalse(list.isFinishing());
        // Item 0 fits a 6000 purchase, so the list finishes with RESULT_OK.
        coupons.performItemClick(null, 0, 0);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        // The coupon reaches the detail only when this result is delivered to it.
        shadowOf(activity).receiveResult(list.getIntent(), Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("抵用50元", text(activity, R.id.tv_couponInfoChoice));
        ((TextView) activity.findViewById(R.id.ed_buyMoney)).setText("60000");
        // A new amount clears the coupon chosen for the old one.
        assertEquals(getString(R.string.coupon_none), text(activity, R.id.tv_couponInfoChoice));
    }

    @Test
    public void aCardIsBoundOnceTheUserIsVerified() {
        ProductDetailsActivityScroll activity = detail("P1001");
        // Without an identity card, the add-card row sends the user to verification instead.
        activity.findViewById(R.id.rl_addbank).performClick();
        assertEquals(ToAuthenticationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        user.idCard = "110101199001011234";
        activity = detail("P1001");
        activity.findViewById(R.id.rl_addbank).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddBankCardActivity.class.getName(), open.getComponent().getClassName());
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, open).setup().get();
        View choose = add.findViewById(R.id.rl_choice_bank);
        // Clicked again on each check until the bank list dialog appears, since clicks made before
        // the banks arrive open nothing.
        idleUntil(() -> {
            choose.performClick(); // does nothing until the banks are in
            return ShadowDialog.getLatestDialog() instanceof MyListViewDialog;
        });
        // The dialog's list is found by walking its decor view.
        AdapterView<?> banks = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        banks.performItemClick(null, 2, 2);
        assertEquals("招商银行", text(add, R.id.tv_bank_name));

        ((TextView) add.findViewById(R.id.ed_bank_num)).setText("6225 8801");
        // An eight-digit number is refused locally with a toast.
        toastAfter(() -> add.findViewById(R.id.tv_addbank_confirm).performClick(), "银行卡号格式不正确");
        ((TextView) add.findViewById(R.id.ed_bank_num)).setText("6225 8801 1234 5678");
        add.findViewById(R.id.tv_addbank_confirm).performClick();
        idleUntil(add::isFinishing);

        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertEquals("招商银行 **** 5678", text(activity, R.id.tv_bankInfo));
        // The server keeps the number without the typed spaces, while the detail shows the bank
        // and the last four digits.
        assertEquals("6225880112345678", server.buying.cards.get(AppTests.MOBILE).get("bankCardNum"));
    }

    @Test
    public void anUnpaidPaymentEndsInThePayServicesMessageAndTheOrderStaysUnpaid() {
        buy("1000", "123456");
        // With the default binder the payment never completes: an order exists on the server but
        // stays unpaid.
        idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.buying.orders.size());
        assertFalse(server.buying.orders.values().iterator().next().paid);
    }

    @Test
    public void theServerRefusesTooLittleMoneyAndAWrongTradePassword() {
        buy("500", "123456");
        // 500 is below the product's minimum of 1000, and the server's message says so; neither
        // attempt leaves an order.
        idleUntil(() -> "购买金额不能低于起投金额1000.00元".equals(ShadowToast.getTextOfLatestToast()));
        buy("1000", "654321");
        idleUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.buying.orders.isEmpty());
    }

    @Test
    public void theAgreementsMustBeAccepted() {
        ProductDetailsActivityScroll activity = detail("P1001");
        ((TextView) activity.findViewById(R.id.ed_buyMoney)).setText("1000");
        // Clicking the agreement text toggles its check off, so the buy is refused with a toast
        // and no password dialog opens.
        activity.findViewById(R.id.cbtv_pay).performClick();
        toastAfter(() -> activity.findViewById(R.id.btn_buy).performClick(), getString(R.string.buy_agreement));
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.ed_tradePwd) == null);
    }

    /** The pay app, set to paid by the test: the platform tells the server, and answers paid. */
    private void payServicePays(String retCode, boolean notifyServer) {
        payService(new PayService.Binder() {
            @Override
            protected String answer(String payInfo) {
                BuyingTest.this.payInfo = payInfo;
                // Pulls the no_order value out of the pay info with a whole-string regex; if the
                // pattern doesn't match, replaceAll returns the text unchanged.
                String order = payInfo.replaceAll(".*\"no_order\":\"(\\w+)\".*", "$1");
                // notifyServer decides whether the server learns of the payment before the app
                // hears the pay service's answer.
                if (notifyServer) {
                    server.buying.paid(order);
                }
                // The passed ret_code decides the outcome: 0000 with the server told leads to the
                // result screen, 0000 untold to a refusal, and 2008 to the processing dialog.
                return "{\"ret_code\":\"" + retCode + "\",\"result_pay\":\"SUCCESS\",\"no_order\":\"" + order + "\"}";
            }
        });
    }

    @Test
    public void aPaidOrderShowsItsResultAndIsRecordedOnTheProduct() {
        payServicePays("0000", true);
        ProductDetailsActivityScroll activity = readyToBuy("20000");
        CouponListActivity list = couponList(activity);
        // the 200 off, listed valid for 20000, is taken at purchase too
        ((AdapterView<?>) list.findViewById(R.id.lv_coupon)).performItemClick(null, 2, 2);
        shadowOf(activity).receiveResult(list.getIntent(), Activity.RESULT_OK, shadowOf(list).getResultIntent());
        confirm(activity, "123456");
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), result.getComponent().getClassName());
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, result).setup().get();
        assertEquals("20000.00元", text(success, R.id.tv_money_order));
        // The pay service is asked for 20000 - 200 = 19800.00, while the result screen shows the
        // full 20000.00 bought, and the coupon is marked used.
        assertTrue(payInfo.contains("\"money_order\":\"19800.00\""));
        assertTrue(server.buying.couponsOf(user).get(2).used);
        assertEquals("您已成功购买海米稳盈 3个月", text(success, R.id.tv_tips1));

        ProductDetailsActivityScroll again = detail("P1001");
        // A fresh detail lists the new purchase.
        assertEquals(1, ((AdapterView<?>) again.findViewById(R.id.lv_purchaseRecord)).getAdapter().getCount());
        success.findViewById(R.id.btn_confirm_paysuccess).performClick();
        assertTrue(success.isFinishing());
        // Confirming the result screen finishes it and also the detail opened after it.
        assertTrue(again.isFinishing());
    }

    @Test
    public void aPaymentTheServerWasNotToldOfIsRefusedAndOneInProcessIsSaidSo() {
        payServicePays("0000", false);
        buy("1000", "123456");
        // The pay service answered 0000, but the server never marked the order paid, so the app
        // refuses it with a toast.
        idleUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));

        payServicePays("2008", false);
        ProductDetailsActivityScroll activity = buy("1000", "123456");
        // Answer 2008 brings up a MyDialog whose confirm button, found by its text, closes the
        // detail.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MyDialog);
        Dialog processing = ShadowDialog.getLatestDialog();
        findButton(processing.getWindow().getDecorView(), "确定").performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search that returns the first AdapterView found, so a dialog holding one list
     * yields that list; null if there is none.
     */
    private static AdapterView<?> findList(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AdapterView<?> list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text equals text exactly;
     * null if none matches.
     */
    private static View findButton(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findButton(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Resolves app strings without an activity, for expected texts built in tests with no activity
     * to hand.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
