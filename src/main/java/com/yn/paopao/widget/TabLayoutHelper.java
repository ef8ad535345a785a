/*
 * Applies a look to a design-library TabLayout in one go. A Builder collects the options; build()
 * sets the indicator colour, height and fixed-width drawable and the text colours on the layout,
 * then walks every tab view for text size and typeface. It also listens to the tab strip, so tabs
 * added after build() get the same text styling. Options left unset keep the layout's own values.
 */
package com.yn.paopao.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Styles a design-library TabLayout: indicator colour, height and fixed width, and the tabs'
 * text size, typeface and colours (also on tabs added later).
 */
public class TabLayoutHelper {
    public static class Builder {
        private final TabLayout tabLayout;
        /**
         * Null means not set, so a colour value of 0 can still be applied.
         */
        private Integer indicatorColor, normalTextColor, selectedTextColor;
        /**
         * indicatorHeight -1 means not set, so 0 stays usable to hide the indicator; a width or
         * text size of 0 means not set.
         */
        private int indicatorHeight = -1, indicatorWidth, textSizeSp;
        private Typeface typeface;

        public Builder(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        public Builder setIndicatorColor(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setIndicatorHeight(int px) {
            indicatorHeight = px;
            return this;
        }

        /**
         * Bar width in pixels; any value above 0 replaces the layout's indicator drawable.
         */
        public Builder setIndicatorWith(int px) {
            indicatorWidth = px;
            return this;
        }

        public Builder setTextSize(int sp) {
            textSizeSp = sp;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setNormalTextColor(int color) {
            normalTextColor = color;
            return this;
        }

        public Builder setSelectedTextColor(int color) {
            selectedTextColor = color;
            return this;
        }

        public void build() {
            if (indicatorColor != null) {
                tabLayout.setSelectedTabIndicatorColor(indicatorColor);
            }
            if (indicatorHeight >= 0) {
                tabLayout.setSelectedTabIndicatorHeight(indicatorHeight);
            }
            if (indicatorWidth > 0) {
                tabLayout.setSelectedTabIndicator(new FixedWidthIndicator(indicatorWidth));
            }
            // Text colours are applied only as a pair, since setTabTextColors takes both; setting
            // just one has no effect.
            if (normalTextColor != null && selectedTextColor != null) {
                tabLayout.setTabTextColors(normalTextColor, selectedTextColor);
            }
            // The layout's first child is taken as the strip holding the tab views. Tabs already
            // there are styled in this loop, later ones through the listener below.
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                styleText(strip.getChildAt(i));
            }
            // A ViewGroup holds one hierarchy listener, so this one replaces any set on the strip
            // before; removed tabs need no work.
            strip.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    // New tab views get the same text size and typeface as the ones styled in
                    // build().
                    styleText(child);
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }

        private void styleText(View view) {
            // Walks the tab view depth first and styles every TextView in it, however the text is
            // nested; other views are left alone.
            if (view instanceof TextView) {
                // The sp unit follows the user's font scale; 0 leaves the size as it was.
                if (textSizeSp > 0) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                }
                if (typeface != null) {
                    ((TextView) view).setTypeface(typeface);
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    styleText(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    /**
     * A bar of fixed width centred in the bounds the tab layout gives its indicator, in the
     * layout's indicator colour.
     */
    private static class FixedWidthIndicator extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int width;

        FixedWidthIndicator(int width) {
            this.width = width;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            // Centred on the bounds and spanning their full height: width 40 on bounds from 60 to
            // 140 (centre 100) draws from 80 to 120.
            float center = bounds.exactCenterX();
            canvas.drawRect(center - width / 2f, bounds.top, center + width / 2f, bounds.bottom, paint);
        }

        @Override
        public void setTintList(ColorStateList tint) {
            if (tint != null) {
                // The tint's default colour becomes the paint colour; Drawable.setTint arrives
                // here as a one-colour list. A null tint is ignored and keeps the last colour, and
                // until a tint comes the paint's default black is used.
                paint.setColor(tint.getDefaultColor());
                invalidateSelf();
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent, as the paint's colour and alpha can change and the bar
            // leaves the rest of its bounds empty.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
