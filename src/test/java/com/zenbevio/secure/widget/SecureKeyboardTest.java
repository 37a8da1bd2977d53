/*
 * Checks the on-screen keyboards: pressing a key button types into whichever field has focus,
 * filtered by that field's listener, and the panel reports the soft keyboard's state as its height
 * changes.
 */
package com.zenbevio.secure.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureKeyboardTest {
    private static void press(View root, String label) {
        // Depth-first walk that clicks every Button with the label, not only the first one found.
        if (root instanceof Button && label.equals(((Button) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                press(((ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    private static String type(ViewGroup keyboard, int field, String... keys) {
        EditText edit = (EditText) keyboard.getChildAt(field);
        edit.requestFocus();
        for (String key : keys) {
            press(keyboard, key);
        }
        return edit.getText().toString();
    }

    @Test
    public void keysTypeIntoTheFocusedFieldThroughItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SecureKeyboardLayout pay = new SecureKeyboardLayout(activity);
        activity.setContentView(pay);
        // The trailing arrow key deletes the last character, so the typed 12.50 becomes 12.5.
        assertEquals("12.5", type(pay, 0, "1", "2", ".", "5", "0", "\u2190"));
        // The second field drops the dot, so pressing 9, dot and 0 gives 90.
        assertEquals("90", type(pay, 1, "9", ".", "0"));

        SecureKeyboardPanel id = new SecureKeyboardPanel(activity);
        activity.setContentView(id);
        assertEquals("1X", type(id, 0, "1", "X"));
        // The panel's second field drops X, unlike its first.
        assertEquals("7", type(id, 1, "7", "X"));
    }

    @Test
    public void shrinkingAndGrowingBackTellTheSoftKeyboardState() {
        SecureKeyboardPanel panel = new SecureKeyboardPanel(Robolectric.buildActivity(Activity.class).setup().get());
        final List<Integer> states = new ArrayList<Integer>();
        panel.setOnkbdStateListener(new SecureKeyboardPanel.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                states.add(state);
            }
        });
        panel.layout(0, 0, 480, 800);
        panel.layout(0, 0, 480, 500);
        panel.layout(0, 0, 480, 800);
        // The first layout only sets the height to compare against; shrinking from 800 to 500
        // reports 1 and growing back reports 0.
        assertEquals(Arrays.asList(1, 0), states);
    }
}
