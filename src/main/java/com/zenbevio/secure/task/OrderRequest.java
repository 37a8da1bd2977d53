package com.zenbevio.secure.task;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.OrderDetail;
import com.zenbevio.secure.model.OrderInfo;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import payserver.PayServer;

/**
 * Task over one OrderInfo with a fixed progress message; the answer goes to a(OrderDetail).
 */
public class OrderRequest extends BaseDialogTask {
    OrderInfo orderModel;

    static {
        fixHelper.fixfunc(new int[]{5682, 5683, 5684, 5685, 5686, 5687});
    }

    public OrderRequest(Context context, OrderInfo order, String message) {
        super(context, message);
        this.orderModel = order;
    }

    protected JSONObject a(String... params) {
        JSONObject json = request("order", null);
        try {
            json.put("order_no", orderModel.orderNo).put("amount", orderModel.amount).put("card_no", orderModel.cardNo);
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public void a(JSONObject json) {
        try {
            b(json, json.optString("ret_code"), json.optString("ret_msg"));
        } catch (JSONException e) {
            a(json, "", e.getMessage());
        }
    }

    /** Receives the answer; subclasses override it. */
    public void a(OrderDetail orderDetail) {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return PayServer.post(a(Arrays.copyOf(params, params.length, String[].class)));
    }

    /**
     * Declared to throw JSONException, so its caller must handle malformed result data.
     */
    private void b(JSONObject json, String code, String message) throws JSONException {
        OrderDetail orderDetail = new OrderDetail();
        orderDetail.orderNo = json.getString("order_no");
        orderDetail.amount = json.optString("amount");
        orderDetail.name = json.optString("name");
        orderDetail.status = json.getString("status");
        a(orderDetail);
    }
}
