/*
 * Builds a custom dialog in code. The Builder collects a title, a message or a custom view, and up
 * to two labelled buttons with listeners. create assembles them into a white vertical panel that
 * becomes the dialog's content. A button click calls its listener with the dialog and
 * BUTTON_NEGATIVE or BUTTON_POSITIVE, or dismisses the dialog when no listener was given.
 */
package com.example.haimilicai.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.haimilicai.R;

/**
 * The app's dialog: a title, a message or a view of the caller's, and up to two buttons, built in
 * code by {@link Builder}.
 */
public class MyDialog extends Dialog {

	public MyDialog(Context context) {
		super(context, R.style.Theme_CustomDialog);
	}

	public static class Builder {
		private final Context context;
		private final int margin;
		private String title, message, negativeText, positiveText;
		private View contentView;
		private DialogInterface.OnClickListener negativeListener, positiveListener;

		public Builder(Context context) {
			// A zero margin leaves no padding around the content.
			this(context, 0);
		}

		/** margin: the space, in pixels, around the dialog's content. */
		public Builder(Context context, int margin) {
			this.context = context;
			this.margin = margin;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setContentView(View contentView) {
			this.contentView = contentView;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public MyDialog create() {
			final MyDialog dialog = new MyDialog(context);
			// Must be requested before setContentView, which create calls last.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setBackgroundColor(0xFFFFFFFF);
			layout.setPadding(margin, margin, margin, margin);
			if (title != null) {
				TextView tvTitle = new TextView(context);
				tvTitle.setText(title);
				tvTitle.setTextSize(18);
				layout.addView(tvTitle);
			}
			// A content view takes precedence, and the message is then ignored even if set.
			if (contentView != null) {
				layout.addView(contentView);
			} else if (message != null) {
				TextView tvMessage = new TextView(context);
				tvMessage.setText(message);
				layout.addView(tvMessage);
			}
			// The button row is added even when both button texts are null; it then stays empty.
			LinearLayout buttons = new LinearLayout(context);
			addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
			addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
			layout.addView(buttons);
			dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			return dialog;
		}

		private void addButton(final MyDialog dialog, LinearLayout buttons, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			// A null text means the button was never set, so no button is added and its listener
			// goes unused.
			if (text == null) {
				return;
			}
			Button button = new Button(context);
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a listener the click only dismisses; a given listener must dismiss
					// the dialog itself if that is wanted.
					if (listener != null) {
						listener.onClick(dialog, which);
					} else {
						dialog.dismiss();
					}
				}
			});
			// Zero width with weight 1 splits the row evenly, so two buttons take half each.
			buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
	}
}
