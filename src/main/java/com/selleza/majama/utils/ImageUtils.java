package com.selleza.majama.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads a served image into an ImageView with Picasso.
 */
public class ImageUtils {

    /**
     * Asynchronous: this returns at once and Picasso sets the image when the download arrives.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Picasso.with(context).load(url).into(imageView);
    }
}
