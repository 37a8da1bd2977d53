/*
 * Opens DebtListActivity for the asset tapped in FinancialStatementActivity's list. It passes the
 * asset's id and status in a Bundle under "assetId" and "assetStatus", the keys DebtListActivity
 * reads.
 */
package com.example.haimilicai.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.example.haimilicai.models.my.AssetBean;

class AssetItemClickListener implements AdapterView.OnItemClickListener {

    FinancialStatementActivity financialStatementActivity;

    static {
        fixHelper.fixfunc(new int[]{2921, 2922});
    }

    AssetItemClickListener(FinancialStatementActivity financialStatementActivity) {
        this.financialStatementActivity = financialStatementActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the adapter, so the adapter must hold AssetBean items or the cast
        // fails.
        AssetBean asset = (AssetBean) parent.getAdapter().getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("assetId", asset.getAssetId());
        bundle.putString("assetStatus", asset.getAssetStatus());
        financialStatementActivity.startActivityBundle(financialStatementActivity, DebtListActivity.class, bundle);
    }
}
