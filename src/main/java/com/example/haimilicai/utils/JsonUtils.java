/*
 * Reads server replies with org.json. isSuccess treats a reply as successful only when its "code"
 * field, read as a string, equals "200", and getFiledData returns one top-level field as a string;
 * unparsable JSON gives false or "" respectively. toJson turns a map into JSON with a new Gson.
 */
package com.example.haimilicai.utils;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	
	/**
	 * 判断JSON的返回结果是否成功(时候出现错误)</br> 
	 *
	 * @param str {"code":200,"data":null,"message":null}
	 */
	public static boolean isSuccess(String str){
		try {
			JSONObject object = new JSONObject(str);
			// optString turns a numeric 200 into "200", so both {"code":200} and {"code":"200"}
			// pass; a missing code falls back to "0" and fails.
			String code = object.optString("code", "0");
			
			if("200".equals(code)){
				return true;
			}
			return false;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static String getResponseMessage(String str){
		return getFiledData(str, "message");
	}
	
	/**
	 * 获取JSON字段里面的值</br> 
	 */
	public static String getFiledData(String str, String node){
		try {
			JSONObject object = new JSONObject(str);
			return object.optString(node, "");
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		}
	}
	
	//Map转json
	public static String toJson(Map<String, Object> map) {
		Gson json = new Gson();
		return json.toJson(map);
	}
}
