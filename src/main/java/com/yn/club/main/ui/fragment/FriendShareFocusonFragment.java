package com.yn.club.main.ui.fragment;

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
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.IntentUtils;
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
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageObjectEventBus;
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
import com.yn.paopao.event.MessageReadEvent;
import com.yn.paopao.event.RefreshMessageEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feed fragment for followed, recommended ("2") and topic dynamics. mList slot 0 holds a
 * placeholder bean matching the adapter header, so list positions line up with adapter positions.
 */
public class FriendShareFocusonFragment extends BasicFragment<FriendShareFocusonContract.IFriendShareFocusonPresenter> implements FriendShareFocusonContract.IFriendShareFocusonView, OnRefreshLoadMoreListener, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener, FriendShareListAdapter.ItemClickListener {

    public static final String TAG = FriendShareFocusonFragment.class.getSimpleName();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;
    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;
    @BindView(R.id.fl_content_main_tip_nothing)
    LinearLayout emptyView;
    private FriendShareListAdapter mAdapter;
    private ViewTipNothing mViewTipNothing;
    private List<FriendshipFocusOnItemBean> mList;
    //热门列表
    private ArrayList<FriendshipRecommendHotBean.ListBean> mhotList;
    //黑名单列表
    private List<FriendshipFocusOnItemBean> blackList;
    private String black_uid;
    private int clickPos;
    private boolean isOverPage;
    private String mTypeId = "1";
    private int offset=0;
    private int count=0;
    private String mLastId = null;
    private LinearLayoutManager mLayoutManager;
    //视频播放下标
    int playPosition = 0;
    //当前页
    private int mCurrentPage = 0;


    /**
     * Stores all arguments in a Bundle so they survive fragment re-creation; onAttach reads them
     * back under the same keys.
     */
    public static FriendShareFocusonFragment newInstance(String typeId,String findId,boolean isHome,boolean isTopic,String topic) {
        FriendShareFocusonFragment friendShareFocusonFragment = new FriendShareFocusonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mTypeId", typeId);
        bundle.putBoolean("isHome",isHome);
        bundle.putString("findId",findId);
        bundle.putBoolean("isTopic",isTopic);
        bundle.putString("topic",topic);
        friendShareFocusonFragment.setArguments(bundle);
        return friendShareFocusonFragment;
    }

