package com.example.haimilicai.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.sharesdk.framework.Platform;

/**
 * Same fields as ShareImageTask: the callback and the share params it was created for.
 */
class ShareTaskTwo extends AsyncTask<String, Void, Bitmap>{
	
	Platform.ShareParams paramsToShare;
	
	ShareContentCallback callback;
	
	ShareTaskTwo(ShareContentCallback callback, Platform.ShareParams paramsToShare){
		this.callback = callback;
		this.paramsToShare = paramsToShare;
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return null;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
	}
}
