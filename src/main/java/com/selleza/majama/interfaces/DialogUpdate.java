/*
 * Single-method callback that hands a View to whichever class implements it.
 */
package com.selleza.majama.interfaces;

import android.view.View;

public interface DialogUpdate {

    void dialogUpdate(View view);

}
