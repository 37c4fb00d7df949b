// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so only the
// members that the app calls or overrides are present, and a load only ever reports "no fill".
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner view that stays empty (and so takes no room). The app sets no listener on it, so a load
 * has no one to tell.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
