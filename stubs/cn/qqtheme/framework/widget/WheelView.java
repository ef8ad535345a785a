// Stand-in for AndroidPicker / WheelPicker (qqtheme; not served by any registry here): only what the app calls.
package cn.qqtheme.framework.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: shows the selected item between two divider lines with {@link #setOffset(int)}
 * items above and below; dragging turns it an item at a time (wrapping round unless cycling is
 * disabled). Items are shown with toString().
 */
public class WheelView extends View {

    /** Hears the selected index change. */
    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedIndex;
    private int offset = 2;
    private int textPadding;
    private int textColorNormal = 0xff999999;
    private int textColorFocus = 0xff0288ce;
    private int dividerColor = 0xff83cde6;
    private boolean cycleDisable;
    private boolean useWeight;
    private OnItemSelectListener onItemSelectListener;
    private float scrollY;
    private float lastY;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object item : list) items.add(String.valueOf(item));
        }
        selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public void setSelectedIndex(int index) {
        if (items.isEmpty()) return;
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        requestLayout();
    }

    public void setTextColor(int normalColor, int focusColor) {
        textColorNormal = normalColor;
        textColorFocus = focusColor;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /** Whether the wheel stops at the first and last item instead of wrapping round. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** Whether a picker gives this wheel an equal share of its row. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Items shown above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = Math.max(1, offset);
        requestLayout();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : items) textWidth = Math.max(textWidth, paint.measureText(item));
        int width = (int) textWidth + 2 * textPadding + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * (2 * offset + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        int count = items.size();
        if (count == 0) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = -offset - 1; i <= offset + 1; i++) {
            int index = selectedIndex + i;
            if (cycleDisable && (index < 0 || index >= count)) continue;
            index = ((index % count) + count) % count;
            float rowCenter = centerY + i * h + scrollY;
            paint.setColor(Math.abs(rowCenter - centerY) < h / 2 ? textColorFocus : textColorNormal);
            canvas.drawText(items.get(index), getWidth() / 2f, rowCenter - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollY += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                while (scrollY > h / 2 && step(-1)) scrollY -= h;
                while (scrollY < -h / 2 && step(1)) scrollY += h;
                invalidate();
                return true;
            // On release the wheel only eases back to the selected row: unlike the library's
            // wheel, this stub has no fling, so a quick swipe moves no further than the finger
            // did.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle = ValueAnimator.ofFloat(scrollY, 0).setDuration(150);
                settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        scrollY = (Float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                settle.start();
                return true;
            default:
                return true;
        }
    }

    /** Moves the selection by one; false at either end when cycling is disabled. */
    private boolean step(int direction) {
        int count = items.size();
        if (count == 0) return false;
        int next = selectedIndex + direction;
        if (cycleDisable && (next < 0 || next >= count)) return false;
        selectedIndex = ((next % count) + count) % count;
        if (onItemSelectListener != null) onItemSelectListener.onSelected(selectedIndex);
        return true;
    }
}
