/*
 * Builds, shows and returns the app's pop-ups. Titled message or custom-view dialogs with one or
 * two buttons, and a list dialog, go through the MyDialog and MyListViewDialog builders. The
 * loading spinner uses a platform AlertDialog with a frame animation sized from the screen width.
 * Every dialog method shows the dialog before returning it and turns off dismissal by touching
 * outside, so the dialog stays up until it is dismissed some other way, for example through the
 * returned object. showShare instead opens the ShareSDK share panel and attaches
 * ShareContentCallback, which fetches the share image in the background.
 */
package com.example.haimilicai.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.haimilicai.MyApplication;
import com.example.haimilicai.R;
import com.example.haimilicai.customview.dialog.MyDialog;
import com.example.haimilicai.customview.dialog.MyListViewDialog;

/**
 * 弹窗工具类</br>
 */
public class DialogUtils {

	/**
     * 显示自定义的确认弹窗(两个按钮)</br> 
     */
    public static Dialog showConfirmDialog(Context context, String title, String message, String left, DialogInterface.OnClickListener leftListener, String right, DialogInterface.OnClickListener rlistener){
        // The left label becomes the negative button and the right label the positive button, so
        // the listeners follow that order. The dialog is shown here and also returned so the
        // caller can dismiss it later.
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(left, leftListener);
        builder.setPositiveButton(right, rlistener);
        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        return dialog;
    }
    
    /**
     * 显示自定义的确认弹窗(带视图 两个按钮)</br> 
     */
    public static Dialog showConfirmDialog(Context context, String title, View contentView, String left, DialogInterface.OnClickListener leftListener, String right, DialogInterface.OnClickListener rightListener){
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setContentView(contentView);
        builder.setNegativeButton(left, leftListener);
        builder.setPositiveButton(right, rightListener);
        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        return dialog;
    }

