package stub.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The API server replacement's accounts (see ApiServer): users by mobile, their passwords, tokens
 * and account figures.
 */
public class Accounts {

    public static class User {
        public final String mobile;
        public String loginPassword;
        public String tradePassword;
        public String realName;
        public String idCard;
        public String token;
        public double totalAsset;
        public double totalIncome;
        public double yesterdayIncome;
        public double stillCapital;
        public String orgId = "1";
        public String orgName = "总部";

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    final Map<String, User> users = new HashMap<String, User>();

    Accounts(ApiServer server) {
        server.route("myAccountController/myAccount.html", params -> {
            User user = user(params);
            return ApiServer.map("userInfo", ApiServer.map("userName", user.mobile, "isMember", true, "isBindCard", false,
                    "isIDIdentify", user.idCard != null, "isHasNoReadMessage", false,
                    "isTradePwd", user.tradePassword != null, "orgName", user.orgName, "orgId", user.orgId,
                    "jobconf", "", "totalAsset", money(user.totalAsset), "totalIncome", money(user.totalIncome),
                    "yesterdayIncome", money(user.yesterdayIncome), "stillCapital", money(user.stillCapital)));
        });
    }

    /** A user with a login password, as after registering; gives the user. */
    public User add(String mobile, String loginPassword) {
        User user = new User(mobile);
        user.loginPassword = loginPassword;
        users.put(mobile, user);
        return user;
    }

    /** Logs the user in: a new token. */
    public String logIn(User user) {
        user.token = UUID.randomUUID().toString();
        return user.token;
    }

    /** The user whose token the request carries; refused when it is unknown (the session failed). */
    public User user(Map<String, String> params) throws ApiServer.Refusal {
        String token = params.get("token");
        for (User user : users.values()) {
            if (token != null && token.equals(user.token)) {
                return user;
            }
        }
        throw new ApiServer.Refusal("401", "登录已失效，请重新登录");
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }
}
