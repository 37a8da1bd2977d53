/*
 * Checks which characters each key listener lets through, and how the card field regroups its
 * digits in fours and moves the caret as text changes.
 */
package com.zenbevio.secure.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.method.NumberKeyListener;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyListenerTest {
    private static String kept(NumberKeyListener listener, String typed) {
        // Filters the whole typed string as one insert into an empty field; a null result means
        // the listener keeps the input unchanged, so the input itself is returned.
        CharSequence out = listener.filter(typed, 0, typed.length(), new SpannableStringBuilder(), 0, 0);
        return out == null ? typed : out.toString();
    }

    @Test
    public void eachListenerKeepsItsCharactersAndDropsTheRest() {
        assertEquals("12.5", kept(new AmountKeyListener(null), "12.5a-"));
        assertEquals("123", kept(new PasswordKeyListener(null), "1.2 3a"));
        assertEquals("6222 02", kept(new CardKeyListener(null), "6222 02x"));
        assertEquals("138 00138000", kept(new PhoneKeyListener(null), "138 0013+8000"));
        assertEquals("12/28", kept(new DateKeyListener(null), "12/28-"));
        // IdKeyListener keeps digits and both X and x, and drops the dash and y.
        assertEquals("1234X5x", kept(new IdKeyListener(null), "1234X5x-y"));
        assertEquals("1234", kept(new PinKeyListener(null), "12 34a"));
    }

    @Test
    public void cardFieldGroupsInFoursAndKeepsTheCaret() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText card = (EditText) new LinearHeaderPanel(activity).getChildAt(0);
        card.setText("6222021234567890");
        assertEquals("6222 0212 3456 7890", card.getText().toString());

        card.setSelection(4);
        card.getText().insert(4, "5");
        // Inserting 5 after 6222 shifts every later digit one place and the groups are rebuilt;
        // the caret follows the new digit, and five digits plus one space put it at 6.
        assertEquals("6222 5021 2345 6789 0", card.getText().toString());
        assertEquals(6, card.getSelectionEnd());

        // a lone space leaves no digit before the caret: the caret goes to the start
        card.setText("");
        card.getText().insert(0, " ");
        assertEquals("", card.getText().toString());
        assertEquals(0, card.getSelectionEnd());
    }
}
