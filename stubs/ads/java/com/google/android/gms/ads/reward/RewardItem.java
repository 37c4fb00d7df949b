// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so only the members
// that the app calls are present, and a load only ever reports "no fill".
package com.google.android.gms.ads.reward;

/**
 * The reward of a watched video. No video is ever watched here, so none is ever handed out.
 */
public interface RewardItem {
}
