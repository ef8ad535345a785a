/*
 * Starts a voice call from a received custom message. The call's channel, order and type are
 * stored on the shared SoundQualityManager singleton, and the call then opens either as a window
 * over the current room or as AudioPhoneActivity.
 */
package com.yn.club.soundquality.util;

import android.content.Context;

import com.yn.club.base.PPApplication;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.message.SoundVoiceModel;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.event.VoiceEvent;
import com.yn.paopao.tecentim.model.CustomMessage;

/**
 * @summary 跳转语音电话页面
 */
public class JumpToSoundPhoneUtils {

    public static void jumpFromOther(Context context, CustomMessage message) {
        // The message model must be a SoundVoiceModel; any other model makes this cast throw
        // ClassCastException.
        SoundVoiceModel model = (SoundVoiceModel) message.getModel();
        SoundQualityManager.getInstance().setStart(true);
        SoundQualityManager.getInstance().setChannalId(model.getChannel_id());
        SoundQualityManager.getInstance().setIdentify(model.getChannel_id());
        SoundQualityManager.getInstance().setOrderId(model.getOrder_id());
        SoundQualityManager.getInstance().setType(model.getType());
        // While the user is inside a room, the call is shown as a window over it instead of
        // leaving the room for a new screen.
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            VoiceEvent event = new VoiceEvent(message);
            PPApplication.getInstance().showInRoomAudioWindow(model.getChannel_id(), event);
        } else {
            IntentUtils.startActivity(context, AudioPhoneActivity.class);
        }
    }
}
