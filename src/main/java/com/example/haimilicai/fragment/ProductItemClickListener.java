/*
 * Opens the product details screen for a tapped row, passing that product's ID from the fragment's
 * product list as the productId extra.
 */
package com.example.haimilicai.fragment;

import android.view.View;
import android.widget.AdapterView;

import android.content.Intent;

import com.ali.fixHelper;
import com.example.haimilicai.activity.product.ProductDetailsActivityScroll;
import com.example.haimilicai.models.my.ProductInfo;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
    ProductFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2291, 2292});
    }

    ProductItemClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position counts ListView rows, header views included. id comes from the adapter's getItemId.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the product list directly, so each row must match the list
        // entry at the same index. A position past the list's end throws.
        ProductInfo info = ProductFragment.getProListBean(fragment).getProductList().get(position);
        Intent intent = new Intent(view.getContext(), ProductDetailsActivityScroll.class);
        intent.putExtra("productId", info.getProductId());
        fragment.startActivity(intent);
    }
}
