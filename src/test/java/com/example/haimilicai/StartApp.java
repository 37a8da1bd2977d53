/*
 * Walks the app from its launcher intent through at most five screens. Each screen's activity is
 * built and set up, the main looper runs for three seconds, and the visible text and a drawing of
 * the window are saved. The intent that activity started then becomes the next screen. The walk
 * stops early when an activity throws while starting or starts nothing.
 */
package com.example.haimilicai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stub.api.ApiServer;

/**
 * The app's start, as the host does it: starts the API server replacement (stubs/), launches the manifest's launcher activity, follows the
 * intents the app fires, and for each screen prints its visible text and saves a PNG of it under
 * target/start/. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        new ApiServer().start();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/start");
        dir.mkdirs();
        // The limit of 5 ends the walk even if the screens keep starting each other in a cycle.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            String name = intent.getComponent().getClassName();
            Activity activity;
            try {
                // setup() takes the activity through create, start and resume. Any Throwable,
                // including a Class.forName failure, ends the walk with a printed message instead
                // of failing the test.
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                        .setup().get();
            } catch (Throwable e) {
                System.out.println("screen " + screen + ": " + name + " does not start yet: " + e);
                return;
            }
            // idleFor moves the main looper's clock ahead by 3 seconds and runs the delayed posts
            // that fall due, such as timed screen switches.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            View root = activity.getWindow().getDecorView();
            StringBuilder text = new StringBuilder();
            collectText(root, text);
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            save(root, png);
            System.out.println("screen " + screen + ": " + name + "\n  text: " + text + "\n  picture: " + png);
            // The intent the activity started becomes the next iteration's screen, and null ends
            // the loop.
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("  hands on to: " + (intent == null ? "nothing" : intent.getComponent().getClassName()));
        }
    }

    private static void collectText(View view, StringBuilder text) {
        // isShown is false when the view or any ancestor is not visible, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped, so only bracketed text that is actually shown is collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void save(View root, File png) throws Exception {
        // Math.max with 1 keeps the size positive when the root was never laid out, because
        // createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
