/*
 * Rebuilds ChoiceDateActivity's day wheel each time the year or month wheel stops, so the day
 * count matches the month: 28 or 29 for February, 31 for March. Scroll start is ignored.
 */
package com.example.haimilicai.activity.my;

import com.ali.fixHelper;
import com.example.haimilicai.wheelview.widget.OnWheelScrollListener;
import com.example.haimilicai.wheelview.widget.WheelView;

class WheelScrollListener implements OnWheelScrollListener {

    ChoiceDateActivity choiceDateActivity;

    static {
        fixHelper.fixfunc(new int[]{8221, 8222, 8223});
    }

    WheelScrollListener(ChoiceDateActivity choiceDateActivity) {
        this.choiceDateActivity = choiceDateActivity;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        ChoiceDateActivity.initDay(choiceDateActivity);
    }
}
