package com.example.haimilicai.adapter;

import android.view.View;

/**
 * Carries no row position of its own, unlike FinancialStatementPositionClickListener.
 */
class FinancialStatementShowExpireClickListener implements View.OnClickListener{

    FinancialStatementAdapter adapter;

    FinancialStatementShowExpireClickListener(FinancialStatementAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dismissExpireDialog();
    }
    
}
