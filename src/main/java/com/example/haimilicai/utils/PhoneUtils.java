/*
 * Collects device identifiers and builds a stable device id. getDeviceId joins the Wi-Fi MAC, IMEI
 * and SIM serial and returns their MD5. When that joined string is blank, it falls back to a
 * random UUID that getUUID creates once and keeps in the "uuid" preferences file, so later calls
 * and restarts return the same value. call opens the dialer with a tel: URI.
 */
package com.example.haimilicai.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.example.haimilicai.MyApplication;

import java.util.UUID;

public class PhoneUtils {
	
	/**
	 * Each getter returns "" when the platform call throws, for example on a missing permission, or
	 * gives nothing.
	 */
	public static String getMac(Context context){
        String deviceId = "";
        try {
        	WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        	WifiInfo info = wifi.getConnectionInfo();
        	deviceId = info.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId == null ? "" : deviceId;
    }


    public static String getImei(Context context){
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();     
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId == null ? "" : deviceId;
    }

    public static String getSn(Context context){
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getSimSerialNumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId == null ? "" : deviceId;
    }
    
    public static String getDeviceId(){
        Context context = MyApplication.getInstance();
        
        // The three values are concatenated with no separator, and each getter gives "" on
        // failure, so a device that reports none of them falls back to the UUID. The MD5 result
        // changes whenever any one of the three changes, for example after a SIM swap.
        String deviceid = getMac(context) + getImei(context) + getSn(context);
        if(StringUtils.isBlank(deviceid)){
        	deviceid = getUUID(context);
        }
        else{
        	deviceid = MD5.Md5(deviceid);
        }
        
        return deviceid;
    }

    //uuid保存在sharepre里面
    public static String getUUID(Context context){
        // The stored value is read first, so only the first call on a fresh install generates a
        // UUID; saveUUIDShare commits synchronously, so the next read sees it.
        String uuid = getUUIDShare(context);
        if(StringUtils.isEmpty(uuid)){
            uuid = UUID.randomUUID().toString();
            saveUUIDShare(uuid);
        }
        return uuid;
    }
    
    public static String getUUIDShare(Context context){
        String uuid = "";
        try {
            SharedPreferences pres = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
            uuid = pres.getString("uuid", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuid;
    }
    
    public static void saveUUIDShare(String uuid){
        // Writes through the application context to the same "uuid" file and key that getUUIDShare
        // reads, whatever context the reader used.
        SharedPreferences pres = MyApplication.getInstance().getSharedPreferences("uuid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString("uuid", uuid);
        editor.commit();
    }
    
    public static void call(Context context, String tel) {
        if (!StringUtils.isEmpty(tel)) {
            String sz = tel;
            // A number without the scheme gets it prepended, so "123" becomes "tel:123".
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            if (!sz.startsWith("tel:")) {
                sz = "tel:" + tel;
            }

            Uri uri = Uri.parse(sz);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);

            context.startActivity(intent);
        }
    }
}
