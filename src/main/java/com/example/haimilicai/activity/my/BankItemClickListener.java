package com.example.haimilicai.activity.my;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class BankItemClickListener implements AdapterView.OnItemClickListener {

    AddBankCardActivity addBankCardActivity;

    static {
        fixHelper.fixfunc(new int[]{648, 649});
    }

    BankItemClickListener(AddBankCardActivity addBankCardActivity) {
        this.addBankCardActivity = addBankCardActivity;
    }

    /**
     * position is a 0-based adapter index and, in a ListView, counts header views; id is the
     * adapter's row id.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
