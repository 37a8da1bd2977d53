/*
 * Holds app-wide settings: the API and H5 server roots that Apis builds URLs from, a timeout,
 * payment return codes, file names and cache folders. BASEPATH and the three folders built from it
 * are computed when the class is initialised, by asking FileUtils for a cache directory for
 * MyApplication.getInstance(). The application instance therefore has to exist before BASEPATH or
 * any path built from it is first read.
 */
package com.example.haimilicai;

import com.ali.fixHelper;
import com.example.haimilicai.utils.FileUtils;

public class Constants  {

	static {
	    fixHelper.fixfunc(new int[]{3953, 1});
	}

	/**
	 * Ends with a slash, because Apis.getRequestUrl appends "v1/" straight after it.
	 */
	public static final String SERVER_URL="https://api.wealth.example/api/";
	public static final String H5_SERVER_URL="https://api.wealth.example/api/webpage/v1/";
	/**
	 * Plain http, unlike the two https roots above.
	 */
	public static final String H5_SERVER_URL_HOME="http://m.wealth.example/web/home.do";
	public static final String platform = "android";
    public static final boolean DEBUG = false;

	/** 欢迎页点击关闭缓存 */
	public static final String ReturnToSuccess = "1";
	public static final String ReLogin = "0";

	/** 超时时长,单位毫秒 */
	public static final int TIMEOUT_MS_DEFAULT = 60000;
	public static final String EVENT_SESSION_FAILED = "com.haihua.haimi.action.EVENT_SESSION_FAILED";
	public static final String RESULT_PAY_PROCESSING ="PROCESSING";
	public static final int RQF_PAY = 1;
	
	/**
	 * sdcard缓存路径根目录
	 */
	public static final String APPDIRNAME = "haimilicai";
	/**
	 * Example: if FileUtils returns directory D, the folders become D/FileCache/, D/ImageCache/
	 * and D/DWONLOAD/.
	 */
	public static final String BASEPATH = FileUtils.getDiskCacheDir(
			MyApplication.getInstance(), APPDIRNAME);
	/** 文件缓存目录*/
	public static final String FileCachePath = BASEPATH + "/FileCache/";
	/** 图片缓存目录*/
	public static final String ImageCachePath = BASEPATH + "/ImageCache/";
	/** 升级文件下载地址 */
	public static final String DOWNLOADPath = BASEPATH + "/DWONLOAD/";

	public static final String productTitleBgName = "title.png";
	public static final String productLogoBgName = "actlogo.png";
	public static final String publicKeyFileName = "rsa_public_key.crt";
	public static final String privateKeyFileName = "pkcs8_private_key.der";
	public static final String apkDataType =  "application/vnd.android.package-archive";
	public static final String pdfDataType = "application/pdf";
	
	/** 支付流程返回码 */
	public static final String RET_CODE_SUCCESS = "0000";
	/**
	 * These codes are strings, so "0000" keeps its leading zeros and must be compared as text, not
	 * as a number.
	 */
	public static final String RET_CODE_PROCESS = "2008";

	public static final int BASE_ID = 0;
	
}
