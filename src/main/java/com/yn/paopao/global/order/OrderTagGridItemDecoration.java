/*
 * Grid spacing for RecyclerView items: every item gets itemSpace below it, and every item except
 * those in the first column gets itemSpace on its left.
 */
package com.yn.paopao.global.order;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OrderTagGridItemDecoration extends RecyclerView.ItemDecoration {
    private int itemNum;
    private int itemSpace;


    public OrderTagGridItemDecoration(int space, int itemNum) {
        super();
        this.itemSpace = space;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = itemSpace;
        // The layout position modulo the column count picks the first column; with itemNum 3,
        // positions 0, 3 and 6 get no left gap. An itemNum of 0 would throw on the modulo.
        if (parent.getChildLayoutPosition(view) % itemNum == 0) {
            outRect.left = 0;
        } else {
            outRect.left = itemSpace;
        }
        outRect.bottom = itemSpace;
    }
}
