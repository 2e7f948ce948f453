/*
 * Flips the settings toggles on freshly built settings screens and checks that each new screen
 * shows the saved choice. It then answers a question wrongly to see whether the quiz plays a sound
 * and vibrates. Sound is counted through ShadowMediaPlayer's create listener, and vibration
 * through the shadow vibrator's last duration.
 */
package com.elleno.logikafakta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The toggles show and save the choice; the quiz plays sound and vibrates only when on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private int playersMade;

    private static ToggleButton toggle(int id) {
        return Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(id);
    }

    private static void answerWrong() {
        LevelScreen screen = new LevelScreen();
        screen.tap(R.id.butLev1);
        screen.option(1, false).performClick();
    }

    @Test
    public void togglesSaveChoicesThatTheQuizFollows() {
        // playersMade counts every MediaPlayer created during the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> playersMade++);
        Context context = RuntimeEnvironment.getApplication();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
        ToggleButton vibration = toggle(R.id.toggleVibration);
        // Vibration starts on and one click turns it off. A new screen reads the choice back,
        // while sound is still on.
        assertTrue(vibration.isChecked());
        vibration.performClick();
        assertFalse(toggle(R.id.toggleVibration).isChecked());
        assertTrue(toggle(R.id.toggleSoundEffect).isChecked());

        answerWrong();
        // With sound on and vibration off, one wrong answer creates one media player and does not
        // vibrate.
        assertEquals(1, playersMade);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        toggle(R.id.toggleVibration).performClick();
        // With vibration back on and sound off, the next wrong answer creates no new player and
        // vibrates for 200 ms.
        toggle(R.id.toggleSoundEffect).performClick();
        assertFalse(toggle(R.id.toggleSoundEffect).isChecked());
        answerWrong();
        assertEquals(1, playersMade);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }
}
