package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

/**
 * Subclasses receive request progress through the onStart, onSuccess, onError, onResult,
 * onResultDetail and onFinish callbacks.
 */
public abstract class ApiRequest extends BaseApiRequest {
    private boolean loading;
    BankCard bankCard;
    private JSONObject requestParams;

    static {
        fixHelper.fixfunc(new int[]{5956, 5957, 5958, 5959, 5960, 5961, 5962, 5963, 5964});
    }

    public abstract void onError(String message);

    public abstract void onFinish();

    public abstract void onResult(PayResult payResult);

    public abstract void onResultDetail(PayResult payResult, String code, String message);

    public abstract void onStart();

    public abstract void onSuccess(JSONObject json);

    /**
     * The int code is a string resource id. BaseDialogTask resolves it with getString into the
     * progress message, so it must exist.
     */
    public ApiRequest(Context context, PayInfo payInfo, BankCard bankCard, int iCode) {
        super(context, payInfo, iCode);
        this.loading = false;
        this.requestParams = null;
        this.bankCard = bankCard;
    }

    /**
     * This is the only constructor that sets requestParams; the others leave it null.
     */
    public ApiRequest(Context context, PayInfo payInfo, BankCard bankCard, int iCode, JSONObject params) {
        super(context, payInfo, iCode);
        this.loading = false;
        this.requestParams = null;
        this.bankCard = bankCard;
        this.requestParams = params;
    }

    public ApiRequest(Context context, PayInfo payInfo, BankCard bankCard, String label) {
        super(context, payInfo, label);
        this.loading = false;
        this.requestParams = null;
        this.bankCard = bankCard;
    }

    /**
     * This is the only constructor that can turn loading on; every other constructor leaves it
     * false.
     */
    public ApiRequest(Context context, PayInfo payInfo, BankCard bankCard, String label, boolean loading) {
        super(context, payInfo, label);
        this.loading = false;
        this.requestParams = null;
        this.bankCard = bankCard;
        this.loading = loading;
    }

    protected native JSONObject a(String... params);

    @Override
    protected native Object a(Object[] params);

    @Override
    public native void a(JSONObject json, String code, String message);

    @Override
    public native void a(JSONObject json);

    public native void c(JSONObject json);
}
