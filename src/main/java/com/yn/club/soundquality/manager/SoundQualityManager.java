/*
 * Holds the process-wide state of one paid one-to-one voice call: both party ids, the order id,
 * the mute and hands-free flags, the seconds elapsed, the balance text and a list of in-call
 * messages. A call begins either from requestCall, which places an order and runs a 60-second ring
 * timer, or from audioAnswer, which accepts an incoming order. After that, setTalking starts a
 * one-second ticker that posts TimeEvent and bills every fifth second. Incoming IM messages reach
 * update through the Observer hook and become gift and microphone-status bus events. handUp, a
 * successful rejectAudio and setStart(false) all end in releaseInfo, which unhooks the observers,
 * stops the ticker and clears the singleton, so the next getInstance builds a fresh manager.
 */
package com.yn.club.soundquality.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.tencent.imsdk.TIMMessage;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.im.event.MessageEvent;
import com.yn.club.base.compent.im.event.RefreshEvent;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.ui.activity.SupportActivity;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.JumpToAudioPhoneUtils;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.PermissionUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.soundquality.adapter.room.SoundRoomTalkMsgAdapter;
import com.yn.club.soundquality.event.TimeOutHanUpEvent;
import com.yn.club.soundquality.event.room.SoundQualityRefreshEvent;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.club.soundquality.model.SoundSelectedOrderModel;
import com.yn.club.soundquality.model.message.SoundVoiceChangeMicroStatus;
import com.yn.club.soundquality.model.message.SoundVoiceHandUp;
import com.yn.club.soundquality.model.message.SoundVoiceModel;
import com.yn.club.soundquality.model.room.AudioAnswerModel;
import com.yn.club.soundquality.model.room.AudioOrderInfoModel;
import com.yn.club.soundquality.model.room.AudioRoomBillModel;
import com.yn.club.soundquality.model.room.AudioRoomConfModel;
import com.yn.club.soundquality.model.room.HandUpModel;
import com.yn.club.soundquality.model.room.RejectAudioOrderModel;
import com.yn.club.soundquality.service.SoundQualityService;
import com.yn.club.soundquality.ui.activity.SoundQualityRoomActivity;
import com.yn.club.soundquality.ui.dialog.RechargeDialog;
import com.yn.club.soundquality.util.SendMessageUtils;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.event.AudioEvent;
import com.yn.paopao.event.TimeEvent;
import com.yn.paopao.event.userinfo.RefreshUserInfoEvent;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.manager.AudioPhoneMusicManager;
import com.yn.paopao.model.chat.ChatGiftModel;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.Message;
import com.yn.paopao.tecentim.model.MessageFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

/**
 * Network calls go through the inherited addSubscription. The manager is built with a null view,
 * and it is an Observer so that MessageEvent can push IM messages into update.
 */
public class SoundQualityManager extends BasicPresenter implements Observer {


    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * built object. releaseInfo sets it back to null.
     */
    private static volatile SoundQualityManager instance;
    /**
     * Id of the side that placed the order. activeDialingCall sets it to the current user's id, so
     * setChannalId marks the caller as isRoomOwner.
     */
    private String channalId;
    /**
     * Id of the other party. sendCusMsg sends to it and the timeout event carries it. It is set by
     * activeDialingCall for the caller and by setTalking for either side.
     */
    private String identify;
    /**
     * True while a call is ringing or connected. requestCall refuses a new call while it is set,
     * and startTimer's ring countdown stops once it drops.
     */
    private boolean isStart;

    /**
     * Becomes true once the call connects. The two-argument setTalking ignores every later call
     * while it stays true, and the ticker keeps running only as long as it holds.
     */
    private boolean isTalking;
    /**
     * Server order id. handUp, rejectAudioOrder and rejectAudioOrderForTimeOut send no request
     * while it is empty.
     */
    private String order_id;
    /**
     * Seconds since the call connected, rewritten on each ticker tick and read by audioBill.
     */
    private int time;
    private boolean ismute;
    private boolean isHandsFree;
    private boolean isOtherHandsFree;
    private boolean otherIsMute;

