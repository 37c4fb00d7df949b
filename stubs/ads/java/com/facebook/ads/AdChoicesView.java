// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so only the
// members that the app calls or overrides are present, and a load only ever reports "no fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * The AdChoices icon of a native banner ad. It stays empty.
 */
public class AdChoicesView extends View {

    /**
     * The ad and the expandable flag are ignored; the SDK draws the AdChoices icon for that ad.
     */
    public AdChoicesView(Context context, NativeBannerAd nativeBannerAd, boolean expandable) {
        super(context);
    }
}
