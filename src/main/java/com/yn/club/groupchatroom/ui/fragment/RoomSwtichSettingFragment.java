/*
 * Shows the room's on/off options in a horizontal list and sends toggles to the presenter.
 * initView creates an empty list and adapter, then asks the presenter for the current switch
 * states. The reply arrives through initAllSwtichView, which fills that same list in place. When
 * the user flips a switch, the adapter calls switchStatusChanged, which logs an analytics click
 * and then calls the presenter method that matches the option's key name.
 */
package com.yn.club.groupchatroom.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.groupchatroom.adapter.RoomSwitchSettingAdapter;
import com.yn.club.groupchatroom.contract.RoomSwitchSettingContract;
import com.yn.club.groupchatroom.contract.presenter.RoomSwitchSettingPresentImpl;
import com.yn.paopao.model.room.RoomOption;

import java.util.ArrayList;
import java.util.List;

public class RoomSwtichSettingFragment extends BasicFragment<RoomSwitchSettingContract.IRoomSettingPresent> implements RoomSwitchSettingContract.IRoomSettingView ,RoomSwitchSettingAdapter.OnSwitchStatusChangeCallBack{

    @BindView(R.id.rv_room_setting)
    RecyclerView mRecyclerView;


    /**
     * Owned by this fragment and shared with the adapter; it is refilled in place rather than
     * replaced, so the adapter always sees the current options.
     */
    private List<RoomOption> mDataList;
    private RoomSwitchSettingAdapter mAdapter;


    @Override
    protected RoomSwitchSettingContract.IRoomSettingPresent installPresent() {
        return new RoomSwitchSettingPresentImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_fragment_page_room_setting_layout;
    }

    @Override
    protected void initView() {
        mDataList = new ArrayList<>();
        mAdapter = new RoomSwitchSettingAdapter(mDataList);
        mAdapter.setOnSwitchStatusChangeCallBack(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Requested only after the adapter is attached, so the reply can be shown through
        // initAllSwtichView.
        mPresent.getSwitchStatus();
    }

    @Override
    public void switchStatusChanged(RoomOption item, boolean checked) {
        // The analytics event is chosen by display name and sends checked as "1" or "0"; names
        // other than these three log nothing.
        if (item.getName().equals("自由上麦")) {
            StatisticsPresenter.getInstance().addClick("93-2", "0", checked ? "1" : "0",
                    null, "房间-自由上麦开关");
        } else if (item.getName().equals("显示接待位")) {
            StatisticsPresenter.getInstance().addClick("93-3", "0", checked ? "1" : "0",
                    null, "房间-接待位显示开关");
        } else if (item.getName().equals("显示老板位")) {
            StatisticsPresenter.getInstance().addClick("93-4", "0", checked ? "1" : "0",
                    null, "房间-老板位显示开关");

        }
        // The presenter call is chosen by key name, with the constant on the left so a null key
        // matches nothing; unknown keys are ignored.
        if ("microphone_free".equals(item.getKeyName())) {
            mPresent.swtichFreePosition(checked);
        } else if ("receive_position".equals(item.getKeyName())) {
            mPresent.swtichReciverPosition(checked);
        } else if ("boss_position".equals(item.getKeyName())) {
            mPresent.swtichBossPosition(checked);
        }
    }



    @Override
    public void updateBossPositionSwtichView(boolean isOpen) {

    }

    @Override
    public void updateReciverPositionSwtichView(boolean isOpen) {

    }

    @Override
    public void updateFreePositionSwtichView(boolean isOpen) {

    }

    @Override
    public void initAllSwtichView(List<RoomOption> list) {
        // Clearing and refilling keeps the adapter's list reference valid, so a single
        // notifyDataSetChanged redraws every option.
        mDataList.clear();
        mDataList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
