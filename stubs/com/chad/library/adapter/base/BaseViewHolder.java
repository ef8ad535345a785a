// Stand-in for BaseRecyclerViewAdapterHelper 2.x (BRVAH; not served by any registry here): only what the app calls.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Unlike BRVAH's holder, this one has no view helpers such as getView or setText.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
