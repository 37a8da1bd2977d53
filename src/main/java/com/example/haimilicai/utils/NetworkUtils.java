/*
 * Answers connectivity questions using ConnectivityManager and TelephonyManager. checkGprsNetwork
 * and isNetworkRoaming look only at the active network and differ in their roaming test,
 * checkWifiNetwork checks that the active network is Wi-Fi, and isNetworkAvailable scans every
 * network for a CONNECTED state. getNetWorkIPAddress combines these checks with SystemUtils to
 * pick the phone or Wi-Fi address.
 */
package com.example.haimilicai.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.example.haimilicai.MyApplication;

public class NetworkUtils {

	public static boolean checkGprsNetwork(Context ctx) {
		ConnectivityManager ConnMgr = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		TelephonyManager mTelephony = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		NetworkInfo info = ConnMgr.getActiveNetworkInfo();
		if (info == null) {
			return false;
		}
		int netType = info.getType();
		int netSubtype = info.getSubtype();
		// Only a non-roaming mobile network of subtype UMTS counts; other mobile subtypes such as
		// LTE return false here even when connected.
		if (netType == ConnectivityManager.TYPE_MOBILE && netSubtype == TelephonyManager.NETWORK_TYPE_UMTS && !mTelephony.isNetworkRoaming()) {
			return info.isConnected();
		} else {
			return false;
		}
	}

	public static boolean checkWifiNetwork(Context ctx) {
		ConnectivityManager ConnMgr = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = ConnMgr.getActiveNetworkInfo();
		if (info == null) {
			return false;
		}
		int netType = info.getType();
		if (netType == ConnectivityManager.TYPE_WIFI) {
			return info.isConnected();
		} else {
			return false;
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager mgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mgr != null) {
			NetworkInfo[] info = mgr.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean isNetworkRoaming(Context ctx) {
		ConnectivityManager ConnMgr = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		TelephonyManager mTelephony = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		NetworkInfo info = ConnMgr.getActiveNetworkInfo();
		if (info == null) {
			return false;
		}
		int netType = info.getType();
		int netSubtype = info.getSubtype();
		// Unlike checkGprsNetwork, this does not ask whether the network is connected, only
		// whether the active network is mobile UMTS and roaming.
		if (netType == ConnectivityManager.TYPE_MOBILE && netSubtype == TelephonyManager.NETWORK_TYPE_UMTS && mTelephony.isNetworkRoaming()) {
			return true;
		} else {
			return false;
		}
	}
	
	public static String getNetWorkIPAddress(){
		String ipAdd = "";
		// With no connected network the result stays empty. Otherwise the phone address is used
		// only when checkGprsNetwork is true, and every other case, including non-UMTS mobile
		// data, asks for the Wi-Fi address.
		if(isNetworkAvailable(MyApplication.getInstance())){
			if(checkGprsNetwork((MyApplication.getInstance()))){
				ipAdd = SystemUtils.getPhoneIp();
			}else{
				ipAdd = SystemUtils.getWifiIp();
			}
		}
		return ipAdd;
	}
}
