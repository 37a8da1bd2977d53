package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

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
     * The int code is a string resource id resolved into the progress message.
     */
    public ListRequest(Context context, PayInfo payInfo, int code) {
        super(context, payInfo, code);
        this.cache = new HashMap();
    }

    public ListRequest(Context context, PayInfo payInfo, String label) {
        super(context, payInfo, label);
        this.cache = new HashMap();
    }

    private native String a(String key);

    private native void a(String key, String value);

    protected native JSONObject a(String... params);

    @Override
    public native void a(JSONObject json, String code, String message);

    @Override
    public native void a(JSONObject json);

    @Override
    protected native Object a(Object[] params);
}
