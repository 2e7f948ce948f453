/*
 * Hands out a level's questions in list order through a single cursor. setQuestions and setLevel
 * prepare the session, hasMore says whether another round may be played, and nextQuestion returns
 * the current question and advances.
 */
package com.elleno.logikafakta.playquiz;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of one level, handed out one by one. The level is the number of rounds.
 */
public class QuizSession {
	private List<Question> questions = new ArrayList<Question>();
	private int level;
	private int index;

	public void setQuestions(List<Question> questions) {
		this.questions = questions;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

	/** The number of questions handed out so far. */
	public int getIndex() {
		return index;
	}

	public Question nextQuestion() {
		// The post-increment returns the question at index and then moves on. Callers check
		// hasMore first, because past the list's end get throws IndexOutOfBoundsException.
		return questions.get(index++);
	}

	/** True while a round is left to play and a question is left to hand out. */
	public boolean hasMore() {
		// Example: level 10 with 2 questions ends once index reaches 2, and level 3 with 20
		// questions ends once index reaches 3.
		return index < level && index < questions.size();
	}
}
