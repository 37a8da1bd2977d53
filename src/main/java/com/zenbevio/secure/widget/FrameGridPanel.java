/*
 * Builds a two-by-two grid of texts with a full-width button beneath, in a vertical container
 * inside a frame.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class FrameGridPanel extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{234, 235, 236, 237, 238, 239, 240});
    }

    public FrameGridPanel(Context context) {
        super(context);
        addView(createGrid(context));
    }

    private View createTopLeft(Context context) {
        return new CustomTextView(context);
    }

    private View createTopRight(Context context) {
        return new CustomTextView(context);
    }

    private View createBottomLeft(Context context) {
        return new CustomTextView(context);
    }

    private View createBottomRight(Context context) {
        return new CustomTextView(context);
    }

    private View createButton(Context context) {
        return new FlatButton(context);
    }

    private View createGrid(Context context) {
        LinearContainer grid = new LinearContainer(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        // Rows may differ in length: the first two rows give each of their two cells half the
        // width, and the last row gives its single button the whole width.
        View[][] rows = {{createTopLeft(context), createTopRight(context)},
                {createBottomLeft(context), createBottomRight(context)}, {createButton(context)}};
        for (View[] cells : rows) {
            // A new container for each row; LinearContainer defaults to horizontal, so the cells
            // line up side by side.
            LinearContainer row = new LinearContainer(context);
            for (View cell : cells) {
                // Width 0 with weight 1 splits free width evenly: in a 600 px row two cells get
                // 300 px each.
                row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(row);
        }
        return grid;
    }

}
