/*
 * Builds a dialog in code from a title, an adapter and an item click listener. create stacks a
 * title text view above a ListView on a white vertical panel and sets that panel as the dialog's
 * content.
 */
package com.example.haimilicai.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.haimilicai.R;

/**
 * A dialog holding a title and a list; a tap on a row goes to the caller's listener.
 */
public class MyListViewDialog extends Dialog {

	public MyListViewDialog(Context context) {
		super(context, R.style.Theme_CustomDialog);
	}

	public static class Builder {
		private final Context context;
		private String title;
		private BaseAdapter adapter;
		private AdapterView.OnItemClickListener onItemClick;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setAdapter(BaseAdapter adapter) {
			this.adapter = adapter;
			return this;
		}

		public Builder setOnItemClick(AdapterView.OnItemClickListener onItemClick) {
			this.onItemClick = onItemClick;
			return this;
		}

		public MyListViewDialog create() {
			MyListViewDialog dialog = new MyListViewDialog(context);
			// Must run before setContentView at the end of create.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setBackgroundColor(0xFFFFFFFF);
			TextView tvTitle = new TextView(context);
			// The title view is always added; a null title leaves it empty instead of leaving it
			// out.
			tvTitle.setText(title);
			layout.addView(tvTitle);
			ListView listView = new ListView(context);
			listView.setAdapter(adapter);
			// Adapter and listener may be null if never set; a null listener means taps on rows
			// call nothing.
			listView.setOnItemClickListener(onItemClick);
			layout.addView(listView);
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
