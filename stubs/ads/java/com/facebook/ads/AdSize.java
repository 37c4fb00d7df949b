// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so only the
// members that the app calls or overrides are present, and a load only ever reports "no fill".
package com.facebook.ads;

/**
 * The size of a banner. Only the 50 dp high banner is used.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
