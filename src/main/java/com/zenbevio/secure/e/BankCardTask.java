package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONObject;

/**
 * Subclasses must implement onConfirm, which receives the result code and message.
 */
public abstract class BankCardTask extends BaseApiRequest {
    private BankCard card;

    static {
        fixHelper.fixfunc(new int[]{5669, 5670, 5671, 5672});
    }

    public abstract void onConfirm(String code, String message);

    public BankCardTask(Context context, PayInfo payInfo, BankCard card) {
        // An int cannot be null, so this null resolves to the String-label constructor and leaves
        // the message null.
        super(context, payInfo, null);
        this.card = card;
    }

    protected native JSONObject a(String... params);

    @Override
    public native void a(JSONObject json, String code, String message);

    @Override
    protected native Object a(Object[] params);
}
