/*
 * Adapts room types for a ListView through BaseCustomAdapter and shows each type's name in the
 * shared text layout. A tap on a row passes that RoomType to the optional click callback set with
 * setOnItemClickCallBack.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseCustomAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.room.RoomType;

import java.util.List;

/**
 * Room type names in a ListView; a tap hands the RoomType to the click callback.
 */
public class RoomTypeAdapter extends BaseCustomAdapter {

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private BaseRecyclerAdapter.OnItemClickCallBack mOnItemClickCallBack;

    public RoomTypeAdapter(Context context, List<RoomType> roomTypes) {
        super(context, roomTypes);
    }

    /**
     * Returns the adapter so that creating it and setting the callback can be chained.
     */
    public RoomTypeAdapter setOnItemClickCallBack(BaseRecyclerAdapter.OnItemClickCallBack onItemClickCallBack) {
        mOnItemClickCallBack = onItemClickCallBack;
        return this;
    }

    @Override
    protected Integer setLayoutId(int position) {
        // The same layout is used for every position, so there is one row type.
        return R.layout.item_normal_text;
    }

    @Override
    protected BaseCustomAdapterHolder initViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends BaseCustomAdapterHolder {

        TextView tv_text;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initComponent() {
            // The view is looked up once per holder; assign then only sets its text and listener.
            tv_text = (TextView) findViewById(R.id.tv_text);
        }

        @Override
        protected void initData() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public void assign(Integer position) {
            // mObjects is the list given to the constructor; each item must be a RoomType.
            final RoomType roomType = (RoomType) mObjects.get(position);
            tv_text.setText(roomType.getName() == null ? "" : roomType.getName());
            // A new listener is set on each assign and captures this row's item, so a recycled row
            // reports the type it now shows.
            getContainer().setOnClickListener(v -> {
                // The callback is read at tap time, so it can be set after the list is already
                // shown.
                if (mOnItemClickCallBack != null) {
                    mOnItemClickCallBack.clickItem(roomType);
                }
            });
        }
    }
}
