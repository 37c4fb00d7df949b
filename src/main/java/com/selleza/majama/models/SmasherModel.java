/*
 * Plain holder of two int values plus visibility and enable flags.
 */
package com.selleza.majama.models;

public class SmasherModel {
    public int task,diamondImage;
    public boolean isVisible,isEnable;
}
