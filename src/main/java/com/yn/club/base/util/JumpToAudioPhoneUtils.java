/*
 * Routes voice calls around an active group chat room, which RoomDetailManager reports through
 * getCurrentRoom. An outgoing call from this user first asks, through the application's warning
 * dialog, to leave the room, then stops RoomService and only then sends the call message. An
 * incoming call is shown in a room window or opens AudioPhoneActivity. Entering a room during a
 * call asks to hang up first and then enters the room.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.service.AudioService;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.event.VoiceEvent;
import com.yn.paopao.manager.AudioPhoneManager;

/**
 * 跳转语音电话时的工具类
 */

public class JumpToAudioPhoneUtils {

    public static void jumpFromMySelf(final Context context, final String identify){
        if (RoomDetailManager.getInstance().getCurrentRoom() != null){
            PPApplication.getInstance().showAudioAndRoomWarn(PPApplication.getInstance().getString(R.string.warn_audio_phone_from_home_active_dial), aBoolean -> {
                    if (aBoolean){
                        RoomService.stop(context);
                        // The call message is sent on the main looper 400 ms after
                        // RoomService.stop rather than at once; if the user declines the warning,
                        // nothing is sent.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendMsg(UserManager.getInstance().getUserId(), identify, context, 0);
                            }
                        },400);
                    }
            });
        }else{
            sendMsg(UserManager.getInstance().getUserId(), identify, context, 0);
        }
    }

    public static void sendMsg(String channelId , String identify, Context context, int talkType) {
        // This always sends the custom voice message to identify with channelId and talkType. Only
        // talkType 0 also opens AudioPhoneActivity, with the current user id under KEY_WORD and
        // identify under KEY_WORD_ANOTHER.
        CusMsgSend.sendMessage(CusMsgSend.setVoiceMsg(channelId,"0",talkType,0), identify);
        if (talkType == 0){
            IntentUtils.startActivity(context,AudioPhoneActivity.class, UserManager.getInstance().getUserId(), identify);

        }

    }

    public static void jumpFromOther(Context context, String identify, VoiceEvent obj){
        if (RoomDetailManager.getInstance().getCurrentRoom() != null){
            Log.d("Message", "show");
            PPApplication.getInstance().showInRoomAudioWindow(identify, obj);
        }else {
            // identify lands under KEY_WORD and an empty string under KEY_WORD_ANOTHER.
            IntentUtils.startAudioPhoneActivity(context, AudioPhoneActivity.class, identify, "");
        }
    }

    public static void jumpToRoomWhileAudioStart(final Context context, final String roomId){
        PPApplication.getInstance().showAudioAndRoomWarn(PPApplication.getInstance().getString(R.string.warn_room_from_audio_phone), hangUp -> {
                if (hangUp){
                    // With a call started, the message goes out with talkType 3 when talking and 1
                    // otherwise, which skips opening the call screen; then the audio service stops
                    // and the room is entered. Otherwise the hang-up request enters the room on
                    // success and on failure alike, so a confirmed choice always ends in the room.
                    if (AudioPhoneManager.getInstance().isStart()){
                        sendMsg(AudioPhoneManager.getInstance().getChannalId(), AudioPhoneManager.getInstance().getIdentify(), context,AudioPhoneManager.getInstance().isTalking() ? 3 : 1);
                        AudioService.stop(context);
                        EnterRoomManager.getInstance(context).enterRoom(roomId);
                    }
                    else {
                        SoundQualityManager.getInstance().handUp(new HttpRequestCallBack() {
                            @Override
                            public void success(Object data) {
                                EnterRoomManager.getInstance(context).enterRoom(roomId);
                            }

                            @Override
                            public void failed(int resultCode, String msg) {
                                EnterRoomManager.getInstance(context).enterRoom(roomId);
                            }
                        });
                    }
                }
        });
    }
}
