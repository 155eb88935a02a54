// Stand-in for the Mobile Ads SDK's set-up: nothing to set up here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
