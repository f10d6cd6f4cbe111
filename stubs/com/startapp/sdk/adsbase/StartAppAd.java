// Stand-in for the StartApp ad SDK, which no package registry here serves: no network, no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }
}
