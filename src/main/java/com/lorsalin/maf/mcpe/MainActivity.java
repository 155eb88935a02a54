package com.lorsalin.maf.mcpe;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lorsalin.maf.mcpe.model.JsonEntity;
import com.lorsalin.maf.mcpe.util.PreferencesHelper;

/**
 * Main screen: launches the game or asks the user to rate the app.
 */
public class MainActivity extends Activity {
    /**
     * The config that the splash saved, or null when it had none.
     */
    JsonEntity config;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        config = new Gson().fromJson(PreferencesHelper.read(this, "PREFERENCES"), new MainJsonTypeToken(this).getType());
        findViewById(R.id.launchButton).setOnClickListener(new LaunchMinecraftListener(this));
        findViewById(R.id.rateButton).setOnClickListener(new MainActivityClickListener(this));
    }

    void handleClick() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, new RateAppListener(this))
                .setNegativeButton(R.string.cancel, new CancelDialogListener(this))
                .show();
    }
}
