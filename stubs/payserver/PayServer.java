package payserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain stand-in for the remote pay server (a billing service) that the payment SDK's requests
 * (com.zenbevio.secure.task) post to. It is not rebuilt: it answers in-process, and every order stays
 * unpaid. Only a test may set {@link #paid}.
 */
public final class PayServer {
    /** Set by tests only; while false every order answers "unpaid". */
    public static boolean paid;
    private static final List<String> cards = new ArrayList<String>();
    private static int sessions;

    private PayServer() {
    }

    /** Answers one request; the body goes through its text form, as over the wire. */
    public static synchronized JSONObject post(JSONObject request) {
        try {
            JSONObject in = new JSONObject(request.toString());
            String action = in.optString("action");
            String orderNo = in.optString("order_no");
            if (orderNo.isEmpty()) {
                return new JSONObject().put("ret_code", "1001").put("ret_msg", "order_no missing");
            }
            JSONObject out = new JSONObject().put("ret_code", "0000").put("ret_msg", "ok").put("order_no", orderNo);
            if ("init".equals(action)) {
                out.put("token", "s" + (++sessions));
            } else if ("bindcard".equals(action) || "cardbin".equals(action)) {
                String cardNo = in.optString("card_no").replace(" ", "");
                if (cardNo.length() < 12) {
                    return new JSONObject().put("ret_code", "1003").put("ret_msg", "card_no invalid");
                }
                if ("bindcard".equals(action)) {
                    cards.add(cardNo.substring(cardNo.length() - 4));
                }
                out.put("bank_code", cardNo.substring(0, 6));
            } else if ("balance".equals(action)) {
                out.put("balance", "0.00");
            } else if ("list".equals(action) || "sms".equals(action)) {
                out.put("list", "list".equals(action) ? new JSONArray(cards) : new JSONArray());
            } else if (!"query".equals(action) && !"order".equals(action) && !"pay".equals(action)
                    && !"confirm".equals(action)) {
                return new JSONObject().put("ret_code", "1002").put("ret_msg", "unknown action");
            }
            out.put("amount", in.optString("amount")).put("status", paid ? "paid" : "unpaid");
            return new JSONObject(out.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
