/*
 * setAdapter rebuilds all cells in one pass with weighted column specs. Each cell's listener looks
 * up its item in mAdapter at tap time and hands it to the callback.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import com.yn.club.groupchatroom.adapter.BaseAutoAdapter;

/**
 * Grid of the prizes won, filled from a BaseAutoAdapter: one cell per item, columns of equal
 * width (three unless the layout sets android:columnCount), and taps reported with the item.
 */
public class AutoMaticPageGridView extends GridLayout {

    private static final int DEFAULT_COLUMNS = 3;

    private BaseAutoAdapter mAdapter;
    private OnItemClickCallBack mOnItemClickCallBack;

    public AutoMaticPageGridView(Context context) {
        this(context, null);
    }

    public AutoMaticPageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps a columnCount set from XML and falls back to three only when none was given.
        if (getColumnCount() == UNDEFINED) {
            setColumnCount(DEFAULT_COLUMNS);
        }
    }

    /**
     * Replaces every cell with the adapter's views.
     */
    public void setAdapter(BaseAutoAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Builds every cell at once, so a large count means as many child views.
        for (int i = 0; i < adapter.getCounts(); i++) {
            // Copied into a final local for the listener, which needs a fixed value.
            final int position = i;
            View item = adapter.getItemView(i, this);
            // An undefined row spec lets GridLayout auto-place cells, wrapping after columnCount.
            // Weight 1 with width 0 splits the width evenly, e.g. three columns each take a third.
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickCallBack != null) {
                        // The callback is read when tapped, so it may be set after setAdapter.
                        mOnItemClickCallBack.OnItemClicked(position, mAdapter.getItem(position));
                    }
                }
            });
            addView(item, params);
        }
    }

    public void setOnItemClickListener(OnItemClickCallBack callBack) {
        mOnItemClickCallBack = callBack;
    }

    public interface OnItemClickCallBack {
        void OnItemClicked(int position, Object data);
    }
}
