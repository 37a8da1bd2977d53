package com.example.haimilicai.fragment;

import com.ali.fixHelper;
import com.example.haimilicai.interf.DialogOnitem;

class MyFragment$5 implements DialogOnitem {
    MyFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{1708, 1709});
    }

    /**
     * Keeps the owning fragment reachable for as long as this listener is.
     */
    MyFragment$5(MyFragment fragment) {
        this.this$0 = fragment;
    }

    public native void onItemClickListener(final int id);
}
