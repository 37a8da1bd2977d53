package stub.api;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The API server replacement's buying (see ApiServer): the product detail with its purchase
 * records, the users' coupons and bank cards, and orders. An order is paid when the payment
 * platform says so (paid); the server never pays one itself.
 */
public class Buying {

    public static class Coupon {
        public final String id;
        /** "1" an interest coupon (money is percent), "2" a voucher (money is yuan) */
        public final String type;
        public final double money;
        public final double minInvestMoney;
        /** months */
        public final int minTerm;
        public Date endDate;
        public boolean used;

        public Coupon(String id, String type, double money, double minInvestMoney, int minTerm, int validDays) {
            this.id = id;
            this.type = type;
            this.money = money;
            this.minInvestMoney = minInvestMoney;
            this.minTerm = minTerm;
            this.endDate = new Date(System.currentTimeMillis() + validDays * DAY);
        }

        boolean usable() {
            return !used && endDate.after(new Date());
        }

        /**
         * Whether it may be used on buying money yuan: the rule of both the valid list and the purchase. The
         * list's request names no product, only the amount, so the product's term is not judged.
         */
        boolean fits(double money) {
            return usable() && money >= minInvestMoney;
        }

        Map<String, Object> toMap(boolean valid) {
            return ApiServer.map("couponId", id, "couponType", type, "couponMoney", plain(money),
                    "minInvestMoney", plain(minInvestMoney), "minTerm", String.valueOf(minTerm),
                    "validDays", String.valueOf(Math.max(0, (endDate.getTime() - System.currentTimeMillis()) / DAY)),
                    "endDate", day(endDate), "validStatus", valid ? "1" : "0");
        }
    }

    public static class Order {
        public final String no;
        final Accounts.User user;
        final Products.Product product;
        final double money;
        final double payMoney;
        final Coupon coupon;
        public boolean paid;
        Date paidAt;

        Order(String no, Accounts.User user, Products.Product product, double money, double payMoney, Coupon coupon) {
            this.no = no;
            this.user = user;
            this.product = product;
            this.money = money;
            this.payMoney = payMoney;
            this.coupon = coupon;
        }
    }

    static final long DAY = 24L * 3600 * 1000;

    /** The banks cards may be bound with: name, code, single and daily limits. */
    public final List<Map<String, Object>> banks = new ArrayList<Map<String, Object>>();
    /** Coupons by mobile; a user's first ones are given when the server first sees the user. */
    public final Map<String, List<Coupon>> coupons = new HashMap<String, List<Coupon>>();
    /** Bound cards by mobile: bankName, bankCode, bankCardNum (whole). */
    public final Map<String, Map<String, Object>> cards = new HashMap<String, Map<String, Object>>();
    public final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    /** Purchase records by product id, newest first. */
    final Map<String, List<Map<String, Object>>> records = new HashMap<String, List<Map<String, Object>>>();
    private final Gson gson = new Gson();

