package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.PayInfo;

import java.util.List;

import org.json.JSONObject;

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
     * kept for the native request.
     */
    public SmsRequest(Context context, String sessionId, PayInfo sessionModel, String message, boolean secure) {
        super(context, message);
        this.sessionId = sessionId;
        this.sessionModel = sessionModel;
        this.secure = secure;
    }

    protected native JSONObject a(String... params);

    @Override
    public native void a(JSONObject json);

    @Override
    protected native Object a(Object[] params);
}
