/*
 * Shows a horizontal list of banner items passed in at creation, with dividers between them. On a
 * tap it logs a click statistic and opens the item's jump target. newInstance stores the list in
 * the arguments, initView reads it back into the adapter, and onItemClick handles taps. loadData
 * does nothing, since all data arrives through the arguments.
 */
package com.yn.club.main.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.ui.fragment.SupportFragment;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.main.adapter.FriendBannerAdapter;
import com.yn.club.main.model.FriendBannerBean;

import java.util.ArrayList;

/**
 * 好友动态Header - Banner
 */

public class FriendBannerFragment extends SupportFragment implements BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<FriendBannerBean> {
    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;

    private FriendBannerAdapter mAdapter;

    private ArrayList<FriendBannerBean> dataList;

    /**
     * The fragment must be created through this factory, because initView reads the arguments
     * without a null check.
     */
    public static FriendBannerFragment newInstance(ArrayList<FriendBannerBean> dataList){
        FriendBannerFragment f = new FriendBannerFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList("dataList",dataList);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getFragmentType() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_top_banner;
    }

    @Override
    protected void initView() {
        dataList=new ArrayList<>();
        dataList=getArguments().getParcelableArrayList("dataList");

        mAdapter = new FriendBannerAdapter(dataList);
        mRvContain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The divider is drawn between items along the horizontal axis, using an inset drawable.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(),LinearLayoutManager.HORIZONTAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.inset_friend_top_banner_recyclerview_divide_horizontal));
        mRvContain.addItemDecoration(decoration);

        mAdapter.setOnItemClickListener(this);
        mRvContain.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onItemClick(@NonNull View v, int viewType, @NonNull FriendBannerBean data, int position) {
        // The jump URL is the single extra parameter of the click statistic, sent alongside the
        // item position as a string and the item id.
        String[] params = new String[]{data.getJump_url()};
        StatisticsPresenter.getInstance().addClick("160-5", String.valueOf(position), data.getId(), params,
                "动态banner点击");
        // jump_type must be a numeric string, since Integer.valueOf parses it; BannerUtils then
        // chooses the navigation from that type and the URL.
        BannerUtils.setListener(Integer.valueOf(data.getJump_type()),data.getJump_url(),getContext());
    }
}
