package com.lorsalin.maf.mcpe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorsalin.maf.mcpe.model.JsonEntity;

/**
 * Opens the store page of the cross-promoted app named in the config.
 */
class MarketLinkClickListener implements View.OnClickListener {
	final JsonEntity entity;
	final SplashActivity.ConfigFetchTask task;

	MarketLinkClickListener(SplashActivity.ConfigFetchTask configFetchTask, JsonEntity jsonEntity) {
		this.task = configFetchTask;
		this.entity = jsonEntity;
	}

	@Override
	public void onClick(View view) {
		// Tries the market: URI first. If starting it throws, for example because no store app
		// handles it, the same page opens over https instead.
		try {
			this.task.splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.entity.getCrossAppPackage())));
		} catch (Exception exception) {
			this.task.splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.entity.getCrossAppPackage())));
		}
	}
}
