// Stand-in for the Appnext SDK's interstitial. No network serves ads here: a load fails
// (no fill) unless a test sets fill; a shown ad is opened and closed at once.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {
    public static boolean fill;
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void loadAd() {
        if (fill) {
            onAdLoaded.adLoaded(placementId);
        } else {
            onAdError.adError("No Ads");
        }
    }

    public void showAd() {
        onAdOpened.adOpened();
        onAdClosed.onAdClosed();
    }
}
