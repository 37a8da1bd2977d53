package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import payserver.PayServer;

/**
 * Keeps its own PayInfo rather than the shared model, and starts without a progress message.
 */
public abstract class ConfirmRequest extends BaseDialogTask {
    private PayInfo payModel;

    /**
     * Subclasses receive the result as a single string.
     */
    public abstract void onComplete(String result);

    static {
        fixHelper.fixfunc(new int[]{5645, 5646, 5647, 5648});
    }

    public ConfirmRequest(Context context, PayInfo payModel) {
        super(context);
        this.payModel = payModel;
    }

    /** params[0], where given, is the SMS code that confirms the payment. */
    protected JSONObject a(String... params) {
        JSONObject json = request("confirm", payModel);
        try {
            json.put("sms_code", params.length > 0 ? params[0] : null);
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public void a(JSONObject json) {
        onComplete(json.optString("status"));
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }
}
