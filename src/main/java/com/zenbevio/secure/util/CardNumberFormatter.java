package com.zenbevio.secure.util;

import com.ali.fixHelper;

public class CardNumberFormatter {
    /**
     * Each value is a builder length at which a space is appended. For example {3, 8} gives three
     * characters, a space, then four more characters and another space.
     */
    public static final int[] bankGroups = new int[]{3, 8};
    public static final int[] idGroups = new int[]{6, 15};
    /**
     * Groups of four: "6222021234" becomes "6222 0212 34". Each appended space adds one, so the
     * next boundary is 4 + 1 + 4 = 9.
     */
    public static final int[] cardGroups = new int[]{4, 9, 14, 19};

    public static class FormattedText {
        public String text;
        public int cursor;

        static {
            fixHelper.fixfunc(new int[]{5750, 5751});
        }

        public FormattedText(String text, int cursor) {
            this.text = text;
            this.cursor = cursor;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public static void formatCardNumber(FormattedText ft) {
        insertSpaces(ft, cardGroups);
    }

    public static void formatBankNumber(FormattedText ft) {
        insertSpaces(ft, bankGroups);
    }

    /**
     * Re-groups the text with a space after each given length and moves the cursor
     * so that it stays behind the same number of non-space characters.
     */
    private static void insertSpaces(FormattedText ft, int[] groups) {
        String source = ft.text;
        int cursor = ft.cursor;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (c != ' ') {
                sb.append(c);
            }
            // A boundary can match at most once: the appended space moves the length past it, and
            // skipped spaces leave the length unchanged.
            for (int j : groups) {
                if (sb.length() == j) {
                    sb.append(' ');
                    break;
                }
            }
        }
        // Trim drops the trailing space added when the input ends exactly on a boundary.
        ft.text = sb.toString().trim();
        // The cursor must be -1 (leave it as is) or between 0 and the old text length, or
        // substring throws.
        if (cursor != -1) {
            int count = 0;
            // The new cursor goes after the same number of digits as the old one; after none, it
            // goes to the start.
            int digits = source.substring(0, cursor).replaceAll(" ", "").length();
            ft.cursor = 0;
            for (int i = 0; i < ft.text.length(); i++) {
                if (ft.text.charAt(i) != ' ') {
                    count++;
                }
                if (count == digits) {
                    ft.cursor = i + 1;
                    return;
                }
            }
        }
    }
}
