/*
 * Keeps the logged-in user's data in SharedPreferences: one file per user plus a "current_user"
 * file naming the active user. saveUserData Base64-encodes the user code, records it as current,
 * and writes the encoded mobile and token into the file of that name. Readers look up the current
 * code, confirm its XML file still exists under shared_prefs, and decode what they read. Strings
 * are encoded on write and decoded on read, while booleans and numbers are stored as they are. An
 * empty current code means no user, and every reader then falls back to defaults.
 */
package com.example.haimilicai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;
import com.example.haimilicai.MyApplication;
import com.example.haimilicai.models.AccountInfo;

import java.io.File;

public class AccountManage 
{
	/**
	 * Keys inside the per-user file. MOBILE is also the key in current_user that holds the active
	 * user code.
	 */
	public static final String ISLOGINED="isLogined"; //是否登陆
	public static final String MOBILE="mobile";
	public static final String TOKEN="token";
	public static final String LOGINPASSWORD="loginPassword"; //登陆密码
	public static final String GESTUREPASSWORD="gesturePassword"; //手势密码
	public static final String ISOPENGESTUREPASS="isOpenGesturePass"; //是否开启手势密码

	static
	{
		fixHelper.fixfunc(new int[]{5043, 1});
	}
	
	/**
	 * 判断是否存在该用户 
	 * @param context
	 * @param userCode
	 * @return
	 */
	public static boolean hasAccount(Context context,String userCode)
	{		
		boolean isHas = false;
		// The preferences file in the app's data directory. userCode must be the encoded name
		// that is used as the preferences file name.
		File file = new File(context.getFilesDir().getParent() + "/shared_prefs/" + userCode +".xml");
		if(file.isFile()&&file.exists())
		  isHas = true;
		return isHas;
	}
	
	/**
	 * 用户是否登陆
	 * @return
	 */
	public static boolean isLogined()
	{
		// getCurrentUserCode already returns "" when the user's file is missing. So this is false
		// both when no user is recorded and when the file was deleted.
		String userCode = getCurrentUserCode();
		if (!"".equals(userCode))
			return hasAccount(MyApplication.getInstance(),userCode);
		else
			return false;
	}
	
	public static AccountInfo getUserData(Context context) 
	{	
		String currentuser = getCurrentUserCode();
		AccountInfo info = new AccountInfo();
		// With no current user the new AccountInfo is returned untouched. Otherwise each value is
		// decoded, and a missing key stays "" because decode passes blank input through.
		if (!"".equals(currentuser))
		{
			SharedPreferences sp = context.getSharedPreferences(currentuser,Context.MODE_PRIVATE);
			info.setToken(decode(sp.getString(TOKEN, "")));
			info.setMobile(decode(sp.getString(MOBILE, "")));
			
		}
		return info;
	}
	
	/**
	 * 保存用户数据
	 * @param userCode
	 * @param accountInfo
	 */
	public static  void saveUserData(String userCode,AccountInfo accountInfo)
	{
		// The encoded code is both the value saved as current user and the preferences file name,
		// which is why hasAccount and delectAccounts expect the encoded form.
		String strCode = encode(userCode);
		// The current user is recorded before its file is written. Until the commit below creates
		// the file, getCurrentUserCode would still report no user.
		saveCurrentUserCode(MyApplication.getInstance(),strCode);
		SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(strCode, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(MOBILE, encode(accountInfo.getMobile()));

		editor.putString(TOKEN, encode(accountInfo.getToken()));

		editor.commit();		
	}
	
	public static void delectAccounts(String userid,Context context)
	{
		// The userid must be the encoded file name. The contents are cleared first, then the XML
		// file is removed, then the current user is blanked.
		SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(userid, Context.MODE_PRIVATE);
		sp.edit().clear().commit();
		File file = new File(context.getFilesDir().getParent() + "/shared_prefs/" + userid +".xml");
		if(file.isFile()&&file.exists())
		  file.delete();
		// This blanks the current user whichever account was deleted.
		saveCurrentUserCode(context, "");
	}
	
	public static void saveCurrentUserCode(Context context,String userid)
	{
		SharedPreferences sp = context.getSharedPreferences("current_user",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// The code is stored as given, without another encode. Callers pass the already-encoded
		// code or "".
		editor.putString(MOBILE, userid);
		editor.commit();
	}
	
	public static String getCurrentUserCode()
	{
		SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("current_user",Context.MODE_PRIVATE);
		String currentuser = sp.getString(MOBILE, "");
		if(!"".equals(currentuser)){
			File file = new File(MyApplication.getInstance().getFilesDir().getParent() + "/shared_prefs/" + currentuser +".xml");
			// A recorded code whose XML file is gone counts as no user.
			if(!(file.isFile()&&file.exists())){
				currentuser = "";
			}
		}
		return currentuser;
	}
	
	/**
	 * 获取用户字符串相关信息
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public final static String getString(String key,String defaultValue)
	{
		String currentuser = getCurrentUserCode();
		if(!"".equals(currentuser))
		{
			SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(currentuser,Context.MODE_PRIVATE);
			// The default returned for a missing key also passes through decode, like stored
			// values.
			return (decode(sp.getString(key, defaultValue)));
		}else
			return defaultValue;
	}
	
	/**
	 * 获取布尔属性的值
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public final static boolean getBoolean(String key,boolean defaultValue)
	{
		String currentuser = getCurrentUserCode();
		if(!"".equals(currentuser))
		{
			SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(currentuser,Context.MODE_PRIVATE);
			// Booleans are stored unencoded, so they are read directly.
			return (sp.getBoolean(key, defaultValue));
		}else
			return defaultValue;
	}	
	
	  /**
     * 保存对应属性的值
     * 
     * @param key
     * @param value
     * @return
     */
    public final static boolean put(String key, Object value) 
    {
		// With no current user nothing is written and false is returned.
		String currentuser = getCurrentUserCode();
		if(!"".equals(currentuser))
		{
			SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(currentuser,Context.MODE_PRIVATE);
	        SharedPreferences.Editor editor = sp.edit();
	        if (value instanceof Boolean) {
	            editor.putBoolean(key, (Boolean) value);
	        } else if (value instanceof Float) {
	            editor.putFloat(key, (Float) value);
	        } else if (value instanceof Integer) {
	            editor.putInt(key, (Integer) value);
	        } else if(value instanceof Long){
	            editor.putLong(key, (Long) value);	        	
	        } else if(value instanceof String){
	            // Only Strings are Base64-encoded, matching getString's decode. Numbers and
	            // booleans are stored raw.
	            editor.putString(key, encode((String) value));	        	
	        }else {
	            // A null value also reaches this branch, and getClass throws NullPointerException
	            // before the RuntimeException is built.
	            throw new RuntimeException("unSupported type:" + value.getClass().getName());
	        }
	        boolean isOK = editor.commit();
	        return isOK;
		}else
			return false;
    }
	
	/**
	 * Base64编码
	 * 
	 */
	public static String encode(String str) {
		// Input that StringUtils.isBlank rejects is returned unchanged. Otherwise the bytes use
		// the platform default charset, which decode also uses, so the round trip matches.
		if (!StringUtils.isBlank(str))
			return Base64Util.encode(str.getBytes());
		return str;
	}
	
	/**
	 * Base64解码
	 * 
	 */
	public static String decode(String str) {
		if (!StringUtils.isBlank(str))
			return new String(Base64Util.decode(str));
		return str;
	}
	
	
	
}
