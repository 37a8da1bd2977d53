package com.zenbevio.secure.e;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbevio.secure.model.OrderDetail;
import com.zenbevio.secure.model.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task over one OrderInfo with a fixed progress message; building the request and handling the
 * result are native.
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

    protected native JSONObject a(String... params);

    @Override
    public native void a(JSONObject json);

    public native void a(OrderDetail orderDetail);

    @Override
    protected native Object a(Object[] params);

    /**
     * Declared to throw JSONException, so its native callers must handle malformed result data.
     */
    private native void b(JSONObject json, String code, String message) throws JSONException;
}
