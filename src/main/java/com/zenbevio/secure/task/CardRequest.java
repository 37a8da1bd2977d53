package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.BankInfo;
import com.zenbevio.secure.model.OrderInfo;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import payserver.PayServer;

/**
 * Task over one OrderInfo with a fixed progress message; the answer goes to a(BankInfo).
 */
public class CardRequest extends BaseDialogTask {
    private OrderInfo bankModel;

    static {
        fixHelper.fixfunc(new int[]{5974, 5975, 5976, 5977, 5978, 5979});
    }

    public CardRequest(Context context, OrderInfo order, String message) {
        super(context, message);
        this.bankModel = order;
    }

    protected JSONObject a(String... params) {
        JSONObject json = request("cardbin", null);
        try {
            json.put("order_no", bankModel.orderNo).put("amount", bankModel.amount).put("card_no", bankModel.cardNo);
        } catch (JSONException e) {
        }
        return json;
    }

    /** Receives the answer; subclasses override it. */
    public void a(BankInfo bankInfo) {
    }

    @Override
    public void a(JSONObject json) {
        try {
            b(json, json.optString("ret_code"), json.optString("ret_msg"));
        } catch (JSONException e) {
            a(json, "", e.getMessage());
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }

    /**
     * Declared to throw JSONException, so its caller must handle malformed result data.
     */
    private void b(JSONObject json, String code, String message) throws JSONException {
        BankInfo bankInfo = new BankInfo();
        bankInfo.bankCode = json.getString("bank_code");
        bankInfo.bankName = json.optString("bank_name");
        bankInfo.cardType = json.optString("card_type");
        a(bankInfo);
    }
}
