// Stand-in for the ad consent SDK, which no package registry here serves: only named as a field type.
package com.google.ads.consent;

public class ConsentForm {
}
