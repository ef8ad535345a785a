/*
 * Drives the personal home page for one user, whose id comes from the host activity's intent and
 * is compared with the logged-in id to choose between own-page and other-user behaviour. The
 * presenter's answers come back through callbacks. setAdapterItems stores userInfo, asks for fans
 * data, fills the header, banner and particle effects, builds the two-tab pager once, then merges
 * skills and received gifts into the info tab. userInfo, the CP id and name, the gift model and
 * the report photo list are shared fields that later clicks and callbacks read. Share-sheet
 * actions (report, blacklist, follow, copy id, recommend) all go through mShareListener by an
 * integer type. The constructor registers with the event bus and releaseMemory unregisters it.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasavel.utils.ClipboardManagerUtils;
import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.plattysoft.leonids.ParticleSystem;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.TIMConversationType;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.club.base.util.AppBarLayoutStateChangeListener;
import com.yn.club.base.util.ClosureUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.ImagePickerHelper;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ShareUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.base.util.Utils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.lovefans.activity.SheWasFansActivity;
import com.yn.club.lovefans.bean.LoveFansBean;
import com.yn.club.main.ui.fragment.FriendShareFocusonFragment;
import com.yn.club.mine.FragmentPageActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.personal.PersonalCancelCpDialog;
import com.yn.club.personal.PersonalReplaceCpDialog;
import com.yn.club.rq.sharecontact.ShareContactActivity;
import com.yn.club.rq.sharecontact.ShareImageTextMessageInfo;
import com.yn.club.rq.sharecontact.ShareInfoUtils;
import com.yn.club.rq.userlabel.InterestLabelActivity;
import com.yn.club.rq.userlabel.UserLabelActivity;
import com.yn.club.rq.userlabel.bean.MyLabelInfoRespone;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.club.soundquality.ui.dialog.RechargeDialog;
import com.yn.club.usercenter.event.AttentionEvent;
import com.yn.club.usercenter.event.UserInfoChangeEvent;
import com.yn.club.usercenter.ui.userinfo.UserInfoFragment;
import com.yn.paopao.R;
import com.yn.paopao.activity.ImageViewerActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.UserInfoActivity;
import com.yn.paopao.activity.presenter.PresenterPersonalHomePageImpl;
import com.yn.club.base.adapter.DefaultViewPagerAdapter;
import com.yn.paopao.adapter.personalhomepage.ReportAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.FriendShipListRefreshEvent;
import com.yn.paopao.event.SeeAllUserPowerEvent;
import com.yn.paopao.model.contact.ContactAddFriend;
import com.yn.paopao.model.gift.Gift;
import com.yn.paopao.model.gift.ReceivedGiftModel;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationGroup;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.userinfo.PhotoModel;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserPowerModel;
import com.yn.paopao.model.userinfo.UserWrapper;
import com.yn.paopao.tecentim.presenter.FriendshipManagerPresenter;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.NiceImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ViewPersonalHomePage extends BaseView implements IViewPersonalHomePage {

    /**
     * Adapter for the report dialog's photo grid. It is created on the first report and reused,
     * always bound to the imgsBeans list.
     */
    private ReportAdapter userImgAdapter;
    /**
     * Id of the viewed user, read in initData. It is used for reporting, blacklisting, following,
     * copying the id and every own-page check.
     */
    private String userid;
    /**
     * Stays null until setAdapterItems receives a wrapper with data, so most click handlers test
     * it before use.
     */
    private UserInfo userInfo;
    /**
     * Photos picked for a report. A trailing null entry is the "add photo" cell, and the list is
     * reset to just that cell each time the report dialog opens.
     */
    private ArrayList<File> imgsBeans;
    @BindView(R.id.pager_img)
    Banner pagerImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_jobs)
    TextView tvJobs;
    @BindView(R.id.sv_view)
    SexAndAgeView sexAge;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.iv_medal)
    ImageView iv_medal;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.lay_in_room)
    View lay_in_room;
    @BindView(R.id.lay_top_min_height)
    View lay_top_min_height;
    @BindView(R.id.tv_toolbar_back)
    ImageView tvBack;
    @BindView(R.id.tool_bar)
    ViewGroup toolbar;
    @BindView(R.id.save)
    ImageView tvSave;
    @BindView(R.id.cl_head)
    CollapsingToolbarLayout clHead;
    @BindView(R.id.mAppbarLayout)
    AppBarLayout mAppbarLayout;
    /**
     * True while the app bar shows its collapsed look (white bar, black icons), so setFinishView
     * runs only when the state actually flips.
     */
    private boolean isFinish;
    @BindView(R.id.iv_edit_user_info)
    ImageView mIvEditUserInfo;

    @BindView(R.id.iv_ai_0)
    ImageView iv_ai_0;
    @BindView(R.id.iv_ai_1)
    ImageView iv_ai_1;
    @BindView(R.id.iv_ai_2)
    ImageView iv_ai_2;
    @BindView(R.id.iv_cp)
    ImageView iv_cp;
    @BindView(R.id.iv_b_guanzhu)
    ImageView iv_b_guanzhu;
    @BindView(R.id.iv_b_liao)
    ImageView iv_b_liao;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.lay_b_bottom)
    View lay_b_bottom;
    @BindView(R.id.tv_b_ai)
    TextView tv_b_ai;
    @BindView(R.id.radio_group)
    RadioGroup mRadioRroup;
    @BindView(R.id.radio_info)
    RadioButton radio_info;
    @BindView(R.id.radio_dynamic)
    RadioButton radio_dynamic;
    @BindView(R.id.tv_set_label)
    View tv_set_label;
    @BindView(R.id.iv_show_label)
    ImageView iv_show_label;
    @BindView(R.id.tv_add_friends)
    TextView tvAddFriends;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * First pager page, created in initViewPager. setAptitudeModels can push rows only after it
     * exists.
     */
    private UserInfoFragment mUserInfoFragment;
    /**
     * Kept so a SeeAllUserPowerEvent can rebuild the same rows without another request.
     */
    private List<QualificationCertification> mAptitudeModels;
    /**
     * Received gifts from the last load. It is assigned just before setAptitudeModels reads it.
     */
    private ReceivedGiftModel mGiftModel;
    //CP情侣
    private String mCpId = null;
    //CP名字
    private String mCpIdName = null;
    /**
     * Set when the user confirms the code-6406 dialog. buildCancelCpInfo then sends a build
     * request once the cancel succeeds, and clears the flag.
     */
    private boolean isCancelThenBuildCp = false;
    /**
     * Every emitter started for the animation pictures. It is cancelled and cleared before a
     * reload and on release, so effects from an earlier load do not keep running.
     */
    private final List<ParticleSystem> mParticleSystems = new ArrayList<>();
    @BindView(R.id.lay_show_nothing)
    View lay_show_nothing;

    public ViewPersonalHomePage(View view) {
        super(view);
        BusProvider.getInstance().register(this);
    }

    /**
     * Narrows the base presenter to the concrete type. A different presenter type would throw
     * ClassCastException here.
     */
    private PresenterPersonalHomePageImpl getMPresenter() {
        return (PresenterPersonalHomePageImpl) getPresenter();
    }

    /**
     * Only updates the cached flag. Unlike setAttitionStatus, it leaves the bottom follow icon as
     * it is.
     */
    public void setAddAttention(boolean isAddAttention) {
        if (userInfo != null) {
            userInfo.setIs_attention(isAddAttention);
        }
    }

    @Override
    protected void initComponent() {
        // Binding must come first: every @BindView field is null until this call.
        ButterKnife.bind(this, getContainer());
        int statusHeight = ScreenUtil.getStatusHeight(getContext());
        // The collapsed header height is toolbar plus status bar. For example, 48 dp at density 3
        // is 144 px, and with a 72 px status bar that gives 216 px.
        int minHeight = DensityUtil.dp2px(getContext(), 48) + statusHeight;
        clHead.setMinimumHeight(minHeight);
        lay_top_min_height.getLayoutParams().height = minHeight;
        // The toolbar itself excludes the status bar. In the example above it is 216 - 72 = 144
        // px, so it sits below the status area inside the 216 px strip.
        toolbar.getLayoutParams().height = minHeight - statusHeight;
        // Starts in the expanded look: transparent strip with white icons and title.
        setFinishView(null);
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    // On collapse, switch once to a white strip with black icons so they stay
                    // readable.
                    case COLLAPSED:
                        //设置收缩状态
                        if (!isFinish) {
                            setFinishView(ContextCompat.getDrawable(getContext(), R.color.white));
                            isFinish = true;
                        }
                        break;
                    // INTERMEDIATE falls through to EXPANDED, so any state other than fully
                    // collapsed restores the transparent look.
                    case INTERMEDIATE:
                    case EXPANDED:
                        if (isFinish) {
                            isFinish = false;
                            setFinishView(null);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Fills the header from userInfo and does nothing before data arrives.
     */
    private void initUserInfoView() {
        if (userInfo == null) {
            return;
        }
        // The label answer arrives later in showMyLabelInfo, which chooses between the label image
        // and the placeholder.
        getMPresenter().getMyLabelList(userInfo.getId());
        //修改自己标签
        if (TextUtils.equals(userInfo.getId(), UserManager.getInstance().getUserId())) {
            tv_set_label.setVisibility(View.VISIBLE);
            // No label card yet: the label wizard makes one.
            lay_show_nothing.setOnClickListener(v -> UserLabelActivity.launch(getContext()));
        } else {
            tv_set_label.setVisibility(View.GONE);
        }
        UserInfo userinfo = userInfo;
        tvTitle.setText(userInfo.getNick_name());
        tvName.setText(userinfo.getNick_name());
        // The shown number is whatever WantNumUtils derives from both the id and show_id, not the
        // raw id.
        tvIdNumber.setText(String.valueOf(WantNumUtils.getWantNum(userinfo.getId(), userinfo.getShow_id())));
        tvAddress.setText(userinfo.getCity());
        tv_guanzhu.setText("关注 " + userinfo.getFollowing_count());
        tv_fans.setText("粉丝 " + userinfo.getFollower_count());
        tvJobs.setText(userinfo.getJobs());
        sexAge.setText(userinfo.getAge());
        sexAge.setSex(userinfo.getSex());
        tvDesc.setText(userinfo.getPersonality_signature());
        // The level icon is also set inside this callback, so both icons appear only when
        // getMedalRight invokes it.
        RoomMedalManager.getInstance().getMedalRight(userinfo.getNobility(), new Action1<Medal>() {
            @Override
            public void call(Medal medal) {
                int id = GradeColorUtils.medalId(medal.getMedal_id());
                // A non-positive resource id from medalId, or a zero id from lvId, hides the
                // matching icon instead of showing a broken image.
                if (id > 0) {
                    iv_medal.setVisibility(View.VISIBLE);
                    iv_medal.setImageResource(id);
                } else {
                    iv_medal.setVisibility(View.GONE);
                }

                int id2 = GradeColorUtils.lvId(userinfo.getLv());
                if (id2 != 0) {
                    iv_level.setImageResource(id2);
                    iv_level.setVisibility(View.VISIBLE);
                } else {
                    iv_level.setVisibility(View.GONE);
                }
            }
        });

        // The "in room" row appears only when the user has a channel id. inRoomClicked enters that
        // same channel.
        if (TextUtils.isEmpty(userInfo.getIn_channel_id())) {
            lay_in_room.setVisibility(View.GONE);
        } else {
            lay_in_room.setVisibility(View.VISIBLE);
            tvRoomName.setText(userInfo.getIn_channel_name());
        }

        // On one's own page the follow/chat bar is hidden. On someone else's page the follow icon
        // shows the no_guanzhu drawable when already following.
        if (UserManager.getInstance().getUserId().equals(userinfo.getId())) {
            tv_b_ai.setText("我的真爱粉");
            lay_b_bottom.setVisibility(View.GONE);
        } else {
            tv_b_ai.setText("TA的真爱粉");
            lay_b_bottom.setVisibility(View.VISIBLE);
            iv_b_guanzhu.setImageResource(userinfo.isIs_attention() ? R.drawable.ic_personal_bottom_no_guanzhu : R.drawable.ic_personal_bottom_guanzhu);
        }
    }

    /**
     * A null response or an empty icon shows the placeholder. On one's own page, initUserInfoView
     * has made that placeholder open UserLabelActivity.
     */
    @Override
    public void showMyLabelInfo(MyLabelInfoRespone data) {
        if (data != null && !TextUtils.isEmpty(data.getIcon())) {
            ImageLoaderUtils.loadImage(iv_show_label, data.getIcon());
            lay_show_nothing.setVisibility(View.GONE);
            iv_show_label.setVisibility(View.VISIBLE);
        } else {
            lay_show_nothing.setVisibility(View.VISIBLE);
            iv_show_label.setVisibility(View.GONE);
        }
    }

    /**
     * Visible only on one's own page, as set in initUserInfoView, and it opens
     * InterestLabelActivity.
     */
    @OnClick({R.id.tv_set_label})
    public void tv_set_label() {
        //设置标签
        InterestLabelActivity.launch(getContext());
    }


    /**
     * Opens the viewed user's following list. Taps before data has loaded are ignored.
     */
    @OnClick({R.id.tv_guanzhu})
    public void togoAttation() {
        if (userInfo != null)
            FragmentPageActivity.showFragmentPageActivity(getContext(), PageType.关注, userInfo.getId());
    }

    /**
     * Opens the viewed user's fans list. Taps before data has loaded are ignored.
     */
    @OnClick({R.id.tv_fans})
    public void togoFans() {
        if (userInfo != null)
            FragmentPageActivity.showFragmentPageActivity(getContext(), PageType.粉丝, userInfo.getId());
    }

    @OnClick(R.id.lay_in_room)
    public void inRoomClicked() {
        // The statistic is recorded before the login check, so the tap is counted even when only
        // the login dialog appears.
        StatisticsManager.getInstance().clickStatistics(48, 1, 0, userInfo.getIn_channel_id(), "个人主页-房间图标");
        if (UserManager.getInstance().isLogin()) {
            EnterRoomManager.getInstance(getContext()).enterRoom(userInfo.getIn_channel_id());
        } else {
            LoginFragmentDialog.show();
        }
    }

    /**
     * Logged-out users get the login dialog here. clickGuanzhu repeats the check.
     */
    @OnClick(R.id.lay_b_attation)
    public void clickAttation() {
        if (UserManager.getInstance().isLogin()) {
            clickGuanzhu();
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.lay_b_chat)
    public void clickChat() {
        onTvChatClicked();
    }

    @OnClick(R.id.iv_look_ai)
    public void gotoAi() {
        if (userInfo != null) {
            // 1: 查看他人的真爱粉，0: 查看自己的
            int isOtherFans = UserManager.getInstance().getUserId().equals(userInfo.getId()) ? 0 : 1;
            SheWasFansActivity.lanuch(getContext(), isOtherFans, userInfo.getId());
        }
    }


    /**
     * Assumes the host context is a BaseActivity and finishes it.
     */
    @OnClick(R.id.tv_toolbar_back)
    public void backClicked() {
        ((BaseActivity) getContext()).finish();
    }

    /**
     * Picks one of five flows. On one's own page with a CP, it offers cancelling that CP; with
     * none, it shows a "no CP" notice. On another page whose CP is the viewer, it offers
     * cancelling with this user, without the detail link. If that CP is a third person, it opens
     * the replace dialog. If the user has no CP, it asks to confirm and then calls buildCp.
     */
    @OnClick(R.id.iv_cp)
    public void ivCpClicked() {
        if (userInfo == null) {
            return;
        }
        if (TextUtils.equals(userInfo.getId(), UserManager.getInstance().getUserId())) {
            // mCpId comes from updateFansInfo, so until the fans data arrives every page behaves
            // as if there were no CP.
            if (!TextUtils.isEmpty(mCpId)) {
                PersonalHomePagerActivity activity = (PersonalHomePagerActivity) getContext();
                PersonalCancelCpDialog cpDialog = new PersonalCancelCpDialog();
                cpDialog.setUserInfo(true, mCpId, mCpIdName, getMPresenter());
                cpDialog.show(activity.getSupportFragmentManager(), null);
            } else {
                String str_i_konw = getContext().getString(R.string.str_i_konw);
                DialogUtil.showBasicDialog(getContext(), getContext().getString(R.string.title_tips), str_i_konw, null, getContext().getString(R.string.str_my_no_cp), null, null);
            }
        } else {
            if (!TextUtils.isEmpty(mCpId)) {
                // The viewed user's CP is the viewer, so the cancel dialog is aimed at this page's
                // user.
                if (TextUtils.equals(mCpId, UserManager.getInstance().getUserId())) {
                    PersonalHomePagerActivity activity = (PersonalHomePagerActivity) getContext();
                    PersonalCancelCpDialog cpDialog = new PersonalCancelCpDialog();
                    cpDialog.setUserInfo(false, userid, userInfo.getNick_name(), getMPresenter());
                    cpDialog.showLookDetail(false);
                    cpDialog.show(activity.getSupportFragmentManager(), null);
                } else {
                    PersonalHomePagerActivity activity = (PersonalHomePagerActivity) getContext();
                    PersonalReplaceCpDialog cpDialog = new PersonalReplaceCpDialog();
                    cpDialog.setUserInfo(mCpId, userInfo.getId(), getMPresenter());
                    cpDialog.show(activity.getSupportFragmentManager(), null);
                }
            } else {
                DialogUtil.showBasicDialog(getContext(), getContext().getString(R.string.title_tips), "确认", "取消", "确定要一起谈甜甜的恋爱咯?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getMPresenter().buildCp(userInfo.getId());
                    }
                }, null);
            }
        }
    }

    /**
     * Two statistics calls run before the login check. Logged-in users then get a one-to-one chat
     * with this user's id and avatar.
     */
    public void onTvChatClicked() {
        StatisticsPresenter.getInstance().addClick("120-3", "0", null, null, "他人主页-进入聊天");
        StatisticsManager.getInstance().clickStatistics(48, 4, 0, userInfo.getId(), "个人主页-聊天");
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startChatActivity(getContext(), String.valueOf(userInfo.getId()), TIMConversationType.C2C, userInfo.getAvatar());
        } else {
            LoginFragmentDialog.show();
        }
    }

    /**
     * The adapter guard makes later reloads keep the existing fragments. The info fragment
     * therefore keeps the userInfo it was created with, and new rows reach it through setItems.
     */
    private void initViewPager() {
        if (mViewPager.getAdapter() != null) {
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        mUserInfoFragment = UserInfoFragment.getUserInfoFragment(userInfo);
        fragments.add(mUserInfoFragment);
        // The second page is a FriendShareFocusonFragment for userid. It matches radio_dynamic and
        // page index 1.
        fragments.add(FriendShareFocusonFragment.newInstance("3", userid, true, false, ""));

        PersonalHomePagerActivity activity = (PersonalHomePagerActivity) getContext();
        mViewPager.setAdapter(new DefaultViewPagerAdapter(activity.getSupportFragmentManager(), fragments));
        // Radio buttons and pages are linked both ways. A page swipe checks the matching button,
        // which selects the page that is already current, so the two do not loop.
        mRadioRroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.radio_info) {
                mViewPager.setCurrentItem(0);
            } else if (checkedId == R.id.radio_dynamic) {
                mViewPager.setCurrentItem(1);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    radio_info.setChecked(true);
                } else {
                    radio_dynamic.setChecked(true);
                }
            }
        });
        mViewPager.setCurrentItem(0);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }


    /**
     * A null background gives the expanded look with white tints. Any drawable gives the collapsed
     * look with black tints.
     */
    private void setFinishView(Drawable background) {
        lay_top_min_height.setBackground(background);
        if (background == null) {
            tvBack.setColorFilter(Color.WHITE);
            tvTitle.setTextColor(Color.WHITE);
            tvSave.setColorFilter(Color.WHITE);
            mIvEditUserInfo.setColorFilter(Color.WHITE);
        } else {
            tvBack.setColorFilter(Color.BLACK);
            tvTitle.setTextColor(Color.BLACK);
            tvSave.setColorFilter(Color.BLACK);
            mIvEditUserInfo.setColorFilter(Color.BLACK);
        }
    }

    @Override
    public void initData() {
        // The viewed user's id comes from the activity intent under Constant.KEY_WORD. The cast
        // requires a PersonalHomePagerActivity host.
        userid = ((PersonalHomePagerActivity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        // The edit button appears only when a logged-in viewer opens their own page.
        // ObjectsCompat.equals also handles a null id.
        if (UserManager.getInstance().isLogin() && ObjectsCompat.equals(UserManager.getInstance().getUserId(), userid)) {
            mIvEditUserInfo.setVisibility(View.VISIBLE);
        } else {
            mIvEditUserInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public String getUserid() {
        return userid;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void onLoadSuccess(Object result) {

    }

    public void startPlay() {

    }

    @Override
    public void setBanner(EntranceModel data) {

    }

    /**
     * Hands the skills, and the received gifts kept by setAdapterItems, to the info tab. On someone
     * else's page the gift row starts with a send-gift cell; received gifts end with a see-all cell.
     */
    @Override
    public void setAptitudeModels(List<QualificationCertification> models) {
        mAptitudeModels = models;
        List<Object> items = new ArrayList<>();
        // The skills row is added only when there is at least one certification.
        if (models != null && models.size() > 0) {
            items.add(new UserPowerModel(models));
        }
        List<Gift> gifts = new ArrayList<>();
        // The send-gift head cell needs userInfo to decide it is someone else's page, so it is
        // missing before data loads.
        if (userInfo != null && !TextUtils.equals(userInfo.getId(), UserManager.getInstance().getUserId())) {
            Gift head = new Gift();
            head.setHead(true);
            head.setName(getContext().getString(R.string.personal_home_send_gift));
            gifts.add(head);
        }
        // Example: another user's page with two gifts gives [head, g1, g2, tail]. One's own page
        // with no gifts gives no cells and no gift row.
        if (mGiftModel != null && mGiftModel.getReceive() != null && mGiftModel.getReceive().size() > 0) {
            gifts.addAll(mGiftModel.getReceive());
            Gift tail = new Gift();
            tail.setTail(true);
            gifts.add(tail);
        }
        if (gifts.size() > 0) {
            ReceivedGiftModel row = new ReceivedGiftModel();
            // With no gift model the total is 0, but the row can still appear for the head cell
            // alone.
            row.setTotal_count(mGiftModel == null ? 0 : mGiftModel.getTotal_count());
            row.setReceive(gifts);
            items.add(row);
        }
        // Rows built before initViewPager has run are dropped. setAdapterItems therefore calls
        // initViewPager before this method.
        if (mUserInfoFragment != null) {
            mUserInfoFragment.setItems(items);
        }
    }

    /**
     * Presenter callback that runs its work on the UI thread. The order matters: userInfo must be
     * set before the header, pager and gift head cell read it.
     */
    @Override
    public void setAdapterItems(UserWrapper userWrapper, QualificationCertificationGroup certificationGroup, ReceivedGiftModel giftModel) {
        ((BaseActivity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.GONE);
                if (userWrapper != null) {
                    userInfo = userWrapper.getData();
                    // A wrapper without data returns here, skipping the pager and rows. A null
                    // wrapper instead skips only this block and keeps the previous userInfo.
                    if (userInfo == null) return;
                    // Fans and CP data arrive later in updateFansInfo.
                    getMPresenter().getFansInfo(userInfo.getId());
                    setViews();
                    // Old emitters are stopped first so that reloads do not stack effects.
                    cancelParticles();
                    if (userInfo.getAnimation_pic() != null)
                        for (String url : userInfo.getAnimation_pic()) {
                            // Glide cannot start loads for a destroyed activity, so the remaining
                            // URLs are skipped once that happens.
                            if (((BaseActivity) getContext()).isDestroyed()) continue;
                            // Each animation picture is decoded at 100x100 and becomes the
                            // particle image for its own emitter.
                            Glide.with(getContext()).load(url).into(new SimpleTarget<Drawable>(100, 100) {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource,
                                                            @Nullable Transition<? super Drawable> transition) {
                                    // With this library, the arguments are up to 100 particles,
                                    // each living 10000 ms. emit then places the emitter at x 500,
                                    // y -100 and releases 10 particles per second for the given
                                    // duration.
                                    ParticleSystem ps = new ParticleSystem((Activity) getContext(), 100, resource, 10000L);
                                    mParticleSystems.add(ps);
                                    ps.setSpeedModuleAndAngleRange(0.02f, 0.2f, -1, 60)
                                            .setRotationSpeed(50)
                                            .setAcceleration(0.00005f, 60)
                                            .setScaleRange(0.5f, 1)// 大小有一些不同
                                            .emit(500, -100, 10, 100000000);//放烟花
                                }
                            });
                        }
                }
                initViewPager();
                // Assigned even when null, which clears gifts left from an earlier load before the
                // rows are rebuilt.
                mGiftModel = giftModel;
                setAptitudeModels(certificationGroup == null ? null : certificationGroup.getHave());
            }
        });
    }

    /**
     * Stores the presenter's follow result and redraws the bottom follow icon to match it.
     */
    @Override
    public void setAttitionStatus(boolean status) {
        if (userInfo != null) {
            userInfo.setIs_attention(status);
        }
        iv_b_guanzhu.setImageResource(userInfo.isIs_attention() ? R.drawable.ic_personal_bottom_no_guanzhu : R.drawable.ic_personal_bottom_guanzhu);
    }

    /**
     * Fills up to three avatar slots. Slots past the list size keep their current image, and a
     * null bean or fans list leaves everything unchanged.
     */
    @Override
    public void updateFansInfo(LoveFansBean loveFansBean) {
        if (loveFansBean != null && loveFansBean.getFans() != null) {
            int size = loveFansBean.getFans().size();
            if (size > 0) {
                GlideUtils.load(getContext(), loveFansBean.getFans().get(0).avatar, iv_ai_0);
            }
            if (size > 1) {
                GlideUtils.load(getContext(), loveFansBean.getFans().get(1).avatar, iv_ai_1);
            }
            if (size > 2) {
                GlideUtils.load(getContext(), loveFansBean.getFans().get(2).avatar, iv_ai_2);
            }
            // The CP id and name are taken only when the CP has an avatar. Otherwise only mCpId is
            // reset, which is the field ivCpClicked tests.
            if (loveFansBean.getCp() != null && loveFansBean.getCp().avatar != null) {
                GlideUtils.load(getContext(), loveFansBean.getCp().avatar, iv_cp);
                mCpId = loveFansBean.getCp().uid;
                mCpIdName = loveFansBean.getCp().nick_name;
            } else {
                mCpId = null;
            }
        }
    }

    /**
     * isBuild true means a build request was sent, and false means a cancel succeeded. A cancel
     * that began with the 6406 confirmation continues with buildCp here.
     */
    @Override
    public void buildCancelCpInfo(boolean isBuild) {
        if (userInfo != null) {
            ToastUtils.showLong(isBuild ? "已成功向" + userInfo.getNick_name() + "提交cp申请，快去告诉TA吧" : "成功解除cp关系");
            if (!isBuild && isCancelThenBuildCp) {
                isCancelThenBuildCp = false;
                getMPresenter().buildCp(userInfo.getId());
            }
        }
    }

    @Override
    public void buildCpError(int code, String msg) {
        // For code 6406 the message is shown with a confirm button that starts cancel-then-build.
        // Any other code just shows the message.
        if (code == 6406) {
            DialogUtil.showBasicDialog(getContext(), getContext().getString(R.string.title_tips), "确认", "再考虑下", msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isCancelThenBuildCp = true;
                    getMPresenter().cancelCp();
                }
            }, null);
        } else {
            ToastUtils.showShort(msg);
        }
    }


    /**
     * Both branches open share type 9 and differ only in the statistics label. Type 9 itself
     * chooses between cancelStar and attention from is_attention.
     */
    private void clickGuanzhu() {
        StatisticsManager.getInstance().clickStatistics(48, 5, 0, userInfo.getId(), "个人主页-关注");
        if (UserManager.getInstance().isLogin()) {
            if (!userInfo.isIs_attention()) {
                StatisticsPresenter.getInstance().addClick("120-4", "0", null, null, "他人主页-关注");
                mShareListener.onShareClick(9);
            } else {
                StatisticsPresenter.getInstance().addClick("120-4", "0", null, null, "他人主页-取消关注");
                mShareListener.onShareClick(9);
            }

        } else {
            LoginFragmentDialog.show();
        }
    }

    @Override
    public void stopPlay() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the image picker are handled, and only the first picked image is used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

            if (images == null || images.isEmpty()) {
                return;
            }
            File file = new File(images.get(0).path);

            switch (requestCode) {
                // 1002 is the request code the report grid's add cell passes to the picker.
                case 1002:
                    // The grid holds six entries at most. [a,b,c,d,e,null] has its trailing entry
                    // replaced, giving five photos plus the new one and no add cell. [a,null]
                    // inserts before the add cell, giving [a,file,null].
                    if (imgsBeans.size() == 6) {
                        imgsBeans.remove(imgsBeans.get(5));
                        imgsBeans.add(file);
                    } else {
                        imgsBeans.add(imgsBeans.size() - 1, file);
                    }
                    userImgAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    @Override
    public void onAddFriendsResponse(ContactAddFriend firend) {
        // Only a "200" code shows the success toast. Other codes pass silently.
        if (getContext() != null && "200".equals(firend.getCode())) {
            ToastUtils.showLong(getContext(), R.string.add_friend_success);
        }
    }

    @Override
    public String getAvater() {
        // Returns "" until userInfo has been loaded.
        if (userInfo == null) {
            return "";
        }
        return userInfo.getAvatar();
    }


    /**
     * Receives share-sheet taps. Per the inline comments, types 6, 8, 9, 10 and 11 are report,
     * blacklist, follow, copy id and recommend; other types are ignored.
     */
    private ShareUtils.ShareListener mShareListener = new ShareUtils.ShareListener() {
        @Override
        public void onShareSuccess() {
        }

        @Override
        public void onShareClick(int type) {
            switch (type) {
                case 6://举报
                    if (UserManager.getInstance().isLogin()) {
                        DialogUtil.showPopWindowFromCenter(getContext(), new DialogUtil.OnDialogCallBack() {

                            @Override
                            public void installDialog(Dialog dialog, View view) {
                                dialog.findViewById(R.id.iv_cancel).setOnClickListener(view1 -> dialog.dismiss());
                                EditText reason = (EditText) dialog.findViewById(R.id.et_reason);
                                TextView tvHint = (TextView) dialog.findViewById(R.id.tv_hint);
                                RecyclerView rvPhoto = (RecyclerView) dialog.findViewById(R.id.rl_photo);
                                rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                rvPhoto.addItemDecoration(new GridSpacingItemDecoration(3,
                                        DensityUtil.dp2px(getContext(), 16),
                                        DensityUtil.dp2px(getContext(), 10), false));
                                // The list is changed in place, not replaced, because the reused
                                // adapter holds this same list. Every opening starts from a single
                                // add cell.
                                if (imgsBeans == null) {
                                    imgsBeans = new ArrayList<File>();
                                    imgsBeans.add(null);
                                } else if (imgsBeans.size() == 0) {
                                    imgsBeans.add(null);
                                } else {
                                    imgsBeans.clear();
                                    imgsBeans.add(null);
                                }
                                if (userImgAdapter == null) {
                                    userImgAdapter = new ReportAdapter(getContext(), imgsBeans, R.layout.item_report_img);
                                    // Only the null add cell reacts, opening a single-photo picker
                                    // whose result returns through onActivityResult with code
                                    // 1002.
                                    userImgAdapter.setOnItemClickCallBack(item -> {
                                        if (item == null) {
                                            ImagePickerHelper.selectSinglePhoto((BaseActivity) getContext(), 1002, false, true);
                                        }
                                    });
                                    // After a delete the add cell is restored if missing. From
                                    // [a,b,c,d,e,f], deleting c gives [a,b,d,e,f] and then a
                                    // trailing null; deleting the last photo leaves [null].
                                    userImgAdapter.setDelClickBack(item -> {
                                        if (imgsBeans.indexOf(item) != -1) {
                                            imgsBeans.remove(item);
                                            if (imgsBeans.size() == 0) {
                                                imgsBeans.add(null);
                                            } else {
                                                if (imgsBeans.get(imgsBeans.size() - 1) != null) {
                                                    imgsBeans.add(null);
                                                }
                                            }
                                            userImgAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                rvPhoto.setAdapter(userImgAdapter);
                                TextView tvSubmit = (TextView) dialog.findViewById(R.id.tv_submit);
                                reason.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        // The hint is shown only while the field is empty.
                                        if (editable.toString().length() != 0) {
                                            tvHint.setVisibility(View.GONE);
                                            // The length uses Utils.length, not String.length.
                                            // Over 200 the text is cut at Utils.getIndex(text,
                                            // 200) and the caret moves to the end.
                                            if (Utils.length(editable.toString()) > 200) {
                                                // The listener is detached during setText so that
                                                // the change does not re-enter afterTextChanged.
                                                reason.removeTextChangedListener(this);
                                                reason.setText(reason.getText().toString().substring(0, Utils.getIndex(reason.getText().toString(), 200)));
                                                reason.addTextChangedListener(this);
                                                reason.setSelection(reason.getText().toString().length());
                                                ToastUtils.showLong(getContext(), "举报原因长度限制200字符");
                                            }
                                        } else {
                                            tvHint.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                                tvSubmit.setOnClickListener(view1 -> {
                                    // Blank or whitespace-only reasons are refused. Otherwise the
                                    // untrimmed text and imgsBeans are sent as they are, and the
                                    // dialog closes.
                                    if (TextUtils.isEmpty(reason.getText().toString().trim())) {
                                        ToastUtils.showLong(getContext(), getContext().getString(R.string.report_not_edit_hint));
                                        return;
                                    }
                                    getMPresenter().report(userid, reason.getText().toString(), imgsBeans);
                                    dialog.dismiss();
                                });
                            }

                            @Override
                            public int setLayoutId() {
                                return R.layout.pop_report;
                            }
                        });
                    } else {
                        LoginFragmentDialog.show();
                    }
                    break;
                case 8://加黑
                    if (UserManager.getInstance().isLogin()) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(String.valueOf(userid));
                        // Removal calls both the IM blacklist removal and the presenter. Adding
                        // goes only through the presenter, with both ids. The outcome arrives in
                        // getBlackResult.
                        if (userInfo.isIs_black()) {
                            FriendshipManagerPresenter.delBlackList(strings, null);
                            getMPresenter().cancelBlack(userid);
                        } else {
                            getMPresenter().getBlack(UserManager.getInstance().getUserId(), userid);
                        }
                    } else {
                        LoginFragmentDialog.show();
                    }
                    break;
                case 9://关注
                    if (UserManager.getInstance().isLogin()) {
                        if (userInfo.isIs_attention()) {
                            getMPresenter().cancelStar();
                        } else {
                            getMPresenter().attention(userid);
                        }
                    } else {
                        LoginFragmentDialog.show();
                    }
                    break;
                case 10: {
                    // ID复制
                    String uid = userid;
                    // With no viewed id, the viewer's own id is copied instead.
                    if (TextUtils.isEmpty(uid)) {
                        uid = UserManager.getInstance().getUserId();
                    }
                    ClipboardManagerUtils.copyToClipboard(getContext(), uid);
                    ToastUtils.showShort("ID已复制到剪贴板");
                }
                break;
                case 11: {
                    // 推荐给好友
                    ShareImageTextMessageInfo intAtinfo = ShareInfoUtils.getShareInfo(userInfo);
                    if (intAtinfo != null) {
                        ShareContactActivity.launch(getContext(), intAtinfo);
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    public void closure(final String type) {
        // Posted to the handler so the loading view and the ClosureUtil page are handled on the UI
        // thread.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                getPresenter().hideSmallLoading();
                ClosureUtil.closure(type, getContext());
            }
        });
    }

    @Override
    public void getBlackResult(boolean isAdd) {
        // Updating is_black keeps the next share sheet and type-8 tap consistent. The bus event
        // lets friendship lists refresh.
        if (isAdd) {
            ToastUtils.showLong(getContext(), "添加黑名单成功");
            userInfo.setIs_black(true);
        } else {
            ToastUtils.showLong(getContext(), "移除黑名单成功");
            userInfo.setIs_black(false);
        }
        BusProvider.getInstance().post(new FriendShipListRefreshEvent(3));
    }

    @Override
    public void callFailed(int code, String msg) {
        // Code 405 opens a RechargeDialog with the server message. Other codes toast the message
        // only when it is non-empty.
        if (code == 405) {
            RechargeDialog dialog = new RechargeDialog(3, getContext());
            dialog.setTvDesc(msg);
            dialog.show();
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(getContext(), msg);
        }
    }

    public void releaseBanner() {
        // Stops auto-rotation and then releases the banner.
        if (pagerImg != null) {
            pagerImg.stopAutoPlay();//停止轮播
            pagerImg.releaseBanner();//释放资源
        }
    }

    @OnClick(R.id.iv_edit_user_info)
    public void editUserInfoClick() {
        // The banner is released before leaving for the editor. When the viewer's own info
        // changes, the UserInfoChangeEvent subscriber reloads the page.
        releaseBanner();
        IntentUtils.startActivity(getContext(), UserInfoActivity.class);
    }

    @OnClick(R.id.save)
    public void saveClicked() {
        if (!UserManager.getInstance().isLogin()) {
            LoginFragmentDialog.show();
            return;
        }
        // Sharing needs userInfo's share data, so it waits until loading is done.
        if (userInfo == null) {
            ToastUtils.showLong(getContext(), "请等待用户数据加载完成后进行操作");
            return;
        }
        // Own page and other page pass different flag sets. Only the other-page call passes the
        // current is_black and is_attention values, which the share listener's types 8 and 9
        // toggle.
        if (TextUtils.equals(userid, UserManager.getInstance().getUserId())) {
            ShareUtils.setShareListner(mShareListener);
            ShareUtils.showShare(true, false, false, false, false, false, false, false, true, true,
                    (Activity) getContext(), userInfo.getShare().getTitle(), userInfo.getShare().getContent(),
                    userInfo.getShare().getUrl(), userInfo.getShare().getThumb());
        } else {
            ShareUtils.setShareListner(mShareListener);
            ShareUtils.showShare(true, false, true, false, true, userInfo.isIs_black(), false,
                    userInfo.isIs_attention(), true, true, (Activity) getContext(), userInfo.getShare().getTitle(),
                    userInfo.getShare().getContent(), userInfo.getShare().getUrl(), userInfo.getShare().getThumb());
        }
    }

    @Override
    public void onLoadFailure(int state, @Nullable String message) {
        super.onLoadFailure(state, message);
    }

    /**
     * Hides the loading view, then fills the banner and the header from the new userInfo.
     */
    private void setViews() {
        loadingView.setVisibility(View.GONE);
        setBanner();
        initUserInfoView();
    }


    /**
     * Photo paths keep their order, and the avatar is added last unless already present. Photos
     * [p1,p2] with avatar a give [p1,p2,a]; if the avatar is p1 the result is [p1,p2]. userInfo
     * and its photo list must be non-null.
     */
    @NonNull
    public ArrayList<String> getPhotoUrlList() {
        List<PhotoModel> models = userInfo.getPhoto();
        ArrayList<String> photoUrls = new ArrayList<>(models.size());
        for (PhotoModel model : models) {
            photoUrls.add(model.getPic_path());
        }

        if (!photoUrls.contains(userInfo.getAvatar())) {
            photoUrls.add(userInfo.getAvatar());
        }
        return photoUrls;
    }

    private void setBanner() {
        pagerImg.setVisibility(View.VISIBLE);
        pagerImg.setBannerStyle(1);
        // The full-screen viewer opens only when the user has more than one photo entry. The
        // banner position is passed as the start index into the same list the banner shows.
        pagerImg.setOnBannerListener(position -> {
            ArrayList<String> photoUrls = getPhotoUrlList();
            if (userInfo.getPhoto().size() > 1)
                IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class, photoUrls, position);
        });
        pagerImg.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, NiceImageView imageView) {
                // Images are loaded only while the view still has a context, with the
                // personal-home placeholder drawable.
                if (getContext() != null) {
                    ImageLoaderUtils.loadImageAlphaformation(imageView, ((String) path), 0x29000000, 0, getContext().getResources().getDrawable(R.mipmap.icon_placeholder_personal_home_page));
                }
            }
        });
        pagerImg.update(getPhotoUrlList());
        // Rotates every 5000 ms until releaseBanner stops it.
        pagerImg.setDelayTime(5000);
        pagerImg.start();
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Stops all particle emitters and leaves the bus, so no further events reach this view.
        cancelParticles();
        BusProvider.getInstance().unregister(this);
    }

    private void cancelParticles() {
        for (ParticleSystem ps : mParticleSystems) {
            ps.cancel();
        }
        mParticleSystems.clear();
    }

    @Subscribe
    public void adapterChange(UserInfoChangeEvent event) {
        // Reloads only for a logged-in viewer on their own page, and only when a presenter is
        // attached.
        if (getPresenter() != null && UserManager.getInstance().isLogin()) {
            if (ObjectsCompat.equals(userid, UserManager.getInstance().getUserId())) {
                getPresenter().loadData(true);
            }
        }
    }


    @Subscribe
    public void adapterChange(SeeAllUserPowerEvent event) {
        // The skills binder flipped its see-all state: bind it again.
        setAptitudeModels(mAptitudeModels);
    }


    /**
     * Only logs the new follow state. The follow icon is not changed here.
     */
    @Subscribe
    public void AttentionChange(AttentionEvent event) {
        LogUtil.d("AttentionChange", "AttentionChange" + event.isAttention());

    }
}
