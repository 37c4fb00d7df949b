/*
 * Callback that passes a single int position to its implementer through click.
 */
package com.selleza.majama.interfaces;

public interface ItemClickListner {
        void click(int pos);
}
