package com.selleza.majama.utils;

import android.widget.Toast;

import com.selleza.majama.ArrowPay;

/**
 * Shows a short toast as soon as it is constructed, from a text or a string resource id.
 */
public class MakeToast {

    /**
     * Built on ArrowPay.getInstance() rather than an activity, so callers need no Context.
     */
    public MakeToast(String message) {
        Toast.makeText(ArrowPay.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public MakeToast(int stringId) {
        Toast.makeText(ArrowPay.getInstance(), stringId, Toast.LENGTH_SHORT).show();
    }
}
