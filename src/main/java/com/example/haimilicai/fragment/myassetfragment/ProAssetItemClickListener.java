package com.example.haimilicai.fragment.myassetfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.example.haimilicai.activity.my.DebtListActivity;
import com.example.haimilicai.models.my.AssetBean;

class ProAssetItemClickListener implements AdapterView.OnItemClickListener {
    MyProFragment_rev fragment;

    // Registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{3475, 3476});
    }

    /**
     * Keeps a strong reference to the fragment for as long as the list holds this listener.
     */
    ProAssetItemClickListener(MyProFragment_rev fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AssetBean asset = (AssetBean) parent.getAdapter().getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("assetId", asset.getAssetId());
        bundle.putString("assetStatus", asset.getAssetStatus());
        fragment.startActivityBundle(fragment.getActivity(), DebtListActivity.class, bundle);
    }

}
