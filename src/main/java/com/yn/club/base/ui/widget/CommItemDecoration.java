/*
 * Draws divider lines between RecyclerView items. getItemOffsets reserves mSize pixels below or to
 * the right of each item, and onDraw fills that gap with the paint color. Both skip the last
 * adapter item and views without an adapter position, so no trailing divider appears.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分隔线：VERTICAL 在每项下方画横线，HORIZONTAL 在每项右侧留出（并画）竖线；最后一项不画。
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = 1;
    /**
     * Any orientation other than VERTICAL is treated as horizontal.
     */
    public static final int HORIZONTAL = 0;
    private static final int DEFAULT_COLOR = Color.parseColor("#EEEEEE");

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommItemDecoration(int orientation, int color, int size) {
        mOrientation = orientation;
        mSize = size;
        mPaint.setColor(color);
    }

    /**
     * 1px 浅灰横线
     */
    public static CommItemDecoration createDefaultVertical(Context context) {
        // context is not used; the line is 1 pixel of DEFAULT_COLOR.
        return new CommItemDecoration(VERTICAL, DEFAULT_COLOR, 1);
    }

    public static CommItemDecoration createHorizontal(Context context, int color, int size) {
        return new CommItemDecoration(HORIZONTAL, color, size);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // e.g. with 5 items, positions 0 to 3 get a gap and position 4 gets none.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so items off screen are never drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            if (mOrientation == VERTICAL) {
                // Fills the strip reserved by getItemOffsets directly under the child, across its
                // width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
            } else {
                // Fills the strip reserved to the right of the child, over its full height.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom(), mPaint);
            }
        }
    }
}
