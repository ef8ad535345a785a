/*
 * Shows a list of arbitrary data items as a wrapping flow of text labels and reports clicks on
 * them. setLabels rebuilds every child TextView from the data. It stores each item's index as that
 * view's tag and the item itself in mLabels at the same index, so onClick can map a clicked view
 * back to its data. onMeasure and onLayout walk the children in the same order with the same gap.
 * Each starts a new line when the next label would pass the right edge, so the measured size and
 * the placed positions agree.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局：每个数据一个 TextView，一行放不下时换行。点击标签回调 OnLabelSelectChangeListener；
 * 可选中时点击切换该标签的选中状态。
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    /**
     * Gap in px between labels, both across and between lines, and also the label padding; 8dp at
     * density 3 gives 24px.
     */
    private final int mSpace;
    /**
     * Data items in child order: entry i belongs to the child whose tag is i.
     */
    private final List<Object> mLabels = new ArrayList<>();
    private boolean mSelectable;
    private OnLabelSelectChangeListener mOnLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /**
     * @param labels     数据
     * @param provider   每个数据显示的文字
     * @param selectable 点击时是否切换选中状态
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider, boolean selectable) {
        // Views and data are cleared together so an old tag can never index into the new list.
        removeAllViews();
        mLabels.clear();
        mSelectable = selectable;
        // A null list leaves the view empty, but the selectable flag set just above still takes
        // effect.
        if (labels == null) {
            return;
        }
        int padding = mSpace;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            // Horizontal padding is the full gap and vertical padding half of it, e.g. 24px and
            // 12px at density 3.
            label.setPadding(padding, padding / 2, padding, padding / 2);
            // onClick reads this tag back as the index into mLabels.
            label.setTag(i);
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(this);
            mLabels.add(data);
            addView(label);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mOnLabelSelectChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        // When not selectable the state is left as is, so the listener gets the view's current
        // selected flag unchanged.
        if (mSelectable) {
            v.setSelected(!v.isSelected());
        }
        if (mOnLabelSelectChangeListener != null) {
            mOnLabelSelectChangeListener.onLabelSelectChange((TextView) v, mLabels.get(position), v.isSelected(), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width available for labels; when the parent gives no width limit (UNSPECIFIED),
        // nothing ever wraps.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A line only wraps if it already holds a label, so a label wider than maxWidth sits
            // alone on its own line. Example: maxWidth 300, gap 24, line at 200, next label 100
            // gives 324 > 300, so a new line starts.
            if (lineWidth > 0 && !unbounded && lineWidth + mSpace + w > maxWidth) {
                height += lineHeight + mSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The gap is added only between labels, never before the first one on a line.
            lineWidth += (lineWidth > 0 ? mSpace : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The loop only adds a line's height when wrapping, so the last line is added here; with
        // no children the height is just the padding.
        height += lineHeight;
        // resolveSize keeps the wanted size within the parent's spec limits.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in this view's own coordinates, matching the x positions below.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // Same wrap rule as onMeasure, expressed in positions: x already includes the gap
            // after the previous label.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            // Advances past the label plus one gap, ready for the next child.
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
