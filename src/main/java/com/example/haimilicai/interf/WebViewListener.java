/*
 * Hook letting a web view's host decide whether to override URL loading.
 */
package com.example.haimilicai.interf;

import android.webkit.WebView;

public interface WebViewListener {
	boolean MyShouldOverrideUrlLoading(WebView view,String url);
}
