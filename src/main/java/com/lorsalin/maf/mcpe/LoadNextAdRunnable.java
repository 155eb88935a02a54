/*
 * Runs on the UI thread after the splash delay and passes the network name at adNames[adIndex] to
 * SplashActivity.showAd.
 */
package com.lorsalin.maf.mcpe;

class LoadNextAdRunnable implements Runnable {
	final DelayThenLoadRunnable runnable;

	LoadNextAdRunnable(DelayThenLoadRunnable delayThenLoadRunnable) {
		this.runnable = delayThenLoadRunnable;
	}

	@Override
	public void run() {
		SplashActivity activity = this.runnable.task.splashActivity;
		activity.showAd(activity.adNames[activity.adIndex]);
	}
}
