/*
 * Runs the in-call screen of a two-party voice session. It shows both participants, the call
 * timer, network quality, microphone and speaker states, coins and a message list, all read from
 * state held in SoundQualityManager. Otto bus events, registered in initView, drive most updates:
 * SoundQualityRefreshEvent types 0 to 3 repaint icons, messages or coins; TimeEvent and
 * VoiceDelayEvent update the timer and network label; ChatGiftModel events feed a queue of SVGA
 * gift animations that a Handler plays one at a time over the content view. Button handlers record
 * a click statistic, then act on the engine or manager, or ask the presenter to hang up, load
 * gifts, give a gift or file a report. The report dialog and onActivityResult share imgsBeans, a
 * photo list that ends in a null add-photo slot until six photos are chosen.
 */
package com.yn.club.soundquality.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.PhoneUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.pelvelio.www.utillibrary.TimeUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.PayPresenter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.ui.dialog.GiftNumSelectFragmentDialog;
import com.yn.club.base.ui.itemDecoration.RecyclerViewUtil;
import com.yn.club.base.ui.widget.EntranceView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ImagePickerHelper;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.NetworkUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.base.util.Utils;
import com.yn.club.soundquality.adapter.room.SoundRoomScreenAdapter;
import com.yn.club.soundquality.contract.SoundQualityRoomContract;
import com.yn.club.soundquality.contract.presenter.SoundQualityRoomPresenterImpl;
import com.yn.club.soundquality.event.room.FinishedAcEvent;
import com.yn.club.soundquality.event.room.SoundQualityRefreshEvent;
import com.yn.club.soundquality.event.room.VoiceDelayEvent;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.RoomMusicActivity;
import com.yn.paopao.activity.RoomRechargeActivity;
import com.yn.paopao.adapter.GiftAdapter;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.adapter.base.BaseDialogItemAdapter;
import com.yn.paopao.adapter.personalhomepage.ReportAdapter;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.event.TimeEvent;
import com.yn.paopao.model.NormalPopItemModel;
import com.yn.paopao.model.base.BaseDialogItem;
import com.yn.paopao.model.chat.ChatGiftModel;
import com.yn.paopao.model.gift.Gift;
import com.yn.paopao.model.gift.GiftResult;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.widget.cornerviews.CusTomTextView;
import com.yn.paopao.widget.dialog.RoomMusicDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 音质对话聊天页
 */

public class SoundQualityRoomActivity extends BasicActivity<SoundQualityRoomContract.ISoundQualityRoomPresenter> implements SoundQualityRoomContract.ISoundQualityRoomView {


    /**
     * Views bound by ButterKnife. The buyer row shows whichever participant's id equals the
     * channel id, and the seller row shows the other one.
     */
    @BindView(R.id.iv_buyer)
    de.hdodenhof.circleimageview.CircleImageView ivBuyer;
    @BindView(R.id.tv_buyer_name)
    com.bilibili.magicasakura.widgets.TintTextView tvBuyerName;
    @BindView(R.id.tv_buyer_age)
    com.bilibili.magicasakura.widgets.TintTextView tvBuyerAge;
    @BindView(R.id.tv_network_state)
    com.bilibili.magicasakura.widgets.TintTextView tvNetworkState;
    @BindView(R.id.fl_tool_bar)
    ViewGroup flToolBar;
    @BindView(R.id.iv_seller)
    de.hdodenhof.circleimageview.CircleImageView ivSeller;
    @BindView(R.id.tv_seller_name)
    com.bilibili.magicasakura.widgets.TintTextView tvSellerName;
    @BindView(R.id.tv_seller_age)
    com.bilibili.magicasakura.widgets.TintTextView tvSellerAge;
    /**
     * The small speaker and microphone icons beside each avatar are set only inside refresn, types
     * 3 and 0; the click handlers reach them by calling refresn.
     */
    @BindView(R.id.iv_buyer_speaker)
    ImageView ivBuyerSpeaker;
    @BindView(R.id.iv_seller_speaker)
    ImageView ivSellerSpeaker;
    @BindView(R.id.iv_buyer_voice)
    ImageView ivBuyerVoice;
    @BindView(R.id.iv_seller_voice)
    ImageView ivSellerVoice;
    @BindView(R.id.tv_talking_time)
    com.bilibili.magicasakura.widgets.TintTextView tvTalkingTime;
    @BindView(R.id.tv_my_pp_coins)
    CusTomTextView tvMyPpCoins;
    @BindView(R.id.rl_message)
    RecyclerView rlMessage;
    @BindView(R.id.iv_stop)
    ImageView ivStop;
    /**
     * Large toggle buttons. Their icons are loaded in initView and again after each toggle.
     */
    @BindView(R.id.iv_micro)
    ImageView ivMicro;
    @BindView(R.id.iv_hands_free)
    ImageView ivHandsFree;
    @BindView(R.id.view_ev)
    EntranceView viewEv;


    /**
     * Reassigned each time a row is filled. Bounds are set to the minimum size before use because
     * setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with whatever bounds the
     * drawable already has.
     */
    private Drawable manDrawable, womanDrawable;
    private RoomMusicDialog mRoomMusicDialog;
    /**
     * Raw list shared with SoundRoomScreenAdapter. refresn inserts String entries at the front and
     * appends other objects at the end, so the adapter receives mixed element types.
     */
    private List messageList;
    private SoundRoomScreenAdapter adapter;
    /**
     * Last network level shown: 0 before any VoiceDelayEvent, then 1, 2 or 3. It is compared so
     * the label is rebuilt only when the level changes.
     */
    private int netWorkStatu;
    /**
     * Id from SoundQualityManager.getIdentify(). It is passed as the target when reporting, giving
     * a gift or opening the profile page.
     */
    private String userid;

