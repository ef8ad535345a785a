package com.yn.club.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

/**
 * Basic holder
 */
public abstract class BasicHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    protected final String TAG = getClass().getSimpleName();

    protected OnViewClickListener mOnViewClickListener = null;
    protected OnViewLongClickListener mOnViewLongClickListener = null;

    public BasicHolder(View itemView) {
        super(itemView);

        // The whole item view receives clicks and long clicks and forwards them to the listeners
        // below.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View v) {

        // Only clicks whose view id equals the item view's id are forwarded; the position is read
        // at click time, not at bind.
        if (mOnViewClickListener != null && v.getId() == itemView.getId()) {
            mOnViewClickListener.onViewClick(v, getPosition());
        }

    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false when no listener is set or the id differs, so the long click is not
        // consumed.
        if (mOnViewLongClickListener != null && v.getId() == itemView.getId()) {
            return mOnViewLongClickListener.onViewLongClick(v, getPosition());
        }
        return false;
    }

    /**
     * bind data to views of a view holder
     *
     * @param data     data to bind
     * @param position position of item
     */
    public abstract void assignData(@NonNull T data, int position);

    /**
     * bind data to views of a view holder,use payloads param to do partial refresh.
     * <p>
     * notice: The value of the payloads in the complete refresh is empty, pls use another method
     * assignData(@NonNull T data, int position).
     */
    public void assignData(@NonNull T data, int position, List<Object> payload) {

    }

    /**
     * Either listener may be replaced or set to null at any time; each event re-checks for null.
     */
    public void setOnItemClickListener(OnViewClickListener onItemClickListener) {
        this.mOnViewClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnViewLongClickListener onItemLongClickListener) {
        this.mOnViewLongClickListener = onItemLongClickListener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    public interface OnViewLongClickListener {
        boolean onViewLongClick(View view, int position);
    }


}
