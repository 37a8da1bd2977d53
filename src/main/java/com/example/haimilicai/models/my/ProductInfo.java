package com.example.haimilicai.models.my;

import com.ali.fixHelper;

import java.util.List;

/**
 * One product with its terms, money totals and investment records. Amounts, rates and counts are
 * all strings.
 */
public class ProductInfo {

    private String productId;
    private String productPic;
    private String productTitle;
    private String productTerm;
    private String productStatus;
    private String productInterest;
    /**
     * Parse productInterest and maxInterest before comparing them, since "9" sorts after "10" as
     * text.
     */
    private String maxInterest;
    private String minMoney;
    private String recommendEvalua;
    private String purchasedMoney;
    /**
     * purchasedMoney, remainMoney and totalMoney are separate strings, each set on its own.
     */
    private String remainMoney;
    private String purchasedNum;
    private String projectDescription;
    private String totalMoney;
    /**
     * Null until setInvestmentRecords runs, so check for null before iterating.
     */
    private List<InvestmentInfo> investmentRecords;

    // binds the native method bodies through the hotfix runtime
    static {
        // Thirty-one entries, one more than the thirty native accessors below.
        fixHelper.fixfunc(new int[]{5350, 5351, 5352, 5353, 5354, 5355, 5356, 5357, 5358, 5359, 5360, 5361, 5362, 5363,
                5364, 5365, 5366, 5367, 5368, 5369, 5370, 5371, 5372, 5373, 5374, 5375, 5376, 5377, 5378, 5379, 5380});
    }

    public ProductInfo() {
    }

    public native String getProductId();

    public native void setProductId(String productId);

    public native String getProductPic();

    public native void setProductPic(String productPic);

    public native String getProductTitle();

    public native void setProductTitle(String productTitle);

    public native String getProductTerm();

    public native void setProductTerm(String productTerm);

    public native String getProductStatus();

    public native void setProductStatus(String productStatus);

    public native String getProductInterest();

    public native void setProductInterest(String productInterest);

    public native String getMaxInterest();

    public native void setMaxInterest(String maxInterest);

    public native String getMinMoney();

    public native void setMinMoney(String minMoney);

    public native String getRecommendEvalua();

    public native void setRecommendEvalua(String recommendEvalua);

    public native String getPurchasedMoney();

    public native void setPurchasedMoney(String purchasedMoney);

    public native String getRemainMoney();

    public native void setRemainMoney(String remainMoney);

    public native String getPurchasedNum();

    public native void setPurchasedNum(String purchasedNum);

    public native String getProjectDescription();

    public native void setProjectDescription(String projectDescription);

    public native String getTotalMoney();

    public native void setTotalMoney(String totalMoney);

    public native List<InvestmentInfo> getInvestmentRecords();

    public native void setInvestmentRecords(List<InvestmentInfo> investmentRecords);
}
