/*
 * Click listener that closes the expire dialog of the FinancialStatementAdapter it was built with,
 * whichever view is clicked.
 */
package com.example.haimilicai.adapter;

import android.view.View;

/**
 * Carries no row position of its own, unlike FinancialStatementPositionClickListener.
 */
class FinancialStatementCancelExpireClickListener implements View.OnClickListener{

    FinancialStatementAdapter adapter;

    FinancialStatementCancelExpireClickListener(FinancialStatementAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dismissExpireDialog();
    }
    
}
