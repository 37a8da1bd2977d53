package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import java.util.Arrays;

import org.json.JSONObject;

import payserver.PayServer;

/**
 * Adds no callbacks of its own; BaseApiRequest keeps the answer's pay status on the model.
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

    protected JSONObject a(String... params) {
        return request("query", model);
    }

    /** The pay status is kept on the model by BaseApiRequest. */
    @Override
    public void a(JSONObject json) {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }
}
