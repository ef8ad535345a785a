/*
 * Shows the room's gift list as a four-column grid and tracks which gift is selected. The
 * presenter is injected through setGiftPresent, not created by installPresent. Gift data can
 * arrive through updateGiftData before or after initView builds the grid, and it is drawn as soon
 * as both the data and the view exist. A tapped item's position goes to the presenter's
 * selectGift, and getSelectGift reads the selection back from the Gift objects' own isSelected
 * flags.
 */
package com.yn.club.groupchatroom.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.groupchatroom.adapter.RoomGiftAdapter;
import com.yn.club.groupchatroom.contract.presenter.RoomGiftPresentImpl;
import com.yn.paopao.model.gift.Gift;
import com.yn.paopao.widget.GridSpaceItemDecoration;

import java.util.List;

public class RoomGifteFragment extends BasicFragment implements BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<Gift> {

    private RoomGiftAdapter mGiftAdapter;
    /**
     * Set from outside through setGiftPresent, because installPresent returns null; item taps are
     * ignored while this is unset.
     */
    private RoomGiftPresentImpl mPresent;
    /**
     * Kept so a list handed over before the view exists can be drawn later by initView and
     * searched by getSelectGift.
     */
    private List<Gift> mGiftDatas;

    @BindView(R.id.recycler_view)
    RecyclerView mRvGiftContain;


    public void setGiftPresent(RoomGiftPresentImpl mPresent) {
        this.mPresent = mPresent;
    }

    @Override
    protected BasicContract.IBasicPresenter installPresent() {
        return null;
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_layout_recycler;
    }

    @Override
    protected void initView() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4);
        // Every item spans one of the four columns, so the grid lays out four gifts per row.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRvGiftContain = getContentView().findViewById(R.id.recycler_view);
        mRvGiftContain.setLayoutManager(mLayoutManager);
        // 10dp converted to pixels, used as the spacing between grid items.
        int spacingInPixels = DensityUtil.dp2px(10);
        GridSpaceItemDecoration mGridSpaceItemDecoration = new GridSpaceItemDecoration(spacingInPixels, 0, 9);
        mRvGiftContain.addItemDecoration(mGridSpaceItemDecoration);
        // Draws any list passed to updateGiftData before the view was built; if none was given,
        // the null guard below makes this a no-op.
        updateGiftListView(mGiftDatas);
    }


    @Override
    public void onItemClick(@NonNull View itemView, int viewType, @NonNull Gift data, int position) {
        if (mPresent != null) {
            mPresent.selectGift(position);
        }
    }

    /**
     * Returns the first gift whose isSelected flag is set, or null when no list has been given or
     * nothing is selected.
     */
    public Gift getSelectGift() {
        if (mGiftDatas != null) {
            for (Gift data : mGiftDatas) {
                if (data.isSelected()) {
                    return data;
                }
            }
        }
        return null;
    }

    public void updateGiftData(List<Gift> datas) {
        mGiftDatas = datas;
        updateGiftListView(datas);
    }


    /**
     * 更新礼物列表
     */
    public void updateGiftListView(List<Gift> mDatas) {
        // These guards let the method be called before data arrives or before initView has set up
        // the list; updateGiftData still keeps the data so initView can draw it later.
        if (mDatas == null) {
            return;
        }
        if (mRvGiftContain == null) {
            return;
        }
        // The adapter is rebuilt when the list object changes or the view was recreated; otherwise
        // it is only refreshed.
        if (mGiftAdapter == null || mGiftAdapter.getInfos() != mDatas || mRvGiftContain.getAdapter() != mGiftAdapter) {
            mGiftAdapter = new RoomGiftAdapter(mDatas);
            mGiftAdapter.setOnItemClickListener(this);
            mRvGiftContain.setAdapter(mGiftAdapter);
        }
        mGiftAdapter.notifyDataSetChanged();
    }
}
