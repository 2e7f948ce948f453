/*
 * A value holder for one bank row. The constructor stores the list it is given as it is, and the
 * getters return those same references.
 */
package com.elleno.logikafakta.playquiz;

import java.util.List;

/**
 * One question of the bank: its text, its four options and the answer, which is one of them.
 */
public class Question {
	private final String text;
	private final List<String> options;
	private final String answer;

	public Question(String text, List<String> options, String answer) {
		this.text = text;
		this.options = options;
		this.answer = answer;
	}

	public String getText() {
		return text;
	}

	public List<String> getOptions() {
		return options;
	}

	public String getAnswer() {
		return answer;
	}
}
