/*
 * Runs on a plain thread started by DelayTask. It sleeps for the given number of milliseconds,
 * then posts LoadNextAdRunnable to the UI thread so the current ad network is shown.
 */
package com.lorsalin.maf.mcpe;

class DelayThenLoadRunnable implements Runnable {
    final int delayMs;
    final SplashActivity.DelayTask task;

    DelayThenLoadRunnable(SplashActivity.DelayTask delayTask, int delayMs) {
        this.task = delayTask;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(this.delayMs);
        } catch (Exception e) {
            // A failed or interrupted sleep is only printed, and the ad is still posted.
            e.printStackTrace();
        }
        this.task.splashActivity.runOnUiThread(new LoadNextAdRunnable(this));
    }
}
