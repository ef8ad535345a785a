/*
 * Spaces the items of a grid with size columns: each item gets space_bottom below it, and each
 * column gap is split so the outer columns touch the edges. With size 2 the gap is first scaled by
 * 3/4.
 */
package com.yn.paopao.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 设置Grid中间间隔
 */

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space_right;
    private int space_bottom;
    private int size;

    public GridSpaceItemDecoration(int space_right, int space_bottom, int size) {
        this.space_right = space_right;
        this.space_bottom = space_bottom;
        this.size = size;
        if (size == 2) {
            // Each item in a two-column row gives 2/3 of the gap, so 40 becomes 30 and the two
            // 20px shares rebuild a 40px gap.
            this.space_right = space_right * 3 / 4;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state) {
        outRect.bottom = space_bottom;
        // Makes the position 1-based: with size 3 and space 30, the insets are 0|20, 10|10 and
        // 20|0, so every gap is 30px.
        int position = parent.getChildLayoutPosition(view) + 1;
        if (position % size == 0) {
            //一行最后一个  left  = space_right/3*2
            outRect.right = 0;
            outRect.left = space_right / 3 * 2;
        } else if (position % size == 1) {
            //一行第1个 right  = space_right/3*2
            outRect.left = 0;
            outRect.right = space_right / 3 * 2;
        } else {
            outRect.left = space_right / 3;
            outRect.right = space_right / 3;
        }
    }
}
