package com.example.haimilicai.activity.my;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestMyProvider;

/**
 * 意见反馈
 *
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText ed_feedback_content;
    private TextView tv_feedback_save;
    private RequestMyProvider requestMyProvider;
    private String requestFeedback;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{28, 29, 30, 31, 32, 33, 34, 35, 36});
    }

    /**
     * Every method here is native. Names and parameter types must stay as declared, or the call
     * fails with UnsatisfiedLinkError.
     */
    @Override
    public native void initViewFromXML();

    @Override
    public native void fillView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    @Override
    public native void handleActionStart(String url, Object obj);

    @Override
    public native void handleActionSuccess(String url, Object obj);

    @Override
    public native void handleActionFinish(String url, Object obj);

    @Override
    public native void onClick(View v);

    /**
     * 监听输入字数控制
     */
    static class TextWaterNumOfWord implements TextWatcher {

        static {
            // TextWaterNumOfWord is static and has no fields, so it holds no reference to the
            // activity or to ed_feedback_content.
            fixHelper.fixfunc(new int[]{4243, 4244, 4245, 4246});
        }

        @Override
        public native void beforeTextChanged(CharSequence s, int start, int count, int after);

        @Override
        public native void onTextChanged(CharSequence s, int start, int before, int count);

        /**
         * Editing s here fires this watcher again, so any change made in this method needs a
         * condition that ends the repeat.
         */
        @Override
        public native void afterTextChanged(Editable s);
    }
}
