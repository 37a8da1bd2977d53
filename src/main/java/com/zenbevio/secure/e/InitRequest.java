package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONObject;

public class InitRequest extends BaseApiRequest {
    static {
        fixHelper.fixfunc(new int[]{5781, 5782, 5783, 5784});
    }

    /**
     * The int code is a string resource id that is resolved into the progress message at
     * construction.
     */
    public InitRequest(Context context, PayInfo payInfo, int code) {
        super(context, payInfo, code);
    }

    protected native JSONObject a(String... params);

    @Override
    public native void a(JSONObject json);

    @Override
    protected native Object a(Object[] params);
}
