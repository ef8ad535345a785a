/*
 * Watches every global layout of the view's tree and compares the window's visible frame with the
 * root view's height to decide whether the soft keyboard is up. The listener is called only when
 * that decision flips, so repeated layouts in the same state stay silent.
 */
package com.brasavel.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes over a view: the keyboard is taken as shown while
 * the window's visible area is more than a quarter of the screen shorter than the view's root.
 */
public class KeyboardStateObserver {
    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View mView;
    /**
     * Starts false, so a first layout with the keyboard closed reports nothing.
     */
    private boolean mKeyboardShown;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(View view) {
        return new KeyboardStateObserver(view);
    }

    private KeyboardStateObserver(View view) {
        mView = view;
        mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        mView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = mView.getRootView().getHeight();
        // Example: with a root of 2000px and a visible bottom of 1200, the gap is 800 > 500, so
        // the keyboard counts as shown; with a visible bottom of 1920, the gap is 80, so it counts
        // as hidden.
        boolean shown = rootHeight - visible.bottom > rootHeight / 4;
        if (shown != mKeyboardShown) {
            mKeyboardShown = shown;
            if (listener != null) {
                if (shown) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
        }
    }
}
