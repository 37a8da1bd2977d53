/*
 * Downloads a share image off the main thread and stores it in the share params. doInBackground
 * passes the URL through HttpRequestProvider.serverUrl, opens it and decodes a Bitmap.
 * onPostExecute runs on the main thread and sets that bitmap as the params' image data, or null
 * after an IOException or undecodable data.
 */
package com.example.haimilicai.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import cn.sharesdk.framework.Platform;

import com.example.haimilicai.net.HttpRequestProvider;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class ShareImageTask extends AsyncTask<String, Void, Bitmap>{
	
	Platform.ShareParams paramsToShare;
	
	ShareContentCallback callback;
	
	ShareImageTask(ShareContentCallback callback, Platform.ShareParams paramsToShare){
		this.callback = callback;
		this.paramsToShare = paramsToShare;
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		// 下载分享图片; 失败时不带图片分享
		try {
			InputStream in = new URL(HttpRequestProvider.serverUrl(params[0])).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				// Closing in finally releases the stream whether decoding returns normally or
				// throws.
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		paramsToShare.setImageData(result);
	}
}
