/*
 * Plain mutable holder for one spinner entry: label text, icon and color.
 */
package com.selleza.majama.utils.spinner.model;

public class LuckyItem {
    public String text;
    public int icon;
    public int color;
}
