/*
 * Subclasses RecyclerView only to forward the three standard constructors; it adds no behaviour of
 * its own, so it acts like a plain RecyclerView.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class HRecyclerView extends RecyclerView {

    public HRecyclerView(Context context) {
        super(context);
    }

    public HRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
