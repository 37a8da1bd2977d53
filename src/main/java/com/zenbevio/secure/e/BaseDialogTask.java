package com.zenbevio.secure.e;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;

import org.json.JSONObject;

public abstract class BaseDialogTask extends TaskManager {
    protected Context context;
    /**
     * Null in every constructor, so no dialog exists until a native step creates one.
     */
    private Dialog progressDialog;
    String message;

    static {
        fixHelper.fixfunc(new int[]{6024, 6025, 6026, 6027, 6028, 6029, 6030, 6031, 6032});
    }

    protected native JSONObject f();

    public abstract void a(JSONObject json);

    @Override
    protected native void a(Object result);

    protected native void a_(JSONObject json);

    @Override
    protected native void c();

    /**
     * The message stays null here, so there is no progress text.
     */
    public BaseDialogTask(Context context) {
        this.progressDialog = null;
        this.context = context;
    }

    public BaseDialogTask(Context context, int message) {
        this.progressDialog = null;
        this.context = context;
        // Resolved immediately. An unknown id throws Resources.NotFoundException at construction.
        this.message = context.getString(message);
    }

    public BaseDialogTask(Context context, String message) {
        this.progressDialog = null;
        this.context = context;
        this.message = message;
    }

    public native void a(JSONObject json, String code, String message);

    @Override
    protected native void d();
}
