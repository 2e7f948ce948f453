/*
 * Polls the shared flag every 50 ms on a background thread. Once the flag drops, it hands the
 * screen change to the UI thread.
 */
package com.elleno.logikafakta;

/**
 * Waits while splashRunning holds (a touch or SplashDelayThread clears it), then opens the main
 * menu on the UI thread and closes the splash.
 */
class SplashWaitThread extends Thread {
    final SplashActivity splashActivity;

    SplashWaitThread(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        try {
            while (splashActivity.splashRunning) {
                // With a 50 ms poll, the menu opens within about 50 ms of the flag clearing.
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            // An interrupted wait ends the splash at once.
        }
        // openMainActivity and finish are posted to the UI thread rather than run on this worker.
        splashActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splashActivity.openMainActivity();
                splashActivity.finish();
            }
        });
    }
}
