// Stand-in for the StartApp ad SDK, which no package registry here serves: no network, no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
