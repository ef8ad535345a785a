// Stand-in for MagicaSakura (bilibili theming; not served by any registry here): only what the app calls.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/** A CheckBox whose colour resource from the layout follows the theme's colour replacement. */
public class TintCheckBox extends AppCompatCheckBox {

    public TintCheckBox(Context context) {
        this(context, null);
    }

    public TintCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the text colour is themed, and only once; MagicaSakura's TintCheckBox also tints
        // the check mark and re-tints itself when the theme changes.
        ColorStateList color = TintHelper.themedColor(context, attrs, "textColor");
        if (color != null) setTextColor(color);
    }

    public TintCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorStateList color = TintHelper.themedColor(context, attrs, "textColor");
        if (color != null) setTextColor(color);
    }
}
