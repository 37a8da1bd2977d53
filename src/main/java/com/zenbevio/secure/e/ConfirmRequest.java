package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONObject;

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

    protected native JSONObject a(String... params);

    @Override
    public native void a(JSONObject json);

    @Override
    protected native Object a(Object[] params);
}
