package com.example.haimilicai.models.my;

import com.ali.fixHelper;

/**
 * Banner image link, jump link and title, all strings that start null until set.
 */
public class BannerInfo {

    private String bannerImgUrl;
    private String bannerJumpUrl;
    private String bannerTitle;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{8122, 8123, 8124, 8125, 8126, 8127, 8128});
    }

    public BannerInfo() {
    }

    public native String getBannerImgUrl();

    public native void setBannerImgUrl(String bannerImgUrl);

    public native String getBannerJumpUrl();

    public native void setBannerJumpUrl(String bannerJumpUrl);

    public native String getBannerTitle();

    public native void setBannerTitle(String bannerTitle);
}
