/*
 * Handles the dialog's commit button for FinancialStatementAdapter, sending every mode in the list
 * whose default-choice flag is set to requestCommitExpireMode. After a tap in the list exactly one
 * flag is set, so one request goes out; a list with no flag set sends nothing.
 */
package com.example.haimilicai.adapter;

import android.view.View;

import com.example.haimilicai.models.ExprieModeInfo;
import com.example.haimilicai.models.login.LoginPageBean;

import java.util.List;

class FinancialStatementCommitExpireClickListener implements View.OnClickListener{

    FinancialStatementAdapter adapter;
    List expireList;
    LoginPageBean showExpireModeBean;
    
    FinancialStatementCommitExpireClickListener(FinancialStatementAdapter adapter, List expireList, LoginPageBean showExpireModeBean) {
        super();
        this.adapter = adapter;
        this.expireList = expireList;
        this.showExpireModeBean = showExpireModeBean;
    }

    @Override
    public void onClick(View v) {
        // The list is raw, so each element is cast to ExprieModeInfo.
        for (Object mode : expireList) {
            if (((ExprieModeInfo) mode).isDefaultChoice()) {
                adapter.requestCommitExpireMode(((ExprieModeInfo) mode).getModeType());
            }
        }
    }
    
    
    
}
