/*
 * Drives a full cold start under Robolectric with native graphics. It starts BackendStandIn over
 * the data folder and points the app at it through the club.server property. It then follows every
 * activity the launcher intent leads to until MainActivity is on top, and clicks through the guide
 * pages whenever no next activity was started. Finally it lets the main looper settle, draws the
 * window into a bitmap and writes it out as a PNG.
 */
package com.yn.club;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way Android does, against the backend stand-in (stubs/backend) on 127.0.0.1: the launcher,
 * the guide pages of a first run (paged to the last, whose enter button it taps), then the main screen, of which it saves a screenshot.
 * Not matched by surefire's default includes: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void startTheApp() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("stubs/backend/data"));
        // Set before any activity is built, so the app's first request already goes to the
        // backend; the finally block stops the backend even when an assertion fails.
        System.setProperty("club.server", backend.url());
        try {
            Context ctx = RuntimeEnvironment.getApplication();
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            Activity activity = launch(intent);
            // Each pass either builds the activity the previous one started, or clicks through the
            // guide pages when none was started; a screen that does neither fails the btn_enter
            // assertion instead of looping.
            while (!activity.getClass().getSimpleName().equals("MainActivity")) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (intent == null) {
                    View enter = activity.findViewById(R.id.btn_enter);
                    assertEquals("the guide pages' enter button", true, enter != null);
                    android.support.v4.view.ViewPager pages = ((com.youth.banner.Banner) activity.findViewById(R.id.banner)).getViewPager();
                    // Moves one page at a time and idles the looper, so the page change is laid
                    // out before isShown is read again; if the button never shows, this loop never
                    // ends.
                    while (!enter.isShown()) { // it shows on the last guide page
                        pages.setCurrentItem(pages.getCurrentItem() + 1);
                        shadowOf(getMainLooper()).idle();
                    }
                    enter.performClick();
                    continue;
                }
                activity = launch(intent);
            }
            // 100 rounds of a 30 ms real sleep plus an idle give replies from background threads
            // about three seconds to post to the main thread before the capture.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(30);
                shadowOf(getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // The screenshot system property overrides the default path; mkdirs works on the
            // absolute file, so a bare relative name still has a parent directory to create.
            File out = new File(System.getProperty("screenshot", "target/screenshots/start-app.png"));
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("StartApp: " + activity.getClass().getName() + " -> " + out.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        // Builds whichever activity class the intent names and runs it through setup, then idles
        // so work posted during onCreate and onResume has run before the caller inspects it.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }
}
