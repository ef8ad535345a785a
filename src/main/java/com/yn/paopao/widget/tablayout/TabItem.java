/*
 * Holds a tab's text in the public mText field, which addTabFromItemView copies into a new tab.
 */
package com.yn.paopao.widget.tablayout;

import android.content.Context;
import android.view.View;

/**
 * The description of one tab, given to TabLayout.addTabFromItemView.
 */
public class TabItem extends View {
    public CharSequence mText;

    public TabItem(Context context) {
        super(context);
    }
}
