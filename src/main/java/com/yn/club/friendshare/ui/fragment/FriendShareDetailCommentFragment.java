/*
 * Shows a paged list of comments on one share post, identified by the id stored in the arguments,
 * and handles like, block, report, delete and voice playback for each row. Taps on a row arrive
 * through clickListener, which records the row in clickPos. The action sheet and the presenter
 * then act on that row, and the presenter's update callbacks edit mCommentBeanModelList and notify
 * the adapter. Refresh and load-more request pages through the presenter, and new comments, blocks
 * and deletions are exchanged with other screens over the Otto bus.
 */
package com.yn.club.friendshare.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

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
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.adapter.FriendShareDetailCommentAdapter;
import com.yn.club.friendshare.contract.FriendShareDetailCommentContract;
import com.yn.club.friendshare.contract.presenter.FriendShareDetailCommentPresenterImpl;
import com.yn.club.friendshare.event.BlackEvent;
import com.yn.club.friendshare.event.CommentEvent;
import com.yn.club.friendshare.event.CommentListClickEvent;
import com.yn.club.friendshare.event.DeleteCommentEvent;
import com.yn.club.friendshare.model.FriendShareDetailCommentBean;
import com.yn.club.friendshare.model.FriendShareDetailCommentModel;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.ui.FriendShareDetailActivity;
import com.yn.club.friendshare.ui.activity.voice.mic.music.MusicPlayManager;
import com.yn.club.friendshare.ui.dialog.FriendShareCommentDialog;
import com.yn.club.friendshare.ui.dialog.FriendShareUpDialog;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.view.ViewTipNothing;

import java.util.ArrayList;
import java.util.List;

