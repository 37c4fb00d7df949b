/*
 * Plain holder of a visibility flag and an int image value.
 */
package com.selleza.majama.models;

public class ClickModel {
    public boolean isVisible;
    public int image;
}
