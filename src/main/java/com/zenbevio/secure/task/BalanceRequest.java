package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import java.util.Arrays;

import org.json.JSONObject;

import payserver.PayServer;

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

    protected JSONObject a(String... params) {
        return request("balance", model);
    }

    @Override
    public void a(JSONObject json) {
        model.balance = json.optString("balance");
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }
}
