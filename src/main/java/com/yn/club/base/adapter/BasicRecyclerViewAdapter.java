/*
 * Generic RecyclerView adapter over a list it keeps by reference, so its data methods also change
 * the caller's list. Subclasses supply a layout and a holder for each view type. Each created
 * holder gets click and long-click callbacks that look up the item in mInfos by the holder's
 * position and pass it to the adapter-level listeners. Clicks are debounced across all rows
 * through one shared timestamp.
 */
package com.yn.club.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Basic recycler view adapter
 */
public abstract class BasicRecyclerViewAdapter<T> extends RecyclerView.Adapter<BasicHolder<T>> {

    /**
     * Minimum gap in milliseconds between accepted item clicks.
     */
    public static final int DOUBLE_CLICK_DURAITON = 500;
    private BasicHolder<T> mHolder;
    protected BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    protected BasicRecyclerViewAdapter.OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;
    private long mLastItemClickTimeStamp;

    protected List<T> mInfos;

    public BasicRecyclerViewAdapter(List<T> list) {
        mInfos = list;
    }

    @NonNull
    public abstract BasicHolder<T> getHolder(@NonNull View view, int viewType);

    public abstract int getLayoutId(int viewType);

    @Override
    public BasicHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        mHolder = getHolder(LayoutInflater
                .from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        mHolder.setOnItemClickListener(new BasicHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {

                //事件过滤，防止重复点击
                if (mOnItemClickListener != null && mInfos.size() > 0) {
                    long currentTimeStamp = System.currentTimeMillis();
                    // Only accepted clicks move the timestamp: with clicks at 1000, 1300 and 1501
                    // ms, the second is dropped (300 is not over 500) and the third passes (501
                    // is). The position check filters out RecyclerView.NO_POSITION, which is -1.
                    if (currentTimeStamp - mLastItemClickTimeStamp > DOUBLE_CLICK_DURAITON && position >= 0) {
                        mOnItemClickListener.onItemClick(view, viewType, mInfos.get(position), position);
                        mLastItemClickTimeStamp = currentTimeStamp;
                    }
                }


            }
        });

        mHolder.setOnItemLongClickListener(new BasicHolder.OnViewLongClickListener() {
            @Override
            public boolean onViewLongClick(View view, int position) {
                // Uses the same guards as clicks but without debouncing; returning false leaves
                // the long click unconsumed.
                if (mOnItemLongClickListener != null && mInfos.size() > 0 && position >= 0) {
                    return mOnItemLongClickListener.onItemLongClick(view, viewType, mInfos.get(position), position);
                }
                return false;
            }
        });

        return mHolder;
    }


    @Override
    public void onBindViewHolder(BasicHolder<T> holder, int position) {
        holder.assignData(mInfos.get(position), position);
    }

    /**
     * 带载荷（部分刷新）notifyItemChanged(position, payload)
     */
    @Override
    public void onBindViewHolder(@NonNull BasicHolder<T> holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which the superclass routes to the
        // two-argument onBindViewHolder. Non-empty payloads go to the three-argument assignData,
        // which does nothing unless the holder overrides it.
        if(payloads == null || payloads.size() == 0){
            super.onBindViewHolder(holder,position,payloads);
        }else {
            holder.assignData(mInfos.get(position), position,payloads);
        }
    }

    /**
     *  加载更多的分页刷新
     *
     */
    public void insertDataAndNotify(List<T> list) {
        // A null list appends nothing but still triggers a full refresh.
        if(list!= null){
            mInfos.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     *
     *  连续下拉刷新
     */
    public void updateDataAndNotify(List<T> list) {
        // Because the list is cleared first, a null argument leaves the adapter empty.
        mInfos.clear();
        if(list!= null){
            mInfos.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     *  清空列表
     */
    public void clearDataAndNotify() {
        mInfos.clear();
        notifyDataSetChanged();
    }

    /**
     *  清空列表
     *  不更新界面
     */
    public void clearData() {
        mInfos.clear();
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<T> getInfos() {
        return this.mInfos;
    }

    public T getItem(int pos) {
        // Gives null only when the list itself is null; an out-of-range position still throws from
        // List.get.
        return this.mInfos == null ? null : this.mInfos.get(pos);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(@NonNull View view, int viewType, @NonNull T t, int position);
    }


    public interface OnRecyclerViewItemLongClickListener<T> {
        boolean onItemLongClick(@NonNull View view, int viewType, @NonNull T t, int position);
    }



}
