package com.example.haimilicai.utils;

/**
 * The logged-in user's values, kept while the app runs, and the screens' shared state.
 */
public class Constants {

	/** The first level of the organisation tree. */
	public static final int ONE = 1;

	public static String mobile;
	public static String token;
	public static String orgId;
	public static String orgName;

	/** The page the assets screen shows. */
	public static int currentViewpagerPosition;
	/** What the user may withdraw now. */
	public static double cashMoney;
}
