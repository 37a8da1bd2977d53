package com.example.haimilicai.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ProductFragment$1 implements AdapterView.OnItemClickListener {
    ProductFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{2291, 2292});
    }

    ProductFragment$1(ProductFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * position counts ListView rows, header views included. id comes from the adapter's getItemId.
     */
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
