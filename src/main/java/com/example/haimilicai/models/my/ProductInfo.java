/*
 * Describes one product through fourteen strings and a list of InvestmentInfo records, each behind
 * a plain getter and setter. Amounts, rates, counts and the term are all text, so no arithmetic or
 * validation happens here. The list is held by reference: the setter stores the caller's list
 * object itself, and the getter returns that same object. Any later change through either
 * reference is therefore visible to both.
 */
package com.example.haimilicai.models.my;

import com.ali.fixHelper;

import java.util.List;

public class ProductInfo {

    private String productId;
    private String productPic;
    private String productTitle;
    private String productTerm;
    private String productStatus;
    /**
     * productInterest and maxInterest are independent text values. Nothing checks that the maximum
     * is at least the base rate.
     */
    private String productInterest;
    private String maxInterest;
    /**
     * Kept as text, so comparing a purchase amount against it means parsing both, for example
     * "100" against "50.00".
     */
    private String minMoney;
    private String recommendEvalua;
    /**
     * purchasedMoney, remainMoney and totalMoney are set separately. remainMoney is never
     * recomputed, so with a total of "10000" and purchases of "4000" it keeps whatever value was
     * last set rather than "6000".
     */
    private String purchasedMoney;
    private String remainMoney;
    /**
     * A count held as a string. It is not tied to the size of investmentRecords.
     */
    private String purchasedNum;
    private String projectDescription;
    private String totalMoney;
    /**
     * Null until setInvestmentRecords is called, so callers iterating it must handle null. An
     * empty list and null are distinct states.
     */
    private List<InvestmentInfo> investmentRecords;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization, before the constructor or any accessor executes. The
        // array holds thirty-one consecutive ints, equal in count to the constructor plus thirty
        // accessors.
        fixHelper.fixfunc(new int[]{5350, 5351, 5352, 5353, 5354, 5355, 5356, 5357, 5358, 5359, 5360, 5361, 5362, 5363,
                5364, 5365, 5366, 5367, 5368, 5369, 5370, 5371, 5372, 5373, 5374, 5375, 5376, 5377, 5378, 5379, 5380});
    }

    public ProductInfo() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductTerm() {
        return productTerm;
    }

    public void setProductTerm(String productTerm) {
        this.productTerm = productTerm;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductInterest() {
        return productInterest;
    }

    public void setProductInterest(String productInterest) {
        this.productInterest = productInterest;
    }

    public String getMaxInterest() {
        return maxInterest;
    }

    public void setMaxInterest(String maxInterest) {
        this.maxInterest = maxInterest;
    }

    public String getMinMoney() {
        return minMoney;
    }

    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney;
    }

    public String getRecommendEvalua() {
        return recommendEvalua;
    }

    public void setRecommendEvalua(String recommendEvalua) {
        this.recommendEvalua = recommendEvalua;
    }

    public String getPurchasedMoney() {
        return purchasedMoney;
    }

    public void setPurchasedMoney(String purchasedMoney) {
        this.purchasedMoney = purchasedMoney;
    }

    public String getRemainMoney() {
        return remainMoney;
    }

    public void setRemainMoney(String remainMoney) {
        this.remainMoney = remainMoney;
    }

    public String getPurchasedNum() {
        return purchasedNum;
    }

    public void setPurchasedNum(String purchasedNum) {
        this.purchasedNum = purchasedNum;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<InvestmentInfo> getInvestmentRecords() {
        return investmentRecords;
    }

    /**
     * Stores the given reference without copying, so passing null clears the records.
     */
    public void setInvestmentRecords(List<InvestmentInfo> investmentRecords) {
        this.investmentRecords = investmentRecords;
    }
}
