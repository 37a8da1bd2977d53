/*
 * Seeds a fixed six-organisation tree, then registers routes that first resolve the caller through
 * server.accounts: one lists an organisation's direct children, one sums orders per product over
 * the start-to-end minute range for an organisation and everything below it (only when that
 * organisation lies within the caller's own), and two sum or page the caller's own orders, newest
 * first; org and order let other code add data.
 */
package stub.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The API server replacement's sales performance (see ApiServer): the organisation tree, and the
 * orders its members sold, with dates and amounts, summed per product for the asked period.
 */
public class Performance {

    public static class Org {
        public final String id;
        public final String name;
        public final String parentId;

        Org(String id, String name, String parentId) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }
    }

    public static class Order {
        final String orgId;
        final String member;
        final String clientName;
        final String productName;
        final int termMonths;
        final Date buyDate;
        final double money;

        Order(String orgId, String member, String clientName, String productName, int termMonths, Date buyDate,
                double money) {
            this.orgId = orgId;
            this.member = member;
            this.clientName = clientName;
            this.productName = productName;
            this.termMonths = termMonths;
            this.buyDate = buyDate;
            this.money = money;
        }
    }

    public final Map<String, Org> orgs = new LinkedHashMap<String, Org>();
    public final List<Order> orders = new ArrayList<Order>();

    Performance(final ApiServer server) {
        org("1", "总部", null);
        org("11", "华东分部", "1");
        org("12", "华南分部", "1");
        org("111", "上海营业部", "11");
        org("112", "杭州营业部", "11");
        org("121", "深圳营业部", "12");
        server.route("sellMoneyController/querySubordinateOrgs.html", params -> {
            server.accounts.user(params);
            Org parent = org(ApiServer.required(params, "salesNo", "请选择机构"));
            List<Object> list = new ArrayList<Object>();
            for (Org org : orgs.values()) {
                if (parent.id.equals(org.parentId)) {
                    list.add(ApiServer.map("orgId", org.id, "orgName", org.name));
                }
            }
            return list;
        });
        server.route("sellMoneyController/queryOrgSellSum.html", params -> {
            Accounts.User user = server.accounts.user(params);
            Org org = org(ApiServer.required(params, "orgId", "请选择机构"));
            if (!within(org.id, user.orgId)) {
                throw new ApiServer.Refusal("无权查看该机构的业绩");
            }
            List<Order> sold = new ArrayList<Order>();
            for (Order order : period(params)) {
                if (within(order.orgId, org.id)) {
                    sold.add(order);
                }
            }
            return sums(sold);
        });
        server.route("sellMoneyController/queryMemberSellSum.html", params -> {
            return sums(sold(server.accounts.user(params), period(params)));
        });
        server.route("sellMoneyController/queryClientOrders.html", params -> {
            List<Order> sold = sold(server.accounts.user(params), period(params));
            int pageNum = number(params.get("pageNum"));
            int pageSize = number(params.get("pageSize"));
            Collections.sort(sold, new Comparator<Order>() {
                @Override
                public int compare(Order a, Order b) {
                    return b.buyDate.compareTo(a.buyDate);
                }
            });
            List<Object> page = new ArrayList<Object>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            for (int i = (pageNum - 1) * pageSize; i < sold.size() && i < pageNum * pageSize; i++) {
                Order order = sold.get(i);
                page.add(ApiServer.map("clientName", order.clientName, "buyDate", format.format(order.buyDate),
                        "productName", order.productName, "buyMoney", Accounts.money(order.money)));
            }
            return page;
        });
    }

    public Org org(String id, String name, String parentId) {
        Org org = new Org(id, name, parentId);
        orgs.put(id, org);
        return org;
    }

    /** An order the member of the organisation sold; buyDate as "yyyy-MM-dd HH:mm". */
    public void order(String orgId, String member, String clientName, String productName, int termMonths,
            String buyDate, double money) throws ParseException {
        orders.add(new Order(orgId, member, clientName, productName, termMonths,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(buyDate), money));
    }

    private Org org(String id) throws ApiServer.Refusal {
        Org org = orgs.get(id);
        if (org == null) {
            throw new ApiServer.Refusal("机构不存在");
        }
        return org;
    }

    /** Whether the organisation is the ancestor or one below it. */
    private boolean within(String orgId, String ancestorId) {
        for (Org org = orgs.get(orgId); org != null; org = org.parentId == null ? null : orgs.get(org.parentId)) {
            if (org.id.equals(ancestorId)) {
                return true;
            }
        }
        return false;
    }

    /** The orders from startTime to the end of endTime's minute ("yyyy-MM-dd HH:mm", seconds may follow). */
    private List<Order> period(Map<String, String> params) throws ApiServer.Refusal {
        Date start = time(ApiServer.required(params, "startTime", "请选择开始时间"));
        Date end = time(ApiServer.required(params, "endTime", "请选择结束时间"));
        if (end.before(start)) {
            throw new ApiServer.Refusal("结束时间不能早于开始时间");
        }
        List<Order> list = new ArrayList<Order>();
        for (Order order : orders) {
            if (!order.buyDate.before(start) && order.buyDate.getTime() < end.getTime() + 60000) {
                list.add(order);
            }
        }
        return list;
    }

    private static Date time(String text) throws ApiServer.Refusal {
        SimpleDateFormat format = new SimpleDateFormat(text.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm",
                Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new ApiServer.Refusal("时间格式不正确");
        }
    }

    private static int number(String text) throws ApiServer.Refusal {
        try {
            int number = Integer.parseInt(text);
            if (number > 0) {
                return number;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiServer.Refusal("分页参数不正确");
    }

    private static List<Order> sold(Accounts.User user, List<Order> orders) {
        List<Order> sold = new ArrayList<Order>();
        for (Order order : orders) {
            if (order.member.equals(user.mobile)) {
                sold.add(order);
            }
        }
        return sold;
    }

    /** Per product: the money sold and its annualised amount (money x term / 12 months). */
    private static List<Object> sums(List<Order> orders) {
        Map<String, double[]> sums = new LinkedHashMap<String, double[]>();
        for (Order order : orders) {
            double[] sum = sums.get(order.productName);
            if (sum == null) {
                sums.put(order.productName, sum = new double[2]);
            }
            sum[0] += order.money;
            sum[1] += order.money * order.termMonths / 12;
        }
        List<Object> list = new ArrayList<Object>();
        for (Map.Entry<String, double[]> sum : sums.entrySet()) {
            list.add(ApiServer.map("productName", sum.getKey(), "totalMoney", Accounts.money(sum.getValue()[0]),
                    "annualprofit", Accounts.money(sum.getValue()[1])));
        }
        return list;
    }
}
