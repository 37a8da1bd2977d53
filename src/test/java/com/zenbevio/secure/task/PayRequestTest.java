/*
 * Drives the pay and card-lookup requests under Robolectric and checks the order their callbacks
 * fire in. pay builds an ApiRequest whose callbacks each append a tag to calls, and await pumps
 * the main looper while background work finishes, so each test can assert on the whole sequence,
 * the progress dialog and the thread onResult ran on.
 */
package com.zenbevio.secure.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BankInfo;
import com.zenbevio.secure.model.OrderInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayRequestTest {
    private Activity activity;
    /**
     * Appends can come from outside the test thread while the test thread reads, so a
     * copy-on-write list gives consistent reads without locking.
     */
    private final List<String> calls = new CopyOnWriteArrayList<String>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper until done, the worker answering meanwhile. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; when time runs out it returns without
        // failing, and the assertion that follows reports the miss.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private ApiRequest pay(String orderNo) {
        PayInfo info = new PayInfo();
        info.orderNo = orderNo;
        info.amount = "9.90";
        BankCard card = new BankCard();
        card.cardNo = "6222021234567890";
        return new ApiRequest(activity, info, card, "paying") {
            public void onStart() {
                calls.add("start");
            }

            public void onSuccess(JSONObject json) {
                calls.add("success");
            }

            public void onResult(PayResult r) {
                // The main= flag records whether onResult ran on the main looper, which the first
                // test requires.
                calls.add("result " + r.status + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
            }

            public void onResultDetail(PayResult r, String code, String message) {
                calls.add("detail " + code + " " + message);
            }

            public void onError(String message) {
                calls.add("error");
            }

            public void onFinish() {
                calls.add("finish");
            }
        };
    }

    @Test
    public void payAnswersUnpaidOnTheMainThreadAndClosesItsDialog() throws Exception {
        pay("A1").execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shown at execute must be gone once all four tags, ending with finish, are
        // recorded.
        await(() -> calls.size() == 4);
        assertEquals(Arrays.asList("start", "success", "result unpaid main=true", "finish"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refusedPayGoesToOnResultDetail() throws Exception {
        pay("").execute();
        await(() -> calls.size() == 3);
        // An empty order number is refused with code 1001 and goes to onResultDetail instead of
        // onSuccess and onResult, while onStart and onFinish still bracket it.
        assertEquals(Arrays.asList("start", "detail 1001 order_no missing", "finish"), calls);
    }

    @Test
    public void cancellingTheDialogCancelsTheTask() throws Exception {
        final CountDownLatch busy = new CountDownLatch(1);
        // Holds the worker until busy is counted down or five seconds pass, so the pay request
        // queued behind it is still waiting when its dialog is cancelled.
        new TaskManager() {
            protected Object doInBackground(Object... params) {
                try {
                    return busy.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    return null;
                }
            }
        }.execute();
        ApiRequest request = pay("A2");
        request.execute();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Queued after the cancelled request, this task records next once the request has had its
        // turn.
        new TaskManager() {
            protected Object doInBackground(Object... params) {
                return null;
            }

            protected void a(Object result) {
                calls.add("next");
            }
        }.execute();
        busy.countDown();
        await(() -> calls.contains("next"));
        assertTrue(request.isCancelled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Only next appears, so the cancelled request reached none of its callbacks, not even
        // onStart.
        assertEquals(Arrays.asList("next"), calls);
    }

    @Test
    public void cardRequestDeliversBankInfoOrShowsTheRefusal() throws Exception {
        OrderInfo order = new OrderInfo();
        order.orderNo = "A3";
        order.cardNo = "6222 0212 3456 7890";
        new CardRequest(activity, order, null) {
            public void a(BankInfo bankInfo) {
                calls.add(bankInfo.bankCode);
            }
        }.execute();
        await(() -> calls.size() == 1);
        // The bank code is the first six digits once spaces are gone: 6222 0212 3456 7890 gives
        // 622202.
        assertEquals(Arrays.asList("622202"), calls);

        order.cardNo = "6222";
        // With no override of a, the refused four-digit card shows up only as a toast carrying the
        // refusal message.
        new CardRequest(activity, order, null).execute();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("card_no invalid", ShadowToast.getTextOfLatestToast());
    }
}
