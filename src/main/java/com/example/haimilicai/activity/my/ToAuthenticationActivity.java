/*
 * Collects a real name and an ID number and checks them locally. It then sends an authentication
 * request with the mobile and token held in Constants. When that request succeeds it opens
 * FaceRecognitionActivity, and when it finishes it shows the message the request layer passes
 * back. requestToAuthentication holds the tag of the last request sent and stays null until
 * validation first passes.
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.customview.CustomEdittext;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.Constants;
import com.example.haimilicai.utils.MyToast;

public class ToAuthenticationActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private EditText ed_userName, ed_idNumber;
    private Button btn_toAuthen;
    //Request
    private RequestMyProvider requestMyProvider;
    private String requestToAuthentication;
    //Param
    private String userName, idNumber;


    @Override
    public void fillView() {

    }

    @Override
    public void initData() {
        mContext = ToAuthenticationActivity.this;
        requestMyProvider = RequestMyProvider.getInstance(mContext);
    }

    @Override
    public void initViewFromXML() {
        this.setContentView(R.layout.activity_toauthentication);

        ed_userName = (EditText) findViewById(R.id.ed_userName);
        ed_idNumber = (EditText) findViewById(R.id.ed_idNumber);
        btn_toAuthen = (Button) findViewById(R.id.btn_toAuthen);
    }

    @Override
    public void initListener() {
        btn_toAuthen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toAuthen:
                // Both fields are trimmed first, so input made only of spaces counts as empty in
                // validate.
                userName = ed_userName.getText().toString().trim();
                idNumber = ed_idNumber.getText().toString().trim();
                if (validate()) {
                    //send Request
                    requestToAuthentication = requestMyProvider.doGetToAuthentication(Constants.mobile, Constants.token,
                            userName, idNumber);
                }
                break;
        }
    }


    /**
     * Checks in order and stops at the first failure: empty name, empty ID number, then ID format
     * through CustomEdittext.isIDNumber; the first two show a hint toast, and the format failure
     * returns false with no toast from this method.
     */
    private boolean validate() {
        if (userName.length() <= 0) {
            MyToast.showShort(mContext, getResources().getString(R.string.hint_real_name));
            return false;
        } else if (idNumber.length() <= 0) {
            MyToast.showShort(mContext, getResources().getString(R.string.idnumber_null));
            return false;
        } else if (!CustomEdittext.isIDNumber(idNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public void handleActionStart(String actionType, Object extra) {

    }

    @Override
    public void handleActionSuccess(String actionType, Object extra) {
        if (actionType.equals(requestToAuthentication)) {
            // This screen is not finished, so it stays on the back stack below the face
            // recognition screen.
            startActivity(new Intent(ToAuthenticationActivity.this, FaceRecognitionActivity.class));
        }
    }

    @Override
    public void handleActionFinish(String actionType, Object extra) {
        if (actionType.equals(requestToAuthentication)) {
            MyToast.showShort(mContext, (String) extra);
        }
    }
}
