/*
 * Maps status, sound-quality and sex codes, or a hex color, to text colors, icons and tinted
 * background shapes. The background methods load a shape drawable from resources and pass it to
 * filterColorDrawable. With SRC_IN, that filter keeps the shape's outline and alpha but paints
 * every drawn pixel in the given color. The same status code can mean different colors in
 * different methods. For example, 0 is gray for status but green for sound quality.
 */
package com.yn.club.main.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.yn.club.R;

public class TypeDrawableUtil {

    public static int getStatusTextColor(Context context,int status){
        switch (status){
            case 0:
                return Color.parseColor("#C6C6C6");
            case 1:
                return Color.parseColor("#00D8B6");
            case 2:
                return Color.parseColor("#FF7E71");

        }
        // Unknown codes give 0, which as a color int is fully transparent.
        return 0;
    }

    public static Drawable getNormalStatusBgDrawable(Context context,int status){
        Drawable drawable = context.getResources().getDrawable(R.drawable.shape_status_color_not_mute);
        switch (status){
            case 0:
                return filterColorDrawable("#F0F0F0",drawable);
            case 1:
                return filterColorDrawable("#D1FFF4",drawable);
            case 2:
                return filterColorDrawable("#FFE8E6",drawable);

        }
        // Unknown codes return the shape untinted.
        return drawable;
    }

    public static Drawable getSoundQualityStatusBgDrawable(Context context,int status){
        Drawable drawable = context.getResources().getDrawable(R.drawable.shape_type_12dp_not_mute);
        switch (status){
            case 0:
                return filterColorDrawable("#14E5C4",drawable);
            case 1:
                return filterColorDrawable("#FF7871",drawable);
            case 2:
                return filterColorDrawable("#D4D4D4",drawable);

        }
        return drawable;
    }

    public static Drawable getSexDrawable(Context context,int sex){
        switch (sex){
            case 1://男性
                return context.getResources().getDrawable(R.drawable.icon_man);
            case 0://女性
                return context.getResources().getDrawable(R.drawable.icon_femail);

        }
        // Any code other than 1 or 0 gives null, so callers must handle a missing icon.
        return null;
    }

    /**
     * Tints the 12dp shape with any caller-supplied color string instead of a fixed table entry.
     */
    public static Drawable getTypeDrawable(Context context,String colorHex){
        Drawable drawable = context.getResources().getDrawable(R.drawable.shape_type_12dp_not_mute);
        drawable = filterColorDrawable(colorHex, drawable);
        return drawable;
    }

    public static Drawable filterColorDrawable(String colorHex, Drawable drawable) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for strings it cannot parse. The drawable passed in is changed
        // and returned.
        drawable.setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * For colors already resolved to ARGB ints, so no string parsing can fail here.
     */
    public static Drawable filterColorDrawable(int color, Drawable drawable) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
