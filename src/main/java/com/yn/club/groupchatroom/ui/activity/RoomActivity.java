/*
 * Passive view of the room screen in an MVP pair. initComponent creates the presenter, which
 * pushes room state back through the IRoomView callbacks below; taps go to the presenter directly
 * or through dialog fragments whose callbacks call it. Seats, public-screen messages and welcomes
 * live in three lists that back their adapters, and each callback edits a list and then notifies
 * its adapter on the main thread. Role and stage checks read the shared RoomDetailManager
 * singleton. onDestroy undoes the EventBus registration made in initView and drops every delayed
 * Handler task.
 */
package com.yn.club.groupchatroom.ui.activity;

import android.app.Dialog;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kd.easybarrage.BarrageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.pay.FristPayDialog;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessageContent;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.ui.widget.EntranceView;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ShareUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.ui.activity.ContactsListActivity;
import com.yn.club.groupchatroom.adapter.RoomMicroAdapter;
import com.yn.club.groupchatroom.contract.RoomContract;
import com.yn.club.groupchatroom.contract.presenter.RoomPresentImpl;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.model.FristGifBean;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.club.groupchatroom.ui.dialog.FristPayGiftDialogFragment;
import com.yn.club.groupchatroom.ui.dialog.GangUpNewPostDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomBanMircoPositionForManagerFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomExpressionFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForManagerFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForMyselftFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForNormalFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomNoBanMircoPositionForManagerFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomTextInputFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.cannon.CannonDialogFragment;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.GoldeneggsDialogFragment;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageEventBus;
import com.yn.club.groupchatroom.ui.dialog.successfulblinddate.BlindDateDialogFragment;
import com.yn.club.groupchatroom.ui.waitqueue.RoomWaitQueueFragmentDialog;
import com.yn.club.groupchatroom.ui.widget.head.RoomHeadView;
import com.yn.club.groupchatroom.ui.widget.micro.RoomStepView;
import com.yn.club.groupchatroom.util.NobilityWelcomeHelper;
import com.yn.club.groupchatroom.util.RichTextUtil;
import com.yn.club.groupchatroom.util.SVGAPlayHelper;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.club.rq.dialog.HomeTransWebDialog;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.paopao.activity.PersonalHomePagerFromRoomActivity;
import com.yn.paopao.activity.presenter.PresenterClickUser;
import com.yn.paopao.activity.view.ViewClickUser;
import com.yn.paopao.activity.RoomMusicActivity;
import com.yn.paopao.activity.RoomUserOnlineActivity;
import com.yn.paopao.adapter.RoomWelcomeAdapter;
import com.yn.paopao.model.config.ConfigShareAppModel;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.room.RoomClickUserInfoData;
import com.yn.paopao.widget.RoomHornView;
import com.yn.paopao.widget.dialog.RoomMusicDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间: the voice room screen. The presenter feeds it the room state through RoomContract.IRoomView;
 * the views it binds are named in RoomActivity_ViewBinding. Started by PreEneterRoomActivity, by the
 * floating window and by the room notification (action RESUME_ROOM reopens the current room).
 */
