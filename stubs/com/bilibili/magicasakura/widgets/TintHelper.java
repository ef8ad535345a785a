// Stand-in for MagicaSakura (bilibili theming; not served by any registry here): applies the theme's colour
// replacement to the plain colour resources a Tint* widget names in its layout.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bilibili.magicasakura.utils.ThemeUtils;

final class TintHelper {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private TintHelper() {
    }

    /** The themed colour for the attribute, or null when it is absent or not a plain colour resource. */
    static ColorStateList themedColor(Context context, AttributeSet attrs, String attr) {
        if (attrs == null) return null;
        int id = attrs.getAttributeResourceValue(ANDROID, attr, 0);
        if (id == 0) return null;
        TypedValue value = new TypedValue();
        try {
            context.getResources().getValue(id, value, true);
        } catch (RuntimeException e) {
            return null;
        }
        // Colour-state-list resources such as selectors are skipped here, so the widget keeps its
        // stock colour; MagicaSakura tints those too.
        if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) return null;
        return ColorStateList.valueOf(ThemeUtils.getColorById(context, id));
    }
}
