/*
 * Adapts BasicHolder to the multitype ItemViewBinder and turns holder clicks into item-level
 * callbacks. Binding stores the item in the row view's tag under item_view_holder, and the click
 * handlers read it back from there instead of looking it up by position. Listeners are set on the
 * binder and read only when a click happens, so they can be set or replaced after holders already
 * exist.
 */
package com.yn.club.base.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yn.club.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Basic mutiple item adapter
 */

public abstract class BasicMutiItemAdapter<T> extends ItemViewBinder<T, BasicHolder<T>> {
    private BasicHolder<T> mHolder;
    protected BasicMutiItemAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    protected BasicMutiItemAdapter.OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;
    protected BasicMutiItemAdapter.OnRecyclerViewItemClickListenerWithPosition mOnItemClickListenerWifhPosition = null;

    @NonNull
    public abstract BasicHolder<T> getHolder(@NonNull View view);

    public abstract int getLayoutId();

    @NonNull
    @Override
    protected BasicHolder<T> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // The tag-based lookup works because BasicHolder forwards only clicks on itemView, the
        // same view that receives the tag in onBindViewHolder.
        mHolder = getHolder(LayoutInflater.from(parent.getContext()).inflate(this.getLayoutId(), parent, false));
        mHolder.setOnItemClickListener(new BasicHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {

                // At most one click listener fires: the plain listener takes priority, and the
                // position-aware one runs only when the plain one is unset.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(BasicMutiItemAdapter.this, view, view.getTag(R.id.item_view_holder));
                } else if (mOnItemClickListenerWifhPosition != null) {
                    mOnItemClickListenerWifhPosition.onItemClick(BasicMutiItemAdapter.this, view, view.getTag(R.id.item_view_holder), position);
                }

            }
        });

        mHolder.setOnItemLongClickListener(new BasicHolder.OnViewLongClickListener() {
            @Override
            public boolean onViewLongClick(View view, int position) {
                // Returning false when no listener is set leaves the long click unconsumed.
                if (mOnItemLongClickListener != null) {
                    return mOnItemLongClickListener.onItemLongClick(BasicMutiItemAdapter.this, view, view.getTag(R.id.item_view_holder));
                }
                return false;
            }
        });


        return mHolder;
    }


    @Override
    protected void onBindViewHolder(@NonNull BasicHolder<T> holder, @NonNull T item) {

        // The binder passes -1 rather than a real position, so holders used here must not rely on
        // the position argument.
        holder.assignData(item, -1);
        holder.itemView.setTag(R.id.item_view_holder, item);

    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * This listener is used only while no plain click listener is set.
     */
    public void setmOnItemClickListenerWithPosition(OnRecyclerViewItemClickListenerWithPosition onItemClickListener) {
        this.mOnItemClickListenerWifhPosition = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(BasicMutiItemAdapter adapter, @NonNull View view, @NonNull T t);
    }

    public interface OnRecyclerViewItemClickListenerWithPosition<T> {
        void onItemClick(BasicMutiItemAdapter adapter, @NonNull View view, @NonNull T t, int position);
    }

    public interface OnRecyclerViewItemLongClickListener<T> {
        boolean onItemLongClick(BasicMutiItemAdapter adapter, @NonNull View view, @NonNull T t);
    }


}
