/*
 * A PopupWindow subclass that only stores the Context given to its constructor.
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.widget.PopupWindow;

public class SharePopWindow extends PopupWindow{

	private Context mContext ;
	
	public SharePopWindow(Context context){
		mContext = context ; 
	}
	
}
