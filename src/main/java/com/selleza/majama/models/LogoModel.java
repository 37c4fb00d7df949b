/*
 * Plain holder pairing a String value with a selection flag.
 */
package com.selleza.majama.models;

public class LogoModel {
    public String value;
    public boolean isSelected;
}
