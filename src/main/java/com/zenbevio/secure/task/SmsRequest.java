package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payserver.PayServer;

public abstract class SmsRequest extends BaseDialogTask {
    private PayInfo sessionModel;
    private String sessionId;
    private boolean secure;

    static {
        fixHelper.fixfunc(new int[]{5831, 5832, 5833, 5834});
    }

    /**
     * Subclasses receive the returned items as a raw List.
     */
    public abstract void onData(List items);

    /**
     * The message is passed up as the progress text; the session id, model and secure flag are
     * kept for the request.
     */
    public SmsRequest(Context context, String sessionId, PayInfo sessionModel, String message, boolean secure) {
        super(context, message);
        this.sessionId = sessionId;
        this.sessionModel = sessionModel;
        this.secure = secure;
    }

    protected JSONObject a(String... params) {
        JSONObject json = request("sms", sessionModel);
        try {
            json.put("session_id", sessionId).put("secure", secure).put("phone", params.length > 0 ? params[0] : null);
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public void a(JSONObject json) {
        List items = new ArrayList();
        JSONArray array = json.optJSONArray("list");
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(array.opt(i));
        }
        onData(items);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }
}
