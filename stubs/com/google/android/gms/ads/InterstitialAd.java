// Stand-in for the Mobile Ads SDK's interstitial. No network serves ads here: a load fails
// (no fill) unless a test sets fill; a shown ad is opened and closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static boolean fill;
    private static final int ERROR_CODE_NO_FILL = 3;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        if (fill) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public void show() {
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
