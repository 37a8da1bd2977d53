package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import payserver.PayServer;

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
     * messageId is a string resource id. BaseDialogTask resolves it with getString into the
     * progress message, so it must exist.
     */
    public ApiRequest(Context context, PayInfo payInfo, BankCard bankCard, int messageId) {
        super(context, payInfo, messageId);
        this.loading = false;
        this.requestParams = null;
        this.bankCard = bankCard;
    }

    /**
     * This is the only constructor that sets requestParams; the others leave it null.
     */
    public ApiRequest(Context context, PayInfo payInfo, BankCard bankCard, int messageId, JSONObject params) {
        super(context, payInfo, messageId);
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

    /** The payment: the order, the card, and requestParams where given. */
    protected JSONObject a(String... params) {
        JSONObject json = request("pay", model);
        try {
            json.put("card_no", bankCard.cardNo).put("holder", bankCard.holder).put("id_no", bankCard.idNo)
                    .put("phone", bankCard.phone);
            if (requestParams != null) {
                for (Iterator<String> keys = requestParams.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    json.put(key, requestParams.get(key));
                }
            }
        } catch (JSONException e) {
        }
        return json;
    }

    /** Runs on the worker thread: onStart, then the request. */
    @Override
    protected Object doInBackground(Object[] params) {
        onStart();
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }

    /** No answer: onError; a refused payment: onResultDetail. Then onFinish. */
    @Override
    public void a(JSONObject json, String code, String message) {
        if (json == null) {
            onError(message);
        } else {
            onResultDetail(result(json), code, message);
        }
        onFinish();
    }

    @Override
    public void a(JSONObject json) {
        onSuccess(json);
        c(json);
        onFinish();
    }

    public void c(JSONObject json) {
        onResult(result(json));
    }

    private static PayResult result(JSONObject json) {
        PayResult payResult = new PayResult();
        payResult.retCode = json.optString("ret_code");
        payResult.retMsg = json.optString("ret_msg");
        payResult.status = json.optString("status");
        return payResult;
    }
}
