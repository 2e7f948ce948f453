/*
 * Wraps one call on the fragment it was built with as a Runnable, so a handler can run it later.
 */
package com.elleno.logikafakta;

/**
 * QuizFragment posts this 2 s after each answer; it moves the quiz on to the next question.
 */
class ButtonResetTask implements Runnable {
    final QuizFragment quizFragment;

    ButtonResetTask(QuizFragment quizFragment) {
        this.quizFragment = quizFragment;
    }

    @Override
    public void run() {
        quizFragment.loadNextQuestion();
    }
}
