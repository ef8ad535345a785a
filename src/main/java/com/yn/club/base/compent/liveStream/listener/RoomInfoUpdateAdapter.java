/*
 * Handles each room-update callback by writing one debug line to the Android log under TAG, except
 * the single-seat update and the step, like and success events, which have empty bodies. A
 * subclass can extend it and override only the events it cares about, while the rest still leave a
 * log trace. Values joined by string concatenation print as "null" when null, but callbacks that
 * call toString() on a message, creator or seat throw NullPointerException for a null argument. No
 * state is kept between calls.
 */
package com.yn.club.base.compent.liveStream.listener;

import android.util.Log;

import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomManager;
import com.yn.club.groupchatroom.model.RoomMicro;

import java.util.List;

public class RoomInfoUpdateAdapter implements RoomInfoUpdateListener {

    /**
     * Tag for every line this adapter logs; it is public, so code outside the class can use the
     * same tag.
     */
    public static final String TAG="RoomInfoUpdateAdapter";

    @Override
    public void updateRoomDetail(RoomDetail detail) {
        Log.d(TAG, "updateRoomDetail");
    }

    @Override
    public void updateRoomManager(RoomManager manager, boolean isAdd) {
        Log.d(TAG, "updateRoomManager:"+isAdd);
    }

    @Override
    public void updateRoomCreaterInfo(RoomCreator creator) {
        Log.d(TAG, "updateRoomCreaterInfo");
    }

    @Override
    public void updateMicroPosition(List<RoomMicro> microPositions) {
        Log.d(TAG, "updateMicroPosition");
    }

    /**
     * Left empty, so a single-seat update writes no log line, unlike the whole-list overload
     * above; a subclass must override it to see these events.
     */
    @Override
    public void updateMicroPosition(int microNumber, RoomMicro micro) {


    }

    @Override
    public void addToWaitQueue(String userId) {
        Log.d(TAG, "addToWaitQueue:"+userId);
    }

    @Override
    public void cancelToWaitQueue(String userId) {
        Log.d(TAG, "cancelToWaitQueue:"+userId);
    }

    @Override
    public void updateWaitQueue(int num) {
        Log.d(TAG, "updateWaitQueue:"+num);
    }

    @Override
    public void updateRoomHot(String roomHot) {
        Log.d(TAG, "updateRoomHot:"+roomHot);
    }

    @Override
    public void updateRoomTotalDiamond(String totalDiamond) {
        Log.d(TAG, "updateRoomHot:"+totalDiamond);
    }

    @Override
    public void updateRoomCountdown(int closeTime) {
        Log.d(TAG, "updateRoomCountdown:"+closeTime);
    }

    @Override
    public void updateRoomBackground(int type) {
        Log.d(TAG, "updateRoomBackground:"+type);
    }

    @Override
    public void switchPublicTalkScreen(boolean isEnter, List<RoomSignalMessage> mWelcomeMessages) {
        // Only the flag is logged; the welcome-message list is never read, so a null list does no
        // harm here.
        Log.d(TAG, "switchPublicTalkScreen:"+isEnter);
    }

    @Override
    public void updateFreePosition(boolean isEnter) {
        Log.d(TAG, "updateFreePosition:"+isEnter);
    }

    @Override
    public void updateMicroPhoneState(int state) {
        Log.d(TAG, "updateMicroPhoneState:" + state);
    }

    @Override
    public void updateRoomNotice(String notice) {
        // String concatenation turns a null notice into the text "null" instead of throwing; the
        // other String-argument callbacks behave the same way.
        Log.d(TAG, "updateRoomNotice:" + notice);
    }

    @Override
    public void updateRoomName(String name) {
        Log.d(TAG, "updateRoomName:" + name);
    }

    @Override
    public void updateRoomIcon(String icon) {
        Log.d(TAG, "updateRoomIcon:" + icon);
    }

    @Override
    public void updateRoomType(int type, String password) {
        // Only the type goes into the debug log.
        Log.d(TAG, "updateRoomType:" + type);
    }

    @Override
    public void reviceBarrageMessage(RoomSignalMessage message) {
        // toString() is called directly, so a null message throws NullPointerException; the other
        // message, enter and welcome callbacks below do the same.
        Log.d(TAG, "reviceBarrageMessage:" + message.toString());
    }

