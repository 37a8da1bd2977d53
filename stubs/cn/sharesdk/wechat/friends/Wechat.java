package cn.sharesdk.wechat.friends;

/**
 * Stand-in for the outside share SDK's WeChat-friends platform (see cn.sharesdk.framework.ShareSDK):
 * its name only.
 */
public class Wechat {

	public static final String NAME = "Wechat";
}
