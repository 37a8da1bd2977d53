/*
 * Holds a banner's image URL, jump URL and title as three strings. The getters return whatever the
 * setters stored, with no URL checks.
 */
package com.example.haimilicai.models.my;

import com.ali.fixHelper;

public class BannerInfo {

    private String bannerImgUrl;
    private String bannerJumpUrl;
    private String bannerTitle;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its seven consecutive ints equal in count the
        // constructor plus six accessors.
        fixHelper.fixfunc(new int[]{8122, 8123, 8124, 8125, 8126, 8127, 8128});
    }

    public BannerInfo() {
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public String getBannerJumpUrl() {
        return bannerJumpUrl;
    }

    public void setBannerJumpUrl(String bannerJumpUrl) {
        this.bannerJumpUrl = bannerJumpUrl;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }
}
