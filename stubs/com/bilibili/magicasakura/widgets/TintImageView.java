// Stand-in for MagicaSakura (bilibili theming; not served by any registry here): only what the app calls.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** A ImageView whose colour resource from the layout follows the theme's colour replacement. */
public class TintImageView extends AppCompatImageView {

    public TintImageView(Context context) {
        this(context, null);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The tint is applied once, at construction; MagicaSakura's widgets re-tint themselves
        // when the theme changes, which this one does not.
        ColorStateList color = TintHelper.themedColor(context, attrs, "tint");
        if (color != null) setImageTintList(color);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorStateList color = TintHelper.themedColor(context, attrs, "tint");
        if (color != null) setImageTintList(color);
    }
}
