package com.zenbevio.secure.task;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevio.secure.util.CellInfo;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseDialogTask extends TaskManager {
    protected Context context;
    /**
     * Null in every constructor, so no dialog exists until onPreExecute() creates one.
     */
    private Dialog progressDialog;
    String message;

    static {
        fixHelper.fixfunc(new int[]{6024, 6025, 6026, 6027, 6028, 6029, 6030, 6031, 6032});
    }

    /** The fields every request carries: the device and the cell it is in. */
    protected JSONObject f() {
        JSONObject json = new JSONObject();
        CellInfo info = CellInfo.getInstance(context);
        try {
            json.put("imei", info.a()).put("imsi", info.b()).put("android_id", info.b(context))
                    .put("sim", info.c()).put("network", info.c(context)).put("phone_type", info.d())
                    .put("mac", info.e()).put("ip", info.f()).put("cell", CellInfo.getCellString(context));
        } catch (JSONException e) {
        }
        return json;
    }

    /** f() with the action and the pay order it is about. */
    JSONObject request(String action, PayInfo info) {
        JSONObject json = f();
        try {
            json.put("action", action);
            if (info != null) {
                json.put("order_no", info.orderNo).put("amount", info.amount).put("user_id", info.userId)
                        .put("token", info.token);
            }
        } catch (JSONException e) {
        }
        return json;
    }

    public abstract void a(JSONObject json);

    /** Dismisses the dialog; a "0000" answer goes to a_(json), any other or none to a(json, code, message). */
    @Override
    protected void a(Object result) {
        d();
        if (!(result instanceof JSONObject)) {
            a((JSONObject) null, null, null);
            return;
        }
        JSONObject json = (JSONObject) result;
        String code = json.optString("ret_code");
        if ("0000".equals(code)) {
            a_(json);
        } else {
            a(json, code, json.optString("ret_msg"));
        }
    }

    protected void a_(JSONObject json) {
        a(json);
    }

    /** Shows the progress dialog when there is a message; cancelling the dialog cancels the task. */
    @Override
    protected void onPreExecute() {
        if (message == null) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                cancel(true);
            }
        });
        progressDialog = dialog;
        dialog.show();
    }

    /**
     * The message stays null here, so there is no progress text.
     */
    public BaseDialogTask(Context context) {
        this.progressDialog = null;
        this.context = context;
    }

    public BaseDialogTask(Context context, int messageId) {
        this.progressDialog = null;
        this.context = context;
        // Resolved immediately. An unknown id throws Resources.NotFoundException at construction.
        this.message = context.getString(messageId);
    }

    public BaseDialogTask(Context context, String message) {
        this.progressDialog = null;
        this.context = context;
        this.message = message;
    }

    /** A refused request or a failed one (json null): shows the server's message. */
    public void a(JSONObject json, String code, String message) {
        if (message != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Dismisses the progress dialog. */
    @Override
    protected void d() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
