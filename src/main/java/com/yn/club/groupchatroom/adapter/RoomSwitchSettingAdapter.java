/*
 * Lists room options as rows with a title and an on/off switch, and keeps each RoomOption's open
 * flag in step with its switch. The base adapter inflates grouproom_item_room_setting_option for
 * each row, and assignData binds the option to it. When the switch flips, the option is updated
 * first, then the optional OnSwitchStatusChangeCallBack is told which option changed and its new
 * state.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvelio.www.utillibrary.StringUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.paopao.model.room.RoomOption;

import java.util.List;

public class RoomSwitchSettingAdapter extends BasicRecyclerViewAdapter<RoomOption> {
    /**
     * Null unless set through setOnSwitchStatusChangeCallBack. It is read on each switch change,
     * so changes made before a callback is set only update the RoomOption.
     */
    private OnSwitchStatusChangeCallBack mOnSwitchStatusChangeCallBack;

    public RoomSwitchSettingAdapter(List<RoomOption> dataList) {
        super(dataList);
    }

    @NonNull
    @Override
    public BasicHolder<RoomOption> getHolder(@NonNull View view, int viewType) {
        return new ItemViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.grouproom_item_room_setting_option;
    }

    class ItemViewHolder extends BasicHolder<RoomOption> {
        @BindView(R.id.sb_weather_push)
        SwitchButton sb_weather_push;
        @BindView(R.id.tv_option_title)
        TextView tv_option_title;
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull final RoomOption data, int position) {
            // The listener from the row's previous item is removed before the checked state is
            // set, so setting the state here cannot write a stale value into the old item or
            // notify the callback for it.
            sb_weather_push.setOnCheckedChangeListener(null);
            sb_weather_push.setChecked(data.isOpen());
            // A name that StringUtil treats as empty is shown as "", so the title is overwritten
            // on every bind and never keeps a recycled row's text.
            tv_option_title.setText(StringUtil.isEmpty(data.getName())?"":data.getName());
            sb_weather_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The item is changed in place before the callback runs, so roomOption and
                    // status agree when the callback reads them. No adapter notify call is made
                    // here.
                    data.setOpen(isChecked);
                    if (mOnSwitchStatusChangeCallBack!=null){
                        mOnSwitchStatusChangeCallBack.switchStatusChanged(data,isChecked);
                    }
                }
            });
        }
    }

    /**
     * Receives the option whose switch changed and its new state. It does not fire for the
     * setChecked call in assignData, because that listener is installed afterwards.
     */
    public interface OnSwitchStatusChangeCallBack{
        void switchStatusChanged(RoomOption roomOption,boolean status);
    }

    public OnSwitchStatusChangeCallBack getOnSwitchStatusChangeCallBack() {
        return mOnSwitchStatusChangeCallBack;
    }

    public void setOnSwitchStatusChangeCallBack(OnSwitchStatusChangeCallBack onSwitchStatusChangeCallBack) {
        mOnSwitchStatusChangeCallBack = onSwitchStatusChangeCallBack;
    }
}
