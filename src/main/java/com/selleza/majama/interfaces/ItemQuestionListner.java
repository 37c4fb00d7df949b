/*
 * Callback passing one int position to its implementer through itemClick.
 */
package com.selleza.majama.interfaces;

public interface ItemQuestionListner {
        void itemClick(int pos);
}
