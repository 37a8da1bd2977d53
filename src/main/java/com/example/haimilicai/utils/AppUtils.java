/*
 * Reads the APP_CHANNEL value from the application's manifest meta-data through the package
 * manager. A missing key gives null.
 */
package com.example.haimilicai.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.example.haimilicai.MyApplication;

public class AppUtils {

	/** The channel the manifest's APP_CHANNEL meta-data names. */
	public static String getAppChannelCode() {
		try {
			MyApplication app = MyApplication.getInstance();
			ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData.getString("APP_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package always exists, so this checked exception is turned into an
			// unchecked one.
			throw new IllegalStateException(e);
		}
	}
}
