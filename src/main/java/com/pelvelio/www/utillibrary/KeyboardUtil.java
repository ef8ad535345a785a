/*
 * Keeps the closeKeybord name for older callers and forwards it to the inherited closeKeyboard.
 */
package com.pelvelio.www.utillibrary;

import android.widget.EditText;

/**
 * The app's keyboard helpers under the name the older code uses.
 */
public class KeyboardUtil extends com.yn.club.base.util.KeyboardUtil {
    public static void closeKeybord(EditText editText) {
        closeKeyboard(editText);
    }
}
