/*
 * Wraps one set-up LevelActivity and plays it as a user would. It taps views, reads their text,
 * and picks a right or wrong option by looking up the question on screen in the shipped database.
 * playLevel strings these steps into ten answered rounds, each followed by two seconds of looper
 * time so the next question loads before the next tap.
 */
package com.elleno.logikafakta;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Drives the level screen as a player does; looks up the bank's row of the question on screen. */
final class LevelScreen {
    static final int[] OPTIONS = {R.id.btnOpt1, R.id.btnOpt2, R.id.btnOpt3, R.id.btnOpt4};

    final LevelActivity levels = Robolectric.buildActivity(LevelActivity.class).setup().get();

    void tap(int id) {
        levels.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the screen is up to date when
        // tap returns.
        ShadowLooper.idleMainLooper();
    }

    String text(int id) {
        return ((TextView) levels.findViewById(id)).getText().toString();
    }

    /** The options and the answer (last) of the question on screen, found among the level's. */
    List<String> bankRow(int level) {
        // Opens its own read-only handle on the database file the app copied, apart from the app's
        // handle, and closes it in finally.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                levels.getDatabasePath("logikafakta.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The lookup key is the level together with the question text from the view with id
        // imgQuiz. A question not found among that level's rows fails the test.
        try (Cursor c = db.rawQuery("SELECT option1, option2, option3, option4, answer FROM questions"
                + " WHERE level = ? AND question = ?", new String[] {"" + level, text(R.id.imgQuiz)})) {
            assertTrue("question of level " + level, c.moveToFirst());
            return Arrays.asList(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4));
        } finally {
            db.close();
        }
    }

    Button option(int level, boolean right) {
        String answer = bankRow(level).get(4);
        for (int id : OPTIONS) {
            Button b = levels.findViewById(id);
            // Comparing the equality result to right picks the first option that matches the
            // answer when right is true, and otherwise the first option that does not.
            if (b.getText().toString().equals(answer) == right) {
                return b;
            }
        }
        throw new AssertionError("no such option");
    }

    /** Answers every round of the level, rightly or not, and waits for each next question. */
    void playLevel(int level, boolean right) {
        // Ten rounds match the 1/10 counter that the level screen shows.
        for (int round = 0; round < 10; round++) {
            option(level, right).performClick();
            // Two seconds of looper time lets the delayed next-question task run after each
            // answer.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
    }
}
