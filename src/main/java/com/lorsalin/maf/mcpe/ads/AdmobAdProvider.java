/*
 * Adapts a Mobile Ads interstitial to AdProvider: load makes a fresh ad for the given unit id,
 * routes its four SDK callbacks to listener and sends the request, and show displays it. listener
 * must be set before load, because every callback reads it.
 */
package com.lorsalin.maf.mcpe.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAdProvider extends AdProvider {
    private InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, String id) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(id);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A loaded ad is reported through startLoading, which is the listener's success
                // signal.
                listener.startLoading();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onAdFailed();
            }

            @Override
            public void onAdOpened() {
                listener.onAdShown();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void show() {
        interstitialAd.show();
    }
}
