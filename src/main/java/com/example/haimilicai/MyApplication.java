package com.example.haimilicai;

import android.app.Application;

import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: keeps itself for the static callers, sets up the image loader and reads the
 * kept account into the fields that the screens send.
 */
public class MyApplication extends Application {

	private static MyApplication instance;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		AccountInfo account = AccountManage.getUserData(this);
		Constants.mobile = account.getMobile();
		Constants.token = account.getToken();
	}
}
