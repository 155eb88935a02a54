// Stand-in for the StartApp SDK's ad type.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
