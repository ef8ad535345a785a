/*
 * Listens on the Otto bus for RoomSignalMessage events while a room is joined and routes each one
 * by its type string to RoomDetailManager updates. When a message concerns the current user, it
 * also changes the RoomControl engine: role, microphone mute and music playback. onJoinRoom
 * registers the handler on the bus, and onLeaveRoom unregisters it and disposes any pending income
 * refresh, so messages are handled only between those two calls. Glide loads, dialogs, toasts and
 * service stops are posted to the main looper. Some branches also call the remote repository
 * through RxJava on the io scheduler.
 */
package com.yn.club.groupchatroom.manager.room.handler;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasavel.utils.GlideApp;
import com.google.gson.Gson;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.control.RoomControl;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.liveStream.model.RoomSignalIncome;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessageContent;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.MathUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomManager;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RoomMessageHandler implements RoomControl.RoomStatusListener {
    public static final String TAG = RoomMessageHandler.class.getSimpleName();
    /**
     * Room engine passed in by the constructor. Its role, microphone and music player change only
     * when a message concerns the current user.
     */
    private RoomControl mRoomControl;
    /**
     * Repository from the RoomDetailLogic singleton. It lowers a micro position for "srp",
     * refreshes incomes for "srr" and reloads the room detail for "ect".
     */
    private RoomDetailLogic mRoomDetailRemoteRepertory;

    /**
     * Keeps bus register and unregister paired, so repeated onJoinRoom or onLeaveRoom calls do not
     * repeat them. It is volatile because join, leave and bus delivery may run on different
     * threads.
     */
    private volatile boolean isRegister;
    /**
     * Subscription of the latest income refresh started by "srr". A newer "srr" or onLeaveRoom
     * disposes it, so a stale result cannot re-enable incomes.
     */
    private DisposableObserver observable;

    public RoomMessageHandler(RoomControl roomControl) {
        mRoomControl = roomControl;
        mRoomDetailRemoteRepertory = RoomDetailLogic.getInstance();
    }

    @Override
    public void onJoinRoom(String userId, String roomId, Object paramMap) {
        // The user id, room id and parameter map are ignored. Joining only starts bus delivery.
        if (!isRegister) {
            BusProvider.getInstance().register(this);
            isRegister = true;
        }
    }

    @Override
    public void onLeaveRoom() {
        if (isRegister) {
            BusProvider.getInstance().unregister(this);
            isRegister = false;
        }
        // Disposing here stops a late onSuccess or onFailure from calling
        // enableMicroPositionIncome after the room is left.
        if (observable != null && !observable.isDisposed()) {
            observable.dispose();
        }
    }

    @Subscribe
    public void handleRoomSignalMessage(RoomSignalMessage roomSignalMessage) {
        LogUtils.d(TAG, "handleRoomSignalMessage:" + roomSignalMessage.toString());
        switch (roomSignalMessage.getT()) {
            case "join":
                // Applies only when the joining account is the current user and that user owns the
                // room. The role becomes 2 in a blind-date room and 1 otherwise. Role 1 is also
                // what "m" gives a user placed on a micro position, and role 2 is what "fm" gives
                // on removal.
                if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), roomSignalMessage.getC().getAccount().getI())
                        && RoomDetailManager.getInstance().isRoomOwner()) {
                    if (RoomDetailManager.getInstance().isBlindDateRoom()) {
                        RoomControlManager.getInstance().switchRole(2);
                    } else {
                        RoomControlManager.getInstance().switchRole(1);
                    }
                }
                // Only accounts whose type is 1 raise the hot value. "ofl" applies the same check
                // when decrementing, so joins and departures stay symmetric.
                if (roomSignalMessage.getC().getAccount().getT() == 1) {
                    RoomDetailManager.getInstance().autoIncrementRoomHotByUser();
                }
                RoomDetailManager.getInstance().enterRoom(roomSignalMessage);
                break;
            case "ofl":
                if (roomSignalMessage.getC().getAccount().getT() == 1) {
                    RoomDetailManager.getInstance().autoDecrementRoomHotByUser();
                }
                // Removes the holder by account id, not by position index. This covers a user who
                // goes offline while on a micro position.
                RoomDetailManager.getInstance().removeMicroPositionHolder(roomSignalMessage.getC().getAccount().getI());
                break;
            case "b":
                RoomDetailManager.getInstance().addBarrageMessage(roomSignalMessage);
                break;
            case "gs":
                // Heat takes the gift count, the unit price and the number of recipients. For
                // example, 3 gifts at price 10 sent to 2 accounts passes (3, 10.0, 2). getTo()
                // must not be null.
                int number = roomSignalMessage.getC().getGift_count();
                float price = roomSignalMessage.getC().getGift_price();
                int liveToAccountNum = roomSignalMessage.getC().getTo().length;
                RoomDetailManager.getInstance().incrementRoomHotByGift(number, price, liveToAccountNum);
                RoomDetailManager.getInstance().updateRoomTotalDiamond(roomSignalMessage.getC().getTotal());
                // Glide's into() must be called on the main thread, so the load is posted there.
                // Gift messages are queued only after the icon loads. If the load fails,
                // onResourceReady never runs and nothing is added.
                new Handler(Looper.getMainLooper()).post(() ->
                GlideApp.with(PPApplication.getInstance().getApplicationContext())
                        .load(roomSignalMessage.getC().getGift_icon()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Splits the gift into one message per recipient, each with a
                        // single-element to array. Two recipients give two gift messages that
                        // share the same icon, count and animation fields.
                        String[] toAccounts = roomSignalMessage.getC().getTo();
                        for (int i = 0; i < toAccounts.length; i++) {
                            String[] toAccount = {toAccounts[i]};
                            RoomSignalMessage eachRoomSignalMessage = new RoomSignalMessage();
                            // The sender account object becomes the source. The content stores the
                            // same account as a fastjson string, because setAccount takes a String
                            // here.
                            eachRoomSignalMessage.setSource(roomSignalMessage.getC().getAccount());
                            RoomSignalMessageContent eachRoomSignalMessageContent = new RoomSignalMessageContent()
                                    .setAccount(JSON.toJSONString(roomSignalMessage.getC().getAccount())).setTo(toAccount);
                            eachRoomSignalMessageContent.setGift_icon(roomSignalMessage.getC().getGift_icon());
                            eachRoomSignalMessageContent.setAvatar(roomSignalMessage.getC().getAvatar());
                            eachRoomSignalMessageContent.setGift_count(roomSignalMessage.getC().getGift_count());
                            eachRoomSignalMessageContent.setGift_svga(roomSignalMessage.getC().getGift_svga());
                            eachRoomSignalMessage.setC(eachRoomSignalMessageContent);
                            // The copy keeps the original type string, and every copy shares the
                            // one loaded Drawable instance.
                            eachRoomSignalMessage.setT(roomSignalMessage.getT());
                            eachRoomSignalMessage.getC().setDrawable(resource);
                            RoomDetailManager.getInstance().addGiftMessage(eachRoomSignalMessage);
                        }
                    }
                }));
                break;
            case "e":
                RoomDetailManager.getInstance().addEmojiMessage(roomSignalMessage);
                break;
            case "h":
                RoomDetailManager.getInstance().addHornMessage(roomSignalMessage);
                break;
            case "m":
                // The wait-queue count from the message is applied only when free micro mode is
                // off.
                if (!RoomDetailManager.getInstance().isFreeMicroPosition()) {
                    RoomDetailManager.getInstance().updateWaitQueue(roomSignalMessage.getC().getCount());
                }
                RoomMicroHolder onMicroPositionHolder = roomSignalMessage.getC().getActor();
                int position_id = roomSignalMessage.getC().getPosition_id();
