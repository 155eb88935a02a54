/*
 * Click handler that opens the installed Minecraft app through the package manager's launch intent
 * for its package name. When that package has no launch intent, it shows a long toast with the
 * mcpe_not_found string instead, and any exception while starting is only printed.
 */
package com.lorsalin.maf.mcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class LaunchMinecraftListener implements View.OnClickListener {
    final MainActivity activity;

    LaunchMinecraftListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent launchIntentForPackage = this.activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
            if (launchIntentForPackage != null) {
                this.activity.startActivity(launchIntentForPackage);
            } else {
                Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.mcpe_not_found), Toast.LENGTH_LONG).show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
