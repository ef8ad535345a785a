/*
 * RecyclerView adapter over a raw list where every position is its own view type.
 * onCreateViewHolder asks the subclass for the layout and holder for that type. onBindViewHolder
 * attaches click and long-click listeners that pass the item at the bound position to the
 * registered callbacks. It also calls assign on ItemViewHolderBase holders with that item.
 * Exceptions in creating or binding rows are logged, not thrown.
 */
package com.yn.paopao.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.paopao.adapter.ItemViewHolderBase;

import java.util.List;

@Deprecated
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = this.getClass().getSimpleName();

    private Context mContext;
    private List mData;

    protected OnItemClickCallBack mOnItemClickCallBack;
    protected OnItemLongClickCallBack mOnItemLongClickCallBack;


    public BaseRecyclerAdapter(Context context, List data) {
        this.mContext = context;
        this.mData = data;
    }

    public void clear(){
        mData.clear();
        notifyDataSetChanged();
    }


    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public BaseRecyclerAdapter setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
        return this;
    }

    public Context getmContext() {
        return mContext;
    }

    public List getData() {
        return mData;
    }

    public void setmOnItemLongClickCallBack(OnItemLongClickCallBack mOnItemLongClickCallBack) {
        this.mOnItemLongClickCallBack = mOnItemLongClickCallBack;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position; for example, row 3 asks getItemLayoutId(3), and a
        // recycled holder of type 3 can only be reused for row 3.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
            // Stores the view type, which is the row position, as an Integer tag on the item view.
            view.setTag(viewType);
            return getItemViewHolder(view);
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage() + "/" + e.getCause());
        }
        // Reached only after an exception during inflation or holder creation.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        try {
            // The position is captured at bind time; the size checks in the listeners keep a list
            // that has shrunk since then from throwing.
            final int position = i;
            // FootViewHolder rows get no listeners and no assign call.
            if (!(holder instanceof FootViewHolder)) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickCallBack != null && mData != null && !mData.isEmpty()) {
                            if (position < mData.size())
                                mOnItemClickCallBack.clickItem(mData.get(position));
                        }
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (mOnItemLongClickCallBack != null && mData != null && !mData.isEmpty()) {
                            if (position < mData.size())
                                mOnItemLongClickCallBack.clickLongItem(mData.get(position), position);
                        }
                        // Returning true consumes the long press, so the click listener does not
                        // also fire, even when no long-click callback is set.
                        return true;
                    }
                });
                //这里不一定一定要用Object，子类拿的时候可以自己根据viewtype转换，毕竟不能转两次，有些bean直接数组转换过来大类没法定义泛型。
                if (holder instanceof ItemViewHolderBase)
                    ((ItemViewHolderBase) holder).assign(mData.get(i));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage() + "/" + e.getCause());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 0.
        return (mData != null && mData.size() != 0) ? mData.size() : 0;
    }

    private class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract ItemViewHolderBase getItemViewHolder(View view);

    /**
     * Registered through a raw reference, so the item is passed as the list's element without a
     * type check.
     */
    public interface OnItemClickCallBack<T> {
        void clickItem(T object);
    }

    public interface OnItemLongClickCallBack {
        void clickLongItem(Object object, int position);
    }

}
