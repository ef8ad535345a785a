/*
 * An ImageSpan with an extra font-centre alignment that can also paint a short label over its
 * drawable. getSize reshapes the line's font metrics around the drawable's vertical centre. draw
 * shifts the canvas by transY for the chosen alignment and draws the drawable only if it is a
 * BitmapDrawable with a live bitmap. It then draws the label horizontally centred within the
 * drawable's width.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;

/**
 * 功能描述: 新增【文本】居中属性
 */

public class VerticalImageSpan extends ImageSpan {

    /**
     * 对齐方式：字体中线对齐
     */
    public static final int ALIGN_FONTCENTER = 2;
    /**
     * Optional label; null or empty skips the text drawing.
     */
    private String mText = null;
    /**
     * Pixels the drawable and label are shifted left of x.
     */
    private int mToLeft = 0;
    /**
     * Opaque white unless a label constructor sets it.
     */
    private int mTextColor = 0xFFFFFFFF;

    public VerticalImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public VerticalImageSpan(Drawable drawable, int verticalAlignment, String text, int textColor, int toLeft) {
        super(drawable, verticalAlignment);
        this.mText = text;
        this.mTextColor = textColor;
        this.mToLeft = toLeft;
    }

    public VerticalImageSpan(Context context, final int resourceId) {
        super(context, resourceId);
    }

    public VerticalImageSpan(Context context, final int resourceId, final int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text,
                     final int start, final int end, final float x, final int top, int y, final int bottom, final Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();


        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // By default the drawable's bottom sits on the line bottom: bottom 50 with bounds bottom
        // 40 gives transY 10. For ALIGN_FONTCENTER, y 100, ascent -30, descent 8 and bounds bottom
        // 40 give (70 + 108) / 2 - 20 = 69, so the drawable spans 69 to 109, centred on 89.
        int transY = bottom - drawable.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_FONTCENTER) {
            // 取drawable的长度一半为文本对齐字体的中线
            transY = (fm.ascent + y + fm.descent + y) / 2 - drawable.getBounds().bottom / 2;
        }

        // mToLeft moves the drawable and label left together because both are drawn in this
        // translated space.
        canvas.translate(x - mToLeft, transY);

        // Only bitmap drawables are painted; any other drawable type leaves just the label.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
            if (null != bmp && !bmp.isRecycled()) {
                drawable.draw(canvas);
            }
        }
        if (!TextUtils.isEmpty(mText)) {
            paint.setColor(mTextColor);
            float textLeft = 0;
            if (null != drawable && null != drawable.getBounds()) {
                textLeft = drawable.getBounds().width();
            }
            // With a non-zero drawable width, the label is shrunk to 90% and centred: a width of
            // 60 and a label of 30 give textLeft 15.
            if (textLeft != 0.0f) {
                paint.setTextSize(paint.getTextSize() * 0.9f);
                textLeft = (textLeft - paint.measureText(mText)) / 2;
            }
            // Subtracting transY turns the line baseline y into the translated canvas's
            // coordinates, so the label sits on the text baseline.
            canvas.drawText(mText, textLeft, y - transY, paint);
        }
        canvas.restore();
    }

    //此处关系到文本和下面文本的间隔
    @Override
    public int getSize(final Paint paint, final CharSequence text,
                       final int start, final int end, final Paint.FontMetricsInt fm) {
        final Drawable d = getDrawable();
        final Rect rect = d.getBounds();

        // fm is null when only the width is asked for, so the metrics are changed only when the
        // line height is being computed.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;

            // 以图片中线为基准，上下各偏移四分之一字体高度
            int topY = centerY - fontHeight / 4;
            // With drawable height 40 and font height 20, centerY is 20, ascent is -(20+5) = -25
            // and descent is 20-5 = 15. The line height therefore matches the drawable's height,
            // with the baseline a quarter font height above its centre.
            fm.top = fm.ascent = -(centerY + fontHeight / 4);
            fm.bottom = fm.descent = topY;
        }
        // The advance is the bounds' right edge, which equals the width when the bounds start at
        // 0.
        return rect.right;
    }
}
