package com.lorsalin.maf.mcpe;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateAppListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	RateAppListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		MainActivity mainActivity = this.activity;
		// Opens this app's own store page through the market: scheme, using the running package
		// name.
		Uri parse = Uri.parse("market://details?id=" + mainActivity.getPackageName());
		Intent intent = new Intent("android.intent.action.VIEW", parse);
		try {
			this.activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
