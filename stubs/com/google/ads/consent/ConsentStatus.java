// Stand-in for the ad consent SDK, which no package registry here serves: the statuses the app names.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
