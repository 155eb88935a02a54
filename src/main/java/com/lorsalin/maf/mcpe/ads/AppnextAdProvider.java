/*
 * Adapts an Appnext interstitial to AdProvider: load creates it with the id as its placement,
 * registers one callback object per event, each handing the event to listener, and then starts
 * loading; show displays it. listener must be set before load, since every callback reads it.
 */
package com.lorsalin.maf.mcpe.ads;

import android.app.Activity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class AppnextAdProvider extends AdProvider {
    private Interstitial interstitial;

    @Override
    public void load(Activity activity, String id) {
        interstitial = new Interstitial(activity, id);
        // All four callbacks go in before loadAd, because a load can report its result from inside
        // that call.
        interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerId) {
                listener.startLoading();
            }
        });
        interstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
                listener.onAdFailed();
            }
        });
        interstitial.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
                listener.onAdShown();
            }
        });
        interstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        });
        interstitial.loadAd();
    }

    @Override
    public void show() {
        // Needs a prior load; before it, interstitial is null and this throws
        // NullPointerException.
        interstitial.showAd();
    }
}
