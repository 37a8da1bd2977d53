package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONObject;

public abstract class BaseApiRequest extends BaseDialogTask {
    /**
     * Set by the payInfo constructors and left null by the context-only one, unless a subclass
     * assigns it.
     */
    protected PayInfo model;

    static {
        fixHelper.fixfunc(new int[]{5863, 5864, 5865, 5866, 5867, 5868});
    }

    /** Keeps the order's pay status from every answer. */
    @Override
    protected void a(Object result) {
        if (model != null && result instanceof JSONObject) {
            model.status = ((JSONObject) result).optString("status", model.status);
        }
        super.a(result);
    }

    /** Keeps the session token the server hands out. */
    @Override
    protected void a_(JSONObject json) {
        if (model != null) {
            model.token = json.optString("token", model.token);
        }
        super.a_(json);
    }

    /** A refused session (no answer at all is a network error, left to super) drops its token. */
    @Override
    public void a(JSONObject json, String code, String message) {
        if (model != null && json != null) {
            model.token = null;
        }
        super.a(json, code, message);
    }

    /**
     * messageId is a string resource id. getString throws if the id does not exist.
     */
    public BaseApiRequest(Context context, PayInfo payInfo, int messageId) {
        super(context, messageId);
        this.model = payInfo;
    }

    public BaseApiRequest(Context context, PayInfo payInfo, String label) {
        super(context, label);
        this.model = payInfo;
    }

    /**
     * This constructor leaves both model and the progress message null.
     */
    public BaseApiRequest(Context context) {
        super(context);
    }
}