    Buying(final ApiServer server) {
        banks.add(bank("工商银行", "ICBC", "50000", "200000"));
        banks.add(bank("建设银行", "CCB", "50000", "100000"));
        banks.add(bank("招商银行", "CMB", "100000", "500000"));

        server.route("proDetailController/proDetail.html", params -> {
            Products.Product product = server.products.product(params.get("requestID"));
            Map<String, Object> info = product.toMap();
            info.put("investmentRecords", recordsOf(product.id));
            Map<String, Object> data = ApiServer.map("productInfo", info, "isVerifyID", false);
            if (params.get("token") != null && !params.get("token").isEmpty()) {
                Accounts.User user = server.accounts.user(params);
                data.put("isVerifyID", user.idCard != null);
                Map<String, Object> card = cards.get(user.mobile);
                if (card != null) {
                    data.putAll(masked(card));
                }
            }
            return data;
        });
        server.route("couponController/couponList.html", params -> {
            List<Object> list = new ArrayList<Object>();
            for (Coupon coupon : couponsOf(server.accounts.user(params))) {
                list.add(coupon.toMap(coupon.usable()));
            }
            return list;
        });
        // the coupons with their validity for buying "code" yuan
        server.route("couponController/validCouponList.html", params -> {
            Accounts.User user = server.accounts.user(params);
            double amount = amount(params.get("code"));
            List<Object> list = new ArrayList<Object>();
            for (Coupon coupon : couponsOf(user)) {
                if (coupon.usable()) {
                    list.add(coupon.toMap(coupon.fits(amount)));
                }
            }
            return list;
        });
        // without a card number, the banks; with one, binds it
        server.route("proDetailController/bindCard.html", params -> {
            Accounts.User user = server.accounts.user(params);
            String code = params.get("bankCode");
            if (code == null || code.isEmpty()) {
                return banks;
            }
            Map<String, Object> bank = null;
            for (Map<String, Object> b : banks) {
                if (b.get("bankCode").equals(code)) {
                    bank = b;
                }
            }
            if (bank == null) {
                throw new ApiServer.Refusal("不支持该银行");
            }
            String number = ApiServer.required(params, "bankCardNum", "请输入银行卡号");
            if (!number.matches("\\d{16,19}")) {
                throw new ApiServer.Refusal("银行卡号格式不正确");
            }
            if (user.idCard == null) {
                throw new ApiServer.Refusal("请先完成实名认证");
            }
            Map<String, Object> card = ApiServer.map("bankName", bank.get("bankName"), "bankCode", code,
                    "bankCardNum", number);
            cards.put(user.mobile, card);
            List<Object> list = new ArrayList<Object>();
            list.add(masked(card));
            return list;
        });
        // requestID the product, fromWhich the buy money, couponId, payPassword the trade password
        server.route("buyController/confireBuy.html", params -> {
            Accounts.User user = server.accounts.user(params);
            Products.Product product = server.products.product(params.get("requestID"));
            double money = amount(params.get("fromWhich"));
            if (money < product.minMoney) {
                throw new ApiServer.Refusal("购买金额不能低于起投金额" + Accounts.money(product.minMoney) + "元");
            }
            if (money > product.totalMoney - product.purchasedMoney) {
                throw new ApiServer.Refusal("购买金额超出剩余可投金额");
            }
            Map<String, Object> card = cards.get(user.mobile);
            if (card == null) {
                throw new ApiServer.Refusal("请先绑定银行卡");
            }
            if (user.tradePassword == null) {
                throw new ApiServer.Refusal("请先设置交易密码");
            }
            if (!user.tradePassword.equals(params.get("payPassword"))) {
                throw new ApiServer.Refusal("交易密码错误");
            }
            Coupon coupon = null;
            String couponId = params.get("couponId");
            if (couponId != null && !couponId.isEmpty()) {
                for (Coupon c : couponsOf(user)) {
                    if (c.id.equals(couponId) && c.fits(money)) {
                        coupon = c;
                    }
                }
                if (coupon == null) {
                    throw new ApiServer.Refusal("优惠券不可用");
                }
            }
            double payMoney = coupon != null && "2".equals(coupon.type) ? money - coupon.money : money;
            String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (orders.size() + 1);
            orders.put(no, new Order(no, user, product, money, payMoney, coupon));
            // what the payment platform is handed
            String payInfo = gson.toJson(ApiServer.map("no_order", no, "money_order", Accounts.money(payMoney),
                    "name_goods", product.title, "user_id", user.mobile, "card_no", card.get("bankCardNum"),
                    "dt_order", no.substring(0, 14)));
            return ApiServer.map("orderNum", no, "msgJson", payInfo);
        });
        server.route("buySequelController/payResult.html", params -> {
            Accounts.User user = server.accounts.user(params);
            Order order = orders.get(params.get("orderNo"));
            if (order == null || order.user != user) {
                throw new ApiServer.Refusal("订单不存在");
            }
            if (!order.paid) {
                throw new ApiServer.Refusal("订单未支付");
            }
            Calendar start = Calendar.getInstance();
            start.setTime(new Date(order.paidAt.getTime() + DAY));
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.MONTH, Integer.parseInt(order.product.term));
            return ApiServer.map("productName", order.product.title, "moneyOrder", Accounts.money(order.money),
                    "incomeNowTime", day(start.getTime()), "incomeLookTime", day(end.getTime()));
        });
    }

    /**
     * The payment platform's notice that an order was paid: the product counts the money, the
     * purchase is recorded, the coupon is used.
     */
    public synchronized void paid(String orderNo) {
        Order order = orders.get(orderNo);
        order.paid = true;
        order.paidAt = new Date();
        order.product.purchasedMoney += order.money;
        order.product.purchasedNum++;
        if (order.coupon != null) {
            order.coupon.used = true;
        }
        String mobile = order.user.mobile;
        recordsOf(order.product.id).add(0, ApiServer.map("mobile", mobile.substring(0, 3) + "****" + mobile.substring(7),
                "buyDate", day(order.paidAt), "buyMoney", Accounts.money(order.money)));
    }

    /** The user's coupons; the first time, the new user's: two vouchers and an interest coupon. */
    public List<Coupon> couponsOf(Accounts.User user) {
        List<Coupon> list = coupons.get(user.mobile);
        if (list == null) {
            list = new ArrayList<Coupon>();
            list.add(new Coupon("C" + user.mobile + "1", "2", 50, 5000, 3, 30));
            list.add(new Coupon("C" + user.mobile + "2", "1", 0.5, 1000, 1, 30));
            list.add(new Coupon("C" + user.mobile + "3", "2", 200, 20000, 12, 30));
            coupons.put(user.mobile, list);
        }
        return list;
    }

    List<Map<String, Object>> recordsOf(String productId) {
        List<Map<String, Object>> list = records.get(productId);
        if (list == null) {
            list = new ArrayList<Map<String, Object>>();
            records.put(productId, list);
        }
        return list;
    }

    private static Map<String, Object> bank(String name, String code, String single, String day) {
        return ApiServer.map("bankName", name, "bankCode", code, "singleLimit", single, "dayLimit", day, "bankImg", "");
    }

    /** A card as the app sees it: its number's last four digits only. */
    private static Map<String, Object> masked(Map<String, Object> card) {
        String number = (String) card.get("bankCardNum");
        return ApiServer.map("bankName", card.get("bankName"), "bankCode", card.get("bankCode"),
                "bankCardNum", "**** " + number.substring(number.length() - 4));
    }

    private static double amount(String text) throws ApiServer.Refusal {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            throw new ApiServer.Refusal("请输入正确的购买金额");
        }
    }

    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
