package com.example.haimilicai.activity.my;

import android.content.Intent;
import android.widget.Button;
import android.view.View;

import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;

/**
 * Face recognition, the step after the name and ID number are accepted. It is a device's camera
 * check, which is not rebuilt here: this screen stands in for it, and its button goes on to the
 * identity info screen.
 */
public class FaceRecognitionActivity extends BaseActivity implements View.OnClickListener {

    private Button btn_face_done;

    @Override
    public void initViewFromXML() {
        setContent(R.layout.activity_face_recognition);
        btn_face_done = (Button) findViewById(R.id.btn_face_done);
    }

    @Override
    public void initListener() {
        btn_face_done.setOnClickListener(this);
    }

    @Override
    public void fillView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, AuthenticationInfoActivity.class));
        finish();
    }
}
