/*
 * Shows the list of users who liked a friend-share post, loaded page by page through the
 * presenter. loadData requests page 0 for the id from the fragment arguments, and the presenter
 * answers through updateFriendShareDetailLikeView, which fills the shared list and closes the
 * refresh and load-more indicators. Pull-to-refresh, load-more and a bus LikeEvent all request
 * pages again with the same id. The fragment registers on the bus in onCreate and unregisters in
 * onDestroy.
 */
package com.yn.club.friendshare.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.friendshare.adapter.FriendShareDetailLikeAdapter;
import com.yn.club.friendshare.contract.FriendShareDetailLikeContract;
import com.yn.club.friendshare.contract.presenter.FriendShareDetailLikePresenterImpl;
import com.yn.club.friendshare.event.LikeEvent;
import com.yn.club.friendshare.model.FriendShareDetailLikeBean;
import com.yn.club.friendshare.model.FriendShareDetailLikeModel;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.view.ViewTipNothing;

import java.util.ArrayList;
import java.util.List;

public class FriendShareDetailLikeFragment extends BasicFragment<FriendShareDetailLikeContract.IFriendShareDetailLikePresenter> implements FriendShareDetailLikeContract.IFriendShareDetailLikeView, OnRefreshLoadMoreListener,FriendShareDetailLikeAdapter.ItemCommentClickListener {

    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;
    @BindView(R.id.fl_content_main_tip_nothing)
    LinearLayout emptyView;	// 无数据显示
    /**
     * The adapter is built on this same list instance, so the list is changed in place and then
     * notifyDataSetChanged is called; assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<FriendShareDetailLikeBean> mLikeBeanList;
    private FriendShareDetailLikeAdapter mLikeAdapter;

    /**
     * Only set from a response that carried likes, so it holds the last page that actually
     * returned items; onLoadMore asks for this value plus one.
     */
    private int mCurrentPage = 0; // 当前页码
    private boolean isOverPage; // 是否已加载完
    private String id;//点赞的ID
    private ViewTipNothing mViewTipNothing;

    /**
     * The id goes into the arguments under "id" because loadData reads it from there; a fragment
     * created without this factory has no arguments.
     */
    public static FriendShareDetailLikeFragment newInstance(String id) {
        FriendShareDetailLikeFragment fragment = new FriendShareDetailLikeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FriendShareDetailLikeContract.IFriendShareDetailLikePresenter installPresent() {
        return new FriendShareDetailLikePresenterImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets likeDynamics receive LikeEvent posts; it must stay paired with the
        // unregister in onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friendshare_detail_comment;
    }

    @Override
    protected void initView() {
        mViewTipNothing = new ViewTipNothing(emptyView);
        mLikeBeanList = new ArrayList<>();
        mLikeAdapter = new FriendShareDetailLikeAdapter(mLikeBeanList, this);
        mRvComment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.inset_recyclerview_divide_horizontal_hall_all));
        mRvComment.addItemDecoration(dividerItemDecoration);
        mRvComment.setAdapter(mLikeAdapter);
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(true);
        mRlRefresh.setEnableRefresh(true);
        addListener();
    }

    private void addListener() {
        if(mRlRefresh != null) {
            mRlRefresh.setOnRefreshLoadMoreListener(this);
        }
    }
    private void removeListener() {
        if(mRlRefresh != null) {
            mRlRefresh.setOnRefreshLoadMoreListener(null);;
        }
    }

    /**
     * 设置无数据信息
     */
    private void setEmptyView() {
        if(mLikeBeanList.size() == 0) {
            mViewTipNothing.showNothingTip(true);
        } else {
            mViewTipNothing.showNothingTip(false);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The id is kept in a field so onLoadMore, onRefresh and likeDynamics can reuse it without
        // reading the arguments again.
        id = getArguments().getString("id");
        mPresent.getFriendShareDetailLike(id,mCurrentPage);
    }

    @Override
    public void updateFriendShareDetailLikeView(FriendShareDetailLikeModel likeModel) {
        if(likeModel != null) {
            // The end flag decides both the footer state here and whether onLoadMore sends any
            // further request.
            isOverPage = likeModel.isEnd();
            // Only a page-0 request comes from refresh, initial load or a LikeEvent, so only then
            // is the refresh indicator closed.
            if(mCurrentPage == 0) {
                mRlRefresh.finishRefresh();
            }
            if(isOverPage) {
                mRlRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mRlRefresh.finishLoadMore();
            }
            // For example, page 0 returning 10 likes clears the list and fills it with 10; a
            // following load-more asks for page 1, and 10 more likes set the current page to 1 and
            // append them, giving 20 rows.
            if(likeModel.getLikes() != null && likeModel.getLikes().size() > 0) {
                mCurrentPage = likeModel.getPage();
                if(likeModel.getPage() == 0) {
                    mLikeBeanList.clear();
                }
                mLikeBeanList.addAll(likeModel.getLikes());
                mLikeAdapter.notifyDataSetChanged();
            } else {
                // An empty answer to a first-page request means there are no likes at all, so old
                // rows are removed and the empty tip can show.
                if(mCurrentPage == 0) {
                    mLikeBeanList.clear();
                    mLikeAdapter.notifyDataSetChanged();
                }
            }
            setEmptyView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        removeListener();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once the server reports the end, no request is sent.
        if(!isOverPage) {
            mPresent.getFriendShareDetailLike(id,mCurrentPage + 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes the response clear the list before adding the fresh first page.
        mCurrentPage = 0;
        mPresent.getFriendShareDetailLike(id,mCurrentPage);
    }

    /**
     *  条目点击事件
     */
    @Override
    public void clickListener(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Only a tap on the avatar is handled; it opens the profile page with the liked
                // row's uid.
                IntentUtils.startActivity(getContext(),PersonalHomePagerActivity.class,mLikeBeanList.get(position).getUid());
                break;
        }
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    /**
     * 点赞  刷新列表
     */
    @Subscribe
    public void likeDynamics(LikeEvent likeEvent) {
        // The id is empty until loadData has run, so an event arriving earlier triggers no
        // request.
        if(!TextUtils.isEmpty(id)) {
            mCurrentPage = 0;
            mPresent.getFriendShareDetailLike(id,mCurrentPage);
        }
    }
}
