/*
 * Registers routes on the ApiServer that list and open a user's messages kept in memory, record
 * feedback, give each mobile one random six-digit invite code, accept a real name and an
 * 18-character ID number once per user and once per ID, and report that identity together with the
 * bank card from server.buying, masked to its last four digits; add and hasUnread let other code
 * post messages and check for unopened ones.
 */
package stub.api;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The API server replacement's messages, feedback, invitations and identity check (see ApiServer):
 * each user's messages (read once opened), the feedback received, each user's invite code, and
 * the real name and ID number a user verified with.
 */
public class Messages {

    /** Messages by mobile, newest last. */
    public final Map<String, List<Map<String, Object>>> messages = new HashMap<String, List<Map<String, Object>>>();
    /** The feedback received: the sender's mobile ("" when logged out) and the text. */
    public final List<String[]> feedback = new ArrayList<String[]>();
    private final Map<String, String> inviteCodes = new HashMap<String, String>();
    private final Random random = new Random();
    private int lastId;

    Messages(final ApiServer server) {
        final Accounts accounts = server.accounts;
        server.route("myMsgController/myMsgList.html", params -> of(accounts.user(params)));
        server.route("myMsgController/myMsgInfo.html", params -> {
            String id = ApiServer.required(params, "msgId", "消息不存在");
            for (Map<String, Object> message : of(accounts.user(params))) {
                if (id.equals(message.get("infoId"))) {
                    message.put("infoLookFlag", "1");
                    return message;
                }
            }
            throw new ApiServer.Refusal("消息不存在");
        });
        server.route("aboutHaimiController/comments.html", params -> {
            String text = ApiServer.required(params, "contant", "请输入反馈内容");
            String mobile = params.get("mobile");
            feedback.add(new String[]{mobile == null ? "" : mobile, text});
            return null;
        });
        server.route("inviteController/invite.html", params -> {
            Accounts.User user = accounts.user(params);
            String code = inviteCodes.get(user.mobile);
            if (code == null) {
                code = String.format("%06d", random.nextInt(1000000));
                inviteCodes.put(user.mobile, code);
            }
            return ApiServer.map("inviteCode", code, "inviteUrl", System.getProperty("haimilicai.server_url")
                    + "webpage/v1/invitefriend.html?inviteCode=" + code);
        });
        server.route("idIdentifyController/IDIdentify.html", params -> {
            Accounts.User user = accounts.user(params);
            String name = ApiServer.required(params, "realName", "请输入真实姓名");
            String idCard = ApiServer.required(params, "idCard", "请输入身份证号").toUpperCase();
            if (!idCard.matches("\\d{17}[0-9X]")) {
                throw new ApiServer.Refusal("身份证号格式不正确");
            }
            if (user.idCard != null) {
                throw new ApiServer.Refusal("已完成实名认证");
            }
            for (Accounts.User other : accounts.users.values()) {
                if (idCard.equals(other.idCard)) {
                    throw new ApiServer.Refusal("该身份证号已被认证");
                }
            }
            user.realName = name;
            user.idCard = idCard;
            return null;
        });
        server.route("authenticationInfoController/authenticationInfo.html", params -> {
            Accounts.User user = accounts.user(params);
            Map<String, Object> card = server.buying.cards.get(user.mobile);
            String number = card == null ? "" : (String) card.get("bankCardNum");
            return ApiServer.map("realName", user.realName, "idCard", user.idCard,
                    "bankName", card == null ? "" : card.get("bankName"),
                    "bankCardNum", number.isEmpty() ? "" : "**** " + number.substring(number.length() - 4));
        });
    }

    /** Sends the user a message; gives its id. */
    public synchronized String add(String mobile, String title, String content) {
        String id = String.valueOf(++lastId);
        List<Map<String, Object>> list = messages.get(mobile);
        if (list == null) {
            list = new ArrayList<Map<String, Object>>();
            messages.put(mobile, list);
        }
        list.add(ApiServer.map("infoId", id, "infoTitle", title,
                "infoTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                "infoLookFlag", "0", "infoContent", content));
        return id;
    }

    /** Whether the user has a message not yet opened. */
    boolean hasUnread(Accounts.User user) {
        for (Map<String, Object> message : of(user)) {
            if ("0".equals(message.get("infoLookFlag"))) {
                return true;
            }
        }
        return false;
    }

    private List<Map<String, Object>> of(Accounts.User user) {
        List<Map<String, Object>> list = messages.get(user.mobile);
        return list == null ? new ArrayList<Map<String, Object>>() : list;
    }
}
