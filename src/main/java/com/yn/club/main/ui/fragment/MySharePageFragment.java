/*
 * Hosts the user's own share feed as a two-page tab strip and keeps the header avatar in step with
 * login state. initView builds the page creators and titles, hands them to the pager adapter, then
 * links the tab strip to that pager, so initFragment must run before initViewPager, which must run
 * before initTab. Avatar updates come from onResume and from bus events for login, logout and
 * profile changes. The head and create buttons either open a screen or show the login dialog. An
 * AiteEvent sends a nickname lookup through the presenter, and updateUserInfo opens the matching
 * home page.
 */
package com.yn.club.main.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.RecylcerViewPagerAdapter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.ui.widget.StaticViewPager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.friendshare.event.AiteEvent;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.ui.activity.ReleaseDynamicsActivity;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.contract.FriendSharePageContract;
import com.yn.club.main.contract.presenter.FriendShipPagePresenterImpl;
import com.yn.club.mine.MineActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.usercenter.event.LoginInEvent;
import com.yn.club.usercenter.event.LoginOutEvent;
import com.yn.club.usercenter.event.UserInfoChangeEvent;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;
import com.yn.paopao.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MySharePageFragment extends BasicFragment<FriendSharePageContract.IFriendSharePagePresenter>
    implements FriendSharePageContract.IFriendSharePageView, TabLayout.OnTabSelectedIntercepter{

  public static final String TAG = "MySharePageFragment";
  @BindView(R.id.vp_container_pages) StaticViewPager mVpContainerPages;
  /**
   * Holds creators rather than fragments, so the adapter builds each page on demand; kept
   * index-aligned with mTitles.
   */
  private List<RecylcerViewPagerAdapter.IRecyclerFragment<?>> mFragments;
  private RecylcerViewPagerAdapter mAdapter;
  public static final int DEFAULT_INDEX = 0;
  private String [] mTitles;
  @BindView(R.id.tl_container_tabs) TabLayout mTlContainerTabs;
  @BindView(R.id.iv_head_me) ImageViewWithCorner mIvHeadMe;
  @BindView(R.id.iv_create) AppCompatImageView ivCreate;

  private TextView tv_tab;

  /**
   * 集成自己的Present
   */
  @Override
  protected FriendSharePageContract.IFriendSharePagePresenter installPresent() {
    return new FriendShipPagePresenterImpl(this);
  }

  @Override protected int getFragmentType() {
    return 1;
  }

  @Override protected int getLayoutId() {
    return R.layout.main_fragment_myshare;
  }

  @Override
  public void updateView() {

  }

  @Override
  protected void initView() {
    setFitsSystemWindows(true);
    initFragment();
    initViewPager();
    initTab();
    // Only a logged-in user's avatar is loaded here, while onResume loads it on every resume
    // whatever the login state.
    if (UserManager.getInstance().isLogin()) {
      GlideUtils.load(PPApplication.getInstance(), UserManager.getInstance().getAvatar(),
          mIvHeadMe, R.mipmap.icon_placeholer_header);
    }
  }

  private void initFragment(){
    mFragments = new ArrayList<>();
    mFragments.add(new RecyclerFragmentCreater(1));
    mFragments.add(new RecyclerFragmentCreater(2));
    // The two titles pair by index with the two creators above, so this order is also the tab
    // order.
    mTitles = new String[]{"动态","喜欢"};
  }

  /**
   * Turns a type number into a page: types 1 and 2 each create a MyShareFocusonFragment whose
   * first argument is that number as a string, and any other type returns null.
   */
  private static class RecyclerFragmentCreater implements RecylcerViewPagerAdapter.IRecyclerFragment{

    private int type;
    public RecyclerFragmentCreater(int type){
      this.type = type;
    }

    @Override
    public Fragment createFragment() {
      Fragment fragment = null;
      switch (type){
        case 1:
          fragment = MyShareFocusonFragment.newInstance("1",null,false,false,"");
          break;
        case 2:
          fragment = MyShareFocusonFragment.newInstance("2",null,false,false,"");
          break;
      }
          return fragment;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on each return to the screen, so an avatar changed elsewhere shows without waiting
    // for an event.
    GlideUtils.load(PPApplication.getInstance(), UserManager.getInstance().getAvatar(),
        mIvHeadMe, R.mipmap.icon_placeholer_header);
  }

  @Subscribe
  public void loginSuccess(LoginInEvent event) {
    Log.d("loginSuccess", "loginSuccess" + this.getClass().getSimpleName());
    UserInfo userInfo = UserManager.getInstance().getUser();
    // With no user object the placeholder is set directly instead of loading anything.
    if (userInfo != null) {
      GlideUtils.load(getContext(), userInfo.getAvatar(),mIvHeadMe,R.mipmap.icon_placeholer_header);
    }else{
      mIvHeadMe.setImageResource(R.mipmap.icon_placeholer_header);
    }
  }

  public static MySharePageFragment newInstance() {
    MySharePageFragment fragment = new MySharePageFragment();
    return fragment;
  }

  @Subscribe
  public void onUserInfoChangeEvent(UserInfoChangeEvent event) {
    GlideUtils.load(getContext(), event.getUserInfo().getAvatar(), mIvHeadMe,R.drawable.icon_placeholer_header);
  }

  @Override protected boolean needRegisterEvent() {
    return true;
  }

  @Subscribe
  public void loginOut(LoginOutEvent event) {
    mIvHeadMe.setImageResource(R.mipmap.icon_placeholer_header);
  }

  @OnClick({R.id.iv_head_me,R.id.iv_create})
  public void onClick(View v){
    // Both buttons require login: without it each shows the login dialog instead of opening its
    // screen.
    switch (v.getId()) {
      case R.id.iv_head_me:
        if (UserManager.getInstance().isLogin()){
          MineActivity.launch(getActivity(), PageType.我的);
        }else{
          LoginFragmentDialog.show();
        }
        break;
      case R.id.iv_create:
        if(UserManager.getInstance().isLogin()){
          Intent intent = new Intent(getContext(), ReleaseDynamicsActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          getContext().startActivity(intent);
        }else{
          LoginFragmentDialog.show();
        }
        break;
    }
  }

  /**
   * 初始化小标题
   */
  private void initTab(){
    mTlContainerTabs.setupWithViewPager(mVpContainerPages);
    // This fragment acts as the pre-selection hook, and onTabPreSelected answers true for every
    // tab without inspecting it.
    mTlContainerTabs.setTabPreSelectedIntercepter(this);
  }

  @Override
  public boolean onTabPreSelected(TabLayout.Tab tab) {
		return true;
  }

  /**
   * 初始化viewpager
   */
  private void initViewPager(){
    mAdapter = new RecylcerViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
    mVpContainerPages.setAdapter(mAdapter);
    // DEFAULT_INDEX 0 opens on the first creator's page, the one built with type 1.
    mVpContainerPages.setCurrentItem(DEFAULT_INDEX);
  }

  @Override
  public void updateUserInfo(QueryOtherModel otherModel) {
    // Opens the personal home page for the user the presenter returned, passing that user's id.
    IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, otherModel.getId());
  }

  /**
   * 获取Aite昵称
   */
  @Subscribe
  public void getNickname(AiteEvent aiteEvent){
    // The nickname carried by the event is the only key handed to the presenter for the lookup.
    mPresent.getUserInfo(aiteEvent.getNickname());
  }
}
