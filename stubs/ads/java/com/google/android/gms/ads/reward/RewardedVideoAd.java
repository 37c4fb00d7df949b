// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so only the members
// that the app calls are present, and a load only ever reports "no fill".
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded video ad, obtained from MobileAds.getRewardedVideoAdInstance.
 */
public interface RewardedVideoAd {

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest adRequest);

    boolean isLoaded();

    void show();

    void destroy(Context context);
}
