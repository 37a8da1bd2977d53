/*
 * Helper that starts a payment through a remote pay service. The Java pay overload binds the
 * service when none is held, then starts PayTask on a new thread with the pay info, message code
 * and handler, and returns at once. The companion classes in this package share state through
 * package-private fields: PayServiceConnection sets payService and notifies lock, and
 * PayServiceCallback.payEnd clears mbPaying, unbinds and drops payService.
 */
package com.example.haimilicai.pay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevio.android.app.IPayService;
import com.zenbevio.android.app.IRemoteServiceCallback;

/**
 * 支付流程帮助类
 */
public class MobileSecurePayer {
    static final String TAG = "MobileSecurePayer";
    /**
     * Monitor that PayServiceConnection notifies after setting payService; any thread waiting for
     * the service must synchronize on this same object.
     */
    Integer lock = 1;
    Activity mActivity;
    /**
     * Set by pay and cleared by PayServiceCallback.payEnd; while it is true, pay returns false.
     */
    boolean mbPaying = false;
    /**
     * Null until the service connects; it is reset to null on disconnect and by payEnd.
     */
    IPayService payService;
    private ServiceConnection mSecurePayConnection = new PayServiceConnection(this);
    private IRemoteServiceCallback mCallback = new PayServiceCallback(this);

    // 注册由 fixHelper 提供实现的方法
    static {
        fixHelper.fixfunc(new int[]{3117, 3118, 3119, 3120, 3121, 3122});
    }

    // 供支付线程与服务回调读取私有字段
    static IRemoteServiceCallback getCallback(MobileSecurePayer payer) {
        return payer.mCallback;
    }

    static ServiceConnection getServiceConnection(MobileSecurePayer payer) {
        return payer.mSecurePayConnection;
    }

    public MobileSecurePayer() {
        this.payService = null;
        mbPaying = false;
    }

    public native boolean pay(String payInfo, Handler callback, int myWhat, Activity activity, String extraInfo, boolean firstFlag, boolean secondFlag);

    /**
     * Hands the order's pay info to the remote pay service on a worker thread; its answer comes back
     * as callback's message myWhat. False while another payment of this payer runs.
     */
    public boolean pay(String payInfo, Handler callback, int myWhat, Activity activity, boolean flag) {
        if (mbPaying) {
            return false;
        }
        mbPaying = true;
        mActivity = activity;
        // Binds only when no service is held; because payEnd nulls this field, each finished
        // payment makes the next call bind again.
        if (payService == null) {
            // the pay app's service, named by its interface
            Intent intent = new Intent(IPayService.class.getName()).setPackage(IPayService.class.getPackage().getName());
            // The bind is asynchronous, so payService is still null when the task starts and is
            // filled in later by PayServiceConnection.
            mActivity.bindService(intent, mSecurePayConnection, Context.BIND_AUTO_CREATE);
        }
        // The result reaches the caller only through the handler as message myWhat; pay returning
        // true means the task was started, not that payment succeeded.
        new Thread(new PayTask(this, payInfo, myWhat, callback)).start();
        return true;
    }

    public native boolean paySign(String payInfo, Handler callback, int myWhat, Activity activity, boolean flag);

    public native boolean payAuth(String payInfo, Handler callback, int myWhat, Activity activity, boolean flag);

    public native boolean payPreAuth(String payInfo, Handler callback, int myWhat, Activity activity, boolean flag);
}
