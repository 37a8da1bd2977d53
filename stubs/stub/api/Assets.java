package stub.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The API server replacement's assets (see ApiServer): each user's held assets with their debts
 * and renewal mode on expiry, rewards, commissions, red packets, income rows, and the balance that
 * a withdrawal lowers.
 */
public class Assets {

    /** The renewal modes on expiry an asset may take: type, name, rate. */
    static final String[][] MODES = {{"1", "到期本息转出", "0"}, {"2", "本金续投", "6.5"}, {"3", "本息续投", "7.0"}};

    public static class Asset {
        public final String id;
        public final String name;
        public final double money;
        public final String rate;
        /** "1" held, "2" ended */
        public String status = "1";
        public String buyDate = "2026-01-05";
        public String endDate = "2026-07-05";
        public double income;
        public String expireMode = "1";
        public boolean changeExpire = true;
        /** The debts the asset is made of: DebtInfo's fields. */
        public final List<Map<String, Object>> debts = new ArrayList<Map<String, Object>>();

        public Asset(String id, String name, double money, String rate) {
            this.id = id;
            this.name = name;
            this.money = money;
            this.rate = rate;
        }

        Map<String, Object> toMap() {
            return ApiServer.map("assetId", id, "assetName", name, "assetType", "1", "assetStatus", status,
                    "buyDate", buyDate, "buyMoney", Accounts.money(money), "capital", Accounts.money(money),
                    "totalIncome", Accounts.money(income), "buyRate", rate, "newHandAddRate", "0",
                    "originalMoney", Accounts.money(money), "couponrate", "0", "justActiveRate", rate,
                    "endDate", endDate, "expireMode", modeName(expireMode), "changeExpire", changeExpire);
        }
    }

    /** One user's holdings. */
    public static class Holding {
        public final List<Asset> assets = new ArrayList<Asset>();
        /** MoneyRewardInfo, MyCommissionInfo, MyRedPacketInfo and TotalIncomInfo rows. */
        public final List<Map<String, Object>> rewards = new ArrayList<Map<String, Object>>();
        public final List<Map<String, Object>> commissions = new ArrayList<Map<String, Object>>();
        public final List<Map<String, Object>> redPackets = new ArrayList<Map<String, Object>>();
        public final List<Map<String, Object>> incomes = new ArrayList<Map<String, Object>>();
        /** What may be withdrawn, the withdrawals left this month and the sum withdrawn this month. */
        public double balance;
        public int cashTimes = 3;
        public double monthWithdrawn;
        public double extraIncome;
        public String bank = "招商银行";
        public String bankAccount = "6225880123456789";
    }

    final Map<String, Holding> holdings = new HashMap<String, Holding>();
    private final Accounts accounts;