public class RoomActivity extends BasicActivity<RoomContract.IRoomPresent<RoomContract.IRoomView, RoomContract.IRoomModel>>
        implements RoomContract.IRoomView {

    /**
     * Only compared with requestCode in onActivityResult, to recognise the contact picker started
     * from the share panel.
     */
    private static final int REQUEST_CONTACT = 0x3e9;
    /**
     * Cap on the public-screen list: adding the 201st message drops the oldest, so at most 200 are
     * ever held.
     */
    private static final int MAX_TALK_MESSAGES = 200;

    /**
     * Nothing in this class assigns these views; they must be bound before initView, which uses
     * them right away.
     */
    RoomHeadView mRoomHeadView;
    ViewGroup mVgRoomContain;
    ViewGroup mVgGlobalAnimContain;
    BarrageView barrageView;
    RoomHornView mRoomHornView;
    FrameLayout fl_content_main;
    RecyclerView mRvPublicTalkScreen;
    RecyclerView rv_welcome_info;
    RecyclerView rv_micro_holders;
    ImageView iv_expression;
    ImageView iv_message;
    ImageView iv_barrage;
    FrameLayout fl_trumpet;
    ImageView iv_trumpet;
    TextView tv_trumpet_num;
    ImageView iv_micro_switch;
    TextView iv_up_micro;
    TextView iv_up_micro2;
    ImageView ivGift;
    ImageView ivMuteAllRemoteAudio;
    TextView mTvUnreadMessage;
    EntranceView viewEv;
    TextView mTvTopWelcome;
    SVGAImageView mSvSvgaPlay;
    ImageView mIvNobilityWelcome;
    TextView mTvNobilityWelcome;
    RoomStepView view_step;

    /**
     * Runs the delayed welcome and expression removals and the barrage cleanup on the UI thread;
     * onDestroy drops all its pending tasks so none of them touches a destroyed screen.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Seat list in adapter order; a seat's index here is also its grid position and the number
     * expressTag is built from.
     */
    private final List<RoomMicro> mMicros = new ArrayList<>();
    /**
     * Public-screen messages, oldest first; TalkScreenAdapter reads this list directly, so every
     * change must be followed by a notify call.
     */
    private final List<RoomSignalMessage> mTalkMessages = new ArrayList<>();
    /**
     * Welcome lines currently on screen; each one is removed three seconds after it was added.
     */
    private final List<RoomSignalMessage> mWelcomes = new ArrayList<>();
    private RoomMicroAdapter mMicroAdapter;
    private TalkScreenAdapter mTalkAdapter;
    private RoomWelcomeAdapter mWelcomeAdapter;
    private LinearLayoutManager mTalkLayoutManager;
    private SVGAPlayHelper mSvgaPlayHelper;
    private NobilityWelcomeHelper mNobilityWelcomeHelper;
    /**
     * The queue dialog currently shown, or null; showWaitQueueDialog replaces it, so only one is
     * tracked at a time.
     */
    private RoomWaitQueueFragmentDialog mWaitQueueDialog;
    private RoomMusicDialog mRoomMusicDialog;
    /**
     * Messages that arrived while the public screen was scrolled up; clearUnread resets it to
     * zero.
     */
    private int mUnreadCount;

    /**
     * Seat taps (also the host seat of a blind-date room, which RoomHeadView passes in as position
     * -1): an empty seat is taken or managed, an occupied one opens the action sheet that fits the
     * user's rights.
     */
    public BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<RoomMicro> mMicroPositionClickListener =
            new BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<RoomMicro>() {
                @Override
                public void onItemClick(@NonNull View view, int viewType, @NonNull RoomMicro micro, int position) {
                    // The view type and position are not read, so the head view's -1 position for
                    // the host seat works like any other.
                    onMicroPositionClick(micro);
                }
            };

    /**
     * Exposes the same presenter instance that initComponent stored, for code outside the activity
     * that needs to call it.
     */
    public RoomContract.IRoomPresent<RoomContract.IRoomView, RoomContract.IRoomModel> getPresent() {
        return mPresent;
    }

    @Override
    protected RoomContract.IRoomPresent<RoomContract.IRoomView, RoomContract.IRoomModel> installPresent() {
        // The create-gang-up flag of the starting intent reaches the presenter only here; for
        // later intents, onNewIntent asks for the dialog itself.
        return new RoomPresentImpl(this, getIntent().getBooleanExtra(PreEneterRoomActivity.LUNCHER_CREATE_GANGUP, false));
    }

    /**
     * The presenter attaches this view in its own constructor (and registers on the bus there), so
     * it is not attached a second time here.
     */
    @Override
    protected void initComponent() {
        // If this runs again, the existing presenter is kept, so a second call creates no second
        // presenter.
        if (mPresent == null) {
            mPresent = installPresent();
        }
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.grouproom_activity_room;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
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
    protected void initView() {
        // The adapter is given mMicros; every later seat update edits that list and then notifies
        // the adapter.
        mMicroAdapter = new RoomMicroAdapter(mMicros);
        mMicroAdapter.setOnItemClickListener(mMicroPositionClickListener);
        // Blind-date choose buttons arrive through this separate callback, not through the seat
        // tap listener.
        mMicroAdapter.setListener(new RoomMicroAdapter.RoomMicroAdapterClickListener() {
            @Override
            public void onRoomMicroChoice(int position, RoomMicro micro) {
                onBlindDateChoice(micro);
            }
        });
        // Four seats per row in position order, so position 5 is the second seat of the second
        // row.
        rv_micro_holders.setLayoutManager(new GridLayoutManager(this, 4));
        rv_micro_holders.setAdapter(mMicroAdapter);

        mTalkAdapter = new TalkScreenAdapter();
        mTalkLayoutManager = new LinearLayoutManager(this);
        mRvPublicTalkScreen.setLayoutManager(mTalkLayoutManager);
        mRvPublicTalkScreen.setAdapter(mTalkAdapter);
        // Scrolling back near the bottom by hand also clears the new-messages tip.
        mRvPublicTalkScreen.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (isTalkScreenAtBottom()) {
                    clearUnread();
                }
            }
        });

        mWelcomeAdapter = new RoomWelcomeAdapter(this, mWelcomes);
        rv_welcome_info.setLayoutManager(new LinearLayoutManager(this));
        rv_welcome_info.setAdapter(mWelcomeAdapter);

        // The helper runs queued gift and riding animations in mSvSvgaPlay. Its callbacks show the
        // player only while it works, and the finish also hides the rider text that
        // addAndShowWelcomView made visible.
        mSvgaPlayHelper = SVGAPlayHelper.createInstance();
        mSvgaPlayHelper.setCallBack(new SVGAPlayHelper.CallBack() {
            @Override
            public void onStartWork() {
                mSvSvgaPlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinishWork() {
                mSvSvgaPlay.setVisibility(View.GONE);
                mTvTopWelcome.setVisibility(View.GONE);
            }
        });
        // The nobility banner's image and text follow the same show-while-working pattern.
        mNobilityWelcomeHelper = NobilityWelcomeHelper.createInstance();
        mNobilityWelcomeHelper.setCallBack(new NobilityWelcomeHelper.CallBack() {
            @Override
            public void onStartWork() {
                mIvNobilityWelcome.setVisibility(View.VISIBLE);
                mTvNobilityWelcome.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinishWork() {
                mIvNobilityWelcome.setVisibility(View.GONE);
                mTvNobilityWelcome.setVisibility(View.GONE);
            }
        });

        view_step.setListener(new RoomStepView.OnClickStepListener() {
            @Override
            public void onStepClickListener(int step) {
                // Asks the presenter to move the current room to the tapped stage; updateRoomType
                // enables these taps only for the matchmaker.
                mPresent.switchBlindDateStep(RoomDetailManager.getInstance().getRoomId(), step);
            }
        });
        // Default microphone icon until the presenter reports the real state through
        // updateMicroPhoneView.
        iv_micro_switch.setImageResource(R.mipmap.ic_room_microphone);
        // Registered once all views and adapters exist, so bus events find them ready. onDestroy
        // undoes it, and EventBus refuses a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    /**
     * Banners and the golden-egg result open the room games: 1000 golden eggs, 2000 first
     * recharge, 3000 big gun.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventBus(MessageEventBus event) {
        // Any code other than these three is ignored.
        if (event.getCode() == 1000) {
            GoldeneggsDialogFragment.createAndShow(getSupportFragmentManager());
        } else if (event.getCode() == 2000) {
            // Only requests the offer; the dialog opens when the presenter answers through
            // getFristGifData.
            mPresent.getFristGifData();
        } else if (event.getCode() == 3000) {
            CannonDialogFragment.createAndShow(getSupportFragmentManager());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first so that later getIntent calls see the new extras.
        setIntent(intent);
        // onNewIntent means this instance is reused rather than recreated, so the screen is
        // rebuilt for the room the presenter now holds.
        mPresent.requestInitRoomView();
        if (intent.getBooleanExtra(PreEneterRoomActivity.LUNCHER_CREATE_GANGUP, false)) {
            mPresent.requestShowCreateGangUpDialog();
        }
    }

    /**
     * Back keeps the room running and only minimizes its screen.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity; closing is left to the
        // presenter, which can call finishCurrentRoomView.
        mPresent.requestMinimizeCurrentRoomView();
    }

    @Override
    protected void onDestroy() {
        // Pending removals are dropped first so none of them runs against the views of a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        if (mSvgaPlayHelper != null) {
            mSvgaPlayHelper.destory();
        }
        if (mNobilityWelcomeHelper != null) {
            mNobilityWelcomeHelper.destory();
        }
        // The listener from setShareListener is an inner class that holds this activity, so it is
        // removed here.
        ShareUtils.removeShareListner();
        // Unregistered before super.onDestroy so no bus event reaches a finishing activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // ---------------------------------------------------------------- clicks

    public void onClickExpression() {
        // Forwards to the presenter, which may answer through showExpressionDialog.
        mPresent.sendExpressionMsgClick();
    }

    public void onClickMessage() {
        // Same route; the text dialog opens through showNormalTextMessageDialog.
        mPresent.sendNormalTextMsgClick();
    }

    public void onClickBarrage() {
        // Barrage and horn share one input dialog; the TYPE constant decides what is sent.
        RoomTextInputFragmentDialog.createAndShow(getSupportFragmentManager(), RoomTextInputFragmentDialog.TYPE_BARRAGE);
    }

    public void onClickTrumpet() {
        RoomTextInputFragmentDialog.createAndShow(getSupportFragmentManager(), RoomTextInputFragmentDialog.TYPE_HORN);
    }

    public void microSwitch() {
        // The icon changes only when the presenter reports back through updateMicroPhoneView.
        mPresent.openOrMuteMicroPhone();
    }

    public void onClickUpMicro() {
        // The presenter picks the seat; showGranUpEnterMicDialog confirms into the same call.
        mPresent.UpperMicroPositionByRandom();
    }

    public void onClickGift() {
        RoomGiftFragmentDialog.createAndShow(getSupportFragmentManager());
    }

    public void muteAllRemoteAudio() {
        // The sound icon follows in updateMuteRoomSoundView.
        mPresent.openOrMuteRoomSound();
    }

    /**
     * The new-messages tip scrolls the public screen down to the latest message.
     */
    public void unReadMessageClicked() {
        // The guard keeps an empty list from scrolling to position -1.
        if (!mTalkMessages.isEmpty()) {
            mRvPublicTalkScreen.scrollToPosition(mTalkMessages.size() - 1);
        }
        clearUnread();
    }

    /**
     * Listens to the share panel RoomHeadView opens: 10 copies the room number, 11 picks a contact
     * to chat with about the room.
     */
    public void setShareListener() {
        ShareUtils.setShareListner(new ShareUtils.ShareListener() {
            @Override
            public void onShareClick(int position) {
                if (position == 10) {
                    String roomId = String.valueOf(RoomDetailManager.getInstance().getRoomId());
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // getSystemService may return null; then nothing is copied and no toast shows.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("room_id", roomId));
                        ToastUtils.showShort("房间号已复制");
                    }
                } else if (position == 11) {
                    // The picked contact comes back in onActivityResult under REQUEST_CONTACT.
                    startActivityForResult(ContactsListActivity.getIntent(RoomActivity.this), REQUEST_CONTACT);
                }
            }

            @Override
            public void onShareSuccess() {
                ToastUtils.showShort("分享成功");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request or missing data does nothing.
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK && data != null) {
            ContactItemModel contact = data.getParcelableExtra(ContactsListActivity.RESULT_USER);
            if (contact != null) {
                // Opens a one-to-one (C2C) chat with the picked contact and passes its avatar
                // along.
                IntentUtils.startChatActivity(this, contact.getId(), TIMConversationType.C2C, contact.getAvatar());
            }
        }
    }

    // ---------------------------------------------------------------- seats

    private void onMicroPositionClick(RoomMicro micro) {
        // The checks run in order (empty seat, own seat, manager over the holder, everyone else),
        // and the first match picks the sheet.
        RoomDetailManager manager = RoomDetailManager.getInstance();
        RoomMicroHolder actor = micro.getActor();
        if (actor == null) {
            // On an empty seat, managers and the creator get a manage sheet that fits its open or
            // closed state; others take the seat unless it is closed.
            if (manager.isRoomManagerOrCreater()) {
                if (micro.getBan_position()) {
                    showBanSeatForManager(micro);
                } else {
                    showEmptySeatForManager(micro);
                }
            } else if (micro.getBan_position()) {
                showMsg("该麦位已关闭");
            } else {
                mPresent.UpperMicroPosition(micro);
            }
        } else if (TextUtils.equals(actor.getId(), UserManager.getInstance().getUserId())) {
            showSeatForMyself(micro);
        } else if (manager.isRoomManagerOrCreater() && manager.isSenior(actor.getId())) {
            showSeatForManager(micro);
        } else {
            showSeatForNormal(micro);
        }
    }

    private void showBanSeatForManager(RoomMicro micro) {
        RoomBanMircoPositionForManagerFragmentDialog dialog =
                RoomBanMircoPositionForManagerFragmentDialog.createAndShow(getSupportFragmentManager());
        dialog.setRoomMicro(micro);
        dialog.setOnItemClickCallBack(new RoomBanMircoPositionForManagerFragmentDialog.OnItemClickCallBack() {
            @Override
            public void onOpenMircoPositionClick(RoomMicro roomMicro) {
                // true reopens the closed seat.
                mPresent.openOrCloseMicroPosition(roomMicro, true);
            }
        });
    }

    private void showEmptySeatForManager(RoomMicro micro) {
        RoomNoBanMircoPositionForManagerFragmentDialog dialog =
                RoomNoBanMircoPositionForManagerFragmentDialog.createAndShow(getSupportFragmentManager());
        dialog.setRoomMicro(micro);
        dialog.setOnItemClickCallBack(new RoomNoBanMircoPositionForManagerFragmentDialog.OnItemClickCallBack() {
            @Override
            public void onUpMircoPositionClick(RoomMicro roomMicro) {
                mPresent.UpperMicroPosition(roomMicro);
            }

            @Override
            public void onMakeOtherUpMircoPositionClick() {
                // Invites go through the online users list.
                IntentUtils.startActivity(RoomActivity.this, RoomUserOnlineActivity.class);
            }

            @Override
            public void onCloseMircoPositionClick(RoomMicro roomMicro) {
                // false closes the empty seat.
                mPresent.openOrCloseMicroPosition(roomMicro, false);
            }
        });
    }

    private void showSeatForMyself(RoomMicro micro) {
        RoomMircoPositionForMyselftFragmentDialog dialog =
                RoomMircoPositionForMyselftFragmentDialog.createAndShow(getSupportFragmentManager());
        dialog.setRoomMicro(micro);
        dialog.setOnItemClickCallBack(new RoomMircoPositionForMyselftFragmentDialog.OnItemClickCallBack() {
            @Override
            public void onlowerMircoPositionClick(RoomMicro roomMicro) {
                // Leaving a seat oneself uses the self variant of lowering.
                mPresent.lowerMicroPositionBySelf(roomMicro);
            }

            @Override
            public void onCloseMircoPositionClick(RoomMicro roomMicro) {
                mPresent.openOrCloseMicroPosition(roomMicro, roomMicro.getBan_position());
            }

            @Override
            public void onMakeOtherUpMircoPositionClick() {
                IntentUtils.startActivity(RoomActivity.this, RoomUserOnlineActivity.class);
            }
        });
    }

    private void showSeatForNormal(RoomMicro micro) {
        RoomMircoPositionForNormalFragmentDialog dialog =
                RoomMircoPositionForNormalFragmentDialog.createAndShow(getSupportFragmentManager());
        dialog.setRoomMicro(micro);
        dialog.setOnItemClickCallBack(new RoomMircoPositionForNormalFragmentDialog.OnItemClickCallBack() {
            @Override
            public void onInviteClick(RoomMicroHolder roomMicroHolder) {
                // This sheet's invite action opens the holder's personal page.
                openHomePage(roomMicroHolder);
            }

            @Override
            public void onRewardClick(int micro_id, RoomMicroHolder roomMicroHolder) {
                reward(micro_id, roomMicroHolder);
            }

            @Override
            public void onWatchProfileClick(RoomMicroHolder roomMicroHolder) {
                // The presenter fetches the profile and answers through showClickUserInfoDialog.
                mPresent.getClickUserInfo(roomMicroHolder.getId());
            }
        });
    }

    private void showSeatForManager(RoomMicro micro) {
        RoomMircoPositionForManagerFragmentDialog dialog =
                RoomMircoPositionForManagerFragmentDialog.createAndShow(getSupportFragmentManager(), micro);
        dialog.setOnItemClickCallBack(new RoomMircoPositionForManagerFragmentDialog.OnItemClickCallBack() {
            @Override
            public void onInviteClick(RoomMicroHolder holder) {
                openHomePage(holder);
            }

            @Override
            public void onRewardClick(int position, RoomMicroHolder holder) {
                reward(position, holder);
            }

            @Override
            public void onWatchProfileClick(RoomMicroHolder holder) {
                mPresent.getClickUserInfo(holder.getId());
            }

            @Override
            public void onLowerMicroClick(RoomMicro roomMicro) {
                // Removes the holder from the seat as a manager action.
                mPresent.lowerMicroPositionByManager(roomMicro);
            }

            @Override
            public void onStopMicroClick(RoomMicro roomMicro, boolean ban) {
                // The dialog's ban flag chooses between stopping and allowing the holder's speech.
                mPresent.openOrCloseMicroSpeaking(roomMicro, ban);
            }

            @Override
            public void onCloseMicroClick(RoomMicro roomMicro) {
                mPresent.openOrCloseMicroPosition(roomMicro, false);
            }

            @Override
            public void onKickOutRoomClick(RoomMicroHolder holder) {
                // Each moderation action below is forwarded with the holder, and the presenter
                // carries it out.
                mPresent.kickOutRoom(holder);
            }

            @Override
            public void onAddBlackClick(RoomMicroHolder holder) {
                mPresent.addToBlackList(holder);
            }

            @Override
            public void onCancelManagerClick(RoomMicroHolder holder) {
                mPresent.cancelManager(holder);
            }

            @Override
            public void onGradeManagerClick(RoomMicroHolder holder) {
                // A reception manager is moved down to a general one, anyone else up to reception.
                if (RoomDetailManager.getInstance().isRoomReceptionManager(holder.getId())) {
                    mPresent.setGeneralManager(holder);
                } else {
                    mPresent.setReceptionManager(holder);
                }
            }

            @Override
            public void onSettingGeneralManagementClick(RoomMicroHolder holder) {
                mPresent.setGeneralManager(holder);
            }

            @Override
            public void onSettingReceptionManagementClick(RoomMicroHolder holder) {
                mPresent.setReceptionManager(holder);
            }
        });
    }

    private void openHomePage(RoomMicroHolder holder) {
        // A null holder is ignored.
        if (holder != null) {
            IntentUtils.startActivity(this, PersonalHomePagerFromRoomActivity.class, holder.getId());
        }
    }

    /**
     * Opens the gift panel with the seat holder as the default receiver.
     */
    private void reward(final int position, final RoomMicroHolder holder) {
        // The receiver is set before the panel shows, since the panel picks its receivers as it loads.
        final RoomGiftFragmentDialog dialog = new RoomGiftFragmentDialog();
        // position is the seat number passed from the dialog; together with the holder it
        // preselects the receiver.
        dialog.setDefaultMicroHolder(position, holder);
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Blind-date seats: in the choosing stage (2) a tap picks that guest, in the reveal stage (3)
     * it publishes the pick.
     */
    private void onBlindDateChoice(RoomMicro micro) {
        // Needs a seated guest and a current room; otherwise the tap is ignored.
        if (micro == null || micro.getActor() == null || RoomDetailManager.getInstance().getCurrentRoom() == null) {
            return;
        }
        int userId;
        try {
            // The presenter takes an int user id: an id string such as "1024" becomes 1024, and a
            // non-numeric one drops the tap.
            userId = Integer.parseInt(micro.getActor().getId());
        } catch (NumberFormatException e) {
            return;
        }
        Long roomId = RoomDetailManager.getInstance().getRoomId();
        // program_type is read as the stage number; stages other than 2 and 3 ignore the tap.
        int step = RoomDetailManager.getInstance().getCurrentRoom().getProgram_type();
        if (step == 2) {
            mPresent.chooseBlindDateLike(roomId, step, userId);
        } else if (step == 3) {
            // Publishing needs no user, so the tapped seat only triggers it.
            mPresent.publishBlindDateLike(roomId, step);
        }
    }

    // ---------------------------------------------------------------- IRoomView

    @Override
    public void finishCurrentRoomView() {
        // Closing the screen is the presenter's decision; Back only minimizes.
        finish();
    }

    @Override
    public void updateMicroPositionSpeakingView(boolean quick, int position) {
        // Stale positions are skipped; the non-null payload lets RecyclerView rebind the same
        // holder with it instead of doing a full rebind.
        if (position >= 0 && position < mMicros.size()) {
            mMicroAdapter.notifyItemChanged(position, Boolean.TRUE);
        }
    }

    @Override
    public void updateAllMicroPositionInfoView(boolean changeSort, List<RoomMicro> list) {
        // Replaces the whole seat list; a null list counts as empty, and an empty list hides the
        // grid.
        mMicros.clear();
        if (list != null) {
            mMicros.addAll(list);
        }
        rv_micro_holders.setVisibility(mMicros.isEmpty() ? View.GONE : View.VISIBLE);
        mMicroAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateMicroPositionInfoView(int position, RoomMicro roomMicro) {
        // Replaces one seat in place and never grows the list; seats beyond the current size need
        // the full update above.
        if (position >= 0 && position < mMicros.size() && roomMicro != null) {
            mMicros.set(position, roomMicro);
            mMicroAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void updateAllTalkScreenMessageView(List<RoomSignalMessage> messages) {
        // A full reload jumps to the newest message, so nothing counts as unread.
        mTalkMessages.clear();
        if (messages != null) {
            mTalkMessages.addAll(messages);
        }
        mTalkAdapter.notifyDataSetChanged();
        if (!mTalkMessages.isEmpty()) {
            mRvPublicTalkScreen.scrollToPosition(mTalkMessages.size() - 1);
        }
        clearUnread();
    }

    /**
     * Follows the newest message while the list is scrolled to the bottom; otherwise counts it in
     * the new-messages tip.
     */
    @Override
    public void addAndUpdateTalkScreenMessageView(RoomSignalMessage newsdata) {
        if (newsdata == null) {
            return;
        }
        // Measured before adding, because once the new item is in the list the old last position
        // no longer matches the new size.
        boolean atBottom = isTalkScreenAtBottom();
        mTalkMessages.add(newsdata);
        // Trimming before the insert notice keeps positions in step: with 200 messages the new one
        // makes 201, index 0 goes, and the insert is reported at 199.
        if (mTalkMessages.size() > MAX_TALK_MESSAGES) {
            mTalkMessages.remove(0);
            mTalkAdapter.notifyItemRemoved(0);
        }
        mTalkAdapter.notifyItemInserted(mTalkMessages.size() - 1);
        if (atBottom) {
            mRvPublicTalkScreen.scrollToPosition(mTalkMessages.size() - 1);
        } else {
            // Each message missed while scrolled up adds one; three such messages give "3条新消息".
            mUnreadCount++;
            mTvUnreadMessage.setText(mUnreadCount + "条新消息");
            mTvUnreadMessage.setVisibility(View.VISIBLE);
        }
    }

    private boolean isTalkScreenAtBottom() {
        int last = mTalkLayoutManager.findLastVisibleItemPosition();
        // Having no laid-out item counts as the bottom, and so does a last visible item one short
        // of the end: with 10 messages, positions 8 and 9 both qualify.
        return last == RecyclerView.NO_POSITION || last >= mTalkMessages.size() - 2;
    }

    private void clearUnread() {
        mUnreadCount = 0;
        mTvUnreadMessage.setVisibility(View.GONE);
    }

    @Override
    public void addAndShowHornMsgView(RoomSignalMessage newsdata) {
        mRoomHornView.show(newsdata);
    }

    /**
     * A barrage line runs once across the screen from right to left and is then removed.
     */
    @Override
    public void addAndShowBarrageMsgView(RoomSignalMessage newsdata) {
        // Messages without content draw nothing.
        if (newsdata == null || newsdata.getC() == null) {
            return;
        }
        final TextView line = new TextView(this);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        RoomSignalAccount account = newsdata.getC().getAccount();
        if (account != null) {
            // The sender's name leads the line when the account is present.
            sb.append(account.getN()).append(": ");
        }
        sb.append(TextUtils.isEmpty(newsdata.getC().getMsg()) ? "" : newsdata.getC().getMsg());
        line.setText(sb);
        line.setTextColor(Color.WHITE);
        line.setTextSize(14);
        line.setSingleLine(true);
        line.setShadowLayer(2, 1, 1, Color.BLACK);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Four lanes 36 dp apart below the barrage view's top; a random lane from 0 to 3 at
        // density 3 gives an offset of 0, 108, 216 or 324 px.
        int lanes = 4;
        int laneHeight = (int) (36 * getResources().getDisplayMetrics().density);
        params.topMargin = barrageView.getTop() + (int) (Math.random() * lanes) * laneHeight;
        mVgGlobalAnimContain.addView(line, params);
        // Before the container is laid out its width is 0, so the screen width is used instead.
        int width = mVgGlobalAnimContain.getWidth() > 0 ? mVgGlobalAnimContain.getWidth()
                : getResources().getDisplayMetrics().widthPixels;
        // Starts one container width to the right of its place and ends one width to the left, at
        // constant speed over 8 s.
        TranslateAnimation animation = new TranslateAnimation(width, -width, 0, 0);
        animation.setDuration(8000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is deferred to the next loop turn so the view is not taken out of its
                // parent inside the draw pass that ends its animation.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mVgGlobalAnimContain.removeView(line);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        line.startAnimation(animation);
    }

    /**
     * The welcome line shows for a few seconds; a rider also gets the riding animation and a noble
     * with an entrance effect the nobility banner.
     */
    @Override
    public void addAndShowWelcomView(RoomSignalMessage msgNews) {
        if (msgNews == null || msgNews.getC() == null || msgNews.getC().getAccount() == null) {
            return;
        }
        // The final copy lets the delayed task remove this very entry.
        final RoomSignalMessage welcome = msgNews;
        mWelcomes.add(welcome);
        mWelcomeAdapter.notifyDataSetChanged();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // List.remove(Object) takes out the first entry equal to it, and then the list
                // redraws.
                mWelcomes.remove(welcome);
                mWelcomeAdapter.notifyDataSetChanged();
            }
        }, 3000);

        RoomSignalAccount account = msgNews.getC().getAccount();
        // A ride id that is empty or "0" plays no riding animation.
        if (!TextUtils.isEmpty(account.getR()) && !"0".equals(account.getR())) {
            String url = ConfigManager.getInstance().getRidingSVGUrl(account.getR());
            // The text is shown now and hidden again by the SVGA helper's finish callback.
            if (!TextUtils.isEmpty(url)) {
                mTvTopWelcome.setVisibility(View.VISIBLE);
                mSvgaPlayHelper.addSvgaPlayWork(SVGAPlayHelper.SVGAPlayWork.createRidingWelcomeWork(
                        url, "", account.getN(), mSvSvgaPlay, mTvTopWelcome));
            }
        }
        if (!TextUtils.isEmpty(account.getNb())) {
            Medal medal = RoomMedalManager.getInstance().getMedalRight(account.getNb());
            // Only medals whose in-channel animation flag is 1 get the banner.
            if (medal != null && medal.getIn_channel_animation() == 1) {
                mNobilityWelcomeHelper.addPlayWork(new NobilityWelcomeHelper.PlayWork(
                        "欢迎" + medal.getName() + " " + account.getN() + " 进入房间", 0,
                        mIvNobilityWelcome, mTvNobilityWelcome));
            }
        }
    }

    @Override
    public void showGiftView(RoomSignalMessage newsdata) {
        // Gift messages without an SVGA file show no animation; those with one go to the same
        // helper as riding welcomes and share mSvSvgaPlay.
        if (newsdata != null && newsdata.getC() != null && !TextUtils.isEmpty(newsdata.getC().getGift_svga())) {
            mSvgaPlayHelper.addSvgaPlayWork(SVGAPlayHelper.SVGAPlayWork.createGiftWork(
                    newsdata.getC().getGift_svga(), mSvSvgaPlay));
        }
    }

    /**
     * Shows the expression on the sender's seat for three seconds.
     */
    @Override
    public void showMicroExpressView(RoomSignalMessage newsdata) {
        if (newsdata == null || newsdata.getC() == null || newsdata.getC().getAccount() == null
                || TextUtils.isEmpty(newsdata.getC().getUrl())) {
            return;
        }
        // The sender's seat is found from their id; a negative value means they hold none.
        final int position = RoomDetailManager.getInstance().getMicroPosition(newsdata.getC().getAccount().getI());
        // A seat that is off-screen or not yet laid out has no holder, so the expression is
        // dropped.
        RecyclerView.ViewHolder holder = position < 0 ? null : rv_micro_holders.findViewHolderForAdapterPosition(position);
        if (holder == null || !(holder.itemView instanceof ViewGroup)) {
            return;
        }
        // Any older expression on the same seat is removed first so two never stack.
        removeMicroExpressView(position);
        ImageView emoji = new ImageView(this);
        // The tag is the only link removeMicroExpressView uses to find this view again.
        emoji.setTag(expressTag(position));
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        ((ViewGroup) holder.itemView).addView(emoji, params);
        Glide.with(this).load(newsdata.getC().getUrl()).into(emoji);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeMicroExpressView(position);
            }
        }, 3000);
    }

    private static String expressTag(int position) {
        // For example, position 3 gives "micro_express_3".
        return "micro_express_" + position;
    }

    /**
     * Removes the expression shown on the seat at this position, if any.
     */
    @Override
    public void removeMicroExpressView(int userId) {
        // The argument is used as an adapter position, the same number expressTag was built from
        // when the expression was added.
        RecyclerView.ViewHolder holder = rv_micro_holders.findViewHolderForAdapterPosition(userId);
        if (holder != null && holder.itemView instanceof ViewGroup) {
            View emoji = holder.itemView.findViewWithTag(expressTag(userId));
            if (emoji != null) {
                ((ViewGroup) holder.itemView).removeView(emoji);
            }
        }
    }

    @Override
    public void showClickUserInfoDialog(RoomClickUserInfoData infoData) {
        if (infoData != null) {
            // The popup builds its card from infoData and gives the card its own
            // PresenterClickUser.
            DialogUtil.showPopWindowFromCenter(this, new DialogUtil.OnDialogCallBack() {
                @Override
                public int setLayoutId() {
                    return R.layout.jobsc_pop_click_user;
                }

                @Override
                public void installDialog(Dialog dialog, View view) {
                    ViewClickUser card = new ViewClickUser(view, dialog, infoData);
                    card.setPresent(new PresenterClickUser(card));
                }
            });
        }
    }

    @Override
    public void updateMicroPhoneView(boolean addDelete, boolean status) {
        // addDelete shows or hides the switch; status marks it selected and dims it to 40%.
        iv_micro_switch.setVisibility(addDelete ? View.VISIBLE : View.GONE);
        iv_micro_switch.setSelected(status);
        iv_micro_switch.setAlpha(status ? 0.4f : 1f);
    }

    @Override
    public void updateMuteRoomSoundView(boolean status) {
        // status true shows the closed icon.
        ivMuteAllRemoteAudio.setImageResource(status ? R.mipmap.icon_sound_voice_close : R.mipmap.icon_sound_voice_open);
    }

    /**
     * diamond: public chat is open; magicBill: the user may send barrages; unitNumber: horns held.
     */
    @Override
    public void updateBottomOperaView(boolean diamond, boolean magicBill, int unitNumber) {
        // Without public chat, the text and expression buttons are disabled and dimmed to 40%;
        // magicBill false hides the barrage button completely.
        iv_message.setEnabled(diamond);
        iv_message.setAlpha(diamond ? 1f : 0.4f);
        iv_expression.setEnabled(diamond);
        iv_expression.setAlpha(diamond ? 1f : 0.4f);
        iv_barrage.setVisibility(magicBill ? View.VISIBLE : View.GONE);
        updateHornOperaNumView(unitNumber);
    }

    @Override
    public void updateHornOperaNumView(int hornNumber) {
        // Zero or fewer horns hide the badge; 3 shows "3".
        tv_trumpet_num.setText(hornNumber > 0 ? String.valueOf(hornNumber) : "");
        tv_trumpet_num.setVisibility(hornNumber > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updatePublicLike(int publicInfo, int diamond) {
        mMicroAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateCanSendGiftView(boolean value) {
        ivGift.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCreateGangUpDialog() {
        Long roomId = RoomDetailManager.getInstance().getRoomId();
        // A missing room id is passed as null rather than as the string "null".
        GangUpNewPostDialog.createAndShow(getSupportFragmentManager(), roomId == null ? null : String.valueOf(roomId));
    }

    /**
     * The room screen has no separate create-gang-up button: owners reach it from the room menu.
     */
    @Override
    public void showCreateGangUpButton(boolean show) {
    }

    /**
     * Only blind-date rooms show the stage bar.
     */
    @Override
    public void updateRoomType(String type) {
        // Visibility and clickability come from RoomDetailManager's room-type and matchmaker
        // checks.
        view_step.setVisibility(RoomDetailManager.getInstance().isBlindDateRoom() ? View.VISIBLE : View.GONE);
        view_step.setClickEnable(RoomDetailManager.getInstance().isRoomMatchMaker());
    }

    @Override
    public void updateCanShowOnlineUserView(boolean value) {
        mRoomHeadView.updateCanShowOnlineUserView(value);
    }

    @Override
    public void updateRoomBackgroundView(Drawable backgroundDrawable) {
        // A null drawable keeps the current background.
        if (backgroundDrawable != null) {
            mVgRoomContain.setBackground(backgroundDrawable);
        }
    }

    @Override
    public void updateEnableRoomShare(boolean enable) {
        mRoomHeadView.updateShareView(enable);
    }

    @Override
    public void updateEnableRoomMusic(boolean enable) {
        mRoomHeadView.updateEnableRoomMusic(enable);
    }

    @Override
    public void updateRoomNameView(String name) {
        mRoomHeadView.updateRoomNameView(name);
    }

    @Override
    public void updateRoomHotView(String hot) {
        mRoomHeadView.updateRoomHotView(hot);
    }

    @Override
    public void updateQuickWheatPositionView(boolean show) {
        iv_up_micro.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateRoomIconView(String icon) {
        mRoomHeadView.updateRoomIconView(icon);
    }

    @Override
    public void updateCountDownView(boolean show, int seconds) {
        mRoomHeadView.updateCountDownView(show, seconds);
    }

    @Override
    public void updateRoomCreaterSpeakingView(boolean speaking) {
        mRoomHeadView.updateRoomCreaterSpeakingView(speaking);
    }

    @Override
    public void updateRoomCreaterInfoView(RoomCreator roomMicro) {
        mRoomHeadView.updateRoomCreaterInfoView(roomMicro);
    }

    @Override
    public void updateRoomIdView(String roomId) {
        mRoomHeadView.updateRoomIdView(roomId);
    }

    @Override
    public void removeWaitQueueDialog() {
        if (mWaitQueueDialog != null) {
            // dismissAllowingStateLoss also works after the state is saved, and isAdded skips a
            // dialog that was never attached; the reference is cleared either way.
            if (mWaitQueueDialog.isAdded()) {
                mWaitQueueDialog.dismissAllowingStateLoss();
            }
            mWaitQueueDialog = null;
        }
    }

    /**
     * step: the current blind-date stage; chooseStep: the seconds left in it.
     */
    @Override
    public void updateSwitchStep(int step, int chooseStep) {
        // Shown even outside blind-date rooms; seconds become milliseconds, so 30 sets 30000.
        view_step.setVisibility(View.VISIBLE);
        view_step.setCountTime(chooseStep * 1000);
        view_step.updateToStep(step);
        // Seats redraw with the new stage.
        mMicroAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateChoiceLike(int likeNum, int step) {
        mMicroAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateTotalDiamondView(String diamond) {
        mRoomHeadView.updateRoomTotalDiamondView(diamond);
    }

    @Override
    public void updateNoticeView(String msg) {
        mRoomHeadView.updateNoticeView(msg);
    }

    @Override
    public void updateRoomOwnerIncomeView(boolean showIncome, String diamond) {
        mRoomHeadView.updateRoomOwnerIncomeView(showIncome, diamond);
    }

    /**
     * The room's button titles: the first names the take-a-seat button, the second the queue
     * button.
     */
    @Override
    public void updateRoomMicroBtn(List<String> mMicroBtnDrawables) {
        if (mMicroBtnDrawables == null) {
            return;
        }
        // Each title is applied on its own; a missing or empty entry keeps the current text.
        if (mMicroBtnDrawables.size() > 0 && !TextUtils.isEmpty(mMicroBtnDrawables.get(0))) {
            iv_up_micro.setText(mMicroBtnDrawables.get(0));
        }
        if (mMicroBtnDrawables.size() > 1 && !TextUtils.isEmpty(mMicroBtnDrawables.get(1))) {
            iv_up_micro2.setText(mMicroBtnDrawables.get(1));
        }
    }

    @Override
    public void showFristCollectRoomDialog() {
        new AlertDialog.Builder(this)
                .setMessage("收藏成功，可以在我的收藏里找到这个房间")
                .setPositiveButton("知道了", null)
                .show();
    }

    @Override
    public void showNormalTextMessageDialog() {
        RoomTextInputFragmentDialog.createAndShow(getSupportFragmentManager(), RoomTextInputFragmentDialog.TYPE_TEXT);
    }

    @Override
    public void showRoomActivityDialog(HomeActivityInfo dialogInfo) {
        if (dialogInfo != null && !TextUtils.isEmpty(dialogInfo.getUrl())) {
            HomeTransWebDialog.show(getSupportFragmentManager()).loadUrl(dialogInfo.getUrl());
        }
    }

    @Override
    public void showActivityView(EntranceModel entranceModel) {
        viewEv.setBanners(entranceModel);
    }

    @Override
    public void showExpressionDialog() {
        RoomExpressionFragmentDialog.createAndShow(getSupportFragmentManager());
    }

    @Override
    public void showGranUpEnterMicDialog() {
        // Confirming takes a random seat, the same call as the take-a-seat button.
        new AlertDialog.Builder(this)
                .setMessage("是否上麦一起开黑？")
                .setNegativeButton("取消", null)
                .setPositiveButton("上麦", (dialog, which) -> mPresent.UpperMicroPositionByRandom())
                .show();
    }

    @Override
    public void showWaitQueueDialog(int microPosition, RoomMicro roomMicro) {
        // Any previous queue dialog is dismissed first.
        removeWaitQueueDialog();
        mWaitQueueDialog = RoomWaitQueueFragmentDialog.createAndShow(getSupportFragmentManager(), microPosition);
    }

    @Override
    public void showCollectNotifyWindow() {
        mRoomHeadView.showCollectNotifyWindow();
    }

    /**
     * The player of the music already playing; it is built once and reused.
     */
    @Override
    public void showRoomMusicDialog() {
        // Built on the first call and reused, so later calls show the same dialog.
        if (mRoomMusicDialog == null) {
            mRoomMusicDialog = RoomMusicDialog.createDialog(this, 40, 90, 40);
        }
        mRoomMusicDialog.show();
    }

    @Override
    public void showShareRoomDialog(ConfigShareAppModel model) {
        // The boolean flags are passed to ShareUtils by position; the ninth follows the user's
        // manager or creator rights.
        ShareUtils.showShare(true, false, false, false, false, false, false, false,
                RoomDetailManager.getInstance().isRoomManagerOrCreater(), true, this,
                model.getTitle(), model.getContent(), model.getUrl(), model.getThumb());
        // Set after the panel opens; each call installs a new listener in place of the old one.
        setShareListener();
    }

    /**
     * A private message arrived while the user is in the room.
     */
    @Override
    public void showTopTip(TIMMessage messages) {
        if (messages != null) {
            // Only a toast; the message content is not shown.
            ToastUtils.showShort("你收到一条新私信");
        }
    }

    @Override
    public void updataWaitQueueCount(boolean show, int count) {
        iv_up_micro2.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Overwrites any title set by updateRoomMicroBtn: 3 waiting gives "排麦中(3)", and hiding
            // keeps the last text.
            iv_up_micro2.setText("排麦中(" + count + ")");
        }
    }

    @Override
    public void updateRoomCollectStatusView(boolean before, boolean after) {
        mRoomHeadView.updateRoomCollectStatusView(before, after);
    }

    @Override
    public void updateRoomWaitQueueCountView(boolean anBoolean, int number) {
        mRoomHeadView.updateRoomWaitQueueCountView(anBoolean, number);
    }

    /**
     * The first-recharge offer; taking it opens the payment for its product.
     */
    @Override
    public void getFristGifData(FristGifBean data) {
        if (data == null) {
            return;
        }
        FristPayGiftDialogFragment.createAndShow(getSupportFragmentManager())
                .setmOnItemClickCallBack((type, obj) -> {
                    // The callback's arguments are not read; the purchase uses data's product id
                    // and price with a count of 1, and a missing product does nothing.
                    if (data.product != null) {
                        FristPayDialog.createBuyGiftDialog(data.product.id, data.product.price, 1, null)
                                .show(getSupportFragmentManager(), "frist_pay");
                    }
                }, data);
    }

    @Override
    public void showRoomMusicListView() {
        IntentUtils.startActivity(this, RoomMusicActivity.class);
    }

    @Override
    public void updateBlindDateSuccess(BlindDateSuccessBean data) {
        if (data != null) {
            // The success dialog shows the match data.
            BlindDateDialogFragment.createAndShow(getSupportFragmentManager()).showData(data);
        }
    }

    // ---------------------------------------------------------------- public screen

    /**
     * The public screen: one line per message, the sender with badges then the text.
     */
    private class TalkScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code: one white 13 sp TextView with 4 dp padding on each side.
            TextView text = new TextView(parent.getContext());
            text.setTextColor(Color.WHITE);
            text.setTextSize(13);
            int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(buildTalkText(mTalkMessages.get(position)));
        }

        @Override
        public int getItemCount() {
            // Counts straight from mTalkMessages, so the list and the notify calls must stay in
            // step.
            return mTalkMessages.size();
        }
    }

    private CharSequence buildTalkText(RoomSignalMessage message) {
        RoomSignalMessageContent c = message.getC();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // A message without content gives an empty line.
        if (c == null) {
            return sb;
        }
        RoomSignalAccount account = c.getAccount();
        // Join messages use the welcome text alone, without the sender prefix.
        if ("join".equals(message.getT()) && account != null) {
            return RichTextUtil.createWelcomeText(account);
        }
        if (account != null) {
            RichTextUtil.appendAccountInfo(sb, account);
            sb.append(": ");
        }
        // A gift line reads the sender, "打赏", the receiver, the gift and the count; receiver R,
        // gift G and count 3 give "打赏 R G x3" after the sender.
        if ("gs".equals(message.getT())) {
            sb.append("打赏 ");
            if (c.getReceiver() != null && c.getReceiver().getN() != null) {
                sb.append(c.getReceiver().getN()).append(" ");
            }
            sb.append(c.getGift_name() == null ? "" : c.getGift_name());
            if (c.getGift_count() != null) {
                sb.append(" x").append(String.valueOf(c.getGift_count()));
            }
        } else if ("e".equals(message.getT())) {
            // Expression messages show a placeholder instead of the image.
            sb.append("[表情]");
        } else if (!TextUtils.isEmpty(c.getMsg())) {
            // Other types show the first non-empty of msg, text and notice, or only the sender
            // when all are empty.
            sb.append(c.getMsg());
        } else if (!TextUtils.isEmpty(c.getText())) {
            sb.append(c.getText());
        } else if (!TextUtils.isEmpty(c.getNotice())) {
            sb.append(c.getNotice());
        }
        return sb;
    }
}
