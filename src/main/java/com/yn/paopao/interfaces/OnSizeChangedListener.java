/*
 * Listener that is notified of a size change; no sizes are passed along.
 */
package com.yn.paopao.interfaces;

public interface OnSizeChangedListener {
    void onSizeChanged();
}