    Assets(ApiServer server) {
        accounts = server.accounts;
        server.route("assetController/assetList.html", params -> {
            Holding holding = of(accounts.user(params));
            List<Object> list = new ArrayList<Object>();
            for (Asset asset : holding.assets) {
                list.add(asset.toMap());
            }
            Map<String, Object> answer = figures(holding);
            answer.put("assetList", list);
            return answer;
        });
        server.route("assetController/showexpiremode.html", params -> {
            Asset asset = asset(params, "requestid");
            List<Object> modes = new ArrayList<Object>();
            for (String[] mode : MODES) {
                modes.add(ApiServer.map("modeType", mode[0], "modeName", mode[1], "modeRate", mode[2],
                        "isDefaultChoice", mode[0].equals(asset.expireMode)));
            }
            return ApiServer.map("expireModeList", modes);
        });
        server.route("assetController/changeexpiremode.html", params -> {
            Asset asset = asset(params, "requestid");
            String mode = ApiServer.required(params, "expireMode", "请选择到期方式");
            if (!asset.changeExpire || !"1".equals(asset.status)) {
                throw new ApiServer.Refusal("该资产不可修改到期方式");
            }
            if (modeName(mode) == null) {
                throw new ApiServer.Refusal("到期方式不存在");
            }
            asset.expireMode = mode;
            return null;
        });
        // the app sends the asset id of the debts and agreement as salesChannel
        server.route("assetController/debtList.html", params -> asset(params, "salesChannel").debts);
        // the agreement's page and its PDF, at this server's address
        server.route("assetController/agreement.html", params -> ApiServer.map("agreementUrl",
                System.getProperty("haimilicai.server_url") + "contractdetail.html?assetId=" + asset(params, "salesChannel").id));
        server.route("downLoadAgreementController/downLoadAgreement.html", params -> ApiServer.map("agreementUrl",
                System.getProperty("haimilicai.server_url") + "agreement/" + asset(params, "assetId").id + ".pdf"));
        server.route("assetController/incomeList.html", params -> of(accounts.user(params)).incomes);
        server.route("assetController/brokRedbagMg.html", params ->
                totals(of(accounts.user(params)).commissions, "brokerageMoney", "brokerageDetailList"));
        server.route("assetController/privMoneyList.html", params ->
                totals(of(accounts.user(params)).rewards, "money", "privMoneyList"));
        server.route("assetController/redbagMoneyList.html", params ->
                totals(of(accounts.user(params)).redPackets, "money", "redbagMoneyList"));
        server.route("withdrawCashController/withdrawCashShow.html", params -> {
            Holding holding = of(accounts.user(params));
            return ApiServer.map("cashTimes", String.valueOf(holding.cashTimes),
                    "onemonthMoney", Accounts.money(holding.monthWithdrawn),
                    "extraIncome", Accounts.money(holding.extraIncome), "totalMoney", Accounts.money(holding.balance),
                    "bank", holding.bank, "bankAccount", holding.bankAccount);
        });
        server.route("withdrawCashController/confirmCash.html", params -> {
            Accounts.User user = accounts.user(params);
            Holding holding = of(user);
            String password = ApiServer.required(params, "authentication", "请输入交易密码");
            if (user.tradePassword == null || !user.tradePassword.equals(password)) {
                throw new ApiServer.Refusal("交易密码错误");
            }
            double amount;
            try {
                amount = Double.parseDouble(ApiServer.required(params, "withdrawAmount", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new ApiServer.Refusal("提现金额有误");
            }
            if (amount <= 0 || amount > holding.balance + 0.005) {
                throw new ApiServer.Refusal("提现金额超出可提现余额");
            }
            if (holding.cashTimes <= 0) {
                throw new ApiServer.Refusal("本月提现次数已用尽");
            }
            holding.balance -= amount;
            holding.cashTimes--;
            holding.monthWithdrawn += amount;
            return null;
        });
    }

    /** The user's holdings, empty at first. */
    public Holding of(Accounts.User user) {
        Holding holding = holdings.get(user.mobile);
        if (holding == null) {
            holding = new Holding();
            holdings.put(user.mobile, holding);
        }
        return holding;
    }

    /**
     * The holding's figures as My assets shows them (totalAsset, totalIncome, myCapital), and
     * yesterdayIncome: the totalIncome of its income rows dated yesterday.
     */
    Map<String, Object> figures(Holding holding) {
        double total = 0, income = 0, capital = 0, yesterdayIncome = 0;
        for (Asset asset : holding.assets) {
            income += asset.income;
            if ("1".equals(asset.status)) {
                capital += asset.money;
            }
        }
        total = capital + holding.balance;
        String yesterday = Buying.day(new Date(System.currentTimeMillis() - Buying.DAY));
        for (Map<String, Object> row : holding.incomes) {
            if (yesterday.equals(row.get("incomeDate"))) {
                yesterdayIncome += Double.parseDouble(String.valueOf(row.get("totalIncome")));
            }
        }
        return ApiServer.map("totalAsset", Accounts.money(total), "totalIncome", Accounts.money(income),
                "myCapital", Accounts.money(capital), "yesterdayIncome", Accounts.money(yesterdayIncome));
    }

    /** The user's asset whose id the request carries under name; refused when it is not theirs. */
    private Asset asset(Map<String, String> params, String name) throws ApiServer.Refusal {
        Holding holding = of(accounts.user(params));
        String id = ApiServer.required(params, name, "资产不存在");
        for (Asset asset : holding.assets) {
            if (asset.id.equals(id)) {
                return asset;
            }
        }
        throw new ApiServer.Refusal("资产不存在");
    }

    /**
     * A list with its total under totalMoney and what is left of it under remainMoney: nothing here spends
     * them, so what is left is the total.
     */
    private static Map<String, Object> totals(List<Map<String, Object>> rows, String moneyField, String listField) {
        double total = 0;
        for (Map<String, Object> row : rows) {
            total += Double.parseDouble(String.valueOf(row.get(moneyField)));
        }
        return ApiServer.map("totalMoney", Accounts.money(total), "remainMoney", Accounts.money(total), listField, rows);
    }

    static String modeName(String type) {
        for (String[] mode : MODES) {
            if (mode[0].equals(type)) {
                return mode[1];
            }
        }
        return null;
    }
}
