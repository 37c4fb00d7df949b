// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so only the
// members that the app calls or overrides are present, and a load only ever reports "no fill".
package com.facebook.ads;

/**
 * An ad that listeners are told about.
 */
public interface Ad {
}
