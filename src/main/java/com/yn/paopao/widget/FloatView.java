/*
 * Delays becoming visible: setVisibility(GONE) hides the view at once, while VISIBLE or INVISIBLE
 * passed to setVisibility have no effect. The view appears only when show() sets VISIBLE through
 * the parent implementation 200 ms later.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FloatView extends FrameLayout {

    public FloatView(@NonNull Context context) {
        super(context);
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Only hiding is applied directly; showing goes through show()
    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.GONE) {
            super.setVisibility(visibility);
        }
    }

    public void show() {
        // FloatView.super skips the override above, which would drop VISIBLE.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                FloatView.super.setVisibility(View.VISIBLE);
            }
        }, 200);
    }
}
