// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so only the members
// that the app overrides are present, and a load only ever reports "no fill".
package com.google.android.gms.ads;

/**
 * Callbacks of a banner or interstitial load. The app overrides the ones it needs.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }
}
