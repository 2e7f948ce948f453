/*
 * Runs the real splash threads against real time. The test sleeps in small steps, runs the main
 * looper so posted work executes, and checks for a started intent. One test touches the centre of
 * the splash layout and expects the menu within a second. The other expects nothing in the first
 * second and the menu within the next three.
 */
package com.elleno.logikafakta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The splash gives way to the main menu after its delay, or at once on a touch. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Waits up to the given real time for the splash to start the next screen. */
    private static Intent waitForNext(SplashActivity splash, long millis) throws InterruptedException {
        // Polling stops at the first started intent, or returns null once the time runs out.
        long end = System.currentTimeMillis() + millis;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // The splash opens the menu through runOnUiThread, so the looper must run before the
            // intent appears.
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void touchOpensTheMenuAtOnce() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View screen = splash.findViewById(R.id.main_home_layout);
        // The touch lands in the middle of the layout, computed from its position in the window
        // and its size.
        int[] at = new int[2];
        screen.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        splash.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                at[0] + screen.getWidth() / 2f, at[1] + screen.getHeight() / 2f, 0));

        Intent next = waitForNext(splash, 1000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Waiting past the delay and idling again checks that the menu is not opened a second
        // time.
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper();
        assertNull("opens once", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void delayOpensTheMenu() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(waitForNext(splash, 1000));
        Intent next = waitForNext(splash, 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
