/*
 * Watches every global layout pass of its window and infers the soft keyboard from how much of the
 * root view lies below the visible display frame. The last state and height are kept in two
 * fields, so the listener hears only changes and not every layout pass.
 */
package com.yn.club.friendshare.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Frame that tells its listener when the soft keyboard opens or closes, and how tall it is.
 */
public class KeyboardLayout extends FrameLayout {
    private KeyboardLayoutListener mListener;
    private boolean mKeyboardActive;
    private int mKeyboardHeight;

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindowVisibleDisplayFrame(r);
                int screenHeight = getRootView().getHeight();
                // Pixels hidden below the visible frame; for example, a 2000 px root with r.bottom
                // at 1200 gives 800.
                int height = screenHeight - r.bottom;
                // More than a fifth of the root counts as a keyboard, so 800 > 400 is active,
                // while a 100 px strip is not.
                boolean active = height > screenHeight / 5;
                if (active != mKeyboardActive || (active && height != mKeyboardHeight)) {
                    mKeyboardActive = active;
                    mKeyboardHeight = active ? height : 0;
                    // The state fields are updated even with no listener, so a listener set later
                    // hears only the next change.
                    if (mListener != null) {
                        mListener.onKeyboardStateChanged(active, mKeyboardHeight);
                    }
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
