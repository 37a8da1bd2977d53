package com.zenbevio.android.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the pay app's payment service (billing, in another app, which can't be had): the
 * service the app binds through IPayService. It takes no money and shows nothing: every payment
 * ends unpaid, with the order's number, and the registered callback hears payEnd(false, answer).
 * Only a test may make a payment paid, by overriding Binder.answer.
 */
public class PayService extends Service {

    /** The answer's code for a payment the user did not complete (not "0000", not "2008"). */
    public static final String NOT_PAID = "1006";

    public static class Binder extends IPayService.Stub {
        private IRemoteServiceCallback callback;

        @Override
        public String pay(String payInfo) throws RemoteException {
            String answer = answer(payInfo);
            if (callback != null) {
                callback.payEnd(answer.contains("\"ret_code\":\"0000\""), answer);
            }
            return answer;
        }

        /** The answer to one payment: {"ret_code","ret_msg","no_order"}, unpaid. */
        protected String answer(String payInfo) {
            try {
                return new JSONObject().put("ret_code", NOT_PAID).put("ret_msg", "支付未完成")
                        .put("no_order", new JSONObject(payInfo).optString("no_order")).toString();
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public void registerCallback(IRemoteServiceCallback callback) {
            this.callback = callback;
        }

        @Override
        public void unregisterCallback(IRemoteServiceCallback callback) {
            if (this.callback == callback) {
                this.callback = null;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
