package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.BankInfo;
import com.zenbevio.secure.model.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task over one OrderInfo with a fixed progress message; building the request and handling the
 * result are native.
 */
public class CardRequest extends BaseDialogTask {
    private OrderInfo bankModel;

    static {
        fixHelper.fixfunc(new int[]{5974, 5975, 5976, 5977, 5978, 5979});
    }

    public CardRequest(Context context, OrderInfo order, String message) {
        super(context, message);
        this.bankModel = order;
    }

    protected native JSONObject a(String... params);

    public native void a(BankInfo bankInfo);

    @Override
    public native void a(JSONObject json);

    @Override
    protected native Object a(Object[] params);

    /**
     * Declared to throw JSONException, so its native callers must handle malformed result data.
     */
    private native void b(JSONObject json, String code, String message) throws JSONException;
}
