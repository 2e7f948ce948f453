/*
 * Presses main menu buttons and checks which activity each one started, by the class name in the
 * next started intent. The about screen is then built from its intent and its first text is
 * checked. Pressing back on the about screen and on the menu must finish each of them.
 */
package com.elleno.logikafakta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private static String opened(MainActivity menu, int button) {
        menu.findViewById(button).performClick();
        // getNextStartedActivity consumes the intent, so each call sees only the button just
        // clicked.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreensAndBackLeaves() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The button with id btnHelp opens the level list.
        assertEquals(LevelActivity.class.getName(), opened(menu, R.id.btnHelp));
        assertEquals(SettingActivity.class.getName(), opened(menu, R.id.btnSetting));

        menu.findViewById(R.id.btnAbout).performClick();
        Intent about = shadowOf(menu).getNextStartedActivity();
        AboutUsActivity aboutScreen = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        // Steps from the window's content frame to the root of the inflated layout, whose first
        // child holds the title.
        ViewGroup content = (ViewGroup) ((ViewGroup) aboutScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Kuis Logika Fakta", ((TextView) content.getChildAt(0)).getText().toString());
        aboutScreen.onBackPressed();
        assertTrue(aboutScreen.isFinishing());

        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
