/*
 * Adapts a StartApp interstitial to AdProvider, with callbacks in two sets. load passes a load
 * listener that reports received or failed, and show passes a display listener that reports
 * displayed or hidden. So shown and closed events are wired up only when show is called, and show
 * needs a prior load.
 */
package com.lorsalin.maf.mcpe.ads;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * StartApp knows the app by the id given to StartAppSDK.init, so the config's id is not passed on.
 */
public class StartAppAdProvider extends AdProvider {
    private StartAppAd startAppAd;

    @Override
    public void load(Activity activity, String id) {
        startAppAd = new StartAppAd(activity);
        // The SDK's own AdEventListener has the same simple name as this package's interface,
        // hence the fully qualified name.
        startAppAd.loadAd(new com.startapp.android.publish.adsCommon.adListeners.AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                listener.startLoading();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                listener.onAdFailed();
            }
        });
    }

    @Override
    public void show() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                listener.onAdClosed();
            }

            @Override
            public void adDisplayed(Ad ad) {
                listener.onAdShown();
            }
        });
    }
}
