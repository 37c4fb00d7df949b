/*
 * Plain holder of a name, an image Drawable and enable and match flags.
 */
package com.selleza.majama.models;

import android.graphics.drawable.Drawable;

public class ImageMatchModel {
    public String name;
    public boolean isEnable,isMatch;
    public Drawable image;
}
