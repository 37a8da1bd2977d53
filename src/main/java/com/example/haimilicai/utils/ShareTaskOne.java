package com.example.haimilicai.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.sharesdk.framework.Platform;

/**
 * Keeps the callback and share params so the result can be written into those params on the main
 * thread.
 */
class ShareTaskOne extends AsyncTask<String, Void, Bitmap>{
	
	Platform.ShareParams paramsToShare;
	
	ShareContentCallback outer;
	
	ShareTaskOne(ShareContentCallback outer, Platform.ShareParams paramsToShare){
		this.outer = outer;
		this.paramsToShare = paramsToShare;
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return null;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		// Runs on the main thread after the background step.
		paramsToShare.setImageData(result);
	}
}
