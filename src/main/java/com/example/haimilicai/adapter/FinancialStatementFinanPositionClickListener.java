/*
 * Keeps the row position a mode icon was bound to and, on a tap, asks
 * FinancialStatementAdapter_finan to fetch that asset's renewal modes and show the choice dialog.
 */
package com.example.haimilicai.adapter;

import android.view.View;

class FinancialStatementFinanPositionClickListener implements View.OnClickListener{
    FinancialStatementAdapter_finan adapter;
    int position;

    FinancialStatementFinanPositionClickListener(FinancialStatementAdapter_finan adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.requestShowExpireMode(position);
    }
    
}
