// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so only the
// members that the app calls or overrides are present, and a load only ever reports "no fill".
package com.facebook.ads;

/**
 * Callbacks of an interstitial load. The app overrides the ones it needs.
 */
public abstract class AbstractAdListener {

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }
}
