/*
 * Lists room options as rows, each with a title and an on/off switch bound to one RoomOption. The
 * switch starts from the option's open flag. On a toggle, a click statistic is recorded for three
 * specific option names, and the new state is written back into the RoomOption. The option is then
 * passed to the callback, if set, so the model and any listener both see the change.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.StringUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.room.RoomOption;

import java.util.List;

public class RoomSettingOptionAdapter extends BaseRecyclerAdapter {

    /**
     * Gets the toggled RoomOption after its open flag has been updated; null means toggles only
     * change the model.
     */
    private RoomSettingPagerAdapter.OnSwitchStatusChangeCallBack mOnSwitchStatusChangeCallBack;

    public RoomSettingOptionAdapter setOnSwitchStatusChangeCallBack(RoomSettingPagerAdapter.OnSwitchStatusChangeCallBack onSwitchStatusChangeCallBack) {
        mOnSwitchStatusChangeCallBack = onSwitchStatusChangeCallBack;
        return this;
    }

    public RoomSettingOptionAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.grouproom_item_room_setting_option;
    }

    public class ItemViewHolder extends ItemViewHolderBase {
        @BindView(R.id.sb_weather_push)
        SwitchButton sb_weather_push;
        @BindView(R.id.tv_option_title)
        TextView tv_option_title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object data) {
            final RoomOption roomOption = (RoomOption) data;
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not fire the previous item's listener and report a change the user never made.
            sb_weather_push.setOnCheckedChangeListener(null);
            sb_weather_push.setChecked(roomOption.isOpen());
            // If StringUtil.isEmpty reports the name empty, the title is set to an empty string.
            tv_option_title.setText(StringUtil.isEmpty(roomOption.getName()) ? "" : roomOption.getName());

            // The new listener captures this row's roomOption, so each rebind points toggles at
            // the item now shown.
            sb_weather_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Only names equal to one of three fixed strings record a statistic, each
                    // under its own event id, with 1 for switched on and 0 for off. Example:
                    // turning on the first named option sends 93-2, 0, 1. Any other name goes
                    // straight to the state update.
                    if(roomOption.getName().equals("自由上麦")){

                        StatisticsPresenter.getInstance().addClick(
                                "93-2",
                                "0",
                                isChecked?"1":"0",
                                null,
                                "房间-自由上麦开关"
                        );
                    }
                    else if(roomOption.getName().equals("显示接待位")){

                        StatisticsPresenter.getInstance().addClick(
                                "93-3",
                                "0",
                                isChecked?"1":"0",
                                null,
                                "房间-接待位显示开关"
                        );
                    }
                    else if(roomOption.getName().equals("显示老板位")){

                        StatisticsPresenter.getInstance().addClick(
                                "93-4",
                                "0",
                                isChecked?"1":"0",
                                null,
                                "房间-老板位显示开关"
                        );
                    }

                    // Runs for every name, so a later rebind of this row shows the state the user
                    // just chose.
                    roomOption.setOpen(isChecked);
                    if (mOnSwitchStatusChangeCallBack != null) {
                        mOnSwitchStatusChangeCallBack.switchStatusChanged(roomOption);
                    }
                }
            });



        }
    }

}
