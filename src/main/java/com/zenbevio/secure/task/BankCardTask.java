package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import payserver.PayServer;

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

    protected JSONObject a(String... params) {
        JSONObject json = request("bindcard", model);
        try {
            json.put("card_no", card.cardNo).put("holder", card.holder).put("id_no", card.idNo).put("phone", card.phone);
        } catch (JSONException e) {
        }
        return json;
    }

    /** A card the server did not take: the code and message go to onConfirm. */
    @Override
    public void a(JSONObject json, String code, String message) {
        onConfirm(code, message);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }
}
