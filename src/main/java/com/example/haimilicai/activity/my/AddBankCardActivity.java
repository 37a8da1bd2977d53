/*
 * Lets the user pick a supported bank and type a card number, then binds the card and returns it
 * to the caller. One URL, requestBank, serves both calls. initData sends it with an empty code and
 * number to load the bank list, and the confirm button sends it with the chosen bank code and the
 * typed number. handleActionSuccess tells the two responses apart by bankCardNum, which stays null
 * until confirm. BankItemClickListener writes bankCode, bankName and the label when a bank is
 * tapped.
 */
package com.example.haimilicai.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.adapter.SupportBankAdapter;
import com.example.haimilicai.models.my.BankInfo;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.DialogUtils;
import com.example.haimilicai.utils.MyToast;
import com.example.haimilicai.utils.StringUtils;

import java.util.List;

/**
 * 新增银行卡
 *
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_choice_bank;//选择银行
    /**
     * Bank-list dialog, kept here so BankItemClickListener can dismiss it after a pick.
     */
    Dialog selectBankDialog;
    private TextView tv_addbank_confirm;//保存
    private List<BankInfo> bankList;
    TextView tv_bank_name;
    private EditText ed_bank_num;
    /**
     * Written by BankItemClickListener. It stays empty until a bank is chosen, and an empty value
     * blocks confirm.
     */
    String bankCode;
    String bankName;
    private String requestBank;
    private RequestMyProvider requestMyProvider;
    /**
     * Null means the next response is the bank list; it is set only just before the bind request.
     */
    private String bankCardNum;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{6837, 6838, 6839, 6840, 6841, 6842, 6843, 6844, 6845, 6846, 6847});
    }

    @Override
    public void initViewFromXML() {
        setContentView(R.layout.activity_add_bank_card);
        rl_choice_bank = (RelativeLayout) findViewById(R.id.rl_choice_bank);
        tv_addbank_confirm = (TextView) findViewById(R.id.tv_addbank_confirm);
        tv_bank_name = (TextView) findViewById(R.id.tv_bank_name);
        ed_bank_num = (EditText) findViewById(R.id.ed_bank_num);
    }

    @Override
    public void fillView() {
        tv_bank_name.setText(R.string.bank_choose);
    }

    /** Asks for the banks the server supports; the same request with a card binds it. */
    @Override
    public void initData() {
        mContext = this;
        requestBank = Apis.requestBank;
        requestMyProvider = new RequestMyProvider(mContext, this);
        requestMyProvider.requestBank("", "", requestBank);
    }

    @Override
    public void initListener() {
        rl_choice_bank.setOnClickListener(this);
        tv_addbank_confirm.setOnClickListener(this);
    }

    @Override
    public void handleActionStart(String url, Object obj) {
        showLoadingDialog();
    }

    @Override
    public void handleActionSuccess(String url, Object obj) {
        if (!url.equals(requestBank)) {
            return;
        }
        List<BankInfo> list = ((XHttpResponse) obj).parseJson(BankInfo.class);
        // Before confirm, the response is the bank list, and it is kept for the picker dialog.
        if (bankCardNum == null) {
            bankList = list;
        } else {
            // the bound card, its number masked
            BankInfo card = list.get(0);
            // The values returned come from the server's card record, not the typed text. They go
            // under the extras "bankName", "bankCardNum" and "bankCode".
            setResult(RESULT_OK, new Intent().putExtra("bankName", card.getBankName())
                    .putExtra("bankCardNum", card.getBankCardNum()).putExtra("bankCode", card.getBankCode()));
            finish();
        }
    }

    @Override
    public void handleActionFinish(String url, Object obj) {
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.rl_choice_bank:
            // A tap before the list has loaded does nothing.
            if (bankList != null) {
                showDialog();
            }
            break;
        case R.id.tv_addbank_confirm:
            // Spaces are removed, so "6222 0200" is sent as "62220200".
            String number = ed_bank_num.getText().toString().replace(" ", "");
            // The bank is checked before the number, so with both missing only the choose-bank
            // toast appears.
            if (StringUtils.isEmpty(bankCode)) {
                MyToast.showShort(mContext, getString(R.string.bank_choose));
            } else if (StringUtils.isEmpty(number)) {
                MyToast.showShort(mContext, getString(R.string.bank_num_null));
            } else {
                bankCardNum = number;
                requestMyProvider.requestBank(bankCode, bankCardNum, requestBank);
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so unless a bind has already returned, the caller
        // gets RESULT_CANCELED.
        finish();
    }

    //显示底部对话框
    private void showDialog() {
        // A fresh adapter is built over bankList on each open. The dialog is stored in
        // selectBankDialog for the item listener.
        selectBankDialog = DialogUtils.showListViewDialog(mContext, getString(R.string.bank_choose),
                new SupportBankAdapter(mContext, bankList), new BankItemClickListener(this));
    }
}
