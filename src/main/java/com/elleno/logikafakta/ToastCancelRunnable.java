/*
 * Cancels the given toast when run; QuizFragment posts it 500 ms after showing the time-up
 * message.
 */
package com.elleno.logikafakta;

import android.widget.Toast;

class ToastCancelRunnable implements Runnable {
    final QuizFragment quizFragment;

    final Toast toast;

    ToastCancelRunnable(QuizFragment quizFragment, Toast toast) {
        this.quizFragment = quizFragment;
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.cancel();
    }
}
