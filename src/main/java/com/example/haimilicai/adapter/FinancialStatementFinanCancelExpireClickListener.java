/*
 * Click listener that closes the expire dialog of the FinancialStatementAdapter_finan it was built
 * with, whichever view is clicked.
 */
package com.example.haimilicai.adapter;

import android.view.View;

/**
 * Carries no row position of its own, unlike FinancialStatementFinanPositionClickListener.
 */
class FinancialStatementFinanCancelExpireClickListener implements View.OnClickListener{

    FinancialStatementAdapter_finan adapter;

    FinancialStatementFinanCancelExpireClickListener(FinancialStatementAdapter_finan adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dismissExpireDialog();
    }
    
}
