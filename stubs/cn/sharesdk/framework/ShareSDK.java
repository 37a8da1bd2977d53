package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the outside share SDK, which no package registry serves: the members the app calls,
 * sharing through Android's own share sheet. Nothing to set up here.
 */
public class ShareSDK {

	public static void initSDK(Context context) {
	}
}
