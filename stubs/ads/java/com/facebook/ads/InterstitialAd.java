// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so only the
// members that the app calls or overrides are present, and a load only ever reports "no fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad that never loads. Each load reports "no fill" through onError afterwards on
 * the main thread, so a listener set after loadAd is the one that hears it.
 */
public class InterstitialAd implements Ad {
    private AbstractAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AbstractAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    // Nothing is ever loaded.
    public boolean isAdLoaded() {
        return false;
    }

    // Nothing is ever shown.
    public boolean show() {
        return false;
    }
}
