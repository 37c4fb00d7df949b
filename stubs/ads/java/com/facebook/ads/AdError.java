// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so only the
// members that the app calls or overrides are present, and a load only ever reports "no fill".
package com.facebook.ads;

/**
 * Why a load failed. Every load here fails with NO_FILL.
 */
public final class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
