/*
 * A background timer that sleeps for the activity's delay, then lowers the shared flag that the
 * wait thread polls.
 */
package com.elleno.logikafakta;

/**
 * Ends the splash after splashDelayMs by clearing splashRunning, which SplashWaitThread waits on.
 */
class SplashDelayThread extends Thread {
    final SplashActivity splashActivity;

    SplashDelayThread(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(splashActivity.splashDelayMs);
        } catch (InterruptedException e) {
            // An interrupted delay ends the splash at once.
        }
        // This runs whether the sleep finished or was interrupted, so the flag is lowered in both
        // cases.
        splashActivity.splashRunning = false;
    }
}
