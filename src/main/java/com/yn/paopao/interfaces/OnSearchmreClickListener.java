/*
 * Listener with two callbacks: one for an item index and one for a forwarded Intent.
 */
package com.yn.paopao.interfaces;

import android.content.Intent;

public interface OnSearchmreClickListener {
    void onItemClick(int i);
    void onNewIntent(Intent intent);
}
