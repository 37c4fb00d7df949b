package com.selleza.majama.utils;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Input checks for form fields.
 */
public class Validations {

    /**
     * True when the field holds nothing but white space.
     */
    public boolean isEmpty(EditText editText) {
        // Trimmed first, so a field of only spaces counts as empty.
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }
}
