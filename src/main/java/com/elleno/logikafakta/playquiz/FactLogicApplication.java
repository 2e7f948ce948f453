/*
 * Holds one QuizSession in the application object, so every screen in the process reads and
 * replaces the same instance through these two accessors.
 */
package com.elleno.logikafakta.playquiz;

import android.app.Application;

/**
 * The application object; it keeps the current QuizSession across the quiz's screens.
 */
public class FactLogicApplication extends Application {
	private QuizSession quizSession;

	public void setDatabaseHelper(QuizSession quizSession) {
		this.quizSession = quizSession;
	}

	public QuizSession getDatabaseHelper() {
		return quizSession;
	}
}
