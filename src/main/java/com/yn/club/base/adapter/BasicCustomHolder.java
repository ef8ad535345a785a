/*
 * Base for list-row holders: the constructor binds the subclass's ButterKnife-annotated views to
 * the row, then assignData fills them for each item.
 */
package com.yn.club.base.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BasicCustomHolder<T> {

    protected final String TAG = getClass().getSimpleName();

    public BasicCustomHolder(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    public abstract void assignData(@NonNull T data, int position);
}
