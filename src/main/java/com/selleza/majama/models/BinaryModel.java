/*
 * Plain mutable holder of three flags, a String value and three ints, with no logic.
 */
package com.selleza.majama.models;

public class BinaryModel {

    public boolean isEnable, isSelected,isVisible;
    public String value;
    public int background, answer,totalValue;

}
