/*
 * Backs a ListView-style BaseAdapter with a caller-owned list, inflating one layout per view type
 * and reusing recycled rows. Each new row gets a holder from getViewHolder, stored as the view's
 * tag. Every getView call then reads that tag back and hands it the item and position.
 */
package com.yn.club.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Basic adapter
 */

public abstract class BasicCustomAdapter<T> extends BaseAdapter {
    public String TAG = getClass().getSimpleName();
    protected Context mContext;
    public List<T> mObjects;

    public BasicCustomAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects;
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public T getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout id comes from getItemViewType, which BaseAdapter reports as 0 unless a
            // subclass overrides it.
            convertView = View.inflate(mContext, getLayoutId(getItemViewType(position)), null);
            convertView.setTag(getViewHolder(convertView));

        }
        BasicCustomHolder holder = (BasicCustomHolder) convertView.getTag();

        // Binding is skipped when getViewHolder returned null, since the stored tag is then null.
        if (holder != null) {
            holder.assignData(mObjects.get(position), position);
        }
        return convertView;
    }

    protected abstract BasicCustomHolder<T> getViewHolder(View convertView);

    protected abstract Integer getLayoutId(int viewType);
}
