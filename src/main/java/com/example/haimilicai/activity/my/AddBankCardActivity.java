package com.example.haimilicai.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.my.BankInfo;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * 新增银行卡
 *
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_choice_bank;//选择银行
    private Dialog selectBankDialog;
    private TextView tv_addbank_confirm;//保存
    private List<BankInfo> bankList;
    private TextView tv_bank_name;
    private EditText ed_bank_num;
    private String bankCode;
    private String bankName;
    private String requestBank;
    private RequestMyProvider requestMyProvider;
    private String bankCardNum;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{6837, 6838, 6839, 6840, 6841, 6842, 6843, 6844, 6845, 6846, 6847});
    }

    /**
     * Every method here is native, so names and parameter types must stay as declared. Any change
     * fails with UnsatisfiedLinkError when the method is called.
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
     * Back presses reach this native handler instead of the default action, so the screen closes
     * only if that handler finishes it.
     */
    @Override
    public native void onBackPressed();

    //显示底部对话框
    private native void showDialog();
}
