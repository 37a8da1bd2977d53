package com.example.haimilicai.activity.webview;

import android.view.View;
import android.widget.ImageView;

/**
 * 分享WebViewActivity
 * 
 */
public class ShareWebViewActivity extends WebViewBaseActivity implements View.OnClickListener{
	/** 分享标题,分享内容,分享图片路径,分享链接地址 */
	String shareTitle, shareContent, shareImage, shareUrl;

	/**
	 * These share fields hide the same-named fields of WebViewBaseActivity, so code in the base
	 * class never sees values set here.
	 */
	ImageView iv_share;

	@Override
    public void initViewFromXML() {
	}

	@Override
    public void initData() {
	}

	@Override
    public void initListener() {
	}

	@Override
	public void onClick(View v) {
	}

}
