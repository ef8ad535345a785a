// Stand-in for FlowLayout / TagFlowLayout (hongyang; not served by any registry here): only what the app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A flow layout of the tags its {@link TagAdapter} makes. Clicking a tag toggles its selection
 * (the tag view's "selected" state; the adapter hears onSelected / unSelected) and is reported to
 * the {@link OnTagClickListener}.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private final Set<Integer> mSelectedView = new HashSet<>();

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The attributes only reach ViewGroup. Hongyang's TagFlowLayout reads max_select to cap how
     * many tags can be selected, but this stub never limits selection.
     */
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            FrameLayout container = new FrameLayout(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(generateLayoutParams(tagView.getLayoutParams()));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            container.addView(tagView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(container);
            // Selection shows as the selected state, which the tag view copies through duplicate
            // parent state. Hongyang's TagView shows it as the checked state instead, so selectors
            // keyed on state_checked do not react here.
            container.setSelected(mSelectedView.contains(i));
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle((FrameLayout) v, position);
                    if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
        mSelectedView.retainAll(positions(adapter.getCount()));
    }

    private static Set<Integer> positions(int count) {
        Set<Integer> all = new HashSet<>();
        for (int i = 0; i < count; i++) all.add(i);
        return all;
    }

    private void toggle(FrameLayout container, int position) {
        View tagView = container.getChildAt(0);
        if (mSelectedView.remove(position)) {
            container.setSelected(false);
            mTagAdapter.unSelected(position, tagView);
        } else {
            mSelectedView.add(position);
            container.setSelected(true);
            mTagAdapter.onSelected(position, tagView);
        }
    }
}
