/*
 * A FrameLayout holding one full-size horizontal RecyclerView, whose PagerSnapHelper settles a
 * single item at the centre after each fling or drag. When scrolling comes to rest, the scroll
 * listener asks the snap helper for the centred view and reports that view's adapter position. The
 * adapter and scrolling calls are forwarded straight to the inner RecyclerView, which the layout
 * creates and owns.
 */
package com.brasavel.widget.recyclerviewpager.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A horizontal banner of the adapter's items that snaps one item to the centre; the listener
 * hears which item settled there.
 */
public class BannerLayout extends FrameLayout {
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface OnBannerItemListener {
        void onItemSelect(int position);
    }

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    /**
     * One helper both snaps the list and later finds the centred view, so the reported position is
     * the item the snap chose.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnBannerItemListener mListener;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This reports on every return to idle, including after smoothScrollToPosition, so
                // the same position can repeat when a drag settles back on the same item. Nothing
                // is reported while no listener is set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mListener != null) {
                    View snapped = mSnapHelper.findSnapView(mLayoutManager);
                    if (snapped != null) {
                        mListener.onItemSelect(mLayoutManager.getPosition(snapped));
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setListener(OnBannerItemListener listener) {
        mListener = listener;
    }

    public void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }
}