//                添加到房间媒婆位
                if (position_id == -1) {
                    Gson gson = new Gson();
                    RoomCreator roomCreator = gson.fromJson(gson.toJson(onMicroPositionHolder), RoomCreator.class);
                    RoomDetailManager.getInstance().getCurrentRoom().setMatch_maker(roomCreator);
                    // Both branches add the holder in the same way; only the -1 branch also sets
                    // the match maker.
                    RoomDetailManager.getInstance().addMicroPositionHolder(position_id, onMicroPositionHolder);
                } else {
                    RoomDetailManager.getInstance().addMicroPositionHolder(position_id, onMicroPositionHolder);
                }
                // If the new holder is the current user, the engine switches to role 1. The
                // microphone is unmuted only when the stored microphone state is 2, and any other
                // state leaves the mute unchanged.
                if (UserManager.getInstance().getUserId().equals(onMicroPositionHolder.getId())) {
                    mRoomControl.switchRole(1);
                    if (RoomDetailManager.getInstance().getMicroPhoneState() == 2) {
                        mRoomControl.muteMicroPhone(false);
                    }
                }
                break;
            case "fm":
                int position = roomSignalMessage.getC().getPosition_id();
                // Removing position -1 first clears the match maker and then removes the holder at
                // that index.
                if (position == -1) {
                    RoomDetailManager.getInstance().getCurrentRoom().setMatch_maker(null);
                }
                RoomDetailManager.getInstance().removeMicroPositionHolder(position);
                // Matches the receiver rather than the sender. The removed current user drops to
                // role 2, and music is stopped if the player is in state 2.
                if (UserManager.getInstance().getUserId().equals(roomSignalMessage.getC().getReceiver().getI())) {
                    mRoomControl.switchRole(2);
                    MusicPlayControl musicPlayControl = mRoomControl.getRoomMusicPlayer();
                    if (musicPlayControl != null) {
                        if (musicPlayControl.getCurrentState() == 2) {
                            musicPlayControl.stop();
                        }
                    }
                }
                break;
            case "qma":
                String waitAccountId = roomSignalMessage.getC().getAccount().getI();
                // Adds the account to the queue, then overwrites the displayed count with the
                // count from the message. "cqd" mirrors this with removal.
                RoomDetailManager.getInstance().addToWaitQueue(waitAccountId);
                RoomDetailManager.getInstance().updateWaitQueue(roomSignalMessage.getC().getCount());
                break;
            case "cqd":
                String waitAccountID = roomSignalMessage.getC().getAccount().getI();
                RoomDetailManager.getInstance().cancelToWaitQueue(waitAccountID);
                RoomDetailManager.getInstance().updateWaitQueue(roomSignalMessage.getC().getCount());
                break;
            case "cmm":
                RoomDetailManager.getInstance().updateMicroPositionIncomes(roomSignalMessage.getC().getIncomes());
                break;
            case "cc":
                // Only value 1 keeps the room open; any other value, such as 0, closes it. The
                // service stops only after the user confirms the warning. The stored room id is
                // cleared only when the account in the message is the current user.
                boolean isStopServices = roomSignalMessage.getC().getValue() == 1 ? false : true;
                if (isStopServices) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        PPApplication.getInstance().showWarn(PPApplication.getInstance().getString(com.yn.club.R.string.tip_close_room), () -> {
                            RoomService.stop(PPApplication.getInstance().getApplicationContext());
                            if (UserManager.getInstance().getUserId().equals(roomSignalMessage.getC().getAccount().getI())) {
                                UserManager.getInstance().setRoomId(null);
                            }
                        });
                    });

                }
                break;
            case "cd":
                // Type 1 starts the countdown with getCount(); any other type cancels it.
                if (roomSignalMessage.getC().getType() == 1) {
                    RoomDetailManager.getInstance().startCountDown(roomSignalMessage.getC().getCount());
                } else {
                    RoomDetailManager.getInstance().cancelCountDown();
                }
                break;
            case "bu":
                String tempMuteAccountId = roomSignalMessage.getC().getReceiver().getI();
                boolean isTempMute = roomSignalMessage.getC().isBan_mic();
                // Every client records the speaking state. The engine microphone changes only when
                // the current user is the receiver and holds a micro position.
                RoomDetailManager.getInstance().disableSpeaking(tempMuteAccountId, isTempMute);
                if (UserManager.getInstance().getUserId().equals(tempMuteAccountId)) {
                    if (RoomDetailManager.getInstance().isRoomMicroHolder()) {
                        if (isTempMute)
                            mRoomControl.muteMicroPhone(true);
                        else
                            mRoomControl.muteMicroPhone(false);
                    }
                }
                break;
            case "ku":
                String accountId = roomSignalMessage.getC().getReceiver().getI();
                // Every client removes the receiver from its micro position. The rest runs only
                // for the current user, on the main thread.
                RoomDetailManager.getInstance().removeMicroPositionHolder(accountId);
                if (UserManager.getInstance().getUserId().equals(accountId)) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // Act 1 stops the service and then shows the message. Act 2 shows a toast
                        // and stops the service. Any other act does nothing more.
                        if (roomSignalMessage.getC().getAct() == 1) {
                            RoomService.stop(PPApplication.getInstance().getApplicationContext());
                            if (PPApplication.getInstance().getCurrentActivity() instanceof RoomActivity) {
                                // Inside RoomActivity, the dialog appears only when the activity
                                // list holds more than one entry. With a null list or a single
                                // activity, no dialog is shown, but the service has already
                                // stopped.
                                if (PPApplication.getInstance().getActivityLists() != null && PPApplication.getInstance().getActivityLists().size() > 1) {
                                    PPApplication.getInstance().showWarnForNextAc(roomSignalMessage.getC().getMsg(), new DialogUtil.OnClickMakeTrue() {
                                        @Override
                                        public void click() {
                                            RoomService.stop(PPApplication.getInstance().getApplicationContext());
                                        }
                                    });
                                }
                            } else {
                                PPApplication.getInstance().showWarn(roomSignalMessage.getC().getMsg(), new DialogUtil.OnClickMakeTrue() {
                                    @Override
                                    public void click() {
                                        RoomService.stop(PPApplication.getInstance().getApplicationContext());
                                    }
                                });
                            }
                        } else if (roomSignalMessage.getC().getAct() == 2) {
                            ToastUtils.showLong(PPApplication.getInstance(),roomSignalMessage.getC().getMsg());
                            RoomService.stop(PPApplication.getInstance().getApplicationContext());

                        }
                    });

                }
                break;
            case "bp":
                int banIndex = roomSignalMessage.getC().getPosition_id();
                // A value of 1 bans the position and any other value lifts the ban. While banning,
                // if the current user sits on that index, the user drops to role 2 and music in
                // state 2 stops. The holder at the index is removed whoever it is.
                boolean banPositionState = roomSignalMessage.getC().getBan_position() == 1 ? true : false;
                RoomDetailManager.getInstance().disableMicroPosition(banIndex, banPositionState);
                if (banPositionState) {
                    RoomMicro roomMicro = RoomDetailManager.getInstance().getMicroPositionInfo();
                    if (roomMicro != null) {
                        if (roomMicro.getPosition_id() == banIndex) {
                            mRoomControl.switchRole(2);
                            MusicPlayControl musicPlayControl = mRoomControl.getRoomMusicPlayer();
                            if (musicPlayControl != null) {
                                if (musicPlayControl.getCurrentState() == 2) {
                                    musicPlayControl.stop();
                                }
                            }
                        }
                    }
                    RoomDetailManager.getInstance().removeMicroPositionHolder(banIndex);
                }
                break;
            case "bps":
                String allBanPositionString = roomSignalMessage.getC().getPosition_ids();
                // Two parallel comma lists pair positions with states. For example, "2,5" with
                // "1,0" bans position 2 and unbans position 5. If either list fails to parse or
                // the lengths differ, the whole message is ignored.
                int[] allBanPosition = MathUtils.splitToIntArr(allBanPositionString, ",");
                String allBanPositionStateString = roomSignalMessage.getC().getBan_positions();
                int[] allBanPositionState = MathUtils.splitToIntArr(allBanPositionStateString, ",");
                if (allBanPosition == null || allBanPositionState == null) {
                    break;
                }
                if (allBanPositionState.length != allBanPosition.length) {
                    break;
                }
                // Each pair goes through the same steps as "bp".
                for (int i = 0; i < allBanPosition.length; i++) {
                    int banIndexState = allBanPosition[i];
                    boolean banPositionAllState = allBanPositionState[i] == 1 ? true : false;
                    RoomDetailManager.getInstance().disableMicroPosition(banIndexState, banPositionAllState);
                    if (banPositionAllState) {
                        RoomMicro roomMicro = RoomDetailManager.getInstance().getMicroPositionInfo();
                        if (roomMicro != null) {
                            if (roomMicro.getPosition_id() == banIndexState) {
                                mRoomControl.switchRole(2);
                                MusicPlayControl musicPlayControl = mRoomControl.getRoomMusicPlayer();
                                if (musicPlayControl != null) {
                                    if (musicPlayControl.getCurrentState() == 2) {
                                        musicPlayControl.stop();
                                    }
                                }
                            }
                        }
                        RoomDetailManager.getInstance().removeMicroPositionHolder(banIndexState);
                    }
                }
                break;
            case "cp":
                // Overwrites hot and total with the server values instead of incrementing them as
                // "gs" does.
                RoomDetailManager.getInstance().updateRoomHot(roomSignalMessage.getC().getHot());
                RoomDetailManager.getInstance().updateRoomTotalDiamond(roomSignalMessage.getC().getTotal());
                break;
            case "sbm":
                RoomDetailManager.getInstance().setRoomBackground(roomSignalMessage.getC().getValue());
                break;
            case "stc":
                // A value of 1 opens the public talk screen; any other value closes it.
                boolean talkState = roomSignalMessage.getC().getValue() == 1 ? true : false;
                if (talkState) {
                    RoomDetailManager.getInstance().openPublicTalkScreen();
                } else {
                    RoomDetailManager.getInstance().closePublicTalkScreen();
                }
                break;
            case "smf":
                boolean freeMicroState = roomSignalMessage.getC().getValue() == 1 ? true : false;
                RoomDetailManager.getInstance().setFreeMicroPosition(freeMicroState);
                break;
            case "srp":
                boolean receiveMicroPositionState = roomSignalMessage.getC().getValue() == 1 ? true : false;
                RoomDetailManager.getInstance().setReceiveMicroPosition(receiveMicroPositionState);
                // When receiving is turned on, the current user is not a reception manager and
                // getMicroPosition() is 0, the user's own micro position is lowered through the
                // repository with argument 2. getMicroPositionInfo() is passed as it is, even if
                // null.
                if (receiveMicroPositionState && RoomDetailManager.getInstance().getMicroPosition() == 0
                        && !RoomDetailManager.getInstance().isRoomReceptionManager()) {
                    RoomMicro roomMicro = RoomDetailManager.getInstance().getMicroPositionInfo();
                    mRoomDetailRemoteRepertory.lowerMicroPosition(roomMicro, 2);
                }
                break;
            case "sbp":
                boolean freeBossState = roomSignalMessage.getC().getValue() == 1 ? true : false;
                RoomDetailManager.getInstance().setBossMicroPosition(freeBossState);
                break;
            case "srr":
                boolean microPositionIncomeState = roomSignalMessage.getC().getValue() == 1 ? true : false;
                // Disposes the previous refresh before acting, so only the latest "srr" state
                // takes effect. Disabling is applied at once in the else branch.
                if (observable != null && !observable.isDisposed()) {
                    observable.dispose();
                }
                if (microPositionIncomeState) {
                    // refresh the incomes first, then enable regardless of the result
                    observable = mRoomDetailRemoteRepertory.updateMicroPositionIncome(RoomDetailManager.getInstance().getRoomId())
                            .subscribeOn(Schedulers.io())
                            .subscribeWith(new LocalSubscriberAdapter<List<RoomSignalIncome>>() {
                                @Override
                                protected void onSuccess(List<RoomSignalIncome> value) {
                                    super.onSuccess(value);
                                    RoomDetailManager.getInstance().enableMicroPositionIncome(microPositionIncomeState);
                                }

                                @Override
                                protected void onFailure(LogicException e) {
                                    super.onFailure(e);
                                    RoomDetailManager.getInstance().enableMicroPositionIncome(microPositionIncomeState);
                                }
                            });
                } else {
                    RoomDetailManager.getInstance().enableMicroPositionIncome(microPositionIncomeState);
                }
                break;
            case "csm":
                RoomManager roomManager = new RoomManager(roomSignalMessage.getC().getReceiver());
                roomManager.setGrade(roomSignalMessage.getC().getGrade());
                // A grade of 0 or less removes the manager role and a positive grade adds it. If
                // the current user loses the role and holds no micro position, music in state 2
                // stops.
                if (roomManager.getGrade() <= 0) {
                    RoomDetailManager.getInstance().cancelRoomManager(roomManager);
                    if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), roomSignalMessage.getC().getReceiver().getI())) {
                        if (!RoomDetailManager.getInstance().isRoomMicroHolder()) {
                            MusicPlayControl musicPlayControl = mRoomControl.getRoomMusicPlayer();
                            if (musicPlayControl != null) {
                                if (musicPlayControl.getCurrentState() == 2) {
                                    musicPlayControl.stop();
                                }
                            }
                        }
                    }
                } else {
                    RoomDetailManager.getInstance().addRoomManager(roomManager);
                }
                break;
            case "ecno":
                RoomDetailManager.getInstance().setRoomNotice(roomSignalMessage.getC().getNotice());
                break;
            case "ecn":
                RoomDetailManager.getInstance().setRoomName(roomSignalMessage.getC().getChannel_name());
                break;
            case "ect":
                // Reloads the room detail using the RoomDetailManager room id as a string. The
                // callbacks only call the adapter defaults. The returned Disposable is not kept,
                // so onLeaveRoom does not cancel this request.
                mRoomDetailRemoteRepertory.updateRoomDetailByReConect(String.valueOf(RoomDetailManager.getInstance().getRoomId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new LocalSubscriberAdapter<RoomDetail>() {
                            @Override
                            protected void onSuccess(RoomDetail value) {
                                super.onSuccess(value);
                            }

                            @Override
                            protected void onFailure(LogicException e) {
                                super.onFailure(e);
                            }
                        });
                break;
            case "ce":
                String accountConfirmId = roomSignalMessage.getC().getAccount().getI();
                // Removes the holder by account id, as "ofl" does, without touching the engine
                // role.
                RoomDetailManager.getInstance().removeMicroPositionHolder(accountConfirmId);
                break;
            case "t":
                RoomDetailManager.getInstance().addTextMessage(roomSignalMessage);
                break;
            case "ui":
                RoomDetailManager.getInstance().updateUserInfo(roomSignalMessage);
                break;
            case "speaking":
                RoomDetailManager.getInstance().updateMicroPositionSpeaking(String.valueOf(roomSignalMessage.getC().getSpeakUserId()));
                break;
            case "gpa":
                // "gpa" uses the horn-message path, and "psi" uses the text-message path.
                RoomDetailManager.getInstance().addHornMessage(roomSignalMessage);
                break;
            case "psi":
                RoomDetailManager.getInstance().addTextMessage(roomSignalMessage);
                break;
            case "sp":
                RoomDetailManager.getInstance().updateSwitchStep(roomSignalMessage.getC().getProgram_type(), roomSignalMessage.getC().getCountdown());
                break;
            case "qs":
                RoomSignalMessageContent roomSignalMessageContent = roomSignalMessage.getC();
                // Builds the success card from the left and right avatars and nicknames, plus the
                // description, url, date and duration carried in the message.
                BlindDateSuccessBean blindDateSuccessBean = new BlindDateSuccessBean(roomSignalMessageContent.getLeft_avatar(),
                        roomSignalMessageContent.getLeft_nickname(), roomSignalMessageContent.getRight_avatar(),
                        roomSignalMessageContent.getRight_nickname(), roomSignalMessageContent.getDesc(), roomSignalMessageContent.getUrl(),
                        roomSignalMessageContent.getDate(), roomSignalMessageContent.getDuration());
                RoomDetailManager.getInstance().updateBlindDateSuccess(blindDateSuccessBean);
                break;
            case "pl":
                // "pl" and "cl" both pass the position id and the chosen id, to the public-like
                // and choice-like updates respectively.
                RoomDetailManager.getInstance().updatePublicLike(roomSignalMessage.getC().getPosition_id(), roomSignalMessage.getC().getChoose_id());
                break;
            case "cl":
                RoomDetailManager.getInstance().updateChoiceLike(roomSignalMessage.getC().getPosition_id(), roomSignalMessage.getC().getChoose_id());
                break;
        }
    }

    /**
     * Empty; bus and subscription cleanup happen in onLeaveRoom.
     */
    @Override
    public void onDestory() {
    }


}
