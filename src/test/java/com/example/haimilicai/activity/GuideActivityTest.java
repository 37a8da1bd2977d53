/*
 * Checks the guide screen's three-page pager. The enter button starts hidden, only the current
 * page's indicator dot is enabled, and the button appears on the last page. Clicking it starts
 * MainActivity, finishes the guide and stores Constants.ReturnToSuccess under KEY_GUIDED in the
 * PREFS preferences.
 */
package com.example.haimilicai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.example.haimilicai.Constants;
import com.example.haimilicai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void swipingToTheLastPageShowsTheEnterButtonWhichOpensTheMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewPager);
        LinearLayout dots = (LinearLayout) guide.findViewById(R.id.view_dotlinear);
        View enter = guide.findViewById(R.id.yindaoBtn);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, enter.getVisibility());

        // On page index 1, dot 1 must be enabled and dot 0 disabled, which shows that the
        // indicator follows the page change.
        pager.setCurrentItem(1);
        assertTrue(dots.getChildAt(1).isEnabled());
        assertFalse(dots.getChildAt(0).isEnabled());
        // Index 2 is the last of the 3 pages, so the button must become visible.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());

        enter.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The empty default makes this assertion fail if the click stored nothing.
        assertEquals(Constants.ReturnToSuccess, guide.getSharedPreferences(GuideActivity.PREFS, Context.MODE_PRIVATE)
                .getString(GuideActivity.KEY_GUIDED, ""));
    }
}
