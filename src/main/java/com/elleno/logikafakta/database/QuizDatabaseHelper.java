/*
 * Supplies the quiz's questions from a read-only SQLite file. createDatabase copies the packaged
 * file from the assets into the app's database path once. openDatabase opens that copy read-only,
 * and getRandomQuestions turns one level's rows into Question objects. The calls must come in that
 * order, because the query uses the handle that openDatabase sets. close releases the handle and
 * does nothing if the database was never opened.
 */
package com.elleno.logikafakta.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.elleno.logikafakta.playquiz.Question;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The question bank: a SQLite database shipped in the assets, copied in place on first use.
 */
public class QuizDatabaseHelper {
	private static final String DB_NAME = "logikafakta.db";

	private final Context context;
	private SQLiteDatabase database;

	public QuizDatabaseHelper(Context context) {
		this.context = context;
	}

	/** Copies the bank from the assets unless it is in place already. */
	public void createDatabase() throws IOException {
		File target = context.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, so a later call never copies over it.
		if (target.exists()) {
			return;
		}
		// Creates the databases folder before the stream writes into it, in case the folder does
		// not exist yet.
		target.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(DB_NAME);
				OutputStream out = new FileOutputStream(target)) {
			byte[] buffer = new byte[8192];
			int read;
			// Copies in 8 KB chunks and stops once read returns no more bytes.
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
		}
	}

	public void openDatabase() throws SQLException {
		database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	/** Up to count questions of the level, in random order. */
	public List<Question> getRandomQuestions(int level, int count) {
		List<Question> questions = new ArrayList<Question>();
		// ORDER BY RANDOM() shuffles the level's rows and LIMIT caps them at count. Both values
		// are bound as strings. A level with fewer rows gives a shorter list, and a level with
		// none gives an empty list.
		try (Cursor cursor = database.rawQuery(
				"SELECT question, option1, option2, option3, option4, answer FROM questions"
						+ " WHERE level = ? ORDER BY RANDOM() LIMIT ?",
				new String[] {String.valueOf(level), String.valueOf(count)})) {
			while (cursor.moveToNext()) {
				// Columns are read by their position in the SELECT: the text, then the four
				// options in order, then the answer.
				questions.add(new Question(cursor.getString(0),
						Arrays.asList(cursor.getString(1), cursor.getString(2), cursor.getString(3),
								cursor.getString(4)),
						cursor.getString(5)));
			}
		}
		return questions;
	}

	public void close() {
		if (database != null) {
			database.close();
		}
	}
}
