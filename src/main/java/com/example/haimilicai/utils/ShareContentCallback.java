/*
 * Adjusts each share just before ShareSDK sends it. When the share params hold an image URL
 * starting with "http", shares to WeChat friends are switched to the web-page type, and a
 * ShareImageTask downloads that image into the same params in the background.
 */
package com.example.haimilicai.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 自定义分享内容的回调</br>
 */
final class ShareContentCallback implements ShareContentCustomizeCallback  {
	String imageUrl;
	
	ShareContentCallback(String imageUrl){
		this.imageUrl = imageUrl;
	}
	
	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		
		if(paramsToShare.getImageUrl()!=null && paramsToShare.getImageUrl().startsWith("http")){
			
			if(Wechat.NAME.equals(platform.getName())){
				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
			}
			
			new ShareImageTask(this, paramsToShare).execute(paramsToShare.getImageUrl());
		}
		
	}
	
}
