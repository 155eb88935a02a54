package com.lorsalin.maf.mcpe.ads;

import android.app.Activity;

/**
 * One network's interstitial ad: load reports loaded (startLoading) or failed (onAdFailed), show
 * reports shown and closed.
 */
public abstract class AdProvider {
    public AdEventListener listener;

    public abstract void load(Activity activity, String id);

    public abstract void show();
}