    /**
     * Created lazily by getHandler; every gift runnable post goes through it.
     */
    private Handler mHandler;
    /**
     * FIFO queue of gifts that have an SVGA url. The head stays in the list while it loads and
     * plays, and it is removed only on finish, parse error or exception.
     */
    private List<ChatGiftModel> mGiftMsgs = new ArrayList<>();
    /**
     * True from the start of a parse until the parser reports completion or error. It stops a
     * second download from starting while the first has not yet attached its view.
     */
    private boolean mGiftLoading;
    /**
     * The view is created before parsing but is attached to the content view only in onComplete.
     * isPlayingGiftView alone cannot see a gift that is still downloading, and mGiftLoading covers
     * that gap.
     */
    private Runnable mGiftMsgShowSvgaRunnable = new Runnable() {
        @Override
        public void run() {
            // Gift animations play one at a time. While an SVGAImageView is still attached or a
            // gift is still loading, this run exits, and onFinished posts the runnable again for the next queued gift.
            if (isPlayingGiftView() || mGiftLoading) {
                //正在播放礼物动画时直接返回，播放完一个移除一个再继续播放
                return;
            }

            if (mGiftMsgs.size() > 0) {
                // The head is read, not removed, so it stays queued until onFinished or a failure
                // path takes it out.
                final ChatGiftModel model = mGiftMsgs.get(0);

                final SVGAImageView svgaImageView = new SVGAImageView(SoundQualityRoomActivity.this);

                //设置播放次数
                svgaImageView.setLoops(1);
                // With one loop, onFinished fires after a single pass, and that callback is what
                // advances the queue.
                svgaImageView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                        LogUtil.i(getClass().getSimpleName(), "onPause");
                    }

                    @Override
                    public void onFinished() {
                        LogUtil.i(getClass().getSimpleName(), "onFinished");
                        // The view is detached before anything else. isPlayingGiftView treats any
                        // attached SVGAImageView as a playing gift, so a view left behind would
                        // block every later gift.
                        getContentView().removeView(svgaImageView);
                        mGiftMsgs.remove(model);
                        // When the queue is empty nothing is posted, and the next giftMessage
                        // restarts the cycle. removeCallbacks before post keeps at most one run of
                        // the runnable pending.
                        if (mGiftMsgs.size() > 0) {
                            //接着做下一条动画
                            getHandler().removeCallbacks(mGiftMsgShowSvgaRunnable);
                            getHandler().post(mGiftMsgShowSvgaRunnable);
                        }
                    }

                    @Override
                    public void onRepeat() {
                        LogUtil.i(getClass().getSimpleName(), "onRepeat");
                    }

                    @Override
                    public void onStep(int i, double v) {
                        LogUtil.i(getClass().getSimpleName(), "onStep:" + i + "/" + v);
                    }
                });
                svgaImageView.setBackgroundColor(Color.TRANSPARENT);

