/*
 * Callbacks for an update download: close, start, messages, progress, failure.
 */
package com.example.haimilicai.interf;

public interface VersionCallback {
	void CloseClick();
	void OpenClick();
	void showErrorMsg(String msg);
	void Process(int process);
	void onError();
}
