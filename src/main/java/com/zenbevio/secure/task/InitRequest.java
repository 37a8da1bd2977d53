package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import java.util.Arrays;

import org.json.JSONObject;

import payserver.PayServer;

public class InitRequest extends BaseApiRequest {
    static {
        fixHelper.fixfunc(new int[]{5781, 5782, 5783, 5784});
    }

    /**
     * messageId is a string resource id that is resolved into the progress message at
     * construction.
     */
    public InitRequest(Context context, PayInfo payInfo, int messageId) {
        super(context, payInfo, messageId);
    }

    protected JSONObject a(String... params) {
        return request("init", model);
    }

    /** The session is open: a_ has kept its token. */
    @Override
    public void a(JSONObject json) {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }
}
