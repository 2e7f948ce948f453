/*
 * Drives the rate prompt through repeated launches of the main menu and checks when the dialog
 * appears and what its buttons do. Each launch builds a fresh menu over the same app preferences,
 * so the launch count carries from one launch to the next within the test.
 */
package com.elleno.logikafakta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Every few launches the menu asks to rate the app; rating opens the store and ends it. */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    private MainActivity menu;

    /** Launches the menu and returns the rate prompt that this launch showed, if any. */
    private AlertDialog launch() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
        // ShadowAlertDialog keeps the latest dialog across launches, so an unchanged reference
        // means this launch showed none.
        return after == before ? null : after;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the looper lets the click's handling finish before the test checks its effects.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void promptComesEveryFewLaunchesUntilRated() {
        assertNull(launch());
        assertNull(launch());
        // The third launch prompts. Declining resets the count, so the next two launches are quiet
        // and the third prompts again.
        press(launch(), DialogInterface.BUTTON_NEGATIVE);

        assertNull(launch());
        assertNull(launch());
        AlertDialog prompt = launch();
        assertNotNull(prompt);
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        // Rating starts a view intent on a store URI built from this package's name.
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.elleno.logikafakta", store.getData().toString());

        // Once the app is rated, no later launch prompts.
        for (int i = 0; i < 4; i++) {
            assertNull(launch());
        }
    }
}
