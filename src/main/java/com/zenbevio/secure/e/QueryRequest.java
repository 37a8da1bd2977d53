package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONObject;

/**
 * Adds no callbacks of its own; building, running and handling the request are all native.
 */
public class QueryRequest extends BaseApiRequest {
    static {
        fixHelper.fixfunc(new int[]{5924, 5925, 5926, 5927});
    }

    /**
     * The label is used as the progress message text.
     */
    public QueryRequest(Context context, PayInfo payInfo, String label) {
        super(context, payInfo, label);
    }

    protected native JSONObject a(String... params);

    @Override
    public native void a(JSONObject json);

    @Override
    protected native Object a(Object[] params);
}
