/*
 * ListView adapter over a raw list where each row can use its own layout. getView inflates the
 * layout from setLayoutId, builds a holder with initViewHolder, and stores that holder as the
 * view's plain tag. It then calls the holder's assign with the row position to fill it. Holders
 * bind their view fields with ButterKnife in their constructor.
 */
package com.yn.paopao.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.lang.ref.SoftReference;
import java.util.List;

@Deprecated
public abstract class BaseCustomAdapter extends BaseAdapter {
    public String TAG = getClass().getSimpleName();
    public SoftReference<Context> mSoftReference;
    /**
     * Must be non-null: getCount, getItem and clear use it directly.
     */
    public List mObjects; //数据来源

    private Context mContext;

    public BaseCustomAdapter(Context context, List objects) {
        this.mSoftReference = new SoftReference<>(context);
        // The context is read once from the soft reference at construction, and inflation uses
        // that stored value.
        this.mContext = mSoftReference.get();
        this.mObjects = objects;
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public Object getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it was inflated from this row's layout id, which is
        // recorded as a keyed tag on the view.
        if (convertView == null || convertView.getTag(setLayoutId(position)) == null) {    //view的布局和当前行一样的情况下不需要重新生成
            convertView = View.inflate(mContext, setLayoutId(position), null);
            // setLayoutId must return a real layout resource id, because a keyed setTag rejects
            // keys that are not app resource ids. The same id is later used to test whether a
            // recycled view fits this row.
            convertView.setTag(setLayoutId(position), Boolean.TRUE);
            // The plain tag holds the holder, which is read back below to bind this position.
            convertView.setTag(initViewHolder(convertView));
        }
        BaseCustomAdapterHolder getViewTag = (BaseCustomAdapterHolder) convertView.getTag();
        if (getViewTag != null) {
            getViewTag.assign(position);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }


    /**
     * Empties the caller's own list object, not a copy, then refreshes the rows.
     */
    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    protected abstract BaseCustomAdapterHolder initViewHolder(View view);

    protected abstract Integer setLayoutId(int position);

    /**
     * An inner, non-static class, so every holder is tied to the adapter instance that created it.
     */
    public abstract class BaseCustomAdapterHolder extends BaseView {
        public BaseCustomAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public abstract void assign(Integer position);
    }
}
