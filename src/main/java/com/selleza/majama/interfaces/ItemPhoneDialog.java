/*
 * Callback that delivers one String, named num, to its implementer.
 */
package com.selleza.majama.interfaces;

public interface ItemPhoneDialog {
    void itemDialogClick(String num);
}