    @Override
    public void reviceHornMessage(RoomSignalMessage message) {
        Log.d(TAG, "reviceHornMessage:" + message.toString());
    }

    @Override
    public void reviceGiftMessage(RoomSignalMessage message) {
        Log.d(TAG, "reviceGiftMessage:" + message.toString());
    }

    @Override
    public void reviceEmojiMessage(RoomSignalMessage message) {
        Log.d(TAG, "reviceEmojiMessage:" + message.toString());
    }

    @Override
    public void reviceTextMessage(RoomSignalMessage message) {
        Log.d(TAG, "reviceTextMessage:" + message.toString());
    }

    @Override
    public void updateRoomCollectStatus(boolean isCollect) {
        Log.d(TAG, "updateRoomCollectStatus:" + isCollect);
    }

    @Override
    public void updateRoomCreaterSpeakingView(boolean isSpeaking) {
        Log.d(TAG, "updateRoomCreaterSpeakingView:" + isSpeaking);
    }

    @Override
    public void updateMicroPositionIncomes(RoomCreator creator, List<RoomMicro> incomesCacaList) {
        // Only the creator is logged and the income list is never read; a null creator throws
        // NullPointerException.
        Log.d(TAG, "updateMicroPositionIncomes:" + creator.toString());
    }

    @Override
    public void updateMicroPositionSpeakingView(boolean isSpeaking, int position) {
        // Example: isSpeaking true and position 2 log "updateMicroPositionSpeakingView:true>>>>2".
        Log.d(TAG, "updateMicroPositionSpeakingView:" + isSpeaking + ">>>>" + position);
    }

    @Override
    public void upMicroPosition(String userId) {
        Log.d(TAG, "upMicroPosition:" + userId);
    }

    @Override
    public void lowerMicroPosition(String userId) {
        Log.d(TAG, "lowerMicroPosition:" + userId);
    }

    @Override
    public void enterRoom(RoomSignalMessage message) {
        Log.d(TAG, "enterRoom:" + message.toString());
    }

    @Override
    public void welcomeUserEnterRoom(RoomSignalMessage message) {
        Log.d(TAG, "welcomeUserEnterRoom:" + message.toString());
    }

    @Override
    public void updateReceiveMicroPosition(boolean isReceiver, RoomMicro receiverMicro) {
        // A null receiverMicro throws NullPointerException even when isReceiver is false, because
        // the seat is always converted to text.
        Log.d(TAG, "updateReceiveMicroPosition:" + isReceiver + ">>>" + receiverMicro.toString());
    }

    @Override
    public void updateBossMicroPosition(boolean isBoss, RoomMicro bossMicro) {
        Log.d(TAG, "updateBossMicroPosition:" + isBoss + ">>>" + bossMicro.toString());
    }

    @Override
    public void updateDisableSpeaking(boolean isSpeaking, int position, RoomMicro micro) {
        // Values are joined with ">>>" in argument order; true, 3 and a seat give
        // "updateDisableSpeaking:true>>>3>>>" followed by the seat's toString().
        Log.d(TAG, "updateDisableSpeaking:" + isSpeaking + ">>>" + position + ">>>" + micro.toString());
    }

    @Override
    public void updateDisableMicroPosition(boolean isDiable, int position, RoomMicro micro) {
        Log.d(TAG, "updateDisableMicroPosition:" + isDiable + ">>>" + position + ">>>" + micro.toString());
    }

    @Override
    public void updatePlaySoundState(int playState) {
        Log.d(TAG, "updatePlaySoundState:" + playState);
    }

    @Override
    public void updateEnableMicroPositionIncome(boolean isEnable, RoomCreator creator, List<RoomMicro> incomesCacaList) {
        // Logs the flag and the creator but not the list; a null creator throws, as in
        // updateMicroPositionIncomes.
        Log.d(TAG, "updateEnableMicroPositionIncome:" + isEnable + ">>>" + creator.toString());
    }

    /**
     * This callback and the ones after it are empty and log nothing; override them to react to
     * step, like and success events.
     */
    @Override
    public void updateSwitchStep(int step, int microNumber) {

    }

    @Override
    public void updateChoiceLike(int isMan, int choiceNumber) {

    }

    @Override
    public void updatePublicLike(int position, int receiverlikeCount) {

    }

    @Override
    public void updateBlindDateSuccess(BlindDateSuccessBean successBean) {

    }


}
