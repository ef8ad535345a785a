/*
 * Callback for long presses, given the pressed view and its position.
 */
package com.yn.club.message.adapter;

import android.view.View;

public interface CustomItemLongClickListener {

    void setItemLongClick(View v, int position);

}
