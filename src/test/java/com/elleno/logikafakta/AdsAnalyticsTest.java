/*
 * Checks ad and analytics behaviour only through what the app logs under the tags Ads and
 * Analytics, read back through Robolectric's ShadowLog. One test counts interstitial shows across
 * exits from the level screen. Another counts them across levels played through with LevelScreen.
 * The third compares the exact sequence of analytics messages.
 */
package com.elleno.logikafakta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Ads and analytics, through the stand-ins' logs. */
@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static long shown() {
        // Counts only messages that begin with interstitial shown, so other ad log lines do not
        // change the total.
        return logs("Ads").stream().filter(m -> m.startsWith("interstitial shown")).count();
    }

    @Test
    public void bannerShowsOnceLoadedAndEveryThirdExitShowsAnInterstitial() {
        // Opens and leaves three separate level screens. No interstitial has shown before any of
        // the exits, and exactly one has shown after the third.
        for (int exit = 0; exit < 3; exit++) {
            LevelActivity levels = Robolectric.buildActivity(LevelActivity.class).create().get();
            // The banner stays hidden until the main looper runs the pending load, and then it
            // shows.
            assertEquals(View.GONE, levels.bannerAd.getVisibility());
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, levels.bannerAd.getVisibility());
            assertEquals(0, shown());
            levels.onBackPressed();
            assertTrue(levels.isFinishing());
        }
        assertEquals(1, shown());
    }

    @Test
    public void everyFourthLevelEndShowsAnInterstitial() {
        LevelScreen screen = new LevelScreen();
        screen.tap(R.id.butLev1);
        // After one level played through, no interstitial has shown. Going home, starting the
        // level again and playing it through again brings the count to one.
        screen.playLevel(1, false);
        assertEquals(0, shown());
        screen.tap(R.id.btnHome);
        screen.tap(R.id.butLev1);
        screen.playLevel(1, false);
        assertEquals(1, shown());
    }

    @Test
    public void screensReportTheirViewsStartAndStop() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<LevelActivity> levels = Robolectric.buildActivity(LevelActivity.class).setup();
        levels.pause().stop();
        // The exact list fixes the order: both screen views come first, then the level screen's
        // start and stop.
        assertEquals(List.of(
                "UA-00000000-0 screenview com.elleno.logikafakta.MainActivity",
                "UA-00000000-0 screenview com.elleno.logikafakta.LevelActivity",
                "start com.elleno.logikafakta.LevelActivity",
                "stop com.elleno.logikafakta.LevelActivity"), logs("Analytics"));
    }
}
