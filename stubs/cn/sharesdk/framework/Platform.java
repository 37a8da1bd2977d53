package cn.sharesdk.framework;

import android.graphics.Bitmap;

/**
 * Stand-in for the outside share SDK's platform (see ShareSDK): a named target and what is shared
 * to it.
 */
public class Platform {

	public static final int SHARE_WEBPAGE = 4;

	private final String name;

	public Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static class ShareParams {
		private String imageUrl;
		private int shareType;
		private Bitmap imageData;

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public int getShareType() {
			return shareType;
		}

		public void setShareType(int shareType) {
			this.shareType = shareType;
		}

		public Bitmap getImageData() {
			return imageData;
		}

		public void setImageData(Bitmap imageData) {
			this.imageData = imageData;
		}
	}
}
