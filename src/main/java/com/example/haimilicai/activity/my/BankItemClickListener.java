/*
 * Handles a tap in AddBankCardActivity's bank dialog. It writes the tapped bank's code and name
 * into the activity's package-level fields, shows the name, and dismisses the dialog. The bankCode
 * set here is what lets the confirm button send the bind request.
 */
package com.example.haimilicai.activity.my;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.example.haimilicai.models.my.BankInfo;

class BankItemClickListener implements AdapterView.OnItemClickListener {

    AddBankCardActivity addBankCardActivity;

    static {
        fixHelper.fixfunc(new int[]{648, 649});
    }

    BankItemClickListener(AddBankCardActivity addBankCardActivity) {
        this.addBankCardActivity = addBankCardActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BankInfo info = (BankInfo) parent.getItemAtPosition(position);
        addBankCardActivity.bankCode = info.getBankCode();
        addBankCardActivity.bankName = info.getBankName();
        addBankCardActivity.tv_bank_name.setText(info.getBankName());
        // selectBankDialog is set by showDialog before any item can be tapped.
        addBankCardActivity.selectBankDialog.dismiss();
    }
}
