// Stand-in for the ad SDK's loaded native/feed ad (com.ralterix.android.ad.core.NativeAd). Java, so
// that Kotlin callers can read both `adView` and `getAdView()`.
package com.ralterix.android.ad.core;

import android.view.View;

public interface NativeAd {
    View getAdView();
}
