/*
 * Setup steps a screen implements: bind views, attach listeners, fill, load data.
 */
package com.example.haimilicai.interf;

public interface ViewInit {
	void initViewFromXML();
	void initListener();
	void fillView();
	void initData();
}
