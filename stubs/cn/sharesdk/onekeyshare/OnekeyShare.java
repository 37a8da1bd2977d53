package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for the outside share SDK's share sheet (see cn.sharesdk.framework.ShareSDK): show()
 * hands the title, text and link to Android's own share intent, after the app's callback has seen
 * the share.
 */
public class OnekeyShare {

	/** The one platform here: Android's share sheet. */
	public static final String SYSTEM = "System";

	private String title, titleUrl, text, url, site, siteUrl, imageUrl;
	private ShareContentCustomizeCallback callback;

	public void disableSSOWhenAuthorize() {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		Platform.ShareParams params = new Platform.ShareParams();
		params.setImageUrl(imageUrl);
		if (callback != null) {
			callback.onShare(new Platform(SYSTEM), params);
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, text + "\n" + (url != null ? url : titleUrl));
		Intent chooser = Intent.createChooser(send, site);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
