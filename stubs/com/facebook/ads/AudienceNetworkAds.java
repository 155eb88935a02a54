// Stand-in for the Audience Network SDK's set-up: nothing to set up here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
