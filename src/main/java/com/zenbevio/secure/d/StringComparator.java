package com.zenbevio.secure.d;

import com.ali.fixHelper;

import java.util.Comparator;

/**
 * Raw Comparator whose comparison methods are both native, so the ordering is not visible here.
 */
final class StringComparator implements Comparator {
    static {
        fixHelper.fixfunc(new int[]{1406, 1407, 1408});
    }

    StringComparator() {
    }

    public native int a(String s1, String s2);

    @Override
    public native int compare(Object o1, Object o2);
}
