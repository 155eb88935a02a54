package com.lorsalin.maf.mcpe.ads;

/**
 * What an ad provider reports back to the screen that loads it.
 */
public interface AdEventListener {
    void startLoading();

    void onAdFailed();

    void onAdClosed();

    void onAdShown();
}
