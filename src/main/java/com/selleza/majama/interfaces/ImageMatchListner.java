/*
 * Callback carrying two integers, index then pos, to its implementer in that order.
 */
package com.selleza.majama.interfaces;

public interface ImageMatchListner {
    void imageClick(int index, int pos);
}
