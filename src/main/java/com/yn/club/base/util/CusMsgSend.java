/*
 * Sends Tencent IM one-to-one messages and builds the custom message that reports a voice call.
 * sendMessage does nothing when offline and ignores send errors. On success it posts a
 * StartOrderEvent on the bus and forwards the sent message to MessageEvent. setVoiceMsg serializes
 * a wrapper with message type 4 to JSON through Gson and wraps it in a CustomMessage.
 */
package com.yn.club.base.util;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import com.yn.club.base.compent.im.event.MessageEvent;
import com.yn.club.base.manager.BusProvider;
import com.yn.paopao.event.StartOrderEvent;
import com.yn.paopao.model.chat.CusVoiceModel;
import com.yn.paopao.model.chat.CusVoiceModelWrapper;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class CusMsgSend {

    public static void sendMessage(Message message, String userId) {

        if (!NetworkUtil.isNetworkConnected()) {
            return;
        }
        // userId is used as the C2C peer identifier.
        TIMConversation reply_to_conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId);
        reply_to_conversation.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // 通知开始订单
                BusProvider.getInstance().post(new StartOrderEvent());
                MessageEvent.getInstance().onNewMessage(timMessage);
            }
        });
    }

    public static CustomMessage setVoiceMsg(String userId, String callType, int callStatus, int callDuration) {
        CusVoiceModelWrapper wrapper = new CusVoiceModelWrapper();
        wrapper.setMessage_type(4);

        CusVoiceModel cusVoiceModel = new CusVoiceModel();
        // userId fills both channel_id and uid.
        cusVoiceModel.setChannel_id(userId);
        Log.d("debug", "channid = " + userId);
        // callType must be a decimal string; otherwise Integer.valueOf throws
        // NumberFormatException, which the JSONException catch below does not cover.
        cusVoiceModel.setCall_type(Integer.valueOf(callType));
        cusVoiceModel.setCall_status(callStatus);
        cusVoiceModel.setUid(userId);
        cusVoiceModel.setCall_duration(callDuration);
        wrapper.setData(cusVoiceModel);

        Gson gson = new Gson();
        CustomMessage cusMessage = null;
        try {
            cusMessage = new CustomMessage(new  JSONObject(gson.toJson(wrapper)));
            if (cusMessage.getMessage().getOfflinePushSettings() == null) {
                TIMMessageOfflinePushSettings offlineSettings = new TIMMessageOfflinePushSettings();
                offlineSettings.setEnabled(true);
                offlineSettings.setDescr("测试");
                offlineSettings.setExt("111111".getBytes());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null when the Gson output cannot be parsed as a JSONObject.
        return cusMessage;
    }


}
