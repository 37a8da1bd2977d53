/*
 * Builds a vertical panel of a title over four rows of three equal-width text cells; the
 * constructor's loop groups the twelve cells into rows.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * A title over twelve text cells in rows of three.
 */
public class LinearGridPanel extends LinearLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27});
    }

    public LinearGridPanel(Context context) {
        super(context);
        // Vertical, so the title and each row container stack; the rows themselves stay
        // horizontal.
        setOrientation(VERTICAL);
        addView(createTitle(context));
        // Array order is reading order: cells 1 to 3 form the first row, 4 to 6 the second, and so
        // on.
        View[] cells = {createCell1(context), createCell2(context), createCell3(context), createCell4(context),
                createCell5(context), createCell6(context), createCell7(context), createCell8(context),
                createCell9(context), createCell10(context), createCell11(context), createCell12(context)};
        // n steps by 3, so n = 0, 3, 6, 9 gives four rows; the cell count must stay a multiple of
        // three, or cells[col] runs past the end of the array.
        for (int n = 0; n < cells.length; n += 3) {
            LinearContainer row = new LinearContainer(context);
            for (int col = n; col < n + 3; col++) {
                // Width 0 with weight 1 splits each row in three: a 300 px row gives each cell 100
                // px.
                row.addView(cells[col], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            // Each row is added after its three cells, below the title and the earlier rows.
            addView(row);
        }
    }

    private View createTitle(Context context) {
        return new CustomTextView(context);
    }

    private View createCell1(Context context) {
        return new CustomTextView(context);
    }

    private View createCell2(Context context) {
        return new CustomTextView(context);
    }

    private View createCell3(Context context) {
        return new CustomTextView(context);
    }

    private View createCell4(Context context) {
        return new CustomTextView(context);
    }

    private View createCell5(Context context) {
        return new CustomTextView(context);
    }

    private View createCell6(Context context) {
        return new CustomTextView(context);
    }

    private View createCell7(Context context) {
        return new CustomTextView(context);
    }

    private View createCell8(Context context) {
        return new CustomTextView(context);
    }

    private View createCell9(Context context) {
        return new CustomTextView(context);
    }

    private View createCell10(Context context) {
        return new CustomTextView(context);
    }

    private View createCell11(Context context) {
        return new CustomTextView(context);
    }

    private View createCell12(Context context) {
        return new CustomTextView(context);
    }
}
