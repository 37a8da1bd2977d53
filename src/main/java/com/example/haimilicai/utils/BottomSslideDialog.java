package com.example.haimilicai.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.ali.fixHelper;
import com.example.haimilicai.interf.DialogOnitem;

/**
 * Only the constructor is in Java; create and onClick are native.
 */
public class BottomSslideDialog extends Dialog implements View.OnClickListener {
	
	private DialogOnitem OnItemClickListener;
	private String[] content;
	private Context context;
	private int gravity;
	private int layoutResource;
	private Dialog customDialog;

	static {
		fixHelper.fixfunc(new int[]{134, 135, 136});
	}
	
	@Override
	public native void onClick(View v);

    public BottomSslideDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, String[] content, DialogOnitem OnItemClickListener, int gravity, int layoutResource) {
        // cancelable and cancelListener go straight to Dialog, which applies them to back-key
        // cancelling.
        super(context, cancelable, cancelListener);
        this.context = context;
        this.content = content;
        this.OnItemClickListener = OnItemClickListener;
        this.gravity = gravity;
        this.layoutResource = layoutResource;
    }
    
    @Override
    public native void create();
    
    

}
