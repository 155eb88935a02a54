// Stand-in for the Audience Network SDK's interstitial. No network serves ads here: a load
// fails (no fill) unless a test sets fill; a shown ad is displayed and closed at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public static boolean fill;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (fill) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
