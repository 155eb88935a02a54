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
		// Opens this app's own store page through the market: scheme, using the running package
		// name.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName()));
		try {
			this.activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
