/*
 * Adds a share button to the base web page screen. It reads the share link, title, content and
 * image from the launching intent and hides the button when no link came. A tap on the button
 * opens the share dialog with those four values; every other click goes to the base class.
 */
package com.example.haimilicai.activity.webview;

import android.view.View;
import android.widget.ImageView;

import com.example.haimilicai.R;
import com.example.haimilicai.utils.DialogUtils;
import com.example.haimilicai.utils.StringUtils;

/**
 * 分享WebViewActivity
 * 
 */
public class ShareWebViewActivity extends WebViewBaseActivity implements View.OnClickListener{
	/** 分享标题,分享内容,分享图片路径,分享链接地址 */
	String shareTitle, shareContent, shareImage, shareUrl;

	ImageView iv_share;

	@Override
    public void initViewFromXML() {
		super.initViewFromXML();
		iv_share = (ImageView) findViewById(R.id.iv_share);
	}

	@Override
    public void initData() {
		shareUrl = getIntent().getStringExtra("shareLink");
		shareTitle = getIntent().getStringExtra("shareTitle");
		shareContent = getIntent().getStringExtra("content");
		shareImage = getIntent().getStringExtra("imageUrl");
		// 没有分享链接的网页(如协议)不显示分享按钮
		iv_share.setVisibility(StringUtils.isEmpty(shareUrl) ? View.GONE : View.VISIBLE);
		// The base reads the url and title and starts loading the page only after the button's
		// visibility is set here.
		super.initData();
	}

	@Override
    public void initListener() {
		super.initListener();
		iv_share.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_share) {
			DialogUtils.showShare(this, shareTitle, shareContent, shareUrl, shareImage);
		} else {
			super.onClick(v);
		}
	}

}
