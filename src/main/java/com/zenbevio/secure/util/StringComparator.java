package com.zenbevio.secure.util;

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

    public int a(String s1, String s2) {
        return s1.compareTo(s2);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return a((String) o1, (String) o2);
    }
}
