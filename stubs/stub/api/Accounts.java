package stub.api;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * The API server replacement's accounts (see ApiServer): users by mobile, their passwords, tokens
 * and account figures, and the SMS codes it sends (an SMS gateway is not had: each code is printed).
 * Passwords come RSA-encrypted with the app's public key (assets/rsa_public_key.crt); it decrypts
 * them with its pair, pkcs8_private_key.der beside this file (the app itself holds no private key).
 */
public class Accounts {

    public static class User {
        public final String mobile;
        public String loginPassword;
        public String tradePassword;
        public String realName;
        public String idCard;
        public String token;
        public String orgId = "1";
        public String orgName = "总部";

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    final Map<String, User> users = new HashMap<String, User>();
    /** The SMS codes sent and not yet used: mobile to code. */
    public final Map<String, String> codes = new HashMap<String, String>();
    private final Random random = new Random();
    private PrivateKey privateKey;

    Accounts(ApiServer server) {
        server.route("sendMsgController/sendMsg.html", params -> {
            String mobile = ApiServer.required(params, "mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiServer.Refusal("手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            System.out.println("SMS to " + mobile + ": " + code);
            return null;
        });
        server.route("loginController/login.html", params -> {
            User user = users.get(ApiServer.required(params, "mobile", "请输入手机号"));
            if (user == null || !user.loginPassword.equals(decrypt(params.get("loginPass")))) {
                throw new ApiServer.Refusal("手机号或密码错误");
            }
            return ApiServer.map("token", logIn(user), "mobile", user.mobile);
        });
        server.route("registerController/registerJump.html", params ->
                ApiServer.map("bannerList", server.products.banners));
        server.route("registerController/register.html", params -> {
            String mobile = mobileOfCode(params.get("smsCode"));
            if (users.containsKey(mobile)) {
                throw new ApiServer.Refusal("该手机号已注册");
            }
            String password = newPassword(params, "registPass");
            codes.remove(mobile);
            return ApiServer.map("token", logIn(add(mobile, password)), "mobile", mobile);
        });
        server.route("passwordController/forgetLoginPwd.html", params -> {
            User user = registered(params);
            checkCode(user.mobile, params.get("verificationCode"));
            user.loginPassword = newPassword(params, "password");
            codes.remove(user.mobile);
            return null;
        });
        server.route("passwordController/forgetTradepwd.html", params -> {
            User user = user(params);
            checkCode(user.mobile, params.get("verificationCode"));
            if (user.idCard != null && !user.idCard.equalsIgnoreCase(params.get("idCard"))) {
                throw new ApiServer.Refusal("身份证号不正确");
            }
            user.tradePassword = newPassword(params, "password");
            codes.remove(user.mobile);
            return null;
        });
        server.route("passwordController/setupTradePwd.html", params -> {
            User user = user(params);
            user.tradePassword = newPassword(params, "payPassword");
            return null;
        });
        server.route("passwordController/updateLoginPwd.html", params -> {
            User user = user(params);
            if (!user.loginPassword.equals(decrypt(params.get("loginPassword")))) {
                throw new ApiServer.Refusal("原密码错误");
            }
            user.loginPassword = newPassword(params, "payPassword");
            return null;
        });
        server.route("passwordController/updateTradePwd.html", params -> {
            User user = user(params);
            if (user.tradePassword == null || !user.tradePassword.equals(decrypt(params.get("loginPassword")))) {
                throw new ApiServer.Refusal("原交易密码错误");
            }
            user.tradePassword = newPassword(params, "payPassword");
            return null;
        });
        server.route("loginController/logout.html", params -> {
            user(params).token = null;
            return null;
        });
        server.route("myAccountController/myAccount.html", params -> {
            User user = user(params);
            Map<String, Object> figures = server.assets.figures(server.assets.of(user));
            return ApiServer.map("userInfo", ApiServer.map("userName", user.mobile, "isMember", true,
                    "isBindCard", server.buying.cards.containsKey(user.mobile),
                    "isIDIdentify", user.idCard != null, "isHasNoReadMessage", server.messages.hasUnread(user),
                    "isTradePwd", user.tradePassword != null, "orgName", user.orgName, "orgId", user.orgId,
                    "jobconf", "", "totalAsset", figures.get("totalAsset"), "totalIncome", figures.get("totalIncome"),
                    "yesterdayIncome", figures.get("yesterdayIncome"), "stillCapital", figures.get("myCapital")));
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

    private User registered(Map<String, String> params) throws ApiServer.Refusal {
        User user = users.get(params.get("mobile"));
        if (user == null) {
            throw new ApiServer.Refusal("该手机号未注册");
        }
        return user;
    }

    private void checkCode(String mobile, String code) throws ApiServer.Refusal {
        if (code == null || !code.equals(codes.get(mobile))) {
            throw new ApiServer.Refusal("验证码错误");
        }
    }

    private String mobileOfCode(String code) throws ApiServer.Refusal {
        for (Map.Entry<String, String> sent : codes.entrySet()) {
            if (sent.getValue().equals(code)) {
                return sent.getKey();
            }
        }
        throw new ApiServer.Refusal("验证码错误");
    }

    /** The new password of the request, which its confirmation must repeat. */
    private String newPassword(Map<String, String> params, String name) throws ApiServer.Refusal {
        String password = decrypt(ApiServer.required(params, name, "请输入密码"));
        if (!password.equals(decrypt(params.get("confirmPassword")))) {
            throw new ApiServer.Refusal("两次输入的密码不一致");
        }
        if (password.length() < 6) {
            throw new ApiServer.Refusal("密码至少6位");
        }
        return password;
    }

    /** A password as the app sent it: Base64 of its RSA encryption. */
    public String decrypt(String sent) throws ApiServer.Refusal {
        try {
            if (privateKey == null) {
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                        Files.readAllBytes(Paths.get("stubs/stub/api/pkcs8_private_key.der"))));
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(sent)), "UTF-8");
        } catch (Exception e) {
            throw new ApiServer.Refusal("密码格式错误");
        }
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }
}