public class FriendShareDetailCommentFragment extends BasicFragment<FriendShareDetailCommentContract.IFriendShareDetailCommentPresenter>
        implements FriendShareDetailCommentContract.IFriendShareDetailCommentView, FriendShareUpDialog.DialogClickListener, FriendShareDetailCommentAdapter.ItemCommentClickListener, OnRefreshLoadMoreListener, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;

    @BindView(R.id.fl_content_main_tip_nothing)
    LinearLayout emptyView;
    private FriendShareDetailCommentAdapter mCommentAdapter;
    private List<FriendShareDetailCommentBean> mCommentBeanModelList;
    private ViewTipNothing mViewTipNothing;
    private String id;
    private FriendShareCommentDialog mFriendShareUpDialog;
    /**
     * Index of the row last tapped in clickListener. The dialog handler and the like, block and
     * delete callbacks all read it, so it must still match that row when the presenter replies.
     */
    private int clickPos = 0;
    /**
     * Scratch list that is refilled on each block with every comment by the blocked user, then
     * removed from the main list in one pass.
     */
    private List<FriendShareDetailCommentBean> blackList;
    private String black_uid;
    /**
     * Set from the last page response; once it is true, onLoadMore stops requesting pages.
     */
    private boolean isOverPage;
    /**
     * Page number of the last response that carried comments. It starts at 0, and refresh resets
     * it to 0.
     */
    private int mCurrentPage = 0;
    private MusicPlayManager mMusicPlayManager;


    /**
     * Stores the post id in the arguments bundle so that loadData can read it, including after the
     * fragment is recreated.
     */
    public static FriendShareDetailCommentFragment newInstance(String id) {

        FriendShareDetailCommentFragment mFriendShareDetailCommentFragment = new FriendShareDetailCommentFragment();
        Bundle fargement = new Bundle();
        fargement.putString("id", id);
        mFriendShareDetailCommentFragment.setArguments(fargement);
        return mFriendShareDetailCommentFragment;
    }


    @Override
    protected FriendShareDetailCommentContract.IFriendShareDetailCommentPresenter installPresent() {
        return new FriendShareDetailCommentPresenterImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }


    @Override
    protected void initView() {
        mViewTipNothing = new ViewTipNothing(emptyView);
        // The comment sheet gets this fragment as its listener, so its taps come back through
        // dialogClickListener.
        mFriendShareUpDialog = new FriendShareCommentDialog(getContext(), this);
        blackList = new ArrayList<>();
        mCommentBeanModelList = new ArrayList<>();
        mCommentAdapter = new FriendShareDetailCommentAdapter(getContext(), mCommentBeanModelList, this);
        mRvComment.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.inset_recyclerview_divide_horizontal_hall_all));
        mRvComment.addItemDecoration(dividerItemDecoration);
        mRvComment.setAdapter(mCommentAdapter);
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(true);
        mRlRefresh.setEnableRefresh(true);
        addListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the page becomes hidden, any voice clip still playing in this list is stopped; a
        // negative playing index means nothing is playing. The presenter can still be null if the
        // hint arrives before it is installed.
        if (!isVisibleToUser) {
            if (mPresent != null) {
                int playingIndex = mPresent.getPlayingIndex();
                if (playingIndex >= 0) {
                    mPresent.clickStopMusicPlay(playingIndex, mCommentAdapter);
                }
            }
        }

    }

    private void addListener() {
        mCommentAdapter.setOnItemClickListener(this);
        if (mRlRefresh != null) {
            mRlRefresh.setOnRefreshLoadMoreListener(this);
        }
    }

    private void removeListener() {
        if (mRlRefresh != null) {
            mRlRefresh.setOnRefreshLoadMoreListener(null);
        }
    }


    /**
     * Shows the empty tip exactly when the list holds no comments; it runs after every change to
     * the list.
     */
    private void setEmptyView() {
        if (mCommentBeanModelList.size() == 0) {
            mViewTipNothing.showNothingTip(true);
        } else {
            mViewTipNothing.showNothingTip(false);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friendshare_detail_comment;
    }

    @Override
    protected void loadData() {
        super.loadData();
        Bundle fargement = getArguments();
        // Reads the id saved by newInstance. The first request uses mCurrentPage, which is 0 at
        // that point.
        id = fargement.getString("id");
        mPresent.getFriendShareDetailComment(id, mCurrentPage);
    }


    @Override
    public void updateFriendShareDetailCommentView(FriendShareDetailCommentModel model) {
        // isOverPage is taken from the response first, so load-more is switched off as soon as the
        // last page arrives.
        isOverPage = model.isEnd();
        if (model != null) {
            // mCurrentPage is still 0 only for the first load or a refresh, so only those
            // responses end the refresh spinner.
            if (mCurrentPage == 0) {
                mRlRefresh.finishRefresh();
            }
            // The load-more footer is ended either way, and shows the no-more-data state on the
            // last page.
            if (isOverPage) {
                mRlRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mRlRefresh.finishLoadMore();
            }
            // An empty page leaves both the list and mCurrentPage unchanged, so the next load-more
            // asks for the same page again. Page 0 replaces the list and later pages append: a
            // refresh returning 10 rows leaves exactly 10, and page 1 with 10 more makes 20.
            if (model.getComments() != null && model.getComments().size() > 0) {
                mCurrentPage = model.getPage();
                if (model.getPage() == 0) {
                    mCommentBeanModelList.clear();
                }
                mCommentBeanModelList.addAll(model.getComments());
                mCommentAdapter.notifyDataSetChanged();
            }
            setEmptyView();
        }
    }

    @Override
    public void updateLikeView(Void mVoid) {
        // Toggles the like on the row at clickPos. like_count is a decimal string, so "5" becomes
        // "6" when liking and "4" when unliking; a non-numeric count makes parseInt throw.
        if (!mCommentBeanModelList.get(clickPos).isIs_like()) {
            mCommentBeanModelList.get(clickPos).setIs_like(true);
            mCommentBeanModelList.get(clickPos).setLike_count(Integer.parseInt(mCommentBeanModelList.get(clickPos).getLike_count()) + 1 + "");
        } else {
            mCommentBeanModelList.get(clickPos).setIs_like(false);
            mCommentBeanModelList.get(clickPos).setLike_count(Integer.parseInt(mCommentBeanModelList.get(clickPos).getLike_count()) - 1 + "");
        }
        mCommentAdapter.notifyItemChanged(clickPos);

    }

    @Override
    public void updateBlackView(Void mVoid) {
        if (mCommentBeanModelList.size() > 0) {
            // The blocked uid comes from the row at clickPos and is broadcast as a BlackEvent for
            // other screens.
            black_uid = mCommentBeanModelList.get(clickPos).getUid();
            BusProvider.getInstance().post(new BlackEvent(black_uid));
            // drop every comment written by the blocked user
            blackList.clear();
            for (FriendShareDetailCommentBean mUserModel : mCommentBeanModelList) {
                if (mUserModel.getUid().equals(black_uid)) {
                    blackList.add(mUserModel);
                }
            }
            // Removes every comment by that user, not just the tapped one: with five rows of which
            // two share the uid, three remain.
            mCommentBeanModelList.removeAll(blackList);
            mCommentAdapter.notifyDataSetChanged();
        }
        setEmptyView();

    }

    @Override
    public void updateReportView() {
        ToastUtils.showShort(R.string.tip_report_room_success);

    }

    @Override
    public void updateDeleteView(Void mVoid) {
        if (mCommentBeanModelList.size() > 0) {
            // The remaining count is computed before removal, so deleting from four comments posts
            // "3" together with the author's uid and the post id.
            BusProvider.getInstance().post(new DeleteCommentEvent(mCommentBeanModelList.get(clickPos).getUid(), id, mCommentBeanModelList.size() - 1 + ""));
            mCommentAdapter.notifyItemRemoved(clickPos);
            mCommentBeanModelList.remove(clickPos);
        }
        setEmptyView();
    }

    @Override
    public void updateUserInfo(QueryOtherModel mQueryOtherModel) {
        IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, mQueryOtherModel.getId());
    }


    @Override
    public void dialogClickListener(View view) {
        // Every branch acts on the comment at clickPos, which was set when its more button opened
        // the sheet. Report and delete send the comment id, and block sends the author's uid.
        // Cancel closes the sheet without sending a request.
        switch (view.getId()) {
            case R.id.tv_report:

                mPresent.getCommentReport(mCommentBeanModelList.get(clickPos).getId());
                mFriendShareUpDialog.dismiss();
                break;
            case R.id.tv_black:
                mPresent.getCommentBlack(mCommentBeanModelList.get(clickPos).getUid());
                mFriendShareUpDialog.dismiss();

                break;
            case R.id.tv_cancel:
                mFriendShareUpDialog.cancel();

                break;
            case R.id.tv_delete:
                mPresent.getCommentDelete(mCommentBeanModelList.get(clickPos).getId());
                mFriendShareUpDialog.dismiss();

                break;

        }
    }

    @Override
    public void updateMusicPlayIndex(int index) {

        mCommentAdapter.setPlayMusic(index);
    }

    @Override
    public void clickListener(View view, int clickPos) {
        // clickPos is recorded before the switch, so the sheet and the presenter callbacks that
        // follow refer to this row.
        this.clickPos = clickPos;
        switch (view.getId()) {
            case R.id.iv_head:
                IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, mCommentBeanModelList.get(this.clickPos).getUid());

                break;
            case R.id.tv_agree:
                // Sends the comment id together with the current user's id; updateLikeView later
                // flips the row's state locally.
                mPresent.getCommentLike(mCommentBeanModelList.get(this.clickPos).getId(), UserManager.getInstance().getUserId());
                break;
            case R.id.iv_more:
                // The sheet shows delete for the user's own comment and block or report otherwise,
                // so the flag is set before show.
                if (mCommentBeanModelList.get(this.clickPos).isIs_me()) {
                    mFriendShareUpDialog.setMyself(true);
                } else {
                    mFriendShareUpDialog.setMyself(false);
                }
                mFriendShareUpDialog.show();
                break;

            case R.id.lay_dy_voice:
                // Tapping the row that is already playing stops it. Tapping any other row first
                // stops the host activity's post audio when the host is FriendShareDetailActivity,
                // then starts this row's clip through the presenter.
                if (mPresent.getPlayingIndex() == clickPos) {
                    mPresent.clickStopMusicPlay(clickPos, mCommentAdapter);
                } else {
                    if(getActivity() instanceof FriendShareDetailActivity){
                        ((FriendShareDetailActivity) getActivity()).stopDetailMusic();
                        ((FriendShareDetailActivity) getActivity()).stopDetailMusic();
                    }
                    mPresent.clickStartMusicPlay(clickPos, view, mCommentBeanModelList.get(clickPos), mRvComment, mCommentAdapter);
                }


        }
    }

    public void stopPlayMusic() {
        if (mPresent != null) {
            mPresent.clickStopMusicPlay(-1, mCommentAdapter);
        }
    }

    private void playMusic(String path) {

        if (mMusicPlayManager == null) {
            mMusicPlayManager = new MusicPlayManager();
        }
        mMusicPlayManager.play(path);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!isOverPage) {
            mPresent.getFriendShareDetailComment(id, mCurrentPage + 1);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting mCurrentPage to 0 makes the response clear the list and end the refresh
        // spinner.
        mCurrentPage = 0;
        mPresent.getFriendShareDetailComment(id, 0);
    }

    @Override
    public void onDestroy() {
        // The presenter is shut down before the base class tears down, and the refresh listener is
        // detached after that.
        if (mPresent != null) {
            mPresent.onDestory();
        }
        super.onDestroy();
        removeListener();
    }

    @Subscribe
    public void commentSuccess(CommentEvent mCommentEvent) {
        // A newly sent comment from the bus is placed at the top of the list, and the list scrolls
        // up so it is visible.
        mCommentBeanModelList.add(0, mCommentEvent.getSendCommentModel());
        mCommentAdapter.notifyItemInserted(0);
        mRvComment.smoothScrollToPosition(0);
        setEmptyView();
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
        // Clicking a comment by someone else broadcasts it as a CommentListClickEvent; clicks on
        // the user's own comments do nothing.
        if (!mCommentBeanModelList.get(position).getUid().equals(UserManager.getInstance().getUserId())) {
            BusProvider.getInstance().post(new CommentListClickEvent(mCommentBeanModelList.get(position)));
        }

    }
}
