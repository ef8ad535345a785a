/*
 * Shows the room backgrounds as a list of selectable thumbnails. Each item holder draws its
 * Background's small asset bitmap and shows a marker when that entry is selected. A tap clears the
 * selected flag on every entry in the shared data list and records a click statistic. It then
 * marks the tapped entry, redraws the whole list and hands that entry to the callback, if one is
 * set.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BackgroundManager;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.room.Background;

import java.util.List;

public class RoomSettingBgAdapter extends BaseRecyclerAdapter {

    /**
     * Receives the tapped Background after the flags are updated; when it is null, taps only
     * change the list itself.
     */
    private RoomSettingPagerAdapter.OnSwitchStatusChangeCallBack mOnSwitchStatusChangeCallBack;

    /**
     * Returns this so the setter can be chained right after the constructor, as the pager does.
     */
    public RoomSettingBgAdapter setOnSwitchStatusChangeCallBack(RoomSettingPagerAdapter.OnSwitchStatusChangeCallBack onSwitchStatusChangeCallBack) {
        mOnSwitchStatusChangeCallBack = onSwitchStatusChangeCallBack;
        return this;
    }

    public RoomSettingBgAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.grouproom_background_setting_item_room_setting_bg;
    }

    public class ItemViewHolder extends ItemViewHolderBase {

        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.iv_option)
        ImageView iv_option;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object data) {
            final Background roomBg = (Background) data;
            // GONE rather than leaving the view alone also hides the marker on a recycled row that
            // showed it before.
            iv_option.setVisibility(roomBg.isSelected() ? View.VISIBLE : View.GONE);
            Bitmap bgBitmap = BackgroundManager.getInstance().getAssetBitmap(roomBg.getAssetSmallFilePath());
            // When BackgroundManager returns no bitmap, the image view is left as it was.
            if (bgBitmap != null) {
                iv_img.setImageBitmap(bgBitmap);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every entry is cleared first, so once the tapped one is set below, it is the
                    // only one selected.
                    for (int i = 0; i < getItemCount(); i++) {
                        Background bg = (Background) getData().get(i);
                        bg.setSelected(false);
                    }

                    // The second value is the tapped entry's position in the data list, found with
                    // indexOf, and the third is its id, both turned into strings.
                    StatisticsPresenter.getInstance().addClick(
                        "93-1",
                            getData().indexOf(roomBg)+"",
                            roomBg.getId()+"",
                            null,
                        "房间-背景选择"
                    );


                    roomBg.setSelected(true);
                    // The whole list is redrawn because the previously selected position is not
                    // kept anywhere, and its marker must be hidden too.
                    notifyDataSetChanged();
                    if (mOnSwitchStatusChangeCallBack != null) {
                        mOnSwitchStatusChangeCallBack.switchStatusChanged(roomBg);
                    }
                }
            });
        }
    }

}
