// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so only the
// members that the app calls or overrides are present, and a load only ever reports "no fill".
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view for a native ad's icon, placed in layouts from XML. It stays empty.
 */
public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
