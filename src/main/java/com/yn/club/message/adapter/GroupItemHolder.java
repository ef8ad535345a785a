/*
 * Row holder extending NormalItemHolder, which gets the context and both listeners; it adds a
 * group_item_time TextView found in the row view.
 */
package com.yn.club.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yn.club.R;

public class GroupItemHolder extends NormalItemHolder {

    public TextView group_item_time;

    public GroupItemHolder(Context context, View itemRootView, CustomClickListener customClickListener, CustomItemLongClickListener customItemLongClickListener) {
        super(context, itemRootView, customClickListener, customItemLongClickListener);
        group_item_time = itemRootView.findViewById(R.id.group_item_time);
    }
}
