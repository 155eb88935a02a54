/*
 * Close-button handler for the cross-promotion panel built in ConfigFetchTask.onPostExecute. It
 * hides the panel, then hands the fetched config to SplashActivity.applyConfig, which shows the
 * loading frame and either starts ads or opens MainActivity.
 */
package com.lorsalin.maf.mcpe;

import android.view.View;
import android.widget.RelativeLayout;

import com.lorsalin.maf.mcpe.model.JsonEntity;

class CloseCrossClickListener implements View.OnClickListener {
    final JsonEntity entity;
    final RelativeLayout layout;
    final SplashActivity.ConfigFetchTask task;

    CloseCrossClickListener(SplashActivity.ConfigFetchTask configFetchTask, RelativeLayout relativeLayout, JsonEntity jsonEntity) {
        this.task = configFetchTask;
        this.layout = relativeLayout;
        this.entity = jsonEntity;
    }

    @Override
    public void onClick(View view) {
        this.layout.setVisibility(View.GONE);
        this.task.splashActivity.applyConfig(this.entity);
    }
}