                SVGAParser parser = new SVGAParser(SoundQualityRoomActivity.this);
                // Swaps in the OkHttp downloader and installs the HTTP response cache before every
                // parse.
                resetDownloader(parser);
                try {
                    //来源网络
                    mGiftLoading = true;
                    // giftMessage already rejected empty urls, but a malformed one makes new URL
                    // throw. That lands in the catch below, which drops the gift and moves on.
                    parser.parse(new URL(model.getGift_svga()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                            // The overlay is added as the last child of the content view and
                            // matches its size in both directions.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            getContentView().addView(svgaImageView, layoutParams);
                            // The flag is cleared only after the view is attached, so a run posted
                            // in between still sees either the flag or the view and returns.
                            mGiftLoading = false;
                            // Every gift gets the same dynamic layer from
                            // requestDynamicItemWithSpannableText, whatever the model holds.
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, requestDynamicItemWithSpannableText());
                            svgaImageView.setImageDrawable(drawable);
                            svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            // Same recovery as the catch block below: clear the loading flag, drop
                            // the failed gift, and post the runnable so the next queued gift
                            // starts.
                            mGiftLoading = false;
                            mGiftMsgs.remove(model);
                            getHandler().removeCallbacks(mGiftMsgShowSvgaRunnable);
                            getHandler().post(mGiftMsgShowSvgaRunnable);
                        }
                    });

                } catch (Exception e) {
                    System.out.print(true);
                    mGiftLoading = false;
                    mGiftMsgs.remove(model);
                    getHandler().removeCallbacks(mGiftMsgShowSvgaRunnable);
                    getHandler().post(mGiftMsgShowSvgaRunnable);
                }
            }
        }
    };

    @Override
    protected void initView() {
        // The floating call window stays hidden while this full screen is up. onBackPressed and
        // the profile menu item show it again before leaving.
        PPApplication.getInstance().hideSoundAudioFloatWindow();
        // The status bar is transparent (isTransparentStatusBar returns true), so the toolbar is
        // pushed down by its height plus 20dp. Example: a 72px status bar with 20dp at density 3
        // (60px) gives a 132px top margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flToolBar.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtil.getStatusHeight(this) + DensityUtil.dp2px(this, 20), 0, 0);
        // Registered here and unregistered in onDestroy. The @Subscribe methods receive events
        // only between those two calls.
        BusProvider.getInstance().register(this);
        UserInfo user = UserManager.getInstance().getUser();
        SoundQualityManager.getInstance().getNotice();
        userid=SoundQualityManager.getInstance().getIdentify();
        // The local user's role comes from comparing their id with the channel id. If they match,
        // the user fills the buyer row and the coin label uses the spent-coins text. Otherwise the
        // user fills the seller row and the label uses the received-coins text.
        if (user.getId().equals(SoundQualityManager.getInstance().getChannalId())) {//是买家
            GlideUtils.load(this, user.getAvatar(), ivBuyer, R.drawable.icon_placeholer_default_avatar);
            tvBuyerName.setText(user.getNick_name());
            tvBuyerAge.setText(user.getAge());
            tvMyPpCoins.setText(String.format(getString(R.string.audio_room_my_ppcoin), SoundQualityManager.getInstance().getPpcoin()));
            // Sex "1" selects the male icon with the first age background, and "0" selects the
            // female icon with the red one. Any other value leaves the age label with no icon or
            // background change.
            if ("1".equals(user.getSex())) {
                manDrawable = ContextCompat.getDrawable(this, R.drawable.icon_man);
                manDrawable.setBounds(0, 0, manDrawable.getMinimumWidth(), manDrawable.getMinimumHeight());
                tvBuyerAge.setCompoundDrawables(manDrawable, null, null, null);
                tvBuyerAge.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_age_color_8dp));
            } else if ("0".equals(user.getSex())) {
                womanDrawable = ContextCompat.getDrawable(this, R.drawable.icon_femail);
                womanDrawable.setBounds(0, 0, womanDrawable.getMinimumWidth(), womanDrawable.getMinimumHeight());
                tvBuyerAge.setCompoundDrawables(womanDrawable, null, null, null);
                tvBuyerAge.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_age_color_red_8dp));
            }
        } else {//是卖家
            GlideUtils.load(this, user.getAvatar(), ivSeller, R.drawable.icon_placeholer_default_avatar);
            tvSellerName.setText(user.getNick_name());
            tvSellerAge.setText(user.getAge());
            tvMyPpCoins.setText(String.format(getString(R.string.audio_room_my_receice_ppcoin), SoundQualityManager.getInstance().getPpcoin()));
            if ("1".equals(user.getSex())) {
                manDrawable = ContextCompat.getDrawable(this, R.drawable.icon_man);
                manDrawable.setBounds(0, 0, manDrawable.getMinimumWidth(), manDrawable.getMinimumHeight());
                tvSellerAge.setCompoundDrawables(manDrawable, null, null, null);
                tvSellerAge.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_age_color_8dp));
            } else if ("0".equals(user.getSex())) {
                womanDrawable = ContextCompat.getDrawable(this, R.drawable.icon_femail);
                womanDrawable.setBounds(0, 0, womanDrawable.getMinimumWidth(), womanDrawable.getMinimumHeight());
                tvSellerAge.setCompoundDrawables(womanDrawable, null, null, null);
                tvSellerAge.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_age_color_red_8dp));
            }
        }

        rlMessage.setLayoutManager(new LinearLayoutManager(this));
        // Copy of the manager's messages, so later inserts from refresn change only this screen's
        // list.
        messageList = new ArrayList();
        messageList.addAll(SoundQualityManager.getInstance().getMessAgeList());
        adapter = new SoundRoomScreenAdapter(this, messageList);
        rlMessage.setAdapter(adapter);
        // The large microphone icon is chosen from the mute flag; onIvMicroClicked uses the same
        // expression after each toggle.
        GlideUtils.load(this, SoundQualityManager.getInstance().isMute() ? R.mipmap.icon_sound_micro_big_open : R.mipmap.icon_sound_micro_big_close, ivMicro);
        // The speaker button reads the actual audio routing from PhoneUtil rather than the manager
        // flag.
        GlideUtils.load(this, PhoneUtil.isHandsFree(this) ? R.mipmap.icon_sound_voice_big_open : R.mipmap.icon_sound_voice_big_close, ivHandsFree);

        // Calls the subscriber directly with types 0 and 3. This paints the small microphone and
        // speaker icons before any bus event arrives.
        refresn(new SoundQualityRefreshEvent(0));
        refresn(new SoundQualityRefreshEvent(3));

    }

    @Override
    protected SoundQualityRoomContract.ISoundQualityRoomPresenter installPresent() {
        return new SoundQualityRoomPresenterImpl(this);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected int getContentColor() {
        return R.color.white;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sound_quality_room;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void handUpSuccess() {

    }

    @OnClick(R.id.iv_minimize)
    public void onIvMinimizeClicked() {
        StatisticsPresenter.getInstance().addClick("84-1", "0", null, null, "消息-通话中-最小化通话窗口");
        onBackPressed();
    }

    @OnClick(R.id.ll_gift)
    public void onLlGiftClicked() {
        StatisticsPresenter.getInstance().addClick("84-3", "0", null, null, "消息-通话中-打开礼物赠送");
        mPresent.getGifts();
    }

    @OnClick(R.id.ll_music)
    public void onLlMusicClicked() {
        StatisticsPresenter.getInstance().addClick("84-4", "0", null, null, "消息-通话中-选择音乐");
        // With no network, a toast is shown and nothing opens. With no music control or no current
        // track, the music list screen opens. Otherwise one RoomMusicDialog, created on first use
        // and then reused, is shown.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
            return;
        }
        MusicPlayControl musicPlayControl = PPApplication.getInstance().getEngineThread().getMusicPlayControl();
        if (musicPlayControl == null || musicPlayControl.getCurrentMusic() == null) {
            IntentUtils.startActivity(this, RoomMusicActivity.class);
        } else {
            if (mRoomMusicDialog == null) {
                mRoomMusicDialog = RoomMusicDialog.createDialog(this, 40, 90, 40);
            }
            mRoomMusicDialog.show();
        }
    }

    @OnClick(R.id.iv_micro)
    public void onIvMicroClicked() {
        // The statistic label is chosen from the state before the toggle.
        StatisticsPresenter.getInstance().addClick("84-6", "0", null, null, SoundQualityManager.getInstance().isMute() ? "消息-通话中-关闭麦克风" : "消息-通话中-开启麦克风");
        // The engine's local stream mute and the manager flag are flipped together so they stay in
        // step.
        if (SoundQualityManager.getInstance().isMute()) {
            PPApplication.getInstance().getEngineThread().muteLocalAudioStream(false);
            SoundQualityManager.getInstance().setMute(false);
        } else {
            PPApplication.getInstance().getEngineThread().muteLocalAudioStream(true);
            SoundQualityManager.getInstance().setMute(true);
        }
        // Sends code 0 for the microphone, with 1 when now muted and 0 when not. refresn type 0
        // then repaints the small icons.
        SoundQualityManager.getInstance().sendCusMsg(0, SoundQualityManager.getInstance().isMute() ? 1 : 0);
        GlideUtils.load(this, SoundQualityManager.getInstance().isMute() ? R.mipmap.icon_sound_micro_big_open : R.mipmap.icon_sound_micro_big_close, ivMicro);
        refresn(new SoundQualityRefreshEvent(0));
    }

    @OnClick(R.id.iv_stop)
    public void onIvStopClicked() {
        StatisticsPresenter.getInstance().addClick("84-5", "0", null, null, "消息-通话中-挂断电话");
        mPresent.handUp();
    }

    @OnClick(R.id.iv_hands_free)
    public void onIvHandsFreeClicked() {
        // As with the microphone, the label reflects the state before the toggle.
        StatisticsPresenter.getInstance().addClick("84-7", "0", null, null, PhoneUtil.isHandsFree(PPApplication.getInstance().getApplicationContext()) ? "消息-通话中-关闭扬声器" : "消息-通话中-开启扬声器");

        // After setting the route, the handler stores what PhoneUtil reports back rather than the
        // requested value. The message code 1 identifies the speaker, followed by its on or off
        // state.
        if (PhoneUtil.isHandsFree(PPApplication.getInstance().getApplicationContext())) {
            PhoneUtil.handsFreeSetting(PPApplication.getInstance().getApplicationContext(), false);
            SoundQualityManager.getInstance().setHandsFree(PhoneUtil.isHandsFree(PPApplication.getInstance().getApplicationContext()));
        } else {
            PhoneUtil.handsFreeSetting(PPApplication.getInstance().getApplicationContext(), true);
            SoundQualityManager.getInstance().setHandsFree(PhoneUtil.isHandsFree(PPApplication.getInstance().getApplicationContext()));

        }
        SoundQualityManager.getInstance().sendCusMsg(1, PhoneUtil.isHandsFree(PPApplication.getInstance().getApplicationContext()) ? 1 : 0);
        // Unlike initView, this icon reads the manager flag, which was just set from PhoneUtil.
        GlideUtils.load(this, SoundQualityManager.getInstance().isHandsFree() ? R.mipmap.icon_sound_voice_big_open : R.mipmap.icon_sound_voice_big_close, ivHandsFree);
        refresn(new SoundQualityRefreshEvent(3));
    }

    @OnClick(R.id.iv_buyer)
    public void onBuyerClicked() {
        StatisticsPresenter.getInstance().addClick("84-2", "0", null, null, "消息-通话中-展开用户操作");
        // The buyer avatar opens the menu only when isRoomOwner is false, and onSellerClicked only
        // when it is true. For a given owner flag, exactly one avatar responds.
        if (!SoundQualityManager.getInstance().isRoomOwner()) {
            showMenuDialog();
        }
    }

    private void showMenuDialog() {
        // The talk user's nickname is needed for the title; with no talk user, the tap does
        // nothing.
        if (SoundQualityManager.getInstance().getTalkUser() != null) {
            DialogUtil.showBottomSheetDialog(this, new DialogUtil.OnDialogCallBack() {
                @Override
                public int setLayoutId() {
                    return R.layout.pop_menu;
                }

                @Override
                public void installDialog(Dialog dialog, View dialogView) {
                    RecyclerView view1 = (RecyclerView) dialogView.findViewById(R.id.rl_dialog);
                    view1.setLayoutManager(new LinearLayoutManager(SoundQualityRoomActivity.this));
                    List<BaseDialogItem> data = new ArrayList<>();
                    ((TextView) dialogView.findViewById(R.id.tv_title)).setText(String.format(getString(R.string.tip_what_you_operation_to_another), SoundQualityManager.getInstance().getTalkUser().getNick_name()));
                    // Item types 0 and 1 are the codes matched in the click callback below.
                    data.add(new BaseDialogItem(getString(R.string.report), 0, ContextCompat.getColor(SoundQualityRoomActivity.this, R.color.theme_color_primary_deep)));
                    data.add(new BaseDialogItem(getString(R.string.watch_profile), 1, ContextCompat.getColor(SoundQualityRoomActivity.this, R.color.theme_color_primary_deep)));
                    BaseDialogItemAdapter adapter1 = new BaseDialogItemAdapter(SoundQualityRoomActivity.this, data);
                    view1.setAdapter(adapter1);
                    // Every tap dismisses the sheet after handling it, including taps on objects
                    // that are not BaseDialogItem.
                    adapter1.setOnItemClickCallBack(o -> {
                        if (o instanceof BaseDialogItem) {
                            switch (((BaseDialogItem) o).getType()) {
                                case 0:
                                    StatisticsPresenter.getInstance().addClick("84-8", "0", null, null, "消息-通话中-举报用户");
                                    showReportDialog();
                                    break;
                                case 1://查看主页
                                    StatisticsPresenter.getInstance().addClick("84-9", "0", null, null, "消息-通话中-进入用户主页");
                                    // The floating window is shown before the profile screen
                                    // starts, as on back press.
                                    PPApplication.getInstance().showSoundAudioFloatWindow();
                                    IntentUtils.startActivity(SoundQualityRoomActivity.this, PersonalHomePagerActivity.class, userid);
                                    break;
                            }
                        }
                        dialog.dismiss();
                    });
                    dialogView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
                }
            });
        }
    }

    private void showReportDialog() {
        DialogUtil.showPopWindowFromCenter(this, new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_report;
            }

            @Override
            public void installDialog(Dialog dialog, View view) {
                TextView tvHint;
                EditText reason;
                RecyclerView rlPhoto;
                ((dialog).findViewById(R.id.iv_cancel)).setOnClickListener(view2 -> (dialog).dismiss());
                reason = ((EditText) (dialog).findViewById(R.id.et_reason));
                tvHint = ((TextView) (dialog).findViewById(R.id.tv_hint));
                rlPhoto = ((RecyclerView) (dialog).findViewById(R.id.rl_photo));
                rlPhoto.setLayoutManager(new GridLayoutManager(SoundQualityRoomActivity.this, 3));
                rlPhoto.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(SoundQualityRoomActivity.this, 16),
                        DensityUtil.dp2px(SoundQualityRoomActivity.this, 10), false));
                // Each opening resets imgsBeans to a single null entry, the add-photo tile,
                // dropping photos from an earlier report.
                if (imgsBeans == null) {
                    imgsBeans = new ArrayList<>();
                    imgsBeans.add(null);
                } else {
                    if (imgsBeans.size() == 0) {
                        imgsBeans.add(null);
                    } else {
                        imgsBeans.clear();
                        imgsBeans.add(null);
                    }
                }
                // The adapter and its callbacks are built once and reused across openings. They
                // hold this same list instance, which is why the list is cleared above rather than
                // replaced.
                if (userImgAdapter == null) {
                    userImgAdapter = new ReportAdapter(SoundQualityRoomActivity.this, imgsBeans
                            , R.layout.item_report_img);
                    // Only the null tile reacts. It opens the picker for one photo with request
                    // code 1002, and onActivityResult handles the result.
                    userImgAdapter.setOnItemClickCallBack(o -> {
                        if (o == null) {
                            ImagePickerHelper.selectSinglePhoto(SoundQualityRoomActivity.this, 1002, false, true);
                        }
                    });
                    // Deleting restores the add tile. Example: with six photos and no tile,
                    // deleting one leaves five whose last entry is non-null, so null is appended.
                    // Deleting the only photo empties the list, so null is added back.
                    userImgAdapter.setDelClickBack(o -> {
                        if (imgsBeans.indexOf(o) != -1) {
                            imgsBeans.remove(o);
                            if (imgsBeans.size() == 0) {
                                imgsBeans.add(null);
                            } else if (imgsBeans.get(imgsBeans.size() - 1) != null) {
                                imgsBeans.add(null);
                            }
                            userImgAdapter.notifyDataSetChanged();
                        }
                    });
                }
                rlPhoto.setAdapter(userImgAdapter);
                TextView submit = (TextView) dialog.findViewById(R.id.tv_submit);
                // The watcher captures the local reason and tvHint views of this dialog instance.
                reason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The hint is shown only while the field is empty.
                        if (editable.toString().length() != 0) {
                            tvHint.setVisibility(View.GONE);
                            // When Utils.length exceeds 200, the text is cut at
                            // Utils.getIndex(text, 200). The listener is detached around setText
                            // so the truncating write does not re-enter afterTextChanged. The
                            // cursor is moved to the end because setText resets it.
                            if (Utils.length(editable.toString()) > 200) {
                                reason.removeTextChangedListener(this);
                                reason.setText(reason.getText().toString().substring(0, Utils.getIndex(reason.getText().toString(), 200)));
                                reason.addTextChangedListener(this);
                                reason.setSelection(reason.getText().toString().length());
                                ToastUtils.showLong(SoundQualityRoomActivity.this, "举报原因长度限制200字符");
                            }
                        } else {
                            tvHint.setVisibility(View.VISIBLE);
                        }
                    }
                });
                submit.setOnClickListener(view1 -> {
                    // A reason is required and photos are optional. imgsBeans is passed as it
                    // stands, including the trailing null entry when fewer than six photos were
                    // added.
                    if (TextUtils.isEmpty(reason.getText().toString())) {
                        ToastUtils.showLong(SoundQualityRoomActivity.this, getString(R.string.report_not_edit_hint));
                    } else {
                        mPresent.report(userid, reason.getText().toString(), imgsBeans);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @OnClick(R.id.iv_seller)
    public void onSellerClicked() {
        StatisticsPresenter.getInstance().addClick("84-2", "0", null, null, "消息-通话中-展开用户操作");
        if (SoundQualityManager.getInstance().isRoomOwner()) {
            showMenuDialog();
        }
    }

    @Override
    public void showGiftPop(GiftResult data) {
        DialogUtil.showBottomSheetDialog(this, new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_gift_sound;
            }

            @Override
            public void installDialog(Dialog dialog, View view) {
                setGiftDialog(dialog, view, data);
            }
        }, 0);
    }

    @Override
    public void initIdenInfo(UserInfo userInfo) {
        // Applies the same buyer or seller rule as initView to whichever user is passed. Unlike
        // initView, it leaves the coin label unchanged.
        if (userInfo.getId().equals(SoundQualityManager.getInstance().getChannalId())) {//是买家
            GlideUtils.load(this, userInfo.getAvatar(), ivBuyer, R.drawable.icon_placeholer_default_avatar);
            tvBuyerName.setText(userInfo.getNick_name());
            tvBuyerAge.setText(userInfo.getAge());
            if ("1".equals(userInfo.getSex())) {
                manDrawable = ContextCompat.getDrawable(this, R.drawable.icon_man);
                manDrawable.setBounds(0, 0, manDrawable.getMinimumWidth(), manDrawable.getMinimumHeight());
                tvBuyerAge.setCompoundDrawables(manDrawable, null, null, null);
                tvBuyerAge.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_age_color_8dp));
            } else if ("0".equals(userInfo.getSex())) {
                womanDrawable = ContextCompat.getDrawable(this, R.drawable.icon_femail);
                womanDrawable.setBounds(0, 0, womanDrawable.getMinimumWidth(), womanDrawable.getMinimumHeight());
                tvBuyerAge.setCompoundDrawables(womanDrawable, null, null, null);
                tvBuyerAge.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_age_color_red_8dp));
            }
        } else {//是卖家
            GlideUtils.load(this, userInfo.getAvatar(), ivSeller, R.drawable.icon_placeholer_default_avatar);
            tvSellerName.setText(userInfo.getNick_name());
            tvSellerAge.setText(userInfo.getAge());
            if ("1".equals(userInfo.getSex())) {
                manDrawable = ContextCompat.getDrawable(this, R.drawable.icon_man);
                manDrawable.setBounds(0, 0, manDrawable.getMinimumWidth(), manDrawable.getMinimumHeight());
                tvSellerAge.setCompoundDrawables(manDrawable, null, null, null);
                tvSellerAge.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_age_color_8dp));
            } else if ("0".equals(userInfo.getSex())) {
                womanDrawable = ContextCompat.getDrawable(this, R.drawable.icon_femail);
                womanDrawable.setBounds(0, 0, womanDrawable.getMinimumWidth(), womanDrawable.getMinimumHeight());
                tvSellerAge.setCompoundDrawables(womanDrawable, null, null, null);
                tvSellerAge.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_age_color_red_8dp));
            }
        }
    }

    @Override
    public void reportSuccess() {
        ToastUtils.showLong(this, "举报成功，我们将对该动态核实后进行处理");

    }

    @Override
    public void setBanners(EntranceModel data) {
        viewEv.setBanners(data);
    }

    private void setGiftDialog(Dialog dialog, View layout, GiftResult data) {
        // Four-column grid with 10dp gaps, using the smartrefresh DensityUtil rather than the
        // utility-library one.
        final RecyclerView giftRl = layout.findViewById(R.id.recycler_view);
        giftRl.setLayoutManager(new GridLayoutManager(this, 4));
        giftRl.addItemDecoration(new RecyclerViewUtil.PostItemDecoration(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10)
                , com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10), 4));

        final GiftAdapter giftAdapter = new GiftAdapter(this, data.getGift());

        giftRl.setAdapter(giftAdapter);
        ((TextView) layout.findViewById(R.id.tv_balance)).setText(String.valueOf(data.getPpcoin()));
        layout.findViewById(R.id.tv_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsPresenter.getInstance().addClick("84-12", "0", null, null, "通话中-礼物-去充值");
                IntentUtils.startActivity(SoundQualityRoomActivity.this, RoomRechargeActivity.class);
                dialog.dismiss();
            }
        });
        final TextView tv_num_gift = layout.findViewById(R.id.tv_num_gift);
        layout.findViewById(R.id.ll_choose_gift_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsPresenter.getInstance().addClick("84-13", "0", null, null, "通话中-礼物-选择礼物数量");
                // The picker writes "X" followed by the number into tv_num_gift, and the give
                // button parses it back from there.
                GiftNumSelectFragmentDialog.createAndShow(getSupportFragmentManager()).setOnItemClickCallBack(new GiftNumSelectFragmentDialog.OnItemClickCallBack() {
                    @Override
                    public void onGiftNumberClick(int number) {
                        tv_num_gift.setText(String.format("X%s", number));
                    }
                });
            }
        });
        layout.findViewById(R.id.tv_give).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gift gift = ((GiftAdapter) giftRl.getAdapter()).getSelection();
                StatisticsPresenter.getInstance().addClick("84-14", "0", null, null, "通话中-礼物-赠送礼物");
                if (gift == null) {
                    ToastUtils.showShort(SoundQualityRoomActivity.this, "请选择礼物");
                    return;
                }

                // Example: "X5" gives indexOf 0, substring(1) is "5", so num is 5.
                String s = tv_num_gift.getText().toString();
                int indexOf = s.indexOf("X");
                int num = Integer.parseInt(s.substring(indexOf + 1, s.length()));
                // If the owned count covers num, the gift is sent straight away. Otherwise a
                // purchase sheet opens, and the gift is sent only after payment succeeds.
                if (gift.getCount() >= num) {
                    mPresent.giveGift(userid, gift.getId(), num);
                } else {
                    // Example: price 20 and num 3 need 60. With a balance of 50, the balance
                    // option below is disabled.
                    boolean isPopoCoinEnough = data.getPpcoin() >= (gift.getPrice() * num);
                    DialogUtil.showBottomSheetDialog(SoundQualityRoomActivity.this, new DialogUtil.OnDialogCallBack() {
                        // Created on the first choice and kept for the lifetime of this sheet's
                        // callback.
                        PayPresenter payPresenter;
                        ArrayList payWays = new ArrayList();

                        @Override
                        public int setLayoutId() {
                            return R.layout.pop_buy_gift;
                        }

                        @Override
                        public void installDialog(Dialog dialog1, View dialogView) {
                            RecyclerView view = (RecyclerView) dialogView.findViewById(R.id.rl_pop);
                            view.setLayoutManager(new LinearLayoutManager(SoundQualityRoomActivity.this));
                            // Codes 10, 1 and 2 are the pay-way values that the switch below
                            // passes to pay.
                            payWays.add(new NormalPopItemModel(String.valueOf(data.getPpcoin()), 10).setEnable(isPopoCoinEnough));
                            payWays.add(new NormalPopItemModel(getString(R.string.select_pay_way_wx), 1));
                            payWays.add(new NormalPopItemModel(getString(R.string.select_pay_way_ali), 2));
                            NormalPopAdapter adapter = new NormalPopAdapter(SoundQualityRoomActivity.this, payWays);
                            adapter.setOnItemClickCallBack(o -> {
                                if (payPresenter == null) {
                                    payPresenter = new PayPresenter(SoundQualityRoomActivity.this);
                                    payPresenter.setOnPayCallBack(new OnPayCallBack() {
                                        @Override
                                        public void paySuccess(String payResult, String payMessage) {
                                            // num and gift are the values captured when give was
                                            // tapped.
                                            mPresent.giveGift(userid, gift.getId(), num);
                                            dialog1.dismiss();
                                        }

                                        @Override
                                        public void payFailure(String message) {

                                        }
                                    });
                                }
                                StatisticsManager.getInstance().clickStatistics(88, 1, 0, String.valueOf(((NormalPopItemModel) o).getPayWays()), "支付弹窗-选择支付方式-" + ((NormalPopItemModel) o).getTitle());
                                // Each branch passes its pay-way code unchanged, along with 3, the
                                // selected gift id and num.
                                switch (((NormalPopItemModel) o).getPayWays()) {
                                    case 1://微信支付
                                        payPresenter.pay(1, 3, String.valueOf(giftAdapter.getSelection().getId()), num);
                                        break;
                                    case 2://支付宝支付
                                        payPresenter.pay(2, 3, String.valueOf(giftAdapter.getSelection().getId()), num);
                                        break;
                                    case 10:
                                        payPresenter.pay(10, 3, String.valueOf(giftAdapter.getSelection().getId()), num);
                                        break;
                                }
                                // The sheet closes after any choice; the outcome arrives through
                                // OnPayCallBack.
                                dialog1.dismiss();
                            });
                            view.setAdapter(adapter);
                            ((TextView) dialogView.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog1.dismiss();
                                }
                            });
                            ((TextView) dialogView.findViewById(R.id.tv_desc)).setText(String.format("需支付%s个钻石", String.valueOf(num * giftAdapter.getSelection().getPrice())));
                        }

                    });
                }
                // The gift sheet closes after every give attempt except one with no gift selected.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no bus event reaches the activity during or after teardown.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void recharge(RechargeEvent rechargeEvent) {
        // A recharge triggers the same gift request as the gift button.
        mPresent.getGifts();
    }

    @Subscribe
    public void timeSecone(TimeEvent timeEvent) {
        // Seconds from TimeEvent are formatted by TimeUtil.getTimeInMinute.
        tvTalkingTime.setText("通话时长: " + TimeUtil.getTimeInMinute(timeEvent.getSecond()));
    }

    @Subscribe
    public void voiceDelay(VoiceDelayEvent voiceDelayEvent) {
        // Delay 100 or less is level 1, up to 300 is level 2, anything above is level 3. Example:
        // 250 takes the second branch and sets level 2. The label is rebuilt only if the previous
        // level was not already 2.
        if (voiceDelayEvent.getDelay() <= 100) {
            if (netWorkStatu != 1) {
                netWorkStatu = 1;
                SpannableString text = new SpannableString("网络状态:良好");
                // The span starts after the five-character label prefix and colours the
                // two-character status word, ending at index 7.
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.net_statu_good)), 5, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvNetworkState.setText(text);
            }
        } else if (voiceDelayEvent.getDelay() <= 300) {
            if (netWorkStatu != 2) {
                netWorkStatu = 2;
                SpannableString text = new SpannableString("网络状态:一般");
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.net_statu_normal)), 5, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvNetworkState.setText(text);
            }
        } else {
            if (netWorkStatu != 3) {
                netWorkStatu = 3;
                SpannableString text = new SpannableString("网络状态:差");
                // This status word is one character long, so the span ends at index 6.
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.net_statu_bad)), 5, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvNetworkState.setText(text);
            }
        }
    }

    @Subscribe
    public void finishEvent(FinishedAcEvent finishEvent) {
        finish();
    }

    @Subscribe
    public void refresn(SoundQualityRefreshEvent soundQualityRefreshEvent) {
        // Type 0 is microphones, 1 is messages, 2 is coins and 3 is speakers. Other types change
        // nothing.
        if (soundQualityRefreshEvent.getType() == 0) {//刷新麦克风
            // If the local user is the buyer, the peer's state goes to the seller icons and the
            // local state to the buyer icons. Otherwise the two are swapped.
            if (UserManager.getInstance().getUserId().equals(SoundQualityManager.getInstance().getChannalId())) {
                GlideUtils.load(this, SoundQualityManager.getInstance().isOtherIsMute() ? R.mipmap.icon_sound_micro_open : R.mipmap.icon_sound_micro_close, ivSellerVoice);
                GlideUtils.load(this, SoundQualityManager.getInstance().isMute() ? R.mipmap.icon_sound_micro_open : R.mipmap.icon_sound_micro_close, ivBuyerVoice);
            } else {
                GlideUtils.load(this, SoundQualityManager.getInstance().isOtherIsMute() ? R.mipmap.icon_sound_micro_open : R.mipmap.icon_sound_micro_close, ivBuyerVoice);
                GlideUtils.load(this, SoundQualityManager.getInstance().isMute() ? R.mipmap.icon_sound_micro_open : R.mipmap.icon_sound_micro_close, ivSellerVoice);
            }
        } else if (soundQualityRefreshEvent.getType() == 1) {
            // String items go to the top and other items to the bottom. The list then scrolls to
            // the last position.
            if (soundQualityRefreshEvent.getObj() instanceof String) {
                messageList.add(0, soundQualityRefreshEvent.getObj());
            } else {
                messageList.add(soundQualityRefreshEvent.getObj());
            }
            adapter.notifyDataSetChanged();
            rlMessage.scrollToPosition(messageList.size() - 1);
        } else if (soundQualityRefreshEvent.getType() == 2) {
            // Same coin text choice as initView, read again from the manager.
            if (UserManager.getInstance().getUserId().equals(SoundQualityManager.getInstance().getChannalId())) {
                tvMyPpCoins.setText(String.format(getString(R.string.audio_room_my_ppcoin), SoundQualityManager.getInstance().getPpcoin()));
            } else {
                tvMyPpCoins.setText(String.format(getString(R.string.audio_room_my_receice_ppcoin), SoundQualityManager.getInstance().getPpcoin()));
            }
        } else if (soundQualityRefreshEvent.getType() == 3) {//刷新扬声器
            // Same row mapping as type 0, using the hands-free flags.
            if (UserManager.getInstance().getUserId().equals(SoundQualityManager.getInstance().getChannalId())) {
                GlideUtils.load(this, SoundQualityManager.getInstance().isOtherHandsFree() ? R.mipmap.icon_sound_voice_open : R.mipmap.icon_sound_voice_close, ivSellerSpeaker);
                GlideUtils.load(this, SoundQualityManager.getInstance().isHandsFree() ? R.mipmap.icon_sound_voice_open : R.mipmap.icon_sound_voice_close, ivBuyerSpeaker);
            } else {
                GlideUtils.load(this, SoundQualityManager.getInstance().isOtherHandsFree() ? R.mipmap.icon_sound_voice_open : R.mipmap.icon_sound_voice_close, ivBuyerSpeaker);
                GlideUtils.load(this, SoundQualityManager.getInstance().isHandsFree() ? R.mipmap.icon_sound_voice_open : R.mipmap.icon_sound_voice_close, ivSellerSpeaker);
            }
        }
    }

    private Handler getHandler() {
        // Handler() binds to the looper of the thread that first calls it, and the gift runnable
        // and its reposts run on that looper.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        return mHandler;
    }

    @Subscribe
    public void giftMessage(ChatGiftModel giftMessage) {
        String giftSvga = giftMessage.getGift_svga();
        // Gifts without an SVGA url are ignored and never enter the queue.
        if (!TextUtils.isEmpty(giftSvga)) {
            mGiftMsgs.add(giftMessage);
            // Posting on every arrival is harmless: a run that finds an animation already attached
            // or loading simply returns.
            getHandler().post(mGiftMsgShowSvgaRunnable);
        }
    }

    private boolean isPlayingGiftView() {
        // With a single child, the scan is skipped and false is returned. Otherwise children are
        // scanned from the last, where gift views are appended.
        if (getContentView().getChildCount() > 1) {
            for (int i = getContentView().getChildCount() - 1; i >= 0; i--) {
                if (getContentView().getChildAt(i) instanceof SVGAImageView) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 代码动态设置内容 内容为 前几个字为黄色的 SpannableString
     */
    private SVGADynamicEntity requestDynamicItemWithSpannableText() {
        // Builds a text layer whose first four characters are yellow and the rest white at 28px.
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Pony 送了一打风油精给主播");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW)
                , 0
                , 4
                , Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28);
        StaticLayout staticLayout;
        // StaticLayout.Builder exists only from API 23; older devices use the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = StaticLayout.Builder.obtain(spannableStringBuilder, 0, spannableStringBuilder.length(), textPaint, 0)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0, 1.0f)
                    .setIncludePad(false).build();
        } else {
            staticLayout = new StaticLayout(spannableStringBuilder, 0, spannableStringBuilder.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        }

        // The text and drawer are registered under the key "banner", so they apply only where the
        // animation defines that key.
        dynamicEntity.setDynamicText(staticLayout, "banner");

        // Draws a circle at (50, 54) whose radius cycles through 0 to 4 with the frame index.
        // Example: frame 7 gives radius 2.
        dynamicEntity.setDynamicDrawer((canvas, aIndex) -> {
            Paint cPaint = new Paint();
            cPaint.setColor(Color.WHITE);
            canvas.drawCircle(50, 54, aIndex % 5, cPaint);
            return false;
        }, "banner");

        return dynamicEntity;
    }

    /**
     * 重新设置 SVGA 的下载类，网络请求使用 OkHttp3，
     * 并安装 HTTP 缓存
     */
    private void resetDownloader(SVGAParser parser) {
        // Each request runs on a new thread with its own OkHttpClient. complete receives the body
        // stream on that background thread, and an IOException is passed to failure.
        parser.setFileDownloader(new SVGAParser.FileDownloader() {
            @Override
            @NotNull
            public Function0<Unit> resume(@NotNull final URL url, @NotNull final Function1<? super InputStream, Unit> complete, @NotNull final Function1<? super Exception, Unit> failure) {
                new Thread(() -> {
                    final OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(url).get().build();
                    try {
                        Response response = client.newCall(request).execute();
                        if (complete == null) return;
                        if (response == null) return;
                        if (response.body() == null) return;
                        complete.invoke(response.body().byteStream());
                    } catch (IOException e) {
                        e.printStackTrace();
                        failure.invoke(e);
                    }
                }).start();

                return null;
            }
        });
        // 定位缓存地址
        File httpCacheDir = new File(getApplicationContext().getCacheDir().getAbsolutePath() + Constant.FILE_PATH + Constant.FILE_PATH_SVGA);
        try {
            // 最大是 128M， 128 * 1024 * 1024 byte
            HttpResponseCache.install(httpCacheDir, 128 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super. It shows the floating window and finishes, the same as the minimize
        // button.
        PPApplication.getInstance().showSoundAudioFloatWindow();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only image picker results with data are handled, and only the first image path is used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images == null || images.isEmpty()) {
                return;
            }
            File file = new File(images.get(0).path);
            switch (requestCode) {
                case 1002:
                    // Size 6 means five photos plus the null tile. Removing that null and
                    // appending the file gives six photos and no tile. Otherwise the file goes
                    // before the trailing null, e.g. [a, null] becomes [a, new, null].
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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every touch event straight to the superclass.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Report photo list and its adapter. Both are created on the first report dialog and reused by
     * later dialogs and by onActivityResult.
     */
    private ArrayList<File> imgsBeans;
    private ReportAdapter userImgAdapter;
}
