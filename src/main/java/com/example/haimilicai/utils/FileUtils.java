package com.example.haimilicai.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

	/** The app's external cache dir when storage is mounted, else its internal one, with dirName below it. */
	public static String getDiskCacheDir(Context context, String dirName) {
		File cache = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			cache = context.getExternalCacheDir();
		}
		if (cache == null) {
			cache = context.getCacheDir();
		}
		return cache.getPath() + File.separator + dirName;
	}
}
