/*
 * Starts with three fixed products and serves the version info, the home page (first product,
 * banners, box) and the full product list from public fields that other code can change, while
 * product looks one up by id or refuses.
 */
package stub.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The API server replacement's products, home page and app versions (see ApiServer).
 */
public class Products {

    public static class Product {
        public final String id;
        public final String title;
        /** months */
        public final String term;
        /** yearly interest, percent */
        public final String interest;
        public final double minMoney;
        public final double totalMoney;
        public double purchasedMoney;
        public int purchasedNum;

        public Product(String id, String title, String term, String interest, double minMoney, double totalMoney) {
            this.id = id;
            this.title = title;
            this.term = term;
            this.interest = interest;
            this.minMoney = minMoney;
            this.totalMoney = totalMoney;
        }

        Map<String, Object> toMap() {
            return ApiServer.map("productId", id, "productTitle", title, "productTerm", term,
                    "productStatus", purchasedMoney < totalMoney ? "1" : "2", "productInterest", interest,
                    "maxInterest", interest, "minMoney", Accounts.money(minMoney), "recommendEvalua", "",
                    "purchasedMoney", Accounts.money(purchasedMoney),
                    "remainMoney", Accounts.money(totalMoney - purchasedMoney), "purchasedNum", String.valueOf(purchasedNum),
                    "projectDescription", title, "totalMoney", Accounts.money(totalMoney), "productPic", "");
        }
    }

    public final List<Product> products = new ArrayList<Product>();
    public final List<Map<String, Object>> banners = new ArrayList<Map<String, Object>>();
    public Map<String, Object> box = ApiServer.map("boxImgUrl", "", "boxJumpUrl", "", "boxShowStatus", "0");
    /** The newest app version: code, name, whether it must be installed, where it is. */
    public int versionCode = 1;
    public String versionName = "1.0";
    public boolean compulsory;
    public String downloadUrl = "";

    Products(final ApiServer server) {
        products.add(new Product("P1001", "海米稳盈 3个月", "3", "6.5", 1000, 500000));
        products.add(new Product("P1002", "海米优选 6个月", "6", "7.2", 5000, 1000000));
        products.add(new Product("P1003", "海米年丰 12个月", "12", "8.0", 10000, 2000000));
        server.route("appVersionController/versionInfo.html", params -> ApiServer.map("versionCode",
                String.valueOf(versionCode), "versionName", versionName, "isCompulsoryUpgrade", compulsory ? "1" : "0",
                "downloadUrl", downloadUrl, "updateDesc", "新版本 " + versionName));
        server.route("productController/recommendPro.html", params -> ApiServer.map("productInfo",
                products.get(0).toMap(), "bannerList", banners, "boxInfo", box));
        server.route("productController/productShow.html", params -> {
            List<Object> list = new ArrayList<Object>();
            for (Product product : products) {
                list.add(product.toMap());
            }
            return ApiServer.map("productList", list);
        });
    }

    public Product product(String id) throws ApiServer.Refusal {
        for (Product product : products) {
            if (product.id.equals(id)) {
                return product;
            }
        }
        throw new ApiServer.Refusal("产品不存在");
    }
}
