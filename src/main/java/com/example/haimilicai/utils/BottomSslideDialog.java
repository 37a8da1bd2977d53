/*
 * Shows a dialog whose rows come from a string array and reports which row was tapped. The
 * constructor only stores the inputs. create() inflates the given layout, adds one
 * item_bottom_dialog TextView per entry into ll_bottom_dialog_items, tags each with its index, and
 * sizes and places the window. A tap dismisses the dialog and passes that index to the
 * DialogOnitem listener.
 */
package com.example.haimilicai.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.interf.DialogOnitem;

public class BottomSslideDialog extends Dialog implements View.OnClickListener {
	
	private DialogOnitem itemClickListener;
	private String[] content;
	private Context context;
	private int gravity;
	private int layoutResource;
	private Dialog customDialog;

	static {
		fixHelper.fixfunc(new int[]{134, 135, 136});
	}
	
	@Override
	public void onClick(View v) {
		// The tag set in create() is the row's index, so tapping the third entry reports 2.
		dismiss();
		itemClickListener.onItemClickListener((Integer) v.getTag());
	}

    public BottomSslideDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, String[] content, DialogOnitem itemClickListener, int gravity, int layoutResource) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.content = content;
        this.itemClickListener = itemClickListener;
        this.gravity = gravity;
        this.layoutResource = layoutResource;
    }
    
    /**
     * Dialog.show() does not go through create(), so callers must call create() before show() or
     * no rows are built.
     */
    @Override
    public void create() {
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResource);
        LinearLayout items = (LinearLayout) findViewById(R.id.ll_bottom_dialog_items);
        for (int i = 0; i < content.length; i++) {
            // attachToRoot is false, so the row gets layout params from the container but is added
            // by the addView below. An empty content array leaves the list empty.
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_bottom_dialog, items, false);
            item.setText(content[i]);
            item.setTag(i);
            item.setOnClickListener(this);
            items.addView(item);
        }
        getWindow().setGravity(gravity);
        // Full width with height wrapping the rows, placed on the screen edge given by gravity.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.create();
    }
    
    

}
