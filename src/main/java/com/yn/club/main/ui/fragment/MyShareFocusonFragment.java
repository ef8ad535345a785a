/*
 * Shows a paged, pull-to-refresh feed of posts in a RecyclerView, with a header area above it that
 * holds a live list, a banner, or hot posts as child fragments. Initial load, refresh and
 * load-more each ask the presenter for a page, and updateFriendShareFocusonListView rebuilds mList
 * and the header fragments from the response. A tap on an item stores clickPos before calling the
 * presenter or opening the dialog. The like, block and delete success callbacks then act on
 * mList.get(clickPos), so the list must not shift between request and callback. Otto subscribers
 * patch like and comment counts, follow state and removals in mList by uid or post id.
 */
package com.yn.club.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ShareUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.event.BlackEvent;
import com.yn.club.friendshare.event.CancleFocusOnEvent;
import com.yn.club.friendshare.event.CommentEvent;
import com.yn.club.friendshare.event.DeleteCommentEvent;
import com.yn.club.friendshare.event.DeleteEvent;
import com.yn.club.friendshare.event.FinishedBackEvent;
import com.yn.club.friendshare.event.FocusOnEvent;
import com.yn.club.friendshare.event.LikeEvent;
import com.yn.club.friendshare.event.ReleaseSuccessEvent;
import com.yn.club.friendshare.event.VideoReleaseEVent;
import com.yn.club.friendshare.ui.FriendShareDetailActivity;
import com.yn.club.friendshare.ui.activity.ForwardActivity;
import com.yn.club.friendshare.ui.dialog.FriendShareUpDialog;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.adapter.FriendShareListAdapter;
import com.yn.club.main.contract.FriendShareFocusonContract;
import com.yn.club.main.contract.presenter.FriendShareFocusonPresenterImpl;
import com.yn.club.main.model.FriendBannerBean;
import com.yn.club.main.model.FriendshipFocusOnItemBean;
import com.yn.club.main.model.FriendshipFocusOnListBean;
import com.yn.club.main.model.FriendshipFocusOnLiveBean;
import com.yn.club.main.model.FriendshipRecommendHotBean;
import com.yn.paopao.activity.ImageViewerActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.view.ViewTipNothing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyShareFocusonFragment extends BasicFragment<FriendShareFocusonContract.IFriendShareFocusonPresenter> implements
        FriendShareFocusonContract.IFriendShareFocusonView, OnRefreshLoadMoreListener, BasicRecyclerViewAdapter
                .OnRecyclerViewItemClickListener, FriendShareListAdapter.ItemClickListener, FriendShareUpDialog
                .DialogClickListener {
    public static final String TAG = "MyShareFocusonFragment";
    @BindView(R.id.fl_content_main_tip_nothing)
    LinearLayout emptyView;
    /**
     * 朋友圈列表
     */
    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;
    /**
     * 下拉刷新
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;
    /**
     * 布局管理器
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * 适配器
     */
    private FriendShareListAdapter mAdapter;
    /**
     * 对话框
     */
    private FriendShareUpDialog mFriendShareUpDialog;
    /**
     * Overwritten from the arguments in onAttach and initView. The value "1" requests list type
     * "1" and any other value requests "3". The value "2" also selects the hot/banner header
     * branch.
     */
    private String mTypeId = "1";
    /**
     * Empty or null marks the next response as a first page: it decides finishRefresh and whether
     * the non-"2" feed is rebuilt from scratch. onRefresh clears it.
     */
    private String mLastId = null;
    private FriendshipFocusOnItemBean mItemBean;
    private List<FriendshipFocusOnItemBean> mList;
    /**
     * Scratch list for collecting matching items before removeAll, so mList is never changed while
     * it is being iterated. It is cleared before each use.
     */
    private List<FriendshipFocusOnItemBean> blackList;
    private ArrayList<FriendshipFocusOnLiveBean> mLiveList;
    private ArrayList<FriendshipRecommendHotBean.ListBean> mhotList;
    private ArrayList<FriendBannerBean> mBannerList;
    /**
     * Adapter position that the scroll listener last passed to setPlay; it starts at 0.
     */
    int playPosition = 0;
    /**
     * Page number of the last response that carried dynamics; 0 means the first page.
     */
    private int mCurrentPage = 0;
    private ArrayList<String> infos;
    private ViewTipNothing mViewTipNothing;
    /**
     * Set from data.isEnd(). Once true, onLoadMore sends no more requests until a response says
     * otherwise.
     */
    private boolean isOverPage; //是否到底部刷新数据

    private FriendShareFocusonHeaderFragment mHeaderFragment;
    private FriendShareFocusonHotFragment mHotFragment;
    private FriendBannerFragment mBannerFragment;
    /**
     * Position of the last clicked item. Presenter success callbacks and dialog buttons read the
     * item at this index.
     */
    private int clickPos;
    private String black_uid;
    /**
     * Controls getFragmentType and, together with isTopic, whether like, block and delete results
     * are posted on the bus.
     */
    private boolean isHome;//是否是首页
    private String find_id;
    private boolean isTopic;
    private String topic;

    /**
     * Stores the arguments under the keys "mTypeId", "isHome", "findId", "isTopic" and "topic".
     * onAttach reads them back by the same keys, so a renamed key here must also be renamed there.
     */
    public static MyShareFocusonFragment newInstance(String typeId, String find_id, boolean isHome, boolean isTopic, String topic) {
        MyShareFocusonFragment fragment = new MyShareFocusonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mTypeId", typeId);
        bundle.putBoolean("isHome", isHome);
        bundle.putString("findId", find_id);
        bundle.putBoolean("isTopic", isTopic);
        bundle.putString("topic", topic);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_friendshare_focuson;
    }

    @Override
    protected FriendShareFocusonContract.IFriendShareFocusonPresenter installPresent() {
        return new FriendShareFocusonPresenterImpl(this);
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * getArguments() is null unless the fragment was built by newInstance or given arguments, and
     * the first getString would then throw a NullPointerException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mTypeId = getArguments().getString("mTypeId");
        this.isHome = getArguments().getBoolean("isHome", false);
        this.find_id = getArguments().getString("findId");
        this.isTopic = getArguments().getBoolean("isTopic", false);
        this.topic = getArguments().getString("topic");
    }

    @Override
    protected int getFragmentType() {
        // Returns 1 for a fragment created with isHome true, otherwise 2.
        return isHome ? 1 : 2;
    }

    @Override
    protected void initView() {
        // setEmptyView depends on mViewTipNothing being created here, before any list update.
        mViewTipNothing=new ViewTipNothing(emptyView);
        mTypeId = getArguments().getString("mTypeId");
        mFriendShareUpDialog = new FriendShareUpDialog(getContext(), this);

        mList = new ArrayList<>();
        blackList = new ArrayList<>();
        mLiveList = new ArrayList<>();
        mhotList = new ArrayList<>();
        mBannerList = new ArrayList<>();
        infos = new ArrayList<>();
        // mList is handed to the adapter here and is never reassigned afterwards. Later code only
        // clears, adds to and removes from it, then calls the adapter's notify methods.
        mAdapter = new FriendShareListAdapter(getContext(), mTypeId, mList, isTopic, mTypeId, this);
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(true);
        mRlRefresh.setEnableRefresh(true);
        // Runs after mAdapter exists. Earlier, its null check would skip setting the item-click
        // listener.
        addListener();
        mLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mRvContain.setLayoutManager(mLayoutManager);
        mRvContain.setAdapter(mAdapter);
        // Picks which item autoplays while scrolling, using how much of the first visible item
        // remains on screen. setPlay is called only when the chosen position actually changes.
        mRvContain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int y) {
                super.onScrolled(recyclerView, i, y);
                recyclerView.getBaseline();
                if (mLayoutManager != null) {
                    //获取可见的第一项position
                    int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                    View itemView = mLayoutManager.findViewByPosition(firstVisibleItem);
                    if (itemView != null) {
                        if (y > 0) { //向上滑动
                            // The item's bottom edge is top + height. Example: height 300 and top
                            // -220 give 80, and 80 ≤ 100 (a third of 300), so less than a third is
                            // visible and the next item is chosen.
                            if (itemView.getHeight() + itemView.getTop() <= itemView.getHeight() / 3) { //当前item可见部分不足三分之一
                                // With fewer than two children there is no next item to move to,
                                // so the current choice stays.
                                if (mLayoutManager.getChildCount() < 2) {
                                    return;
                                }
                                if (playPosition == firstVisibleItem + 1) {
                                    return;
                                }
                                playPosition = firstVisibleItem + 1;
                                mAdapter.setPlay(playPosition);
                            } else {
                                if (playPosition == firstVisibleItem) {
                                    return;
                                }
                                playPosition = firstVisibleItem;
                                mAdapter.setPlay(playPosition);
                            }
                        }
                        if (y < 0) { //向下滑动
                            // Example: height 300 and top -90 give 210, and 210 ≥ 200 (two
                            // thirds), so the first visible item keeps playing. A top of -150
                            // gives 150, and the next item is chosen instead.
                            if (itemView.getHeight() + itemView.getTop() >= itemView.getHeight() * 2 / 3) { //当前item可见部分超过三分之二
                                if (mLayoutManager.getChildCount() < 2) {
                                    return;
                                }
                                if (playPosition == firstVisibleItem) {
                                    return;
                                }
                                playPosition = firstVisibleItem;
                                mAdapter.setPlay(playPosition);
                            } else {
                                // The pre-increment changes the local variable, so the assignment
                                // below uses the item after the first visible one.
                                if (playPosition == ++firstVisibleItem) {
                                    return;
                                }
                                playPosition = firstVisibleItem;
                                mAdapter.setPlay(playPosition);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {

            }
        });
        // Must run last, because it needs mAdapter and mList to exist.
        initHeaderView();
    }

    /**
     * Registers this fragment as both the refresh/load-more listener and the item-click listener.
     */
    private void addListener() {
        if (mRlRefresh != null) {
            mRlRefresh.setOnRefreshLoadMoreListener(this);
        }
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
        }

    }

    /**
     * Shows the empty tip only when every list feeding the screen is empty. Non-topic feeds other
     * than "2" check the live list and mList; type "2" and topic feeds check the hot list, mList
     * and the banner list. While the header placeholder sits in mList, mList.size() is at least 1.
     */
    private void setEmptyView() {
        if (!isTopic) {
            if (!mTypeId.equals("2")) {
                if (mLiveList.size() == 0 && mList.size() == 0) {
                    mViewTipNothing.showNothingTip(true);
                } else {
                    mViewTipNothing.showNothingTip(false);
                }
            } else {
                if (mhotList.size() == 0 && mList.size() == 0 && mBannerList.size() == 0) {
                    mViewTipNothing.showNothingTip(true);
                } else {
                    mViewTipNothing.showNothingTip(false);
                }
            }
        } else {
            if (mhotList.size() == 0 && mList.size() == 0 && mBannerList.size() == 0) {
                mViewTipNothing.showNothingTip(true);
            } else {
                mViewTipNothing.showNothingTip(false);
            }
        }

    }

    @Override
    protected void loadData() {
        super.loadData();
        // Type "1" requests "1" and every other type, including "2", requests "3". onLoadMore and
        // onRefresh use the same mapping.
        if (mTypeId.equals("1")) {
            mPresent.getMyShareFocusonListByType("1");
        } else {
            mPresent.getMyShareFocusonListByType("3");
        }
    }

    /**
     * Holds the two header containers that ButterKnife fills through
     * MyShareFocusonFragment$HeadView_ViewBinding. view_header1 hosts the live-list or banner
     * fragment, and view_header2 hosts the hot-posts fragment.
     */
    class HeadView {
        @BindView(R.id.view_header1)
        LinearLayout view_header1;
        @BindView(R.id.view_header2)
        LinearLayout view_header2;
    }

    private HeadView mHeadView;

    /**
     * 加载开始的头布局（直播和轮播图动态或热门动态）
     */
    private void initHeaderView() {
        mHeadView = new HeadView();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_item_friendshare_header_layout, null);
        ButterKnife.bind(mHeadView, view);
        // Topic feeds get no header view and no placeholder.
        if (!isTopic) {
            mAdapter.addHeaderView(view);
            mList.clear();
            // The empty item at index 0 fills the header's slot. onItemClick ignores position 0
            // when a header exists, and releaseDynamics inserts at index 1 to stay after it.
            mList.add(0, new FriendshipFocusOnItemBean());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新关注的消息列表
     */
    @Override
    public void updateFriendShareFocusonListView(FriendshipFocusOnListBean data) {
        // Stops any playing audio first, because the list contents and positions are about to
        // change.
        mPresent.clickStopMusicPlay(mAdapter.getPlayMusic(), mAdapter); //停止播放
        // A null response counts as not at the end.
        isOverPage = data != null && data.isEnd();
        //刷新和载入更多
        if (data != null) {
            // The refresh indicator is finished only for first-page responses.
            if (TextUtils.isEmpty(mLastId) || mCurrentPage == 0) {
                mRlRefresh.finishRefresh();
            }
            // finishLoadMoreWithNoMoreData shows the end-of-list state; isOverPage separately
            // stops onLoadMore from requesting.
            if (isOverPage) {
                mRlRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mRlRefresh.finishLoadMore();
            }
            // A page-0 response rebuilds the header. Both containers are hidden and every added
            // child fragment is removed with commitNow, so the removals complete before the
            // replacements below. Any exception here is only printed.
            if (data.getPage() == 0) {
                mHeadView.view_header1.setVisibility(View.GONE);
                mHeadView.view_header2.setVisibility(View.GONE);
                try {
                    if (mHeaderFragment != null && mHeaderFragment.isAdded()) {
                        getChildFragmentManager().beginTransaction().remove(mHeaderFragment)
                                .commitNowAllowingStateLoss();
                    }
                    if (mHotFragment != null && mHotFragment.isAdded()) {
                        getChildFragmentManager().beginTransaction().remove(mHotFragment).commitNowAllowingStateLoss();
                    }
                    if (mBannerFragment != null && mBannerFragment.isAdded()) {
                        getChildFragmentManager().beginTransaction().remove(mBannerFragment).commitNowAllowingStateLoss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (data != null && data.getDynamics() != null && data.getDynamics().size() > 0) {
                mCurrentPage = data.getPage();
                // First page of a non-topic feed whose type is not "2": the list is rebuilt, and
                // the live entries go into a new header fragment in view_header1.
                if (!mTypeId.equals("2") && TextUtils.isEmpty(mLastId) && !isTopic) {
                    mList.clear();
                    mLiveList.clear(); //置顶直播
                    if (data.getLives() != null && data.getLives().size() > 0) {
                        mLiveList.addAll(data.getLives());
                    }
                    // The container is replaced only when its id is found under this fragment's
                    // current view, that is, while the header view is attached there.
                    if (getView().findViewById(mHeadView.view_header1.getId()) != null) {
                        mHeadView.view_header1.setVisibility(View.VISIBLE);
                        mHeaderFragment = FriendShareFocusonHeaderFragment.newInstance(mLiveList);
                        getChildFragmentManager().beginTransaction().replace(mHeadView.view_header1.getId(),
                                mHeaderFragment).commitNowAllowingStateLoss();
                    }
                    // Index 0 takes the last dynamic as the header slot's item. With the append at
                    // the end, dynamics [a, b, c] give mList [c, a, b, c].
                    mList.add(0, data.getDynamics().get(data.getDynamics().size() - 1));
                } else {
                    // Because && binds tighter than ||, this is true for any topic feed and for
                    // non-topic feeds of type "2".
                    if (mTypeId.equals("2") && !isTopic || isTopic) { //热门动态
                        // Only page 0 resets the hot, banner and post lists. Later pages just
                        // append their dynamics below.
                        if (mCurrentPage == 0) {
                            mList.clear();
                            mhotList.clear();
                            mBannerList.clear();
                            if (data.getHot() != null && data.getHot().getList().size() > 0) {
                                mhotList.addAll(data.getHot().getList());
                            }
                            if (data.getBanner() != null && data.getBanner().size() > 0) {
                                mBannerList.addAll(data.getBanner());
                            }
                            // Topic feeds skip the header fragments and the slot item. Their mList
                            // holds only the appended dynamics.
                            if (!isTopic) {
                                //热门轮播图
                                if (mBannerList.size() > 0 && getView().findViewById(mHeadView.view_header1.getId())
                                        != null) {
                                    mHeadView.view_header1.setVisibility(View.VISIBLE);
                                    mBannerFragment = FriendBannerFragment.newInstance(mBannerList);
                                    getChildFragmentManager().beginTransaction().replace(mHeadView.view_header1.getId()
                                            , mBannerFragment).commitNowAllowingStateLoss();
                                }
                                //热门动态
                                if (mhotList.size() > 0 && getView().findViewById(mHeadView.view_header2.getId()) !=
                                        null) {
                                    mHeadView.view_header2.setVisibility(View.VISIBLE);
                                    mHotFragment = FriendShareFocusonHotFragment.newInstance(mhotList);
                                    getChildFragmentManager().beginTransaction().replace(mHeadView.view_header2.getId()
                                            , mHotFragment).commitNowAllowingStateLoss();
                                }
                                // Fills the header slot the same way as the other branch.
                                mList.add(0, data.getDynamics().get(data.getDynamics().size() - 1));
                            }

                        }
                    }

                }
            } else {
                // An empty page 0 clears the adapter. An empty later page leaves the list
                // unchanged.
                if (data.getPage() == 0) {
                    mAdapter.clearData();
                }
            }
            // Taken from every non-null response, including ones with no dynamics.
            mLastId = data.getLast_id();
            if (data.getDynamics() != null) {
                mList.addAll(data.getDynamics());
            }
            mAdapter.notifyDataSetChanged();
        }
        // Runs even when data is null, so the tip reflects the lists as they stand.
        setEmptyView();
    }

    /**
     * 朋友圈列表获取失败
     */
    @Override
    public void updateFriendShareFocusonListViewFailure(int errorId, String msg) {
        // Ends both indicators so the layout does not stay stuck loading, then shows the server's
        // message.
        mRlRefresh.finishRefresh();
        mRlRefresh.finishLoadMore();
        ToastUtils.showShort(msg);
    }

    /**
     * 第一次加载页面
     */
    @Override
    public void showPageLoadingView() {
        // The full-page loading view appears only while the adapter has no items, so a refresh or
        // load-more does not cover a filled list.
        if (mAdapter != null && mAdapter.getItemCount() == 0) {
            super.showPageLoadingView();
        }
    }

    /**
     * 更新点赞状态布局
     */
    @Override
    public void updateLikeView(Void data) {
        // Toggles the like state of the item at clickPos and moves its string count by one, e.g.
        // "12" becomes "13" on like and "11" on unlike. A count that is not numeric makes parseInt
        // throw a NumberFormatException.
        if (!mList.get(clickPos).isIs_like()) {
            mList.get(clickPos).setIs_like(true);
            mList.get(clickPos).setLike_count((Integer.parseInt(mList.get(clickPos).getLike_count()) + 1) + "");
        } else {
            mList.get(clickPos).setIs_like(false);
            mList.get(clickPos).setLike_count((Integer.parseInt(mList.get(clickPos).getLike_count()) - 1) + "");
        }
        // Only home and topic instances broadcast the new state, so other feeds can sync through
        // likeDynamics.
        if (isHome || isTopic) {
            BusProvider.getInstance().post(new LikeEvent(mList.get(clickPos).getUid(), mList.get(clickPos).getId(),
                    mList.get(clickPos).getLike_count(), mList.get(clickPos).isIs_like()));
        }
        mAdapter.notifyItemChanged(clickPos);
    }

    /**
     * 拉黑成功
     */
    @Override
    public void updateBlackView(Void data) {
        // Removes every post by the blocked uid through the iterator, which avoids a
        // ConcurrentModificationException. Each item's uid must be non-null for equals to be
        // called.
        black_uid = mList.get(clickPos).getUid();
        blackList.clear();
        for (Iterator<FriendshipFocusOnItemBean> iterator = mList.iterator(); iterator.hasNext(); ) {
            FriendshipFocusOnItemBean value = iterator.next();
            if (value.getUid().equals(black_uid)) {
                iterator.remove();
            }
        }
        mAdapter.notifyDataSetChanged();
        if (isHome || isTopic) {
            BusProvider.getInstance().post(new BlackEvent(black_uid));
        }
        setEmptyView();
    }

    /**
     * 取消关注成功
     */
    @Override
    public void updateCancleFocusonView(Void data) {
    }

    /**
     * 关注用户
     */
    @Override
    public void updateFocusView(String data) {

    }

    /**
     * 举报成功
     */
    @Override
    public void updateReportView(String data) {
        ToastUtils.showShort(R.string.tip_report_room_success);
    }

    /**
     * 删除动态成功
     */
    @Override
    public void updateDeleteView(Void data) {
        // The event is built before the removal because it reads the item at clickPos.
        if (isHome || isTopic) {
            BusProvider.getInstance().post(new DeleteEvent(mList.get(clickPos).getUid(), mList.get(clickPos).getId()));
        }
        mAdapter.notifyItemRemoved(clickPos);
        mList.remove(clickPos);
        setEmptyView();
    }

    /**
     * 更新当前播放的音乐位置（给adapter用）
     */
    @Override
    public void updateMusicPlayIndex(int position) {

        // Passes the playing index to the adapter so it can render the playing state.
        mAdapter.setPlayMusic(position);
    }


    @Override
    public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
        // After the last page no request is sent.
        if (!isOverPage) {
            if (mTypeId.equals("1")) {
                mPresent.getMyShareFocusonListByType("1");
            } else {
                mPresent.getMyShareFocusonListByType("3");
            }
        }
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
        // Clearing mLastId makes the next response take the first-page paths: finishRefresh and
        // the list rebuild.
        mLastId = null;
        if (mTypeId.equals("1")) {
            mPresent.getMyShareFocusonListByType("1");
        } else {
            mPresent.getMyShareFocusonListByType("3");
        }
    }

    @Override
    public void onItemClick(@android.support.annotation.NonNull View view, int viewType, @android.support.annotation
            .NonNull Object data, int position) {
        // Position 0 is the header when one exists.
        if (mAdapter.haveHeaderView() && position == 0) {
            return; //头布局不响应点击
        }
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(getContext(), FriendShareDetailActivity.class);
            intent.putExtra("detail_id", ((FriendshipFocusOnItemBean) data).getId());
            getContext().startActivity(intent);
        } else {
            LoginFragmentDialog.show();
        }
    }

    @Override
    public void clickListener(View view, int clickPos) {
        // clickPos is stored first, because the presenter callbacks and the dialog buttons read it
        // later.
        this.clickPos = clickPos;
        switch (view.getId()) {
            case R.id.tv_focusstatus:
                if (UserManager.getInstance().isLogin()) {
                    // Only sends a follow request when the user is not already followed; this
                    // button never unfollows.
                    if (!mList.get(clickPos).isIs_attention()) {
                        mPresent.getFriendShareFocuson(UserManager.getInstance().getUserId(), mList.get(clickPos)
                                .getUid());
                    }
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.iv_head:
                if (UserManager.getInstance().isLogin()) {
                    // An empty in_channel_id opens the poster's profile. Otherwise the user enters
                    // that room: directly for their own room, or with the host mentioned for
                    // someone else's.
                    String roomId = mList.get(clickPos).getIn_channel_id();
                    if (TextUtils.isEmpty(roomId)) {
                        String friendId = mList.get(clickPos).getUid();
                        IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, friendId);
                    } else {
                        String hostId = mList.get(clickPos).getUid();
                        if (ObjectsCompat.equals(hostId, UserManager.getInstance().getUserId())) {
                            EnterRoomManager.getInstance(getActivity()).enterRoom(roomId);
                        } else {
                            EnterRoomManager.getInstance(getActivity()).enterRoomAndAtOther(roomId, hostId);
                        }
                    }
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.tv_more:
                if (UserManager.getInstance().isLogin()) {
                    if (mList.get(clickPos).getUid().equals(UserManager.getInstance().getUserId())) {
                        mFriendShareUpDialog.setMyself(true);
                    } else {
                        mFriendShareUpDialog.setMyself(false);
                    }
                    mFriendShareUpDialog.show();
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.tv_forward:
                if (UserManager.getInstance().isLogin()) {
                    // A repost whose status is non-empty is treated as deleted by its author, and
                    // forwarding is refused.
                    if (mList.get(clickPos).getRepost() != null && !TextUtils.isEmpty(mList.get(clickPos).getRepost()
                            .getStatus())) {
                        //这条动态已被作者删除
                        ToastUtils.showShort("这条动态已被作者删除");
                    } else {
                        startActivity(ForwardActivity.getIntent(getActivity(), mList.get(clickPos)));
                    }
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.tv_agree:
                if (UserManager.getInstance().isLogin()) {
                    mPresent.getFriendShareLike(mList.get(clickPos).getId());
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.layout_pic:
                // Needs no login. Topic feeds read getImgs and other feeds read getImage, from the
                // repost when there is one. The viewer always opens at the first image.
                infos.clear();
                mItemBean = mAdapter.getItem(clickPos);
                if (!isTopic) {
                    if (mItemBean.getRepost() == null) {
                        infos.addAll(mItemBean.getImage());
                        //查看大图
                        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class, infos, 0);
                    } else {
                        infos.addAll(mItemBean.getRepost().getImage());
                        //查看大图
                        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class, infos, 0);
                    }
                } else { //热门话题
                    if (mItemBean.getRepost() == null) {
                        infos.addAll(mItemBean.getImgs());
                        //查看大图
                        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class, infos, 0);
                    } else {
                        infos.addAll(mItemBean.getRepost().getImgs());
                        //查看大图
                        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class, infos, 0);
                    }
                }
                break;
            case R.id.tv_content:
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(getContext(), FriendShareDetailActivity.class);
                    // Reads getRepost().getId(), so this path expects the item to be a repost.
                    intent.putExtra("detail_id", mList.get(clickPos).getRepost().getId());
                    getContext().startActivity(intent);
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.iv_private_message:
                if (UserManager.getInstance().isLogin()) {
                    // The item comes from the view's tag rather than from clickPos, and nothing
                    // happens unless the tag is a FriendshipFocusOnItemBean.
                    Object objTag = view.getTag();
                    if (null != objTag) {
                        if (objTag instanceof FriendshipFocusOnItemBean) {
                            FriendshipFocusOnItemBean dateBean = (FriendshipFocusOnItemBean) objTag;
                            IntentUtils.startChatActivity(getContext(), dateBean.getUid(), dateBean.getAvatar(), false);
                        }
                    }
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.view_dy_wave:
                mPresent.clickStopMusicPlay(clickPos, mAdapter);
                break;
            case R.id.iv_dy_voice_play:
            case R.id.lay_dy_voice:
                mPresent.clickStartMusicPlay(clickPos, view, mList.get(clickPos), mRvContain, mAdapter);
                break;
            case R.id.layout_repost:
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(getContext(), FriendShareDetailActivity.class);
                    intent.putExtra("detail_id", mList.get(clickPos).getRepost().getId());
                    getContext().startActivity(intent);
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 对话框按钮点击
     */
    @Override
    public void dialogClickListener(View view) {
        // Acts on the item at clickPos stored by clickListener. Delete, report and block only send
        // the request; their results arrive in updateDeleteView, updateReportView and
        // updateBlackView.
        switch (view.getId()) {
            case R.id.tv_share:
                //分享
                mFriendShareUpDialog.cancel();
                // Topic items use getImg for the share thumbnail; other items use getThumb.
                if (!isTopic) {
                    ShareUtils.showShare(((Activity) getContext()), mList.get(clickPos).getShare().getTitle(),
                            mList.get(clickPos).getShare().getContent(), mList.get(clickPos).getShare().getUrl(),
                            mList.get(clickPos).getShare()
                                    .getThumb());
                } else {
                    //热门话题
                    ShareUtils.showShare(((Activity) getContext()), mList.get(clickPos).getShare().getTitle(),
                            mList.get(clickPos).getShare().getContent(), mList.get(clickPos).getShare().getUrl(),
                            mList.get(clickPos).getShare()
                                    .getImg());
                }
                break;
            case R.id.tv_delete:
                //删除
                mPresent.getFriendShareDelete(mList.get(clickPos).getId());
                mFriendShareUpDialog.dismiss();
                break;
            case R.id.tv_report:
                //举报
                mPresent.getFriendShareReport(mList.get(clickPos).getId());
                mFriendShareUpDialog.dismiss();
                break;
            case R.id.tv_black:
                //屏蔽
                mPresent.getFriendShareBlack(mList.get(clickPos).getUid());
                mFriendShareUpDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mFriendShareUpDialog.cancel();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the page is hidden, videos are released and audio stops. The mAdapter check skips
        // this before initView has run.
        super.setUserVisibleHint(isVisibleToUser);
        if (mAdapter != null) {
            if (!isVisibleToUser) { //切换元素
                Jzvd.releaseAllVideos();
                mPresent.clickStopMusicPlay(mAdapter.getPlayMusic(), mAdapter);
            }
        }
    }

    @Override
    public void onPause() {
        // On pause, releases videos and stops audio the same way as when the page is hidden.
        super.onPause();
        if (mAdapter != null) {
            Jzvd.releaseAllVideos();
            mPresent.clickStopMusicPlay(mAdapter.getPlayMusic(), mAdapter);
        }
    }

    @Subscribe
    public void cleanBlack(BlackEvent event) {
        black_uid = event.getUid();
        blackList.clear();
        if (mList.size() > 0) {
            for (FriendshipFocusOnItemBean item : mList
                    ) {
                if (item.getUid().equals(black_uid)) {
                    blackList.add(item);
                }
            }
            mList.removeAll(blackList);
            mAdapter.notifyDataSetChanged();
        }
        setEmptyView();
    }

    @Subscribe
    public void cancleFocusOn(CancleFocusOnEvent event) {
        if (mList.size() > 0) {
            for (FriendshipFocusOnItemBean item : mList
                    ) {
                if (item.getUid().equals(event.getUid())) {
                    item.setIs_attention(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void uploadVideo(VideoReleaseEVent event) {
        if (mTypeId.equals("1") && !isTopic) {
            mPresent.uploadVideo(event.getBody());
        }
    }

    @Subscribe
    public void focusOn(FocusOnEvent event) {
        if (mList.size() > 0) {
            for (FriendshipFocusOnItemBean item : mList
                    ) {
                if (item.getUid().equals(event.getUid())) {
                    item.setIs_attention(true);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void commentSuccess(CommentEvent event) {
        if (mList.size() > 0) {
            for (FriendshipFocusOnItemBean item : mList
                    ) {
                if (item.getId().equals(event.getId())) {
                    item.setComment_count(event.getCommentNum());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void delComment(DeleteCommentEvent event) {
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId().equals(event.getId())) {
                    mList.get(i).setComment_count(event.getCommentNum());
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe
    public void delDynamics(DeleteEvent event) {
        if (!isHome && !isTopic) {
            blackList.clear();
            if (mList.size() > 0) {
                for (FriendshipFocusOnItemBean item : mList
                        ) {
                    if (item.getId().equals(event.getId())) {
                        blackList.add(item);
                    }
                }
                mList.removeAll(blackList);
                mAdapter.notifyDataSetChanged();
            }
        }
        setEmptyView();
    }

    @Subscribe
    public void releaseDynamics(ReleaseSuccessEvent event) {
        if (mTypeId.equals("1") && !isTopic) {
            mList.add(1, event.getDynamicsModel()); //位置0为头布局占位
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void likeDynamics(LikeEvent event) {
        if (mList.size() > 0) {
            for (FriendshipFocusOnItemBean item : mList
                    ) {
                if (item.getId().equals(event.getId())) {
                    item.setLike_count(event.getLikeNum());
                    item.setIs_like(event.isLike());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void finishBack(FinishedBackEvent event) {
        blackList.clear();
        if (mList.size() > 0) {
            for (FriendshipFocusOnItemBean item : mList
                    ) {
                if (item.getId().equals(event.getId())) {
                    blackList.add(item);
                }
            }
            mList.removeAll(blackList);
            mAdapter.notifyDataSetChanged();
            setEmptyView();
        }

    }
}
