// Stand-in for MagicaSakura (bilibili theming; not served by any registry here): only what the app calls.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/** A LinearLayout whose colour resource from the layout follows the theme's colour replacement. */
public class TintLinearLayout extends LinearLayout {

    public TintLinearLayout(Context context) {
        this(context, null);
    }

    public TintLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a plain colour background is themed, and only once; MagicaSakura's layouts re-tint
        // themselves when the theme changes.
        ColorStateList color = TintHelper.themedColor(context, attrs, "background");
        if (color != null) setBackgroundColor(color.getDefaultColor());
    }

    public TintLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorStateList color = TintHelper.themedColor(context, attrs, "background");
        if (color != null) setBackgroundColor(color.getDefaultColor());
    }
}
