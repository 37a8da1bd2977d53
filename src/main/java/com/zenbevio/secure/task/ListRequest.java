package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payserver.PayServer;

public abstract class ListRequest extends BaseApiRequest {
    /**
     * Each instance gets its own HashMap, so entries are never shared between requests. It is not
     * synchronized.
     */
    private Map cache;
    public String label;

    static {
        fixHelper.fixfunc(new int[]{5896, 5897, 5898, 5899, 5900, 5901, 5902, 5903});
    }

    /**
     * Subclasses receive the loaded items as a raw List along with the accompanying message.
     */
    public abstract void onLoaded(List list, String message);

    public abstract void refresh();

    /**
     * messageId is a string resource id resolved into the progress message.
     */
    public ListRequest(Context context, PayInfo payInfo, int messageId) {
        super(context, payInfo, messageId);
        this.cache = new HashMap();
    }

    public ListRequest(Context context, PayInfo payInfo, String label) {
        super(context, payInfo, label);
        this.cache = new HashMap();
    }

    private String a(String key) {
        return (String) cache.get(key);
    }

    private void a(String key, String value) {
        cache.put(key, value);
    }

    /**
     * The parameters are key / value pairs ("page", "1"...); they go to the cache and from it into
     * the request.
     */
    protected JSONObject a(String... params) {
        for (int i = 0; i + 1 < params.length; i += 2) {
            a(params[i], params[i + 1]);
        }
        JSONObject json = request("list", model);
        try {
            for (Object key : cache.keySet()) {
                json.put((String) key, a((String) key));
            }
        } catch (JSONException e) {
        }
        return json;
    }

    /** A refused list loads empty, with the server's message. */
    @Override
    public void a(JSONObject json, String code, String message) {
        super.a(json, code, message);
        onLoaded(new ArrayList(), message);
    }

    @Override
    public void a(JSONObject json) {
        List list = new ArrayList();
        JSONArray items = json.optJSONArray("list");
        for (int i = 0; items != null && i < items.length(); i++) {
            list.add(items.opt(i));
        }
        onLoaded(list, json.optString("ret_msg"));
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }
}
