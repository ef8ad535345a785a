/*
 * Receives incoming IM messages for the app. The singleton registers itself with the SDK when
 * created, and init adds read receipts and revocation callbacks to the user config. Each new
 * message is routed by its custom model type to bus events, forced logout or call handling, then
 * passed to java.util.Observable observers. Incoming call invitations wait in cusVoiceModels.
 * doSomethingForList drops those 60 or more seconds old, announces the oldest one once through
 * VoiceEvent, and answers every other pending invitation with a status 5 message, so only one
 * incoming call is offered at a time.
 */
package com.yn.club.base.compent.im.event;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;
import com.tencent.imsdk.ext.message.TIMMessageReceiptListener;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.service.AudioService;
import com.yn.club.base.util.CusMsgSend;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.message.SoundVoiceHandUp;
import com.yn.club.soundquality.model.message.SoundVoiceMatchUpDataModel;
import com.yn.club.soundquality.model.message.SoundVoiceModel;
import com.yn.club.soundquality.service.SoundQualityService;
import com.yn.paopao.activity.DisableActivity;
import com.yn.paopao.event.AudioEvent;
import com.yn.paopao.event.MessageReadEvent;
import com.yn.paopao.event.NewMsgEvent;
import com.yn.paopao.event.VoiceEvent;
import com.yn.paopao.event.relationship.AgreeGriendsEvent;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.manager.AudioPhoneMusicManager;
import com.yn.paopao.model.chat.ClosureModel;
import com.yn.paopao.model.chat.CusTomAgreeFriend;
import com.yn.paopao.model.chat.CusVoiceModel;
import com.yn.paopao.model.chat.CusVoiceModelWrapper;
import com.yn.paopao.model.chat.CustomdDynamic;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.MessageFactory;
import com.yn.paopao.tecentim.utils.Foreground;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class MessageEvent extends Observable implements
        TIMMessageListener, TIMMessageRevokedListener, TIMMessageReceiptListener {
    private static volatile MessageEvent instance;
    /**
     * Pending call invitations (call_status 0 with a channel id) in arrival order, so index 0 is
     * the oldest. It is created lazily by the two new-message callbacks before first use.
     */
    private List<CustomMessage> cusVoiceModels;
    /**
     * The invitation last posted as a VoiceEvent. It is compared by identity so the same head of
     * the queue is not announced again on every batch.
     */
    private CustomMessage postedVoiceModel;

    private MessageEvent() {
        // Registering in the constructor means every message the SDK delivers reaches
        // onNewMessages once getInstance has been called.
        TIMManager.getInstance().addMessageListener(this);
    }

    /**
     * Automatic reporting is off and read receipts are on. The returned extension wraps the passed
     * config and must be used in its place.
     */
    public TIMUserConfig init(TIMUserConfig config) {
        TIMUserConfigMsgExt ext = new TIMUserConfigMsgExt(config);
        ext.enableAutoReport(false)
                .enableReadReceipt(true)
                .enableRecentContact(false)
                .setMessageRevokedListener(this)
                .setMessageReceiptListener(this);

        return ext;
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        if (cusVoiceModels == null) {
            cusVoiceModels = new ArrayList<>();
        }
        for (int i = 0; i < msgs.size(); i++) {
            TIMMessage message = msgs.get(i);
            if (MessageFactory.getMessage(message) instanceof CustomMessage) {
                CustomMessage customMessage = (CustomMessage) MessageFactory.getMessage(message);
                Object customModel = customMessage.getModel();
                if (customModel instanceof CustomdDynamic) {
                    if (((CustomdDynamic) customModel).getType() == 3) {
                        customMessage.remove();
                        continue;
                    }
                }
            }
            isMessageInList(message);
            //发送新消息提示（两人会话，对方发的消息）
            sendNewMsgEvent(message);
            //消息的监听通知
            setChanged();
            notifyObservers(message);
        }
        doSomethingForList();
        // Returning false lets other registered listeners still receive these messages.
        return false;//消息会向下传递
    }

    /**
     * Only C2C messages whose timestamp, in seconds, is within 5 * 1000 of the current time in
     * seconds raise a NewMsgEvent, and only when the conversation peer differs from the current
     * user id.
     */
    private void sendNewMsgEvent(TIMMessage message) {
        //发送新消息提示（两人会话，对方发的消息）
        if (System.currentTimeMillis() / 1000 - message.timestamp() < 5 * 1000) {
            if (message.getConversation().getType() == TIMConversationType.C2C) {//个人
                if (!UserManager.getInstance().getUserId().equals(message.getConversation().getPeer())) {//如果不是自己发的
                    BusProvider.getInstance().post(new NewMsgEvent(message));//发送消息event，提示title
                }
            }
        }
    }

    /**
     * Dispatches on the custom model type. Non-custom messages and unknown models pass through
     * with no effect here.
     */
    private void isMessageInList(TIMMessage message) {
        if (MessageFactory.getMessage(message) instanceof CustomMessage) {
            CustomMessage customMessage = (CustomMessage) MessageFactory.getMessage(message);
            Object customModel = customMessage.getModel();
            if (customModel instanceof ClosureModel) {
                // A closure message logs the user out locally and opens DisableActivity with its
                // text. If no activity is current, the application context is used instead.
                UserManager.getInstance().loginOut();
                if (PPApplication.getInstance().getCurrentActivity() != null ){
                IntentUtils.startActivity(PPApplication.getInstance().getCurrentActivity(), DisableActivity.class, ((ClosureModel) customModel).getMsg());
                }else{
                    IntentUtils.startActivity(PPApplication.getInstance(),DisableActivity.class,((ClosureModel) customModel).getMsg());
                }
            } else if (customModel instanceof CusTomAgreeFriend) {
                BusProvider.getInstance().post(new AgreeGriendsEvent());
            } else if (customModel instanceof SoundVoiceModel) {
                BusProvider.getInstance().post(new VoiceEvent(customMessage));
            } else if (customModel instanceof SoundVoiceHandUp) {
                LogUtils.d("SoundVoiceHandUp", "收到挂断消息" + JSON.toJSONString(customModel) + " ，当前channalid " + SoundQualityManager.getInstance().getChannalId());
                SoundVoiceHandUp handUp = ((SoundVoiceHandUp) customModel);
                if (!TextUtils.isEmpty(handUp.getMsg())) {
                    if ( PPApplication.getInstance().getCurrentActivity() != null )
                    ToastUtils.showLong(PPApplication.getInstance().getCurrentActivity(), handUp.getMsg());
                }
                // Types 3, 4 and 5 stop the sound quality service, and type 5 is also reposted on
                // the bus. Any other type is passed to SoundQualityManager.audioOrderInfo.
                switch (handUp.getType()) {
                    case 3:
                    case 4:
                    case 5:
                        SoundQualityService.stop(PPApplication.getInstance());
                        if (handUp.getType() == 5) {
                            // 如果是5，就把挂断的消息发出去
                            BusProvider.getInstance().post(handUp);
                        }
                        break;
                    default:
                        SoundQualityManager.getInstance().audioOrderInfo(handUp);
                        break;
                }
            } else if (customModel instanceof SoundVoiceMatchUpDataModel) {
                BusProvider.getInstance().post((SoundVoiceMatchUpDataModel) customModel);
            } else if (customModel instanceof CusVoiceModelWrapper) {
                CusVoiceModel cusModel = ((CusVoiceModelWrapper) customModel).getData();
                // A status of 0 with a channel id is a new invitation and is queued. Any other
                // status updates an existing call.
                if (cusModel.getCall_status() == 0 && !TextUtils.isEmpty(cusModel.getChannel_id())) {
                    cusVoiceModels.add(customMessage);
                } else {
                    // 前台时对方的通话状态在此交给通话页面（后台时由 PushUtil 交出）
                    if (!message.isSelf() && Foreground.get().isForeground()) {
                        AudioPhoneMusicManager.getInstance().stopPlay();
                        BusProvider.getInstance().post(new AudioEvent(cusModel.getChannel_id(), cusModel.getCall_status()));
                    }
                    // A status of 2 or 4 for the channel shown in the in-room window hides that
                    // window.
                    if (!TextUtils.isEmpty(cusModel.getChannel_id())
                            && cusModel.getChannel_id().equals(PPApplication.getInstance().getInRoomChannel())
                            && (cusModel.getCall_status() == 2 || cusModel.getCall_status() == 4)) {
                        PPApplication.getInstance().hideInRoomAudioWindow();
                    }
                    // Removes the first queued invitation on the same channel, and only that one.
                    // For example, with queue [A, B], an update for B removes B and keeps A. If
                    // that channel is the one AudioPhoneManager holds, the call is marked not
                    // started and AudioService is stopped.
                    for (int i = 0; i < cusVoiceModels.size(); i++) {
                        if (((CusVoiceModelWrapper) cusVoiceModels.get(i).getModel()).getData().getChannel_id()
                                .equals(cusModel.getChannel_id())) {
                            if (((CusVoiceModelWrapper) cusVoiceModels.get(i).getModel()).getData().getChannel_id()
                                    .equals(AudioPhoneManager.getInstance().getChannalId())) {
                                AudioPhoneManager.getInstance().setStart(false);
                                AudioService.stop(PPApplication.getInstance().getApplicationContext());
                            }
                            cusVoiceModels.remove(i);
                            Log.d("debug", "移除");
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-message entry point. Unlike onNewMessages, it notifies observers before routing, and
     * it applies no type 3 filter and sends no NewMsgEvent.
     */
    public void onNewMessage(TIMMessage msg) {//收到新消息的回调
        setChanged();
        notifyObservers(msg);//将消息发出去
        if (cusVoiceModels == null) {
            cusVoiceModels = new ArrayList<>();
        }
        isMessageInList(msg);//音视频预留时间，把对象加入列表
        doSomethingForList();
    }

    private void doSomethingForList() {
        while (true) {//移除超过一分钟
            // Timestamps are in seconds. Since the queue is in arrival order, expiry stops at the
            // first fresh entry. At now = 1000 with timestamps [930, 950, 990], 930 (70 s old) is
            // dropped, 950 (50 s) stays and the loop ends.
            if (cusVoiceModels.size() > 0 && System.currentTimeMillis() / 1000 - cusVoiceModels.get(0).getMessage().timestamp() >= 60) {
                cusVoiceModels.remove(0);
            } else {
                break;
            }
        }
        // i only advances past index 0, so at most one invitation survives. Every entry after it
        // is answered and removed in place, which shifts the next one into index i.
        for (int i = 0; i != cusVoiceModels.size() && cusVoiceModels.size() != 0; ) {
            CusVoiceModel cusModel = ((CusVoiceModelWrapper) cusVoiceModels.get(i).getModel()).getData();
            if (i == 0 && !TextUtils.isEmpty(cusModel.getChannel_id())) {//音视频 事件分发
                // Posts the head only when it differs from the last one posted, so repeated
                // batches with the same oldest invitation send one VoiceEvent.
                if (cusVoiceModels.get(i) != postedVoiceModel) {
                    postedVoiceModel = cusVoiceModels.get(i);
                    BusProvider.getInstance().post(new VoiceEvent(cusVoiceModels.get(i)));
                }
                i++;
            } else {//其余通话回复状态消息
                // Replies to the invitation's sender on the same channel and call type with status
                // 5, then removes it without incrementing i.
                CusMsgSend.sendMessage(CusMsgSend.setVoiceMsg(cusModel.getChannel_id(),
                        String.valueOf(cusModel.getCall_type()), 5, 0), cusVoiceModels.get(i).getMessage().getSender());
                cusVoiceModels.remove(i);
            }
        }
    }

    public void clear() {
        // Only drops the static reference; a later getInstance builds a new instance, which
        // registers itself again.
        instance = null;
    }

    @Override
    public void onMessageRevoked(TIMMessageLocator locator) {
        setChanged();
        // Observers receive the revoke locator instead of a TIMMessage, so they must check the
        // argument type.
        notifyObservers(locator);
    }

    @Override
    public void onRecvReceipt(List<TIMMessageReceipt> list) {
        // Posts one MessageReadEvent per receipt, keyed by the conversation peer.
        for (int i = 0; i < list.size(); i++) {
            Log.d("已读回执", list.size() + "");
            BusProvider.getInstance().post(new MessageReadEvent(list.get(i).getConversation().getPeer()));
        }
    }

    public void remove(VoiceEvent event) {
    }
}
