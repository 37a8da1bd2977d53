package com.example.haimilicai.fragment.myassetfragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class MyProFragment_rev$1 implements AdapterView.OnItemClickListener {
    MyProFragment_rev fragment;

    // Registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{3475, 3476});
    }

    /**
     * Keeps a strong reference to the fragment for as long as the list holds this listener.
     */
    MyProFragment_rev$1(MyProFragment_rev fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

}
