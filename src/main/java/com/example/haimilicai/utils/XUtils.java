package com.example.haimilicai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen helpers for one activity: navigation and times.
 */
public class XUtils {

	private final Activity activity;

	public XUtils(Activity activity) {
		this.activity = activity;
	}

	public Context getContext() {
		return activity;
	}

	public void finishActivity() {
		activity.finish();
	}

	public void goToActivity(Context context, Class<?> clazz) {
		context.startActivity(new Intent(context, clazz));
	}

	public void goToActivityWithParam(Context context, Class<?> clazz, String key, String value) {
		context.startActivity(new Intent(context, clazz).putExtra(key, value));
	}

	public long getCurrentTime() {
		return System.currentTimeMillis();
	}

	/** The day of the time, "yyyy-MM-dd". */
	public String getCurrentTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
	}

	/** "yyyy-MM-dd HH:mm" of a date picked on the wheels (month from 1). */
	public static String getStartOrEndTime(int day, int month, int year, int hour, int minute) {
		return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month, day, hour, minute);
	}
}
