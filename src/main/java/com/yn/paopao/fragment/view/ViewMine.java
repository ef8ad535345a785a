/*
 * Drives the "mine" profile screen: it binds the widgets, fills the header from the user held by
 * UserManager, and sends each menu tap to its activity, opening a login dialog for logged-out
 * users on most entries. initComponent binds views and registers on the Otto bus, and
 * releaseMemory unregisters. initData refreshes the header and then builds the listener for the
 * order-taking switch. Switching on asks the presenter to start taking orders. Switching off opens
 * a bottom sheet whose ViewCloseReceipt asks for a pause length, or puts the switch back when the
 * sheet is dismissed without a choice. A RefreshUserInfoEvent asks the presenter to reload the
 * user.
 */
package com.yn.paopao.fragment.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasavel.utils.GlideApp;
import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.pelvelio.www.utillibrary.TimeUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.otto.Subscribe;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.SystemConfigManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ShareUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.base.util.Utils;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.lovefans.activity.MySelfJoinFansActivity;
import com.yn.club.main.ui.activity.MysharePageActivity;
import com.yn.club.memberMall.ui.activity.MemberMallActivity;
import com.yn.club.mine.AboutUsActivity;
import com.yn.club.mine.AccountSettingActivity;
import com.yn.club.mine.FragmentPageActivity;
import com.yn.club.mine.MyLevelActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.club.rq.wallet.MyWalletActivity;
import com.yn.club.soundquality.model.userinfo.UserSoundQualityMessage;
import com.yn.club.soundquality.ui.activity.VoiceAuthenticationActivity;
import com.yn.club.soundquality.ui.activity.VoicePrivilegeActivity;
import com.yn.club.usercenter.ui.activity.RoomVisitorHistoryActivity;
import com.yn.paopao.R;
import com.yn.paopao.activity.InvitationRecordActivity;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.activity.MyRoomActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.QualificationCertificationActivity;
import com.yn.paopao.activity.ToBeInvisibleActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.userinfo.RefreshUserInfoEvent;
import com.yn.paopao.fragment.presenter.IPresenterMine;
import com.yn.paopao.fragment.presenter.PresenterMine;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.system.SystemConfig;
import com.yn.paopao.model.userinfo.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewMine extends BaseView implements IViewMine {
    @BindView(R.id.iv_bg_head)
    ImageView iv_bg_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.txt_fans_count)
    TextView txt_fans_count;
    @BindView(R.id.txt_follow_count)
    TextView txt_follow_count;
    @BindView(R.id.iv_header_img)
    ImageView iv_header_img;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.iv_medal)
    ImageView iv_medal;
    @BindView(R.id.txt_fans_count_tag)
    TextView txt_fans_count_tag;
    @BindView(R.id.tv_goto_room_history)
    TextView tv_goto_room_history;
    @BindView(R.id.tv_time_waited)
    TextView tv_time_waited;
    @BindView(R.id.sb_start_receipt)
    SwitchButton sb_start_receipt;
    @BindView(R.id.tv_go_be_visible)
    View tv_go_be_visible;
    @BindView(R.id.ll_base_info)
    LinearLayout ll_base_info;
    @BindView(R.id.tv_login_tip)
    TextView tv_login_tip;
    @BindView(R.id.tv_apply_voice)
    TextView tv_apply_voice;
    /**
     * Stored in a field so initUserInfo and the sheet's dismiss listener can detach it and attach
     * it again around state they set from code.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    public ViewMine(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        // Views are bound before bus registration, so a refresh event can only arrive once the
        // fields are set.
        ButterKnife.bind(this, getContainer());
        // Pairs with the unregister in releaseMemory; without it this view would stay reachable
        // from the bus.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void initData() {
        initUserInfo();
        // Every change of the switch is counted in statistics first, whether it was turned on or
        // off.
        mOnCheckedChangeListener = (button, isChecked) -> {
            StatisticsManager.getInstance().clickStatistics(40, 2, 0, null, "我的-开启接单");
            if (isChecked) {
                ((IPresenterMine) getPresenter()).startReceipt(1, 0);
            } else {
                //关闭接单
                DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
                    @Override
                    public void installDialog(Dialog dialog, View view) {
                        // The sheet object is not stored: the dialog's dismiss listener and the
                        // rows' click listeners keep it reachable while the sheet is open.
                        new ViewCloseReceipt(view, dialog);
                    }

                    @Override
                    public int setLayoutId() {
                        return R.layout.pop_close_receipt;
                    }
                });
            }
        };
    }

    //角标数
    public void resumeTvFansCountTag() {
        // Returns early with no user; the field check also covers a call made before binding.
        if (UserManager.getInstance().getUser() == null) {
            return;
        }
        if (txt_fans_count_tag != null) {
            int follower_new_count = UserManager.getInstance().getUser().getFollower_new_count();
            // For example, a count of 3 shows the badge with "3", and 0 or less hides it.
            if (follower_new_count > 0) {
                txt_fans_count_tag.setVisibility(View.VISIBLE);
                txt_fans_count_tag.setText(String.valueOf(follower_new_count));
            } else {
                txt_fans_count_tag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public void initUserInfo() {
        boolean login = UserManager.getInstance().isLogin();
        // Exactly one of the login prompt and the profile block is visible.
        if (login) {
            tv_login_tip.setVisibility(View.GONE);
            ll_base_info.setVisibility(View.VISIBLE);
        } else {
            tv_login_tip.setVisibility(View.VISIBLE);
            ll_base_info.setVisibility(View.GONE);
        }
        // Any exception, such as a NumberFormatException from parsing a non-numeric
        // aotu_order_take, is logged and ends the refresh. Exceptions thrown in the medal callback
        // are caught here only if that callback runs before getMedalRightUser returns.
        try {
            //没有登录的时候显示默认的头像
            if (login) {
                // The callback receives the medal data as an Object and casts it to Medal; its
                // cloaking flags decide the switch and invisibility entry below.
                RoomMedalManager.getInstance().getMedalRightUser(data -> {
                    Medal user = (Medal) data;
                    //勋章
                    int medalId = GradeColorUtils.medalId(user.getMedal_id());
                    // A positive resource id shows the medal image, and zero or less hides it.
                    if (medalId > 0) {
                        iv_medal.setVisibility(View.VISIBLE);
                        iv_medal.setImageResource(medalId);
                    } else {
                        iv_medal.setVisibility(View.GONE);
                    }
                    //等级
                    int lvId = GradeColorUtils.lvId(UserManager.getInstance().getUser().getLv());
                    // The level icon is hidden only when lvId returns exactly 0.
                    if (lvId != 0) {
                        iv_level.setImageResource(lvId);
                        iv_level.setVisibility(View.VISIBLE);
                    } else {
                        iv_level.setVisibility(View.GONE);
                    }

                    //  昵称
                    String nickname = StringUtil.isEmpty(UserManager.getInstance().getUser().getNick_name()) ? getContext().getString(R.string.unkown) : UserManager.getInstance().getUser().getNick_name();

                    final UserInfo info = UserManager.getInstance().getUser();
                    tv_name.setText(nickname + "");
                    txt_fans_count.setText(String.valueOf(info.getFollower_count()));
                    txt_follow_count.setText(String.valueOf(info.getFollowing_count()));
                    String wantNum = WantNumUtils.getWantNum(UserManager.getInstance().getUser().getId(), UserManager.getInstance().getUser().getShow_id());
                    // Html.fromHtml renders the "ID " prefix in bold monospace ahead of the
                    // number.
                    tv_account.setText(Html.fromHtml("<b><tt>ID </tt></b>" + wantNum));
                    //背景模糊

                    ImageLoaderUtils.loadImageBlurTransformation(iv_bg_head, UserManager.getInstance().getUser().getAvatar(), 0);

                    // Login is checked again when the image arrives, so a logout during the load
                    // shows the placeholder instead of the old avatar.
                    GlideApp.with(getContext()).load(UserManager.getInstance().getUser().getAvatar()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (UserManager.getInstance().isLogin()) {
                                iv_header_img.setImageDrawable(resource);
                            } else {
                                iv_header_img.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_placeholer_header));
                            }
                        }
                    });
                    // The listener is removed before setChecked, so that setting the state from
                    // code does not send a receipt request or open the close sheet. The listener
                    // is re-attached once the state has been set.
                    sb_start_receipt.setOnCheckedChangeListener(null);
                    //开启了任一隐身
                    if (user.getJoinroom_cloaking() || user.getRanking_cloaking()) {
                        //显示接单时间
                        showStartReceiptTime(StringUtil.isEmpty(UserManager.getInstance().getUser().getAotu_order_take()) ? 0 : Long.parseLong(UserManager.getInstance().getUser().getAotu_order_take()));
                        //设置接单的状态
                        sb_start_receipt.setChecked(UserManager.getInstance().getUser().getAotu_order_status() == 1);
                    }
                    //判断用户是否有可以开启的隐身权限
                    if (!user.getJoinroom_cloaking() && !user.getRanking_cloaking()) {
                        // This condition is the exact negation of the one above. With either
                        // cloaking flag set, the entry is shown and the time and switch state are
                        // set a second time with the same values.
                        tv_go_be_visible.setVisibility(View.GONE);
                    } else {
                        tv_go_be_visible.setVisibility(View.VISIBLE);
                        // An empty aotu_order_take becomes 0, which clears the time label.
                        showStartReceiptTime(!StringUtil.isEmpty(UserManager.getInstance().getUser().getAotu_order_take()) ? Long.parseLong(UserManager.getInstance().getUser().getAotu_order_take()) : 0);
                        //设置接单的状态
                        sb_start_receipt.setChecked(UserManager.getInstance().getUser().getAotu_order_status() == 1);
                    }

                    // Re-attached only after every setChecked above, so none of them reaches the
                    // presenter.
                    sb_start_receipt.setOnCheckedChangeListener(mOnCheckedChangeListener);
                    // The voice actor entry shows whether her application is approved.
                    if ("0".equals(info.getSex()) && info.getAudio() != null) {
                        Drawable drawable;
                        // Status 5 picks the finished icon and any other status the in-progress
                        // icon. The entry keeps its drawable when the sex is not "0" or there is
                        // no audio record.
                        if (info.getAudio().getStatus() == 5) {
                            drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_sound_end);
                        } else {
                            drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_sound_ing);
                        }
                        // setCompoundDrawables uses the drawable's own bounds, so they are set to
                        // its minimum size here or it would draw with empty bounds.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_apply_voice.setCompoundDrawables(null, null, drawable, null);
                    }
                });

                //设置接单的状态
                sb_start_receipt.setChecked(UserManager.getInstance().getUser().getAotu_order_status() == 1);
                // While taking orders (status 1) the time label is cleared. Otherwise it shows the
                // stored aotu_order_take, or is cleared when that is empty.
                if (UserManager.getInstance().getUser().getAotu_order_status() == 1) {
                    showStartReceiptTime(0);
                } else {
                    String orderTake = UserManager.getInstance().getUser().getAotu_order_take();
                    showStartReceiptTime(StringUtil.isEmpty(orderTake) ? 0 : Long.parseLong(orderTake));
                }
                sb_start_receipt.setOnCheckedChangeListener(mOnCheckedChangeListener);
                //设置粉丝未读的数量小标
                int follower_new_count = UserManager.getInstance().getUser().getFollower_new_count();
                // Nothing hides the badge here when the count is 0; resumeTvFansCountTag does
                // that.
                if (follower_new_count > 0) {
                    txt_fans_count_tag.setVisibility(View.VISIBLE);
                    txt_fans_count_tag.setText(String.valueOf(follower_new_count));
                }
                //用户来访历史
                tv_goto_room_history.setText(UserManager.getInstance().getUser().getRoom_track_count() + "");
            } else {
                // The logged-out state resets every header field to defaults, so no earlier user's
                // data stays visible.
                iv_medal.setVisibility(View.GONE);
                iv_level.setVisibility(View.GONE);
                txt_fans_count_tag.setVisibility(View.GONE);
                tv_goto_room_history.setText("" + 0);
                iv_bg_head.setImageResource(R.drawable.ic_mine_bg_default);
                tv_name.setText("");
                tv_account.setText("");
                txt_fans_count.setText("" + 0);
                txt_follow_count.setText("" + 0);
                iv_header_img.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_placeholer_header));
            }
        } catch (Exception e) {
            // Logs the message and cause only; the widgets keep whatever the refresh had set
            // before the failure.
            LogUtil.e(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
        }
    }

    @Override
    public void showStartReceiptTime(long time) {
        // time is in seconds, and 0 means no time, shown as an empty label.
        if (time == 0) {
            tv_time_waited.setText("");
        } else {
            // Seconds are multiplied by 1000 because Date takes milliseconds.
            final Date date = new Date(time * 1000);
            // The format is 24-hour, uses the default time zone, and is built on every call.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat mFormatSec = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            // The millisecond value goes to TimeUtil.getStrTime as a string and its result to
            // TimeUtil.isToday. True gives the label "今天" and anything else "明天", followed by the
            // HH:mm:ss time.
            tv_time_waited.setText(String.format("%s %s", TimeUtil.isToday(TimeUtil.getStrTime(String.valueOf(time * 1000), null)) ? "今天" : "明天", mFormatSec.format(date)));
        }
    }

    @Override
    public void listenStasus() {
        // The current user object is handed back to updateUser unchanged, so whatever that call
        // does with the stored user runs again.
        UserInfo user = UserManager.getInstance().getUser();
        //再次更新一遍
        UserManager.getInstance().updateUser(user);
    }

    /**
     * An approved voice actor (status 5) goes to her privileges and price; anyone else to the
     * application form.
     */
    @Override
    public void applyVoiceSuccess() {
        UserSoundQualityMessage audio = UserManager.getInstance().getUser().getAudio();
        // A missing audio record counts as not approved and leads to the application form.
        if (audio != null && audio.getStatus() == 5) {
            IntentUtils.startActivity(getContext(), VoicePrivilegeActivity.class);
        } else {
            IntentUtils.startActivity(getContext(), VoiceAuthenticationActivity.class);
        }
    }

    @OnClick(R.id.tv_apply_voice)
    void applyVoice() {
        // Like the other gated entries below, a logged-out tap opens LoginFragmentDialog instead
        // of acting.
        if (UserManager.getInstance().isLogin()) {
            ((IPresenterMine) getPresenter()).applyVoice();
        } else {
            LoginFragmentDialog.show();
        }
    }

    /**
     * The cast assumes the view's context is an Activity; any other context throws
     * ClassCastException.
     */
    @OnClick(R.id.iv_back)
    public void goBack() {
        ((Activity) (getContext())).finish();
    }

    @OnClick(R.id.iv_set)
    public void goSet() {
        // Statistics are recorded before the login check, so logged-out taps are counted too.
        StatisticsManager.getInstance().clickStatistics(40, 11, 0, null, "我的-账号设置");
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), AccountSettingActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.ll_base_info)
    public void userInfo() {
        StatisticsManager.getInstance().clickStatistics(40, 1, 0, null, "我的-个人资料");
        if (UserManager.getInstance().isLogin()) {
            // Opens the personal page with the logged-in user's own id.
            IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, UserManager.getInstance().getUserId());
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.txt_follow_count)
    public void lovfans(View view) {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(getContext(), MySelfJoinFansActivity.class);
            // MySelfJoinFansActivity reads the "title" extra; this entry always passes 0.
            intent.putExtra("title", 0);
            IntentUtils.startActivity(getContext(), intent);
        } else {
            LoginFragmentDialog.show();
        }

    }

    @OnClick(R.id.my_wallet)
    public void myWallet() {
        // The tap is recorded by both StatisticsPresenter and StatisticsManager.
        StatisticsPresenter.getInstance().addClick("100-2", "0", null, null, "房间-查看我的钱包");
        StatisticsManager.getInstance().clickStatistics(40, 4, 0, null, "我的-我的钱包");
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), MyWalletActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }

    //我的技能
    @OnClick(R.id.tv_my_skill)
    void mySkill() {
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), QualificationCertificationActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }

    //邀请记录
    @OnClick(R.id.tv_my_order)
    void myOrder() {
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), InvitationRecordActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.tv_go_be_visible)
    public void goToBeInvisible() {
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), ToBeInvisibleActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.Rl_dt)
    void onClickDynamic() {
        // The same code "102-8" is used by the three tab entries and gotoMyDynamic; only the
        // description text tells them apart.
        StatisticsPresenter.getInstance().addClick("102-8", "0", null, null, "我的页面-查看我的动态");
        if (UserManager.getInstance().isLogin()) {
            // The PageType constant picks which list FragmentPageActivity opens.
            FragmentPageActivity.showFragmentPageActivity(getContext(), PageType.动态);
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.Rl_gz)
    void onClickFollow() {
        StatisticsPresenter.getInstance().addClick("102-8", "0", null, null, "我的页面-查看我的关注");
        if (UserManager.getInstance().isLogin()) {
            FragmentPageActivity.showFragmentPageActivity(getContext(), PageType.关注);
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.Rl_fs)
    void onClickFans() {
        StatisticsPresenter.getInstance().addClick("102-8", "0", null, null, "我的页面-查看我的粉丝");
        if (UserManager.getInstance().isLogin()) {
            FragmentPageActivity.showFragmentPageActivity(getContext(), PageType.粉丝);
        } else {
            LoginFragmentDialog.show();
        }
    }
    //会员商城

    @OnClick(R.id.tv_my_store)
    void myStore() {
        StatisticsPresenter.getInstance().addClick("102-1", "0", null, null, "我的主页-会员商城");
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), MemberMallActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }

    //我的等级

    @OnClick(R.id.tv_my_grade)
    void myGrade() {
        StatisticsPresenter.getInstance().addClick("102-1", "0", null, null, "我的主页-查看我的等级");
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), MyLevelActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }
    //我的房间

    @OnClick(R.id.my_room)
    void myRoom() {
        StatisticsPresenter.getInstance().addClick("100-3", "0", null, null, "我的-查看我的房间");
        StatisticsManager.getInstance().clickStatistics(40, 9, 0, null, "我的-我的房间");
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), MyRoomActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }
    //我的动态

    @OnClick(R.id.rl_my_dynamic)
    void gotoMyDynamic() {
        StatisticsPresenter.getInstance().addClick("102-8", "0", null, null, "我的-我的动态");
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), MysharePageActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.rl_room_visitor_history)
    void gotoRoomHistory() {
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), RoomVisitorHistoryActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.tv_goto_my_medal)
    void gotoMyMedal() {
        if (UserManager.getInstance().isLogin()) {
            IntentUtils.startActivity(getContext(), MyMedalActivity.class);
        } else {
            LoginFragmentDialog.show();
        }
    }

    @OnClick(R.id.share_app)
    void gotoShare() {
        StatisticsPresenter.getInstance().addClick("100-7", "0", null, null, "我的-分享App");
        StatisticsManager.getInstance().clickStatistics(40, 10, 0, null, "我的-我要分享");
        // Sharing needs no login. A missing config does nothing, and a config without a share URL
        // shows a toast.
        SystemConfig systemConfig = SystemConfigManager.getInstance().getSystemConfig();
        if (systemConfig != null) {
            if (systemConfig.getShareUrl() != null) {
                ShareUtils.showShare((Activity) getContext(), systemConfig.getShareTitle(), systemConfig.getShareDesc(),
                        systemConfig.getShareUrl(), null);
            } else {
                ToastUtils.showLong("分享地址为空");
            }
        }
    }

    @OnClick(R.id.to_help)
    void toHelp() {
        // Opens without a login check.
        IntentUtils.startActivity(getContext(), AboutUsActivity.class);
    }

    @OnClick(R.id.my_service)
    void myService() {
        StatisticsManager.getInstance().clickStatistics(40, 12, 0, null, "我的-我的客服");
        // Counted in statistics, then handed to Utils.joinQQGroup without a login check.
        Utils.joinQQGroup(getContext());

    }


    /**
     * 关闭接单时长选择
     */
    public class ViewCloseReceipt extends BaseView {

        /**
         * The sheet this object controls; its dismiss listener is replaced in the constructor.
         */
        private Dialog dialog;
        /**
         * Set to true by each pause choice just before dismissing, so the dismiss listener knows a
         * choice was made. Cancel, back or an outside tap leave it false.
         */
        private boolean isClosing = false;

        /**
         * Constructs this object based on the passed-in view.
         *
         * @param view The view.
         */
        ViewCloseReceipt(View view, Dialog dialog) {
            super(view);
            this.dialog = dialog;
            // Without a choice the switch is put back to checked, because the tap that opened the
            // sheet had already unchecked it. The listener is detached around setChecked so this
            // does not call startReceipt(1, 0).
            this.dialog.setOnDismissListener(dialogInterface -> {
                if (!isClosing) {
                    sb_start_receipt.setOnCheckedChangeListener(null);
                    sb_start_receipt.setChecked(true);
                    sb_start_receipt.setOnCheckedChangeListener(mOnCheckedChangeListener);
                }
            });
        }

        @Override
        protected void initComponent() {
            // Binds the sheet's rows through ViewMine$ViewCloseReceipt_ViewBinding, whose
            // listeners call the handlers below.
            ButterKnife.bind(this, getContainer());
        }

        @Override
        protected void initData() {
        }

        @OnClick(R.id.tv_not_auto_recovery)
        public void onClickNotAutoRecory() {
            ((IPresenterMine) ViewMine.this.getPresenter()).startReceipt(0, 0);
            // Set before dismiss, so it is already true when the dismiss listener runs.
            isClosing = true;
            dialog.dismiss();
        }

        @OnClick(R.id.tv_two_hour)
        public void onClickTwoHour() {
            ((IPresenterMine) ViewMine.this.getPresenter()).startReceipt(0, 2 * 60 * 60);
            isClosing = true;
            dialog.dismiss();
        }

        @OnClick(R.id.tv_six_hour)
        public void onClickSixHour() {
            ((IPresenterMine) ViewMine.this.getPresenter()).startReceipt(0, 6 * 60 * 60);
            isClosing = true;
            dialog.dismiss();
        }

        @OnClick(R.id.tv_twelve_hour)
        public void onClickTwelveHour() {
            ((IPresenterMine) ViewMine.this.getPresenter()).startReceipt(0, 12 * 60 * 60);
            isClosing = true;
            dialog.dismiss();
        }

        @OnClick(R.id.tv_one_day)
        public void onClickOneDay() {
            ((IPresenterMine) ViewMine.this.getPresenter()).startReceipt(0, 24 * 60 * 60);
            isClosing = true;
            dialog.dismiss();
        }

        @OnClick(R.id.tv_cancel)
        public void onClickCancel() {
            dialog.dismiss();
        }
    }

    @Override
    public void onLoadSuccess(Object data) {

    }

    @Override
    public void releaseMemory() {
        // Unregisters before the superclass releases its resources, so no refresh event reaches a
        // released view.
        BusProvider.getInstance().unregister(this);
        super.releaseMemory();
    }

    /**
     * Cast to the concrete PresenterMine, because getUserInfo is called on that class and not on
     * IPresenterMine.
     */
    @Subscribe
    public void refreshEvent(RefreshUserInfoEvent event) {
        ((PresenterMine) getPresenter()).getUserInfo();
    }
}
