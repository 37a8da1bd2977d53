package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONObject;

public class BalanceRequest extends BaseApiRequest {
    static {
        fixHelper.fixfunc(new int[]{5658, 5659, 5660, 5661});
    }

    /**
     * Uses the context-only constructor and then assigns model here, so the request has no
     * progress message.
     */
    public BalanceRequest(Context context, PayInfo order) {
        super(context);
        this.model = order;
    }

    protected native JSONObject a(String... params);

    @Override
    public native void a(JSONObject json);

    @Override
    protected native Object a(Object[] params);
}
