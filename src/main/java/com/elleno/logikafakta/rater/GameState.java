/*
 * Holds five progress counters in memory and mirrors them to SharedPreferences, each stored under
 * the given key plus a fixed suffix; for example, key player gives player_total_score,
 * player_quiz_level and so on. The two-argument constructor reads the counters at once and
 * remembers their store, so reloadQuizLevel can refresh them later. The no-argument constructor
 * starts at level 1 with zeros and no store. save writes all five in one edit to whatever store
 * and key it is passed, which need not be the ones the state was loaded from.
 */
package com.elleno.logikafakta.rater;

import android.content.SharedPreferences;

/**
 * The player's progress: total score, quiz level reached, completed count, play count and right
 * answers, stored in preferences under one key.
 */
public class GameState {
	private SharedPreferences preferences;
	private String key;

	private int totalScore;
	/**
	 * Defaults to level 1, so an object built without a store starts where a fresh install does.
	 */
	private int quizLevel = 1;
	private int completedCount;
	private int playCount;
	private int rightAnswers;

	public GameState() {
	}

	/** Loads the state stored under key; a fresh install starts at level 1 with no score. */
	public GameState(SharedPreferences preferences, String key) {
		this.preferences = preferences;
		this.key = key;
		load();
	}

	private void load() {
		// Missing entries fall back to the same defaults as the fields, so a store with no entries
		// reads as a new player.
		totalScore = preferences.getInt(key + "_total_score", 0);
		quizLevel = preferences.getInt(key + "_quiz_level", 1);
		completedCount = preferences.getInt(key + "_completed_count", 0);
		playCount = preferences.getInt(key + "_play_count", 0);
		rightAnswers = preferences.getInt(key + "_right_answers", 0);
	}

	public void save(SharedPreferences preferences, String key) {
		// apply writes in the background, while the in-memory values are already current.
		preferences.edit()
				.putInt(key + "_total_score", totalScore)
				.putInt(key + "_quiz_level", quizLevel)
				.putInt(key + "_completed_count", completedCount)
				.putInt(key + "_play_count", playCount)
				.putInt(key + "_right_answers", rightAnswers)
				.apply();
	}

	/** Reads the state back from its preferences, where it has them, and returns the quiz level. */
	public int reloadQuizLevel() {
		// An object built without a store rereads nothing and returns its in-memory level.
		if (preferences != null) {
			load();
		}
		return quizLevel;
	}

	public int getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public int getQuizLevel() {
		return quizLevel;
	}

	public void setQuizLevel(int quizLevel) {
		this.quizLevel = quizLevel;
	}

	public int getCompletedCount() {
		return completedCount;
	}

	public void setCompletedCount(int completedCount) {
		this.completedCount = completedCount;
	}

	public int getPlayCount() {
		return playCount;
	}

	public void setPlayCount(int playCount) {
		this.playCount = playCount;
	}

	public int getRightAnswers() {
		return rightAnswers;
	}

	public void setRightAnswers(int rightAnswers) {
		this.rightAnswers = rightAnswers;
	}
}
