/*
 * Makes the tapped mode the only chosen one in FinancialStatementAdapter's dialog: the flag is set
 * on the tapped position and cleared on every other, then the list redraws so ExpireModeAdapter
 * moves the mark.
 */
package com.example.haimilicai.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.example.haimilicai.models.ExprieModeInfo;

import java.util.List;

class FinancialStatementExpireModeItemClickListener implements AdapterView.OnItemClickListener{
  
    FinancialStatementAdapter adapter;
    
    ExpireModeAdapter expireModeAdapter;
    
    List expireList;

    FinancialStatementExpireModeItemClickListener(FinancialStatementAdapter adapter, List expireList, ExpireModeAdapter expireModeAdapter) {
        super();
        this.adapter = adapter;
        this.expireList = expireList;
        this.expireModeAdapter = expireModeAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With three modes and a tap on position 1, the flags become false, true, false.
        for (int i = 0; i < expireList.size(); i++) {
            ((ExprieModeInfo) expireList.get(i)).setDefaultChoice(i == position);
        }
        expireModeAdapter.notifyDataSetChanged();
    }
    
    
}
