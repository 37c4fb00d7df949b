/*
 * Plain holder of two ints, ansPos and ansValue.
 */
package com.selleza.majama.models;

public class ResultModel {
    public int ansPos,ansValue;
}
