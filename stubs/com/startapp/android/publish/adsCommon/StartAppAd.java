// Stand-in for the StartApp SDK's interstitial. No network serves ads here: a load fails
// (no fill) unless a test sets fill; a shown ad is displayed and hidden at once.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public static boolean fill;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        if (fill) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }

    public void showAd(AdDisplayListener listener) {
        listener.adDisplayed(this);
        listener.adHidden(this);
    }
}