    @Override
    protected FriendShareFocusonContract.IFriendShareFocusonPresenter installPresent() {
        return new FriendShareFocusonPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_friendshare_focuson;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }
    private String focusId;
    /**
     *搜索动态跳转进页面时传入的id
     */
    private String find_id;
    /**
     *是否是动态搜索话题跳转进的页面
     */
    private boolean isTopic;
    /**
     *是否是群聊舞台跳转进的页面
     */
    private boolean isHome;
    private String topic;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read in onAttach so isHome, isTopic and the ids are set before
        // getFragmentType and initView run.
        mTypeId = getArguments().getString("mTypeId");
        isHome=getArguments().getBoolean("isHome",false);
        find_id=getArguments().getString("findId");
        isTopic=getArguments().getBoolean("isTopic",false);
        topic=getArguments().getString("topic");
    }
    @Override
    protected int getFragmentType() {
        // Returns 1 when isHome is set and 2 otherwise; the else branch is the only one that
        // changes the value.
        int fragmentType=2;
        if(!isHome){
            fragmentType=2;
        }else{
            fragmentType=1;
        }
        return fragmentType;
    }
    private ArrayList<String> infos;
    @Override
    protected void initView() {
        mViewTipNothing = new ViewTipNothing(emptyView);
        // Re-reads mTypeId, which onAttach already set; the adapter built below takes this value.
        mTypeId = getArguments().getString("mTypeId");
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        blackList = new ArrayList<>();
        mLiveList=new ArrayList<>();
        mhotList = new ArrayList<>();
        mBannerList = new ArrayList<>();
        infos = new ArrayList<>();
        // The adapter keeps a reference to mList, so every later change to mList must be followed
        // by a notify call.
        mAdapter = new FriendShareListAdapter(getContext(), mTypeId, mList, isTopic,mTypeId, this);
        mRlRefresh.setPrimaryColorsId(R.color.transparent,R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(true);
        mRlRefresh.setEnableRefresh(true);
        addListener();
        mLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mRvContain.setLayoutManager(mLayoutManager);
        mRvContain.setAdapter(mAdapter);
        mRvContain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Picks which row's video plays from how much of the first visible row is still on
                // screen.
                recyclerView.getBaseline();
                if (mLayoutManager != null) {
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition(); //屏幕上可见区域的第一个item
                    View childAt = mLayoutManager.findViewByPosition(firstVisibleItemPosition);     //第一个item的view
                    if (childAt != null) {
                        if (dy > 0) { //上滑
                            // Bottom edge of the first row, height + top, at or below a third of
                            // its height means less than a third is showing, so the next row
                            // plays. Example: height 300, top -210 gives 90, under 100.
                            if (childAt.getHeight() + childAt.getTop() <= childAt.getHeight() / 3) {    //第一个可见的item  小于三分之一  就播放下一个视频
                                //当前显示的第一个childView的下标
                                if (mLayoutManager.getChildCount() < 2) {
                                    return;
                                }
                                // Skips setPlay when the target row is already playing, so one
                                // video is not restarted on every scroll event.
                                if (playPosition == firstVisibleItemPosition + 1) {
                                    return;
                                }
                                playPosition = firstVisibleItemPosition + 1;
                                mAdapter.setPlay(playPosition);
                            } else {
                                if (playPosition != firstVisibleItemPosition) {
                                    playPosition = firstVisibleItemPosition;
                                    mAdapter.setPlay(playPosition);
                                } else {
                                    return;
                                }
                            }
                        }
                        if (dy < 0) {   //下滑
                            // Scrolling down, the first row plays again once at least two thirds
                            // of it shows. Example: height 300, top -90 gives 210, equal to 200 or
                            // more.
                            if (childAt.getHeight() + childAt.getTop() >= (childAt.getHeight() * 2) / 3) { //第一个item可见部分大于三分之二就播放这个视频
                                //当前显示的第一个childView的下标
                                if (mLayoutManager.getChildCount() < 2) {
                                    return;
                                }
                                if (playPosition == firstVisibleItemPosition) {
                                    return;
                                }
                                playPosition = firstVisibleItemPosition;
                                mAdapter.setPlay(playPosition);
                            } else {
                                if (playPosition == firstVisibleItemPosition + 1) {
                                    return;
                                }
                                playPosition = firstVisibleItemPosition + 1;
                                mAdapter.setPlay(playPosition);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
        initHeaderView();
    }

    private void addListener() {
        if (mRlRefresh != null) {
            mRlRefresh.setOnRefreshLoadMoreListener(this);
        }
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageReadEvent messageReadEvent) {
        // Follows the user named by the event's getIden when a message is read.
        mPresent.getFriendShareFocuson(UserManager.getInstance().getUserId(), messageReadEvent.getIden());
    }

    @com.squareup.otto.Subscribe
    public void refreshList(RefreshMessageEvent event) {
        // Only the visible page refreshes, so a message event does not reload hidden tabs.
        if (getUserVisibleHint() && mPresent != null && mRvContain != null) {
            mRlRefresh.autoRefresh();
        }
    }

    /**
     * 设置空view
     */
    private void setEmptyView() {
        if(!isTopic){
            if (!mTypeId.equals("2")){
                // The empty tip depends on the page type: the followed feed also counts live
                // items, while the recommend and topic feeds count hot and banner items.
                if (mLiveList.size()==0&&mList.size() == 0 ){
                    mViewTipNothing.showNothingTip(true);
                }else {
                    mViewTipNothing.showNothingTip(false);
                }
            } else {
                if (mhotList.size() == 0&&mList.size() == 0&&mBannerList.size() == 0){
                    mViewTipNothing.showNothingTip(true);
                }else {
                    mViewTipNothing.showNothingTip(false);
                }
            }
        }else{
            if (mhotList.size() == 0&&mList.size() == 0&&mBannerList.size() == 0){
                mViewTipNothing.showNothingTip(true);
            }else {
                mViewTipNothing.showNothingTip(false);
            }
        }

    }

    @Override
    protected void loadData() {
        super.loadData();
       if(!isTopic){
           if (!mTypeId.equals("2")) {
               mPresent.getFriendShareFocusonListByType(mTypeId, find_id, mLastId);
           } else {

               // The recommend feed pages by page number and comment offsets; the other feeds page
               // by mLastId.
               mPresent.getFriendShareRecommendListByType(mCurrentPage,offset,count);


           }
       }else{
           mPresent.getFriendShareFocusonListByType(mTypeId,topic);
       }
    }
   class HeadView{
        @BindView(R.id.view_header1)
        LinearLayout view_header1;
   }
private  HeadView mHeadView;


private ArrayList<FriendshipFocusOnLiveBean> mLiveList;
   /**
     * 初始化头部布局
     */
    private void initHeaderView() {
        mHeadView= new HeadView();
        // The header is inflated with no parent, so the adapter controls its layout.
        View header= LayoutInflater.from(getContext()).inflate(R.layout.main_item_friendshare_header_layout,null);
        ButterKnife.bind(mHeadView,header);
        if(!isTopic){
            mAdapter.addHeaderView(header);
            mList.clear();
            // Placeholder for the header row; the refresh branches below put a bean back at index
            // 0 after clearing mList.
            mList.add(0, new FriendshipFocusOnItemBean());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }
    private FriendShareFocusonHeaderFragment mHeaderFragment;
    private FriendBannerFragment mBannerFragment;
    private   ArrayList<FriendBannerBean> mBannerList;
    private boolean mIsRefresh=true;
    @Override
    public void updateFriendShareFocusonListView(FriendshipFocusOnListBean result) {
        // Stops any audio first, because the rows and their positions are about to change.
        mPresent.clickStopMusicPlay(mAdapter.getPlayMusic(), mAdapter);
        if(mIsRefresh){
            mRlRefresh.finishRefresh();
        }else{
            mRlRefresh.finishLoadMore();
        }
        if (result!=null){
            isOverPage = result.isEnd();
            if(mIsRefresh){//刷新数据
                mHeadView.view_header1.setVisibility(View.GONE);
                //关注页头部
                try{
                    // Old header or banner child fragments are removed on each refresh so a new
                    // one can take the slot; any exception is only logged.
                    if(mHeaderFragment!=null&&mHeaderFragment.isAdded()){
                        getChildFragmentManager().beginTransaction().remove(mHeaderFragment).commitNowAllowingStateLoss();//移除头部fragment
                    }
                    if(mBannerFragment!=null&&mBannerFragment.isAdded()){
                        getChildFragmentManager().beginTransaction().remove(mBannerFragment).commitNowAllowingStateLoss();//移除banner fragment
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            //加载头部
            if (result!=null&&result.getDynamics() != null && result.getDynamics().size() > 0) {
                mCurrentPage = result.getPage();
                // First page of the followed feed (no mLastId): lists are rebuilt and the live
                // header fragment is shown.
                if(!mTypeId.equals("2")&&TextUtils.isEmpty(mLastId)&&!isTopic){//关注页一级
                    mList.clear();
                    mLiveList.clear();
                    if(result.getLives()!=null&&result.getLives().size()>0){
                        mLiveList.addAll(result.getLives());
                    }
                    // Checks that the header container is in this fragment's view before
                    // committing a child fragment into it.
                    if(getView().findViewById(mHeadView.view_header1.getId())!=null){
                        mHeadView.view_header1.setVisibility(View.VISIBLE);
                        mHeaderFragment=FriendShareFocusonHeaderFragment.newInstance(mLiveList);
                        getChildFragmentManager().beginTransaction().replace(mHeadView.view_header1.getId(), mHeaderFragment).commitNowAllowingStateLoss();
                    }
                    // Puts the last dynamic at index 0 as the header placeholder; addAll below
                    // adds it again with the others.
                    mList.add(0, result.getDynamics().get(result.getDynamics().size() - 1));
                }else if((mTypeId.equals("2")&&!isTopic) ||isTopic){//推荐二级页
                    if(mIsRefresh){
                        mList.clear();
                        mhotList.clear();
                        mBannerList.clear();
                        if(result.getHot()!=null&&result.getHot().getList().size()>0){
                            mhotList.addAll(result.getHot().getList());
                        }
                        if(result.getBanner()!=null&&result.getBanner().size()>0){
                            mBannerList.addAll(result.getBanner());
                        }
                        if(!isTopic){
                            if(mBannerList.size()>0){
                                if(getView().findViewById(mHeadView.view_header1.getId())!=null){
                                    mHeadView.view_header1.setVisibility(View.VISIBLE);
                                    mBannerFragment=FriendBannerFragment.newInstance(mBannerList);
                                    getChildFragmentManager().beginTransaction().replace(mHeadView.view_header1.getId(), mBannerFragment).commitNowAllowingStateLoss();
                                }
                            }

                            if(mhotList.size()>0){

                            }
                            // Same index 0 placeholder for the recommend feed. The topic feed gets
                            // none because initView adds no header for it.
                            mList.add(0, result.getDynamics().get(result.getDynamics().size() - 1));
                        }

                    }
                }
            }else if(mIsRefresh){
                mList.clear();
                mLiveList.clear();
                mhotList.clear();
                mBannerList.clear();
            }
            // Cursor for the next followed-feed page; onRefresh resets it to null.
            mLastId = result.getLast_id();
            if(result.getDynamics()!=null){
                mList.addAll(result.getDynamics());
            }
            mAdapter.notifyDataSetChanged();
            // Passes the whole result to other subscribers with code -100.
            EventBus.getDefault().post(new MessageObjectEventBus(-100,result));
            // Comment-user offset and count from the server, sent back on the next recommend load.
            offset=result.getComment_user_offset();
            count=result.getComment_user_count();
        }
        setEmptyView();
    }

    @Override
    public void updateFriendShareFocusonListViewFailure(int code, String msg) {
        if(mIsRefresh){
            mRlRefresh.finishRefresh();
        }else{
            mRlRefresh.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }


    @Override
    public void showPageLoadingView() {
         // The full-page loader shows only while the list is empty, so refresh and load-more keep
         // the current items on screen.
         if (mAdapter!=null&&mAdapter.getItemCount()==0){
             super.showPageLoadingView();
         }
    }

    @Override
    public void updateFocusView(String value) {
        if (mList.size() > 0) {
            for (FriendshipFocusOnItemBean bean : mList) {
                // Only the first bean with this uid is marked as followed.
                if (bean.getUid().equals(value)) {
                    bean.setIs_attention(true);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateCancleFocusonView(Void result) {

    }

    @Override
    public void updateLikeView(Void aVoid) {
        // clickPos is set by clickListener; like count is a numeric string that is toggled by one.
        // Example: "5" becomes "6", or "4" on unlike.
        if (!mList.get(clickPos).isIs_like()){
            mList.get(clickPos).setIs_like(true);
            mList.get(clickPos).setLike_count(Integer.parseInt(mList.get(clickPos).getLike_count())+1+"");

        } else {
            mList.get(clickPos).setIs_like(false);
            mList.get(clickPos).setLike_count(Integer.parseInt(mList.get(clickPos).getLike_count())-1+"");
        }
        // Home and topic pages tell other pages about the change, and those pages update through
        // likeDynamics.
        if (isHome||isTopic){
            BusProvider.getInstance().post(new LikeEvent(mList.get(clickPos).getUid(),mList.get(clickPos).getId(),mList.get(clickPos).getLike_count(),mList.get(clickPos).isIs_like()));
        }
        mAdapter.notifyItemChanged(clickPos);
    }

    @Override
    public void updateBlackView(Void result) {
        // Removes every row by the blocked user, not only the clicked one; blackList is not used
        // here.
        black_uid = mList.get(clickPos).getUid();
        blackList.clear();
        Iterator<FriendshipFocusOnItemBean> iterator = mList.iterator();
        while (iterator.hasNext()){
            if (iterator.next().getUid().equals(black_uid)){
                iterator.remove();
            }
        }
        mAdapter.notifyDataSetChanged();
        if (isHome||isTopic){
            BusProvider.getInstance().post(new BlackEvent(black_uid));
        }
        setEmptyView();
    }

    @Override
    public void updateReportView(String result) {
        ToastUtils.showShort(R.string.tip_report_room_success);
    }

    @Override
    public void updateDeleteView(Void result) {
        if (isHome||isTopic){
            BusProvider.getInstance().post(new DeleteEvent(mList.get(clickPos).getUid(), mList.get(clickPos).getId()));
        }
        // notifyItemRemoved is called before the removal, with the same index in both.
        mAdapter.notifyItemRemoved(clickPos);
        mList.remove(clickPos);
        setEmptyView();
    }

    @Override
    public void updateMusicPlayIndex(int value) {
        mAdapter.setPlayMusic(value);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When the server has reported the end, the load-more spinner is just closed.
        if (!isOverPage){
            mIsRefresh=false;
            if(!isTopic){
                if (!mTypeId.equals("2")){
                    mPresent.getFriendShareFocusonListByType(mTypeId,find_id,mLastId);
                } else {
                    mPresent.getFriendShareRecommendListByType(mCurrentPage+1,offset,count);
                }
            }else{
                mPresent.getFriendShareFocusonListByType(mTypeId,topic);
            }
        } else {
            mRlRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mIsRefresh=true;
        // A refresh clears all paging state so the first page is requested again.
        offset=0;
        count=0;
        mLastId=null;
        if(!isTopic){
            if (!mTypeId.equals("2")){
                mPresent.getFriendShareFocusonListByType(mTypeId,find_id,mLastId);
            } else {
                mPresent.getFriendShareRecommendListByType(0,offset,count);
            }
        }else{
            mPresent.getFriendShareFocusonListByType(mTypeId,topic);
        }
    }

    /**
     * rv的条目点击事件
     * @param view 点击的view
     * @param viewType 类型
     * @param data 被点击到的数据
     * @param position 位置
     */
    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
        // Position 0 is the header row and has no detail page.
        if (mAdapter.haveHeaderView()&&position==0){
           return;
        }
        if (UserManager.getInstance().isLogin()) {
            //跳转详情
            Intent intent = new Intent(getContext(), FriendShareDetailActivity.class);
            intent.putExtra("detail_id", ((FriendshipFocusOnItemBean) data).getId());
            getContext().startActivity(intent);
        } else {
            LoginFragmentDialog.show();
        }

    }

    //局部View的点击事件
    @Override
    public void clickListener(View view, int position) {
        clickPos = position;
        switch (view.getId()) {
            //关注
            case R.id.tv_focusstatus:
                if (UserManager.getInstance().isLogin()) {
                    // Sends a follow request only if the user is not already followed; unfollowing
                    // is not done from this button.
                    if (mList.get(position).isIs_attention()==false) {
                        mPresent.getFriendShareFocuson(UserManager.getInstance().getUserId(), mList.get(position).getUid());
                    }
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            case R.id.lay_dy_voice:
            case R.id.iv_dy_voice_play:
                // 点击播放音频
                mPresent.clickStartMusicPlay(position, view, mList.get(position), mRvContain, mAdapter);
                break;
            //点赞
            case R.id.tv_agree:
                if (UserManager.getInstance().isLogin()) {
                    String id =  mList.get(position).getId();
                    mPresent.getFriendShareLike( id);
                    // Logs a click statistic for the like action.
                    StatisticsPresenter.getInstance().addClick("160-2" , String.valueOf(0), id, null ,"动态点赞");
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            //图片
            case R.id.layout_pic:
                infos.clear();
                mItemBean=mAdapter.getItem(position);
                if(!isTopic){
                    if (mItemBean.getRepost()==null) {
                        infos.addAll(mItemBean.getImage());
                        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class,infos,0);
                    } else {
                        infos.addAll(mItemBean.getRepost().getImage());
                        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class,infos,0);
                    }
                }else{
                    if (mItemBean.getRepost()==null) {
                        infos.addAll(mItemBean.getImage());
                        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class,infos,0);
                    } else {
                        infos.addAll(mItemBean.getRepost().getImage());
                        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class,infos,0);
                    }
                }

                break;

            //私信
            case R.id.iv_private_message:
                if (UserManager.getInstance().isLogin()) {
                    Object tag = view.getTag();
                    // The view tag must hold the row bean; other tags are ignored.
                    if (tag !=null && tag instanceof FriendshipFocusOnItemBean) //规避tag类型错误
                        IntentUtils.startChatActivity(getContext(), ((FriendshipFocusOnItemBean) tag).getUid(),
                                ((FriendshipFocusOnItemBean) tag).getAvatar(), false);
                } else {
                    LoginFragmentDialog.show();
                }
                break;
            //头像
            case R.id.iv_head:
                //在直播间则进入直播间，否则打开个人主页
                if(UserManager.getInstance().isLogin()){
                    String channelId = mList.get(position).getIn_channel_id();
                    // A user with no channel id opens the profile page; otherwise the app enters
                    // the channel, and @mentions the user unless it is the current user.
                    if(TextUtils.isEmpty(channelId)){
                       IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, mList.get(position).getUid());
                    }else{
                        String roomId = mList.get(position).getUid();
                        if (ObjectsCompat.equals(roomId,UserManager.getInstance().getUserId())){
                            EnterRoomManager.getInstance(getActivity()).enterRoom( channelId);
                        }else{
                            EnterRoomManager.getInstance(getActivity()).enterRoomAndAtOther(channelId,roomId);
                        }
                    }
                }else {
                    LoginFragmentDialog.show();
                }
                break;

            //转发
            case R.id.tv_forward:
                if (UserManager.getInstance().isLogin()) {
    		// A repost whose original has a non-empty status shows the deleted-by-author toast and
    		// cannot be forwarded.
    		if(mList.get(clickPos).getRepost() != null && !TextUtils.isEmpty(mList.get(clickPos).getRepost().getStatus())){
                        ToastUtils.showShort("这条动态已被作者删除");
                        return;
                    }
                    startActivity(ForwardActivity.getIntent(getActivity(),mList.get(clickPos)));
                }else {
                    LoginFragmentDialog.show();
                }
                break;

            //详情
            case R.id.tv_content:
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(getContext(), FriendShareDetailActivity.class);
                    // Opens the reposted dynamic, so this needs getRepost() to be non-null.
                    intent.putExtra("detail_id", mList.get(clickPos).getRepost().getId());
                    getContext().startActivity(intent);
                } else {
                    LoginFragmentDialog.show();
                }
                break;

            case R.id.layout_repost:
                if (UserManager.getInstance().isLogin()) {
                    Intent intent1 = new Intent(getContext(), FriendShareDetailActivity.class);
                    intent1.putExtra("detail_id", mList.get(clickPos).getRepost().getId());
                    getContext().startActivity(intent1);
                }else {
                    LoginFragmentDialog.show();
                }
                break;

            case R.id.view_dy_wave:
                mPresent.clickStopMusicPlay(clickPos, mAdapter);
                break;
        }
    }

       @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mAdapter != null && !isVisibleToUser) {
            // Leaving the page stops all videos and any playing audio.
            Jzvd.releaseAllVideos();
            if (mPresent!= null) {
                mPresent.clickStopMusicPlay(mAdapter.getPlayMusic(), mAdapter);
            }
        }
    }
    private FriendshipFocusOnItemBean mItemBean;
    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            Jzvd.releaseAllVideos();
            if (mPresent!= null) {
                mPresent.clickStopMusicPlay(mAdapter.getPlayMusic(), mAdapter);
            }
        }
    }
      //事件一 ：拉黑
    @com.squareup.otto.Subscribe
    public void cleanBlack(BlackEvent blackEvent) {
        black_uid = blackEvent.getUid();
        blackList.clear();
        if (mList.size() > 0) {
            for (FriendshipFocusOnItemBean bean : mList) {
                 if (bean.getUid().equals(black_uid)){
                     blackList.add(bean);
                 }
            }
            // Rows are gathered first and then removed, because removing during a for-each throws
            // ConcurrentModificationException.
            mList.removeAll(blackList);
            mAdapter.notifyDataSetChanged();
        }
        setEmptyView();
    }
     //事件二：取消关注
    @com.squareup.otto.Subscribe
    public void cancleFocusOn(CancleFocusOnEvent mCancleFocusOnEvent) {
        if(mAdapter!=null){
            List<FriendshipFocusOnItemBean> list=mAdapter.getInfos();
                if(list!=null&&list.size()>0){
                    String uid=mCancleFocusOnEvent.getUid();
                    // Only the first matching uid is cleared, as in updateFocusView.
                    for(FriendshipFocusOnItemBean bean:list){
                        if(TextUtils.equals(bean.getUid(),uid)){
                            bean.setIs_attention(false);
                            break;
                        }
                    }
                }
            mAdapter.notifyDataSetChanged();
        }

    }
    /**
     * 发布视频
     * @param releaseEVent
     */
    @com.squareup.otto.Subscribe
    public void uploadVideo(VideoReleaseEVent releaseEVent) {
        // Video uploads are handled only by the non-topic followed feed, so one upload is not sent
        // by several pages.
        if(mTypeId.equals("1")&&!isTopic){
            mPresent.uploadVideo(releaseEVent.getBody());
        }
    }
    /**
     * 关注
     * @param mFocusOnEvent
     */
    @com.squareup.otto.Subscribe
    public void focusOn(FocusOnEvent mFocusOnEvent) {
        if(mAdapter!=null){
            List<FriendshipFocusOnItemBean> list=mAdapter.getInfos();
            String uid=mFocusOnEvent.getUid();
            if(list!=null&&list.size()>0){
                for(FriendshipFocusOnItemBean bean:list){
                    if(TextUtils.equals(bean.getUid(),uid)){
                        bean.setIs_attention(true);
                        break;
                    }
                }

            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 评论成功后更新评论数
     * @param event
     */

    @com.squareup.otto.Subscribe
    public void commentSuccess(CommentEvent event) {
        String id=event.getId();
        if(mList.size()>0){
            for(FriendshipFocusOnItemBean bean:mList){
                if(bean.getId().equals(id)){//更新评论数
                    bean.setComment_count(event.getCommentNum());
                }
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @com.squareup.otto.Subscribe
    public void delComment(DeleteCommentEvent event) {
        String id=event.getId();
        if(mList.size()>0){
            int i=0;
            while(i<mList.size()){
                if(mList.get(i).getId().equals(id)){
                    mList.get(i).setComment_count(event.getCommentNum());
                    mAdapter.notifyItemChanged(i);
                }
                i++;
            }
        }
    }


    @com.squareup.otto.Subscribe
    public void delDynamics(DeleteEvent event) {
        String id=event.getId();
        if(mList!=null&&blackList!=null){
            if(mList.size()>0){
                blackList.clear();
                for(FriendshipFocusOnItemBean bean:mList){
                    if(bean.getId().equals(id)){
                        blackList.add(bean);
                    }
                }
                mList.removeAll(blackList);
                mAdapter.notifyDataSetChanged();
            }
        }
        setEmptyView();
    }

    //发布动态后 刷新列表
    @com.squareup.otto.Subscribe
    public void releaseDynamics(ReleaseSuccessEvent event) {
        if(mTypeId.equals("1")&&!isTopic){
            // Inserts after the index 0 header placeholder, so this needs mList to have at least
            // one item.
            mList.add(1, event.getDynamicsModel());
        }
        mAdapter.notifyDataSetChanged();
    }

@com.squareup.otto.Subscribe
public void likeDynamics(LikeEvent event) {
    String id=event.getId();
    if(mList.size()>0){
        for(FriendshipFocusOnItemBean bean:mList){
            if(bean.getId().equals(id)){//更新点赞数
                bean.setLike_count(event.getLikeNum());
                bean.setIs_like(event.isLike());
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}

    @com.squareup.otto.Subscribe
    public void finishBack(FinishedBackEvent mFinishedBackEvent) {
        String id=mFinishedBackEvent.getId();
        blackList.clear();
        if(mList.size()>0){
            for(FriendshipFocusOnItemBean bean:mList){
                if(bean.getId().equals(id)){
                             blackList.add(bean);
                 }
             }
             mList.removeAll(blackList);
             mAdapter.notifyDataSetChanged();
             setEmptyView();
        }
    }
}
