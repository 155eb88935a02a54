/*
 * Adapts an Audience Network interstitial to AdProvider, with this class acting as the SDK's
 * listener itself: load registers this and requests an ad, and each SDK callback below hands its
 * event to listener.
 */
package com.lorsalin.maf.mcpe.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdProvider extends AdProvider implements InterstitialAdListener {
    private InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, String id) {
        interstitialAd = new InterstitialAd(activity, id);
        // Set before loadAd, since loadAd reports its result through this listener.
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void show() {
        interstitialAd.show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        listener.startLoading();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        listener.onAdFailed();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        listener.onAdShown();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onAdClosed();
    }
}
