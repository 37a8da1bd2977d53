/*
 * Checks where StartActivity sends the user after its start delay: to GuideActivity on a first
 * run, and to MainActivity once the guide preference holds Constants.ReturnToSuccess.
 */
package com.example.haimilicai.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.haimilicai.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private Intent launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.haimilicai");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        // Advances the main looper three seconds so the delayed start has run before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesToTheGuide() {
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void laterRunsGoToTheMainScreen() {
        // commit writes at once, so the flag is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(GuideActivity.PREFS, Context.MODE_PRIVATE)
                .edit().putString(GuideActivity.KEY_GUIDED, Constants.ReturnToSuccess).commit();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
