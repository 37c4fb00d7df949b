/*
 * Callback contract with one method that receives a View; implementers decide the response.
 */
package com.selleza.majama.interfaces;

import android.view.View;

public interface AppStop {

    void appStop(View view);

}
