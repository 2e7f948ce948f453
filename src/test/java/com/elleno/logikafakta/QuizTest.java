/*
 * Plays the level screen through LevelScreen and checks the level list, a level in progress, and
 * the result shown at the level's end. Progress lives in the app's preferences file named
 * preferences. A test can therefore seed an unlocked level before building the screen, and a
 * second LevelScreen in the same test sees what the first one saved.
 */
package com.elleno.logikafakta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The level list, playing a level, and the level end with its progress. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private LevelScreen screen;

    private static int drawableOf(View view) {
        // ImageViews are judged by their image and other views by their background, each by the
        // resource id it was created from.
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
                .getCreatedFromResId();
    }

    @Test
    public void levelListShowsUnlocksAndGatesLevels() {
        // commit writes synchronously, so the seeded unlock is in place before the activity reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("level3_unlocked", true).commit();
        screen = new LevelScreen();
        // The seeded level 3 shows the unlock image and its button style, while level 2, never
        // passed, does not.
        assertEquals(R.drawable.unlock, drawableOf(screen.levels.findViewById(R.id.imgLevel3)));
        assertEquals(R.drawable.button_bluesky, drawableOf(screen.levels.findViewById(R.id.butLev3)));
        assertNotEquals(R.drawable.unlock, drawableOf(screen.levels.findViewById(R.id.imgLevel2)));

        screen.tap(R.id.butLev2);
        // Level 2 stays locked until level 1 is done: a toast explains why and the list stays
        // visible.
        assertEquals("Selesaikan Level 1 Untuk membuka level ini", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.levels.findViewById(R.id.linearLayout1).getVisibility());

        screen.tap(R.id.butLev1);
        // Starting level 1 hides the list and shows round 1 of 10.
        assertEquals(View.GONE, screen.levels.findViewById(R.id.linearLayout1).getVisibility());
        assertEquals("1/10", screen.text(R.id.txt_question));
    }

    @Test
    public void playingScoresAnswersAndMovesOn() {
        screen = new LevelScreen();
        screen.tap(R.id.butLev1);
        assertEquals("1/10", screen.text(R.id.txt_question));
        List<String> row = screen.bankRow(1);
        HashSet<String> shown = new HashSet<String>();
        for (int id : LevelScreen.OPTIONS) {
            shown.add(screen.text(id));
        }
        // The four buttons show exactly the bank row's four options, in any order.
        assertEquals(new HashSet<String>(row.subList(0, 4)), shown);

        Button right = screen.option(1, true);
        right.performClick();
        // A right answer gives a score of 5, turns the tapped button green and stops it from
        // taking taps.
        assertEquals("5", screen.text(R.id.txtScore));
        assertEquals(R.drawable.button_green, drawableOf(right));
        assertFalse(right.isClickable());

        // After two seconds the next question loads, the buttons take taps again, and the timer
        // text reads between 140 and 149.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("2/10", screen.text(R.id.txt_question));
        assertTrue(screen.levels.findViewById(R.id.btnOpt1).isClickable());
        assertTrue(screen.text(R.id.txtTimer), screen.text(R.id.txtTimer).matches("Time: 14[0-9]"));

        Button wrong = screen.option(1, false);
        right = screen.option(1, true);
        // A wrong answer drops the score from 5 to 3, turns the tapped button red and shows the
        // right one in green. The counters then read one right and one wrong.
        wrong.performClick();
        assertEquals("3", screen.text(R.id.txtScore));
        assertEquals(R.drawable.button_red, drawableOf(wrong));
        assertEquals(R.drawable.button_green, drawableOf(right));
        assertEquals("1", screen.text(R.id.txtTrueQuestion).trim());
        assertEquals("1", screen.text(R.id.txtFalseQuestion).trim());
    }

    @Test
    public void passingUnlocksNextLevelAndCarriesScore() {
        screen = new LevelScreen();
        screen.tap(R.id.butLev1);
        // Ten right answers at 5 points each give the 50 shown at the end.
        screen.playLevel(1, true);

        assertEquals("Level 2 terbuka", screen.text(R.id.txtLevelHeading));
        assertEquals("10", screen.text(R.id.txtTrueQuestion));
        assertEquals("0", screen.text(R.id.txtFalseQuestion));
        assertEquals("50", screen.text(R.id.txtLevelScore));
        // The result line gives the time in seconds, labelled Detik.
        assertTrue(screen.text(R.id.endgameResult), screen.text(R.id.endgameResult).contains("Detik"));

        screen.tap(R.id.btnHome);
        assertEquals(View.VISIBLE, screen.levels.findViewById(R.id.linearLayout1).getVisibility());
        assertEquals(R.drawable.unlock, drawableOf(screen.levels.findViewById(R.id.imgLevel2)));
        // Home returns to the list within the same activity, with level 2 now shown as unlocked.
        assertFalse(screen.levels.isFinishing());

        // The app started again: the score reached carries over to level 2.
        screen = new LevelScreen();
        // Level 2 starts with the 50 points earned in level 1.
        screen.tap(R.id.butLev2);
        assertEquals("Level: 2", screen.text(R.id.txtLevel));
        assertEquals("50", screen.text(R.id.txtScore));
        // bankRow fails the test unless the question on screen is one of the level 2 rows.
        screen.bankRow(2);
    }

    @Test
    public void failingUnlocksNothing() {
        screen = new LevelScreen();
        screen.tap(R.id.butLev1);
        screen.playLevel(1, false);

        // Ten wrong answers leave level 1 unfinished, and level 2 stays locked after going home.
        assertEquals("Level 1 belum selesai", screen.text(R.id.txtLevelHeading));
        assertEquals("10", screen.text(R.id.txtFalseQuestion));
        screen.tap(R.id.btnHome);
        assertNotEquals(R.drawable.unlock, drawableOf(screen.levels.findViewById(R.id.imgLevel2)));
        screen.tap(R.id.butLev2);
        assertEquals("Selesaikan Level 1 Untuk membuka level ini", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void runningOutOfTimeEndsTheLevel() {
        screen = new LevelScreen();
        screen.tap(R.id.butLev1);
        // After 140 seconds of looper time the level is still running. The next 20 seconds carry
        // it past the limit.
        ShadowLooper.idleMainLooper(140, TimeUnit.SECONDS);
        assertNotNull(screen.levels.findViewById(R.id.btnOpt1));
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        // Running out of time ends the level with a toast and an unfinished result that reports
        // 150 seconds.
        assertEquals("Selesai, Waktu Habis", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 1 belum selesai", screen.text(R.id.txtLevelHeading));
        assertTrue(screen.text(R.id.endgameResult), screen.text(R.id.endgameResult).contains("150 Detik"));
    }
}
