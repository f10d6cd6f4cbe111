// Stand-in for the ad consent SDK, which no package registry here serves. One instance keeps the
// status it is given and answers an update at once with it, or with the failure it is given; with
// no consent server to ask, the request's location is unknown.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;
    private ConsentStatus status = ConsentStatus.UNKNOWN;
    private String failure;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (failure != null) {
            listener.onFailedToUpdateConsentInfo(failure);
        } else {
            listener.onConsentInfoUpdated(status);
        }
    }

    // Makes the updates that follow fail with this description; null makes them answer again.
    public void setFailure(String errorDescription) {
        failure = errorDescription;
    }

    public ConsentStatus getConsentStatus() {
        return status;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        status = consentStatus;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
