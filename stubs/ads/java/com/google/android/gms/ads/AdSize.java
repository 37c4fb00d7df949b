// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so only the members
// that the app calls are present, and a load only ever reports "no fill".
package com.google.android.gms.ads;

/**
 * The size of a banner. Only the standard banner is used.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
