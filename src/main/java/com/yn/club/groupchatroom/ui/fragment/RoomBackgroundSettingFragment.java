/*
 * Lets the user pick a room background from a horizontal list. initView binds mDataList to a
 * RoomBackgroundSettingAdapter and asks the presenter for data, which comes back through
 * updateRoomBackgroundView. A tap marks one item as selected, records a click statistic and sends
 * the chosen id back to the presenter.
 */
package com.yn.club.groupchatroom.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.groupchatroom.adapter.RoomBackgroundSettingAdapter;
import com.yn.club.groupchatroom.contract.RoomBackgroundSettingContract;
import com.yn.club.groupchatroom.contract.presenter.RoomBackgroundSettingPresentImpl;
import com.yn.paopao.model.room.Background;

import java.util.ArrayList;
import java.util.List;

public class RoomBackgroundSettingFragment extends BasicFragment<RoomBackgroundSettingContract.IRoomBackgroundSettingPresent>
        implements RoomBackgroundSettingContract.IRoomBackgroundSettingView,
        BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<Background> {


    @BindView(R.id.rv_room_setting)
    RecyclerView mRecyclerView;

    private List<Background> mDataList;
    private RoomBackgroundSettingAdapter mAdapter;

    @Override
    protected RoomBackgroundSettingContract.IRoomBackgroundSettingPresent installPresent() {
        return new RoomBackgroundSettingPresentImpl(this);
    }

    @Override
    protected void initView() {
        // mDataList is created once here; later updates clear and refill this same list instead of
        // assigning a new one.
        mDataList = new ArrayList<>();
        mAdapter = new RoomBackgroundSettingAdapter(mDataList);
        mAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mPresent.getRoomBackgroundData();
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    public void onItemClick(@NonNull View v, int position,
                            @NonNull Background item, int viewType) {
        // Selection is matched by id, not by position: each item is cleared and the one whose id
        // equals the tapped item's id is set. With ids 5, 8 and 9 and a tap on 8, selectedIndex
        // becomes 1; if no id matches, it stays -1 and is still reported.
        int selectedIndex = -1;
        for (int i = 0; i < mDataList.size(); i++) {
            Background setting = mDataList.get(i);
            setting.setSelected(false);
            if(setting.getId()==item.getId()){
                setting.setSelected(true);
                selectedIndex=i;
            }
        }
        StatisticsPresenter.getInstance().addClick("93-1",""+selectedIndex,item.getId()+"",null,"房间-背景选择");
        mAdapter.notifyDataSetChanged();
        mPresent.setRoomBackgroundData(item.getId());
    }

    @Override
    public void updateRoomBackgroundView(List<Background> settings) {
        // Replaces the whole contents instead of appending, so loading twice does not duplicate
        // items.
        mDataList.clear();
        mDataList.addAll(settings);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_fragment_page_room_setting_layout;
    }

}
