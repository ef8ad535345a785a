/*
 * Displays a list of AudioOrderInfoModel entries as key/value rows on top of
 * BasicRecyclerViewAdapter. Every position uses the same layout. getHolder wraps the row view in a
 * ViewHolder that binds its two text views, and assignData writes the entry's key on the left and
 * its value on the right.
 */
package com.yn.club.soundquality.adapter.room;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.soundquality.model.room.AudioOrderInfoModel;

import java.util.List;

public class SoundRoomTalkMsgAdapter extends BasicRecyclerViewAdapter<AudioOrderInfoModel> {


    public SoundRoomTalkMsgAdapter(List<AudioOrderInfoModel> dataList) {
        super(dataList);
    }

    @NonNull
    @Override
    public BasicHolder<AudioOrderInfoModel> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }


    @Override
    public int getLayoutId(int position) {
        // The position is ignored, so all rows share one layout and one holder type.
        return R.layout.item_sound_room_talk_msg;
    }


    class ViewHolder extends BasicHolder<AudioOrderInfoModel> {
        @BindView(R.id.tv_left)
        TintTextView tvLeft;
        @BindView(R.id.tv_right)
        TintTextView tvRight;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void assignData(@NonNull AudioOrderInfoModel info, int position) {
               tvLeft.setText(info.getKey());
               tvRight.setText(info.getValue());
        }
    }

}
