package com.example.haimilicai.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the button that asks for an SMS code: disabled with the seconds left, then
 * enabled again with its own text.
 */
public class ValidateCodeCountDown extends CountDownTimer {

	private final TextView button;
	private final CharSequence text;

	public ValidateCodeCountDown(long millisInFuture, long countDownInterval, TextView button) {
		super(millisInFuture, countDownInterval);
		this.button = button;
		this.text = button.getText();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setEnabled(false);
		button.setText(millisUntilFinished / 1000 + "s");
	}

	@Override
	public void onFinish() {
		button.setEnabled(true);
		button.setText(text);
	}
}
