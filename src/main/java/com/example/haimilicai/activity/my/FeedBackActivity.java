/*
 * Collects feedback text, capped at 200 characters while typing, and sends it with the user's
 * mobile number. The confirm button trims the text and refuses an empty one. A successful response
 * for the feedback URL shows a sent toast and closes the screen.
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.AccountManage;

/**
 * 意见反馈
 *
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText ed_feedback_content;
    private TextView tv_feedback_save;
    private RequestMyProvider requestMyProvider;
    /**
     * Null until the first send, so no response can match before then.
     */
    private String requestFeedback;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{28, 29, 30, 31, 32, 33, 34, 35, 36});
    }

    @Override
    public void initViewFromXML() {
        setContent(R.layout.activity_feedback);
        ed_feedback_content = (EditText) findViewById(R.id.ed_feedback_content);
        tv_feedback_save = (TextView) findViewById(R.id.tv_feedback_save);
    }

    @Override
    public void fillView() {
        // The watcher enforces the cap as the user types, so the text sent never exceeds
        // MAX_WORDS.
        ed_feedback_content.addTextChangedListener(new TextWaterNumOfWord());
    }

    @Override
    public void initData() {
        mContext = this;
        requestMyProvider = new RequestMyProvider(mContext, this);
    }

    @Override
    public void initListener() {
        tv_feedback_save.setOnClickListener(this);
    }

    @Override
    public void handleActionStart(String url, Object obj) {
        super.handleActionStart(url, obj);
    }

    @Override
    public void handleActionSuccess(String url, Object obj) {
        if (url.equals(requestFeedback)) {
            showToast(getString(R.string.feedback_sent));
            finish();
        }
    }

    @Override
    public void handleActionFinish(String url, Object obj) {
        super.handleActionFinish(url, obj);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_feedback_save) {
            // Text of only whitespace trims to empty and is refused.
            String content = ed_feedback_content.getText().toString().trim();
            if (content.length() == 0) {
                showToast(getString(R.string.feedback_empty));
                return;
            }
            requestFeedback = Apis.requestFeedback;
            requestMyProvider.requestFeedback(requestFeedback, AccountManage.getUserData(mContext).getMobile(), content);
        }
    }

    /**
     * 监听输入字数控制
     */
    static class TextWaterNumOfWord implements TextWatcher {

        static {
            fixHelper.fixfunc(new int[]{4243, 4244, 4245, 4246});
        }

        /** The most characters a feedback may have. */
        static final int MAX_WORDS = 200;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deletes everything past the cap, so pasting 250 characters keeps the first 200. The
            // delete triggers afterTextChanged again, which then finds the length within range and
            // does nothing.
            if (s.length() > MAX_WORDS) {
                s.delete(MAX_WORDS, s.length());
            }
        }
    }
}
