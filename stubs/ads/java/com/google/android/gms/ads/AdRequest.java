// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so only the members
// that the app calls are present, and a load only ever reports "no fill".
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing, because no ad network is asked.
 */
public final class AdRequest {
    // The error code that every load reports to its listener.
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
