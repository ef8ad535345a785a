/*
 * Shows room backgrounds as rows, each inflated from one fixed layout whatever the view type. Each
 * row draws the background's small asset image through BackgroundManager and shows the iv_option
 * mark only for the entry whose selected flag is set.
 */
package com.yn.club.groupchatroom.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.manager.BackgroundManager;
import com.yn.paopao.model.room.Background;

import java.util.List;

public class RoomBackgroundSettingAdapter extends BasicRecyclerViewAdapter<Background> {

    public RoomBackgroundSettingAdapter(List<Background> datas) {
        super(datas);
    }

    @NonNull
    @Override
    public BasicHolder<Background> getHolder(@NonNull View v, int viewType) {
        return new ItemViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.grouproom_background_setting_item_room_setting_bg;
    }

    class ItemViewHolder extends BasicHolder<Background> {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_option)
        ImageView iv_option;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull Background data, int position) {
            // Visibility is set on every bind in both directions, so a recycled row never keeps
            // the mark of the item it showed before.
            iv_option.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
            Bitmap bitmap = BackgroundManager.getInstance().getAssetBitmap(data.getAssetSmallFilePath());
            // With a null bitmap the image view is left untouched.
            if (bitmap != null) {
                iv_img.setImageBitmap(bitmap);
            }
        }
    }
}