	/**
	 * 显示自定义的ListView弹窗</br>
	 */
	public static Dialog showListViewDialog(Context context, String title, BaseAdapter mAdapter, AdapterView.OnItemClickListener onItemClick){
		// The list's rows come from the given adapter and each tap is passed to onItemClick; the
		// returned dialog lets that listener dismiss it.
		MyListViewDialog.Builder builder = new MyListViewDialog.Builder(context);
        builder.setTitle(title);
        builder.setAdapter(mAdapter);
        builder.setOnItemClick(onItemClick);
        MyListViewDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        return dialog;
	}
	
	
	/**
	 * 显示自定义的确定弹窗(一个按钮)</br> 
	 */
	public static Dialog showAlertDialog(Context context, String title, String message, String btnLabel, DialogInterface.OnClickListener btnListener){
		MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnLabel, btnListener);
        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        return dialog;
    }
	
	/**
	 * 显示自定义的确定弹窗(一个按钮)</br> 
	 */
	public static Dialog showAlertDialog(Context context, String title, View contentView, String btnLabel, DialogInterface.OnClickListener btnListener){
		MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setContentView(contentView);
        builder.setPositiveButton(btnLabel, btnListener);
        MyDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        return dialog;
    }
    
    /**
     * 显示加载Loading弹窗</br> 
     */
    public static AlertDialog showLoadingDialog(Context context, String loadingStr){

    	// The loading dialog uses the platform AlertDialog rather than MyDialog. The first show()
    	// has to come before setContentView, because AlertDialog installs its own layout when it
    	// is first created and would otherwise replace the inflated loading view.
    	AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
		 
    	AlertDialog dialog1=builder1.create();

    	dialog1.show();

    	View view=LayoutInflater.from(context).inflate(R.layout.dialog_loading_view, null);
 
    	dialog1.setContentView(view);

    	Window dialogWindow  = dialog1.getWindow();
    	dialog1.setCanceledOnTouchOutside(false);
    	dialogWindow.setGravity(Gravity.CENTER);
    	WindowManager.LayoutParams lp  = dialogWindow.getAttributes();
    	
    	// The layout's ImageView must carry an AnimationDrawable as its drawable, or this cast
    	// throws; start() is called only after the window is set up.
    	ImageView loading_mark_iv = (ImageView)view.findViewById(R.id.loading_mark_iv);
    	AnimationDrawable loading = (AnimationDrawable) loading_mark_iv.getDrawable();
    	
    	Display d = ((WindowManager)MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽度
    	int screenWidth = d.getWidth();

    	lp.height = screenWidth/3; // 高度设置为屏幕宽度的1/3
    	lp.width = screenWidth/3; // 宽度设置为屏幕宽度的1/3
    	// Width and height are both taken from the application's display rather than the passed
    	// context, so the dialog is square: with a 1080-pixel-wide screen both sides become 1080/3
    	// = 360 px, and integer division means 1081 also gives 360.
    	dialogWindow.setAttributes(lp);

    	loading.start();
    	
		dialog1.show();
		
		return dialog1;
    }
    
    /**
     * 显示加载Loading弹窗</br> 
     */
    public static AlertDialog showLoadingDialog(Context context){
    	return showLoadingDialog(context, "");
    }
    
    /**
     * 显示文字描述弹框</br>
     */
    public static Dialog showTextDescPromptDialog(final Context context, String title, String content){
    	// The prompt's layout supplies the title, body text and close icon, and it is displayed
    	// through showCustomViewDialog(Context, View).
    	View view = View.inflate(context, R.layout.dialog_text_desc_prompt, null);
    	TextView tvTitle = (TextView)view.findViewById(R.id.tv_title);
    	TextView tvContent = (TextView)view.findViewById(R.id.tv_content);
    	tvTitle.setText(title);
    	tvContent.setText(content);
    	ImageView ivClose = (ImageView)view.findViewById(R.id.iv_close);
    	
    	// dialog is final so the anonymous click listener can capture it; because outside touches
    	// are disabled, the close icon is the way this helper offers to close it.
    	final Dialog dialog = DialogUtils.showCustomViewDialog(context, view);
    	ivClose.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
    		
    	});
    	return dialog;
    }
    
	/**
	 * 显示自定义布局的弹窗</br>
	 */
	public static Dialog showCustomViewDialog(Context context, int layoutId){
		
		MyDialog.Builder builder = new MyDialog.Builder(context);

        // The builder gets no title, message or buttons; the dialog is shown first and only then
        // given the inflated layout, the same order as the loading dialog.
        MyDialog dialog1=builder.create();

        dialog1.show();

        View view=LayoutInflater.from(context).inflate(layoutId, null);
 
        dialog1.setContentView(view);
        
        dialog1.setCanceledOnTouchOutside(false);
        
		return dialog1;
		
	}
	
	/**
	 * 显示自定义的布局文件</br>
	 */
	public static Dialog showCustomViewDialog(Context context, View contentView){
		
		MyDialog.Builder builder = new MyDialog.Builder(context);

        MyDialog dialog1=builder.create();

        dialog1.show();
 
        dialog1.setContentView(contentView);
        
        dialog1.setCanceledOnTouchOutside(false);
        
		return dialog1;
		
	}
	
	public static Dialog showCustomViewDialog(Context context, View contentView, int margin){
		
		// Same as the two-argument version except that margin is handed to the builder's
		// constructor, which decides its effect.
		MyDialog.Builder builder = new MyDialog.Builder(context, margin);

        MyDialog dialog1=builder.create();

        dialog1.show();
 
        dialog1.setContentView(contentView);
        
        dialog1.setCanceledOnTouchOutside(false);
        
		return dialog1;
		
	}
	
	public static void showShare(Context context, String title, String content, String url, String img){
		// ShareSDK is initialised on each call before OnekeyShare is built, and
		// disableSSOWhenAuthorize turns off single sign-on authorization.
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		
		oks.disableSSOWhenAuthorize();

		// 标题
		oks.setTitle(title);

		oks.setTitleUrl(url);
		
		// text是分享文本
		oks.setText(content);
		oks.setUrl(url);

		oks.setSite(context.getString(R.string.app_name));
		oks.setSiteUrl("http://www.app-site.example");

		// The image URL set here is what ShareContentCallback later reads back from the share
		// params in onShare; only values starting with "http" get downloaded.
		oks.setImageUrl(img);
		
		oks.setShareContentCustomizeCallback(new ShareContentCallback(img));
		
		oks.show(context);
	
	}
}
