package com.zenbevio.secure.util;

import com.ali.fixHelper;

import java.util.Comparator;

/**
 * Raw Comparator for Strings, in their natural order.
 */
final class StringComparator implements Comparator {
    static {
        fixHelper.fixfunc(new int[]{1406, 1407, 1408});
    }

    StringComparator() {
    }

    public int compare(String s1, String s2) {
        return s1.compareTo(s2);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compare((String) o1, (String) o2);
    }
}