    /**
     * Order type from the singleOrder response. rejectAudioOrderForTimeOut sends this field rather
     * than a parameter.
     */
    private int type;
    /**
     * Holds only the talking ticker. startTimer's ring countdown is not stored here, so
     * releaseInfo cannot dispose it.
     */
    private Disposable timeDisposable;
    /**
     * Blocks overlapping audioOrderInfo requests. It is cleared only in onCompleted.
     */
    private boolean isGetOrderInfo;
    /**
     * Caller side holds the remaining balance ("ppcoin" in the responses); the other side holds
     * earnings ("earn").
     */
    private String ppcoin;
    /**
     * Raw list that can hold a String notice at index 0 followed by Message objects. getNotice
     * relies on that position to tell whether the notice is already present.
     */
    private List messAgeList;
    private boolean isRoomOwner;
    /**
     * Filled from the order's desc field through setOwnerMsgDesc.
     */
    private String callPrice;
    /**
     * update ignores every message until this is set. setTalkUser also raises the ongoing-call
     * notification.
     */
    private UserInfo talkUser;

    public List getMessAgeList() {
        return messAgeList;
    }

    /**
     * Sets the flag only. Unlike the two-argument overload, it neither starts the ticker nor posts
     * any event.
     */
    public void setTalking(boolean talking) {
        isTalking = talking;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isMute() {
        return ismute;
    }

    public void setMute(boolean ismute) {
        this.ismute = ismute;
    }

    public boolean isHandsFree() {
        return isHandsFree;
    }

    public void setHandsFree(boolean handsFree) {
        isHandsFree = handsFree;
    }

    public boolean isOtherHandsFree() {
        return isOtherHandsFree;
    }

    public void setOtherHandsFree(boolean otherHandsFree) {
        isOtherHandsFree = otherHandsFree;
    }

    public boolean isOtherIsMute() {
        return otherIsMute;
    }

    public void setOtherIsMute(boolean otherIsMute) {
        this.otherIsMute = otherIsMute;
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * true only sets isStart once more through start. false goes through stop to releaseInfo,
     * which also drops this singleton.
     */
    public void setStart(boolean start) {
        isStart = start;
        if (isStart) {
            start();
        } else {
            stop();
        }
    }

    public boolean isTalking() {
        return isTalking;
    }

    /**
     * Starts a connected call at most once per manager, because the early return blocks every
     * later call once isTalking is set. Passing false just stores false. When userId is the
     * current user, the flag is stored but no ticker starts.
     */
    public void setTalking(boolean talking, String userId) {
        if (isTalking) {
            return;
        }
        isTalking = talking;
        if (!isTalking || UserManager.getInstance().getUserId().equals(userId)) {
            return;
        }
        // The ringtone stops and an AudioEvent is posted for channalId before the counting starts.
        AudioPhoneMusicManager.getInstance().stopPlay();
        Log.d("Sound", "发送 event");
        BusProvider.getInstance().post(new AudioEvent(channalId, 0));
        // Any earlier ticker is disposed so that only one of them writes time and bills.
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        // The caller owns the channel, so the peer is the userId passed in. A callee's peer is the
        // caller, whose id is channalId.
        if (UserManager.getInstance().getUserId().equals(channalId)) {
            identify = userId;
        } else {
            identify = channalId;
        }
        // Flowable.interval emits 0, 1, 2 and so on, one value a second, handled on the main
        // thread. takeWhile ends the stream as soon as isTalking is false. On tick 5, for example,
        // TimeEvent(5) is posted, time becomes 5 and audioBill charges block 1.
        timeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(aLong -> {
                    if (isTalking) {
                        BusProvider.getInstance().post(new TimeEvent(aLong.intValue()));
                        time = aLong.intValue();
                        audioBill();
                        return true;
                    }
                    return false;
                }).doOnComplete(() -> {
                }).subscribe();
    }

    /**
     * Bills in five-second blocks numbered time / 5. At time 60, for example, block 12 is sent.
     * Ticks 0 and every value that is not a multiple of 5 send nothing.
     */
    private void audioBill() {
        if (time > 0 && time % 5 == 0) {
            addSubscription(MiniRest.getInstance().audioBill(time / 5), new BasicSubscriber<AudioRoomBillModel>() {
                @Override
                public void onSuccess(AudioRoomBillModel audioRoomBillModel) {
                    // The caller is shown the remaining balance. The other side is shown earnings
                    // instead.
                    if (isRoomOwner) {
                        setPpcoin(audioRoomBillModel.getPpcoin());
                        // This reads the live time field when the response arrives, not the billed
                        // value. The low-balance check runs only if time is then a non-zero
                        // multiple of 60, which means about once a minute.
                        if (time <= 0 || time % 60 != 0) {
                            return;
                        }
                        showLowerMoney(audioRoomBillModel.getMsg(), audioRoomBillModel.getRemain());
                    } else {
                        setPpcoin(audioRoomBillModel.getEarn());
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onFailure(int code, String msg, BaseBean error) {

                }
            });
        }
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getChannalId() {
        return channalId;
    }

    /**
     * isRoomOwner is worked out here, so every later owner check depends on this setter being
     * called after the user is known.
     */
    public void setChannalId(String channalId) {
        this.channalId = channalId;
        if (UserManager.getInstance().getUserId().equals(channalId)) {
            isRoomOwner = true;
        } else {
            isRoomOwner = false;
        }
    }

    /**
     * Both observers are registered when the instance is built, so a new manager made after
     * releaseInfo listens again without extra setup.
     */
    private SoundQualityManager() {
        super(null);
        //添加观察者,观察消息
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        messAgeList = new ArrayList();
    }

    public boolean isRoomOwner() {
        return isRoomOwner;
    }


    /**
     * Double-checked locking. The lock is taken only while the instance is null, so once the
     * singleton exists, reads never lock.
     */
    public static SoundQualityManager getInstance() {
        if (instance == null) {
            synchronized (SoundQualityManager.class) {
                if (instance == null) {
                    instance = new SoundQualityManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the flag only. Callers fill the order, channel and peer fields themselves.
     */
    public void start() {
        isStart = true;
    }

    private void stop() {
        Log.d("MESSAGEEVENT", "stop 调用hanup");
        releaseInfo();
    }

    /**
     * @param callBack 手动挂断
     */
    public void handUp(HttpRequestCallBack callBack) {
        if (!TextUtils.isEmpty(order_id)) {
            addSubscription(MiniRest.getInstance().handUp(order_id), new BasicSubscriber<HandUpModel>() {
                @Override
                public void onSuccess(HandUpModel handUpModel) {
                    if (callBack != null) {
                        callBack.success(handUpModel);
                    }
                }

                @Override
                public void onFailure(int code, String msg, BaseBean error) {
                    if (callBack != null) {
                        callBack.failed(code, msg);
                    }
                }

                @Override
                public void onCompleted() {
                    releaseInfo();
                }
            });
        }
    }

    /**
     * Clears the observers, the timer and per-call fields, then sets instance to null if it still
     * refers to this manager. Flags not reset here (hands-free, the other side's mute and
     * hands-free, type, ppcoin, isGetOrderInfo, messAgeList) are dropped together with this object.
     * Code that still holds the old reference keeps working on a detached manager.
     */
    private void releaseInfo() {
        // The user-info refresh is posted before the state is cleared.
        BusProvider.getInstance().post(new RefreshUserInfoEvent());
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        PPApplication.getInstance().hideSoundAudioFloatWindow();

        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        isStart = false;
        isTalking = false;
        identify = null;
        channalId = null;
        time = 0;
        ismute = false;
        order_id = null;
        talkUser = null;

        // detachView from BasicPresenter runs after the per-call fields are reset.
        detachView();
        if (instance == this) {
            instance = null;
        }
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrderId(String order_id) {
        this.order_id = order_id;
    }

    /**
     * 用户获取到音频消息成功后的处理
     */
    public void audioOrderInfo(SoundVoiceHandUp voiceHandUp) {
        Log.d("audioOrderInfo", "request");
        SoundQualityService.stop(PPApplication.getInstance());
        // The flag stays set until onCompleted, so repeated hang-up messages in the meantime do
        // not open a second dialog.
        if (!isGetOrderInfo) {
            isGetOrderInfo = true;
            Log.d("audioOrderInfo", "request 111");
            MiniRest.getInstance().audioOrderInfo(voiceHandUp.getOrder_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BasicSubscriber<List<AudioOrderInfoModel>>() {
                        @Override
                        public void onSuccess(List<AudioOrderInfoModel> audioOrderInfoModels) {
                            List<Activity> activityLists = PPApplication.getInstance()
                                    .getActivityLists();
                            // Nothing is shown when the activity list is empty or null.
                            if (activityLists != null && activityLists.size() > 0) {
                                //当前展示的是详情页面
                                if (PPApplication.getInstance().getCurrentActivity()
                                        instanceof SoundQualityRoomActivity) {
                                    if (activityLists.size() > 1) {
                                        showOrderDialog(
                                                activityLists.get(activityLists.size() - 2),
                                                audioOrderInfoModels);
                                    }
                                    //当前展示的是其他页面
                                } else {

                                    showOrderDialog(PPApplication.getInstance().getCurrentActivity(),
                                            audioOrderInfoModels);
                                }
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg, BaseBean error) {
                            // Failure only writes a log line and shows nothing.
                            Log.d("denbug", "");
                        }

                        @Override
                        public void onCompleted() {
                            isGetOrderInfo = false;
                        }
                    });
        }
    }

    /**
     * Shows the order details in a bottom sheet: a fixed title, a list through
     * SoundRoomTalkMsgAdapter, and an ensure button that only dismisses the sheet.
     */
    private void showOrderDialog(Activity activity,
            List<AudioOrderInfoModel> audioOrderInfoModels) {
        DialogUtil.showBottomSheetDialog(activity, new DialogUtil.OnDialogCallBack() {
            @Override
            public void installDialog(Dialog dialog, View view) {
                TextView tv_title = view.findViewById(R.id.tv_title);
                tv_title.setText(activity.getString(R.string.talk_msg));
                RecyclerView rl_recy = view.findViewById(R.id.rl_recy);
                rl_recy.setLayoutManager(new LinearLayoutManager(activity));
                rl_recy.setAdapter(new SoundRoomTalkMsgAdapter(audioOrderInfoModels));
                view.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int setLayoutId() {
                return R.layout.item_dialog_with_recycle_one_button;
            }
        }, 50);
    }

    /**
     * Only IM messages from MessageEvent are handled. Other observables and payloads fall through
     * with no effect.
     */
    @Override
    public void update(Observable o, Object arg) {
        //收到消息后
        if (o instanceof MessageEvent && arg instanceof TIMMessage) {
            // Messages are ignored until setTalkUser has run, which also rules out null in the
            // sender comparison below.
            if (talkUser == null) {
                return;
            }
            TIMMessage message = (TIMMessage) arg;
            // Accepts messages whose sender is "hide", the peer or the current user. The constant
            // comes first so that a null sender passes that test safely.
            if ("hide".equals(message.getSender()) || message.getSender()
                    .equals(talkUser.getId()) || message.getSender()
                    .equals(UserManager.getInstance().getUserId())) {
                final Message mMessage = MessageFactory.getMessage(message);
                if (mMessage instanceof CustomMessage) {
                    // Gifts count only while the call is connected. The gift model is posted as it
                    // is, kept in messAgeList, and announced with refresh code 1.
                    if (((CustomMessage) mMessage).getModel() instanceof ChatGiftModel
                            && isTalking()) {
                        BusProvider.getInstance()
                                .post((ChatGiftModel) ((CustomMessage) mMessage).getModel());
                        messAgeList.add(mMessage);
                        BusProvider.getInstance()
                                .post(new SoundQualityRefreshEvent(mMessage, 1));
                    } else if (((CustomMessage) mMessage).getModel() instanceof SoundVoiceChangeMicroStatus) {
                        SoundVoiceChangeMicroStatus microStatus
                                = (SoundVoiceChangeMicroStatus) ((CustomMessage) mMessage).getModel();
                        // Status 1 means on. Type 1 sets the peer's hands-free flag and posts
                        // refresh code 3, and type 0 sets the peer's mute and posts code 0. Any
                        // other type is dropped.
                        if (microStatus.getType() == 1) {
                            setOtherHandsFree(microStatus.getStatus() == 1);
                            BusProvider.getInstance()
                                    .post(new SoundQualityRefreshEvent(3));
                        } else if (microStatus.getType() == 0) {
                            setOtherIsMute(microStatus.getStatus() == 1);
                            BusProvider.getInstance()
                                    .post(new SoundQualityRefreshEvent(0));
                        }

                    }
                }
            }
        }
    }

    /**
     * Stores the peer, then posts notification 555. Tapping it opens SoundQualityRoomActivity.
     */
    public void setTalkUser(UserInfo userInfo) {
        talkUser = userInfo;
        NotificationManager mNotificationManager
                = (NotificationManager) PPApplication.getInstance().getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent mIntent = new Intent(PPApplication.getInstance().getCurrentActivity(),
                SoundQualityRoomActivity.class);
        PendingIntent maPendingIntent = PendingIntent.getActivity(
                PPApplication.getInstance().getCurrentActivity(), 0, mIntent, 0);
        Notification.Builder mBuilder
                = new Notification.Builder(PPApplication.getInstance().getApplicationContext());
        // This reads the talk user back through getInstance, so the title and text are set only
        // when the singleton's talkUser is non-null.
        if (getInstance().getTalkUser() != null) {
            mBuilder.setContentTitle("通话中");
            mBuilder.setContentText(String.format("您正在跟%s进行语音通话", getInstance().getTalkUser().getNick_name()));
        }
        mBuilder.setSmallIcon(R.mipmap.ic_popo_launcher);
        mBuilder.setContentIntent(maPendingIntent);
        mBuilder.setDefaults(Notification.FLAG_ONLY_ALERT_ONCE);
        mBuilder.setVibrate(new long[]{0});
        mBuilder.setSound(null);
        // On Android O and above the channel must exist before notify. It is created with lights,
        // vibration and sound turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.yn.paopao", "roomService",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mBuilder.setChannelId("com.yn.paopao");
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }
        }
        mNotificationManager.notify(555, mBuilder.build());
    }

    public UserInfo getTalkUser() {
        return talkUser;
    }


    /**
     * Skips the request when messAgeList already begins with a String, which means the civilized
     * notice is already in place.
     */
    public void getNotice() {
        if (messAgeList != null && messAgeList.size() > 0) {
            if (messAgeList.get(0) instanceof String) {
                return;
            }
        }
        addSubscription(MiniRest.getInstance().audioConf(), new BasicSubscriber<AudioRoomConfModel>() {
            @Override
            public void onSuccess(AudioRoomConfModel audioRoomConfModel) {
                // As in audioBill, the caller gets the balance and the other side gets earnings.
                // remain <= 2 hands the value to showLowerMoney, which acts only on 2 and 1.
                if (isRoomOwner) {
                    setPpcoin(audioRoomConfModel.getPpcoin());
                    if (audioRoomConfModel.getRemain() <= 2) {
                        showLowerMoney(audioRoomConfModel.getMsg(), audioRoomConfModel.getRemain());
                    }
                } else {
                    setPpcoin(audioRoomConfModel.getEarn());
                }
                if (messAgeList == null) {
                    return;
                }
                String civilized_notice = audioRoomConfModel.getCivilized_notice();
                Log.d("civilized_notice", "civilized_notice = " + civilized_notice);
                if (civilized_notice != null) {
                    // An empty list gets the notice appended. A list that starts with another
                    // String has it replaced. A list that starts with a message has the notice put
                    // in front. Each change posts refresh code 1, and an equal notice changes
                    // nothing.
                    if (messAgeList.size() == 0) {
                        messAgeList.add(civilized_notice);
                        BusProvider.getInstance()
                                .post(new SoundQualityRefreshEvent(civilized_notice, 1));

                    } else if (messAgeList.get(0) instanceof String) {
                        if (!civilized_notice.equals(messAgeList.get(0))) {
                            messAgeList.remove(0);
                            messAgeList.add(0, civilized_notice);
                            BusProvider.getInstance()
                                    .post(new SoundQualityRefreshEvent(civilized_notice, 1));

                        }
                    } else {
                        messAgeList.add(0, civilized_notice);
                        BusProvider.getInstance()
                                .post(new SoundQualityRefreshEvent(civilized_notice, 1));

                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg, BaseBean error) {

            }
        });
    }

    /**
     * The first parameter carries the message text that is shown. 2 opens a RechargeDialog, 1
     * shows a long toast, and any other value does nothing.
     */
    private void showLowerMoney(String remain, int i) {
        if (i == 2) {
            //余额不足两分钟显示dialog
            RechargeDialog dialog = new RechargeDialog(1,
                    PPApplication.getInstance().getCurrentActivity());
            dialog.setTvDesc(remain);
            dialog.show();
        } else if (i == 1) {
            //余额不足1分钟 Toast
            ToastUtils.showLong(PPApplication.getInstance().getCurrentActivity(), remain);
        }
    }

    /**
     * Returns "0" when nothing has been set, so the display never gets null or empty text.
     */
    public String getPpcoin() {
        return TextUtils.isEmpty(ppcoin) ? "0" : ppcoin;
    }

    /**
     * Posts refresh code 2 on every call, even when the value has not changed.
     */
    public void setPpcoin(String ppcoin) {
        this.ppcoin = ppcoin;
        BusProvider.getInstance().post(new SoundQualityRefreshEvent(2));
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOwnerMsgDesc(String callPrice) {
        this.callPrice = callPrice;
    }

    public String getCallPrice() {
        return callPrice;
    }

    /**
     * Sends this side's microphone change (type and status) to identify as a custom IM message.
     * The peer's update applies it. The result is ignored.
     */
    public void sendCusMsg(int type, int status) {
        addSubscription(MiniRest.getInstance().timSend(new String[]{identify},
                SendMessageUtils.getSoundVoiceChangeMicroStatus(type, status),
                15, 1), new BasicSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg, BaseBean error) {

            }

            @Override
            public void onSuccess(Object user) {

            }
        });
    }


    /**
     * The checks run in a fixed order: a group room, then an existing sound call, then an audio
     * phone call, then recording permission. Only a pass through all of them reaches
     * activeDialingCall.
     */
    public void requestCall(String identify, HttpRequestCallBack callBack, boolean isRecommand) {
        Activity currentActivity = PPApplication.getInstance().getCurrentActivity();
        // While a group room is active, the user is asked first. On yes, RoomService is stopped
        // and this method runs again from the start. On no, the callback fails with code 0.
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            PPApplication.getInstance().showAudioAndRoomWarn(
                    PPApplication.getInstance().getString(R.string.warn_audio_phone_from_home_active_dial),
                    aBoolean -> {
                        if (aBoolean) {
                            RoomService.stop(PPApplication.getInstance());
                            requestCall(identify, callBack, isRecommand);
                        } else if (callBack != null) {
                            callBack.failed(0, "");
                        }
                    });
            return;
        }
        // A call already in progress never places a new order. A call to the same peer reopens the
        // room if connected, or the dial screen if still ringing. Any other peer gets the busy
        // toast. The callback always fails here.
        if (SoundQualityManager.getInstance().isStart()) {
            if (identify.equals(this.identify)) {
                if (currentActivity != null) {
                    if (isTalking()) {
                        IntentUtils.startActivity(currentActivity, SoundQualityRoomActivity.class);
                    } else {
                        JumpToAudioPhoneUtils.jumpFromMySelf(currentActivity, identify);
                    }
                }
            } else {
                ToastUtils.showLong(currentActivity, "您当前正在通话中，请结束通话后重试");
            }
            if (callBack != null) {
                callBack.failed(0, "");
            }
            return;
        }
        //音频拨号中
        if (AudioPhoneManager.getInstance().isTalking()) {
            if (identify.equals(this.identify)) {
                if (currentActivity != null) {
                    IntentUtils.startActivity(currentActivity, AudioPhoneActivity.class,
                            AudioPhoneManager.getInstance().getChannalId(),
                            AudioPhoneManager.getInstance().getIdentify());
                }
            } else {
                ToastUtils.showLong(currentActivity, "您当前正在通话中，请结束通话后重试");
            }
            if (callBack != null) {
                callBack.failed(0, "");
            }
            return;
        }
        // With no current activity, nothing is done and the callback is never called.
        if (currentActivity != null) {
            if (PermissionUtil.checkRecordPermission(currentActivity,
                    Manifest.permission.RECORD_AUDIO)) {
                // Recording must pass both the permission check and the activity's own
                // checkHasRecord. Otherwise the activity asks for the permission and the call
                // fails. An activity that is neither type fails straight away.
                if (currentActivity instanceof BaseActivity) {
                    if (((BaseActivity) currentActivity).checkHasRecord()) {
                        activeDialingCall(identify, callBack, isRecommand);
                        return;
                    } else {
                        ((BaseActivity) currentActivity).checkAudioPermisson();
                    }
                } else if (currentActivity instanceof SupportActivity) {
                    if (((SupportActivity) currentActivity).checkHasRecord()) {
                        activeDialingCall(identify, callBack, isRecommand);
                        return;
                    } else {
                        ((SupportActivity) currentActivity).checkAudioPermisson();
                    }
                }
                if (callBack != null) {
                    callBack.failed(0, "");
                }
            } else {
                ToastUtils.showLong(currentActivity, "请前往应用设置打开录音权限后重试");
                if (callBack != null) {
                    callBack.failed(0, "");
                }
            }
        }
    }

    /**
     * Places the order. A non-null model turns the singleton into the caller's call, with
     * channalId set to the own id so that isRoomOwner becomes true. It then starts the service and
     * the ring timer. success(null) is reported even when the model is null.
     */
    private void activeDialingCall(String identify, HttpRequestCallBack httpRequestCallBack,
            boolean isRecommand) {
        addSubscription(MiniRest.getInstance().singleOrder(identify),
                new BasicSubscriber<SoundSelectedOrderModel>() {
                    @Override
                    public void onSuccess(SoundSelectedOrderModel model) {
                        if (model != null) {
                            SoundQualityManager.getInstance().setStart(true);
                            SoundQualityManager.getInstance()
                                    .setOrderId(model.getOrder_id());
                            SoundQualityManager.getInstance().setType(model.getType());
                            SoundQualityManager.getInstance()
                                    .setChannalId(UserManager.getInstance().getUserId());
                            SoundQualityManager.getInstance().setIdentify(identify);
                            SoundQualityManager.getInstance().setOwnerMsgDesc(model.getDesc());
                            SoundQualityService.start(PPApplication.getInstance(),
                                    UserManager.getInstance().getUserId());
                            startTimer();
                        }
                        if (httpRequestCallBack != null) {
                            httpRequestCallBack.success(null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, BaseBean error) {
                        if (httpRequestCallBack != null) {
                            // For recommendation calls the message gets a "recommand" prefix. For
                            // example, msg "busy" becomes "recommandbusy".
                            if (isRecommand) {
                                httpRequestCallBack.failed(code, "recommand" + msg);
                            } else {
                                httpRequestCallBack.failed(code, msg);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Ring timeout that ticks once a second. It ends silently once the call is talking and runs
     * while aLong < 60 and isStart holds. Otherwise, for example at tick 60 with no answer, it
     * calls rejectAudioOrderForTimeOut(null).
     */
    private void startTimer() {
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(aLong -> {
                    LogUtils.d("SoundVoiceHandUp", "取消一键匹配 timer时间  " + aLong);
                    if (isTalking()) {
                        return false;
                    }
                    if (aLong < 60 && isStart) {
                        return true;
                    }
                    // This also runs if isStart dropped early. By then releaseInfo has cleared
                    // channalId and order_id, so the reject sends nothing.
                    rejectAudioOrderForTimeOut(null);
                    return false;
                }).doOnComplete(() -> {
        }).subscribe();
    }

    /**
     * Passes s straight to randomVoiceUser and forwards the result or failure to the callback
     * unchanged.
     */
    public void getRandomVoiceMsg(HttpRequestCallBack httpRequestCallBack, String... s) {
        addSubscription(MiniRest.getInstance().randomVoiceUser(s),
                new BasicSubscriber<RandomRecommandModel>() {
                    @Override
                    public void onSuccess(RandomRecommandModel randomRecommandModel) {
                        if (httpRequestCallBack != null) {
                            httpRequestCallBack.success(randomRecommandModel);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        Log.d("debug", "onCompleted");
                    }

                    @Override
                    public void onFailure(int code, String msg, BaseBean error) {
                        if (httpRequestCallBack != null) {
                            httpRequestCallBack.failed(code, msg);
                        }
                    }
                });
    }

    //接听
    public void audioAnswer(SoundVoiceModel audioModel) {
        addSubscription(MiniRest.getInstance()
                        .audioAnswer(audioModel.getChannel_id(), audioModel.getOrder_id(),
                                audioModel.getType()),
                new BasicSubscriber<AudioAnswerModel>() {

                    @Override
                    public void onSuccess(AudioAnswerModel model) {
                        RoomService.stop(PPApplication.getInstance().getCurrentActivity());
                        SoundQualityManager.getInstance()
                                .setTalking(true,
                                        SoundQualityManager.getInstance().getChannalId());
                        SoundQualityService.start(PPApplication.getInstance().getCurrentActivity(),
                                SoundQualityManager.getInstance().getChannalId());
                        IntentUtils.startActivity(
                                PPApplication.getInstance().getCurrentActivity(),
                                SoundQualityRoomActivity.class);
                    }

                    @Override
                    public void onFailure(int code, String msg, BaseBean error) {
                        ToastUtils.showLong(PPApplication.getInstance().getCurrentActivity(), msg);
                        setStart(false);
                    }

                    @Override
                    public void onCompleted() {
                        // The in-room audio window is hidden in onCompleted rather than in either
                        // result branch.
                        PPApplication.getInstance().hideInRoomAudioWindow();
                    }
                });
    }

    /**
     * Answers using the stored order_id and only forwards the result. No manager state changes
     * here.
     */
    public void audioAnswer(String identify, int type, HttpRequestCallBack callBack) {
        addSubscription(
                MiniRest.getInstance().audioAnswer(identify, getOrder_id(), type),
                new BasicSubscriber<AudioAnswerModel>() {

                    @Override
                    public void onSuccess(AudioAnswerModel model) {
                        if (callBack != null) {
                            callBack.success(model);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, BaseBean error) {
                        if (callBack != null) {
                            callBack.failed(code, msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //拒绝
    public void rejectAudio(SoundVoiceModel audioModel) {
        addSubscription(MiniRest.getInstance().audioOrderCancel(audioModel),
                new BasicSubscriber<RejectAudioOrderModel>() {
                    @Override
                    public void onSuccess(RejectAudioOrderModel rejectAudioOrderModel) {
                        AudioPhoneMusicManager.getInstance().stopPlay();
                        SoundQualityManager.getInstance().setStart(false);
                    }

                    @Override
                    public void onCompleted() {
                        PPApplication.getInstance().hideInRoomAudioWindow();
                    }

                    @Override
                    public void onFailure(int code, String msg, BaseBean error) {

                    }
                });
    }

    //超时自动拒绝拒绝
    public void rejectAudioOrderForTimeOut(HttpRequestCallBack callBack) {
        if (!TextUtils.isEmpty(channalId) && !TextUtils.isEmpty(order_id)) {
            Log.d("SoundQualityManager",
                    "rejectAudioOrderForTimeOut " + channalId + order_id);
            addSubscription(MiniRest.getInstance().audioOrderCancel(type),
                    new BasicSubscriber<RejectAudioOrderModel>() {
                        @Override
                        public void onSuccess(RejectAudioOrderModel rejectAudioOrderModel) {
                            if (callBack != null) {
                                callBack.success(rejectAudioOrderModel);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg, BaseBean error) {
                            if (callBack != null) {
                                callBack.failed(code, msg);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            if (callBack == null) {
                                TimeOutHanUpEvent timeOutHanUpEvent = new TimeOutHanUpEvent();
                                timeOutHanUpEvent.setTalkId(identify);
                                BusProvider.getInstance().post(timeOutHanUpEvent);
                            }
                        }
                    });
        }
    }

    //主动挂断通话
    public void rejectAudioOrder(int type, HttpRequestCallBack callBack) {
        if (!TextUtils.isEmpty(channalId) && !TextUtils.isEmpty(order_id)) {
            Log.d("SoundQualityManager", "rejectAudioOrder " + channalId + order_id);
            addSubscription(MiniRest.getInstance().audioOrderCancel(type),
                    new BasicSubscriber<RejectAudioOrderModel>() {
                        @Override
                        public void onSuccess(RejectAudioOrderModel rejectAudioOrderModel) {
                            if (callBack != null) {
                                callBack.success(rejectAudioOrderModel);
                            }

                        }

                        @Override
                        public void onFailure(int code, String msg, BaseBean error) {
                            if (callBack != null) {
                                callBack.failed(code, msg);
                            }

                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }
}
