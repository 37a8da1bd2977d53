package com.example.haimilicai.activity.my;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class AssetItemClickListener implements AdapterView.OnItemClickListener {

    FinancialStatementActivity financialStatementActivity;

    static {
        fixHelper.fixfunc(new int[]{2921, 2922});
    }

    AssetItemClickListener(FinancialStatementActivity financialStatementActivity) {
        this.financialStatementActivity = financialStatementActivity;
    }

    /**
     * position is a 0-based adapter index and counts ListView header views; id is the adapter's
     * row id.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
