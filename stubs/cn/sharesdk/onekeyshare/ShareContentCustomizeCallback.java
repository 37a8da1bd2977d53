package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for the outside share SDK (see cn.sharesdk.framework.ShareSDK): lets the app change what
 * is shared to a platform just before it goes.
 */
public interface ShareContentCustomizeCallback {

	void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
