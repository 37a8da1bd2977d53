/*
 * Callback for a dialog row tap, given the tapped position.
 */
package com.example.haimilicai.interf;

public interface DialogOnitem {
	void onItemClickListener(int position);
}
