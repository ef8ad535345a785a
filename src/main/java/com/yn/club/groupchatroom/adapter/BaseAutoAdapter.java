/*
 * An abstract item source that gives a count, the item at each position and a built view for each
 * position.
 */
package com.yn.club.groupchatroom.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAutoAdapter {


    public abstract int getCounts();

    public abstract Object getItem(int position);

    public abstract View getItemView(int position, ViewGroup parent);


}
