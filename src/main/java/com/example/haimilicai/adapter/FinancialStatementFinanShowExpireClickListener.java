package com.example.haimilicai.adapter;

import android.view.View;

/**
 * Carries no row position of its own, unlike FinancialStatementFinanPositionClickListener.
 */
class FinancialStatementFinanShowExpireClickListener implements View.OnClickListener{

    FinancialStatementAdapter_finan adapter;

    FinancialStatementFinanShowExpireClickListener(FinancialStatementAdapter_finan adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dismissExpireDialog();
    }
    
}
