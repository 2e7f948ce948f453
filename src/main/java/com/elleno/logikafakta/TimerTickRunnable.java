package com.elleno.logikafakta;

/**
 * Posted on QuizFragment's timerHandler; each run is one timer tick.
 */
class TimerTickRunnable implements Runnable {
    final QuizFragment quizFragment;

    TimerTickRunnable(QuizFragment quizFragment) {
        this.quizFragment = quizFragment;
    }

    /**
     * clears the game over flag and runs one timer tick
     */
    @Override
    public void run() {
        // Clearing gameOver lets onTick post the next tick unless the level ends during this one.
        quizFragment.gameOver = false;
        quizFragment.onTick();
    }
}
