/*
 * Keeps one process-wide room session that joins an audio channel and a signalling channel under
 * the same room id, and tells registered listeners about join, leave and teardown. joinRoom builds
 * both engine-backed controls on first use and logs the signalling side in. It then joins both
 * channels, registers on the event bus and dispatches the join. leaveRoom undoes the channel part
 * and destory releases the controls. The room id, user id and account fields are the session state
 * read by the getters, and the mute methods copy their state into RoomDetailManager.
 */
package com.yn.club.base.compent.liveStream;

import android.content.Context;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.control.AudioSteamControl;
import com.yn.club.base.compent.liveStream.control.RoomControl;
import com.yn.club.base.compent.liveStream.control.SignControl;
import com.yn.club.base.compent.liveStream.engine.AudioStreamControlByAgoraImpl;
import com.yn.club.base.compent.liveStream.engine.SignControlByAgoraImpl;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.liveStream.listener.RoomStatusListenerDispatcher;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.manager.room.handler.NormalStatusHander;
import com.yn.club.groupchatroom.manager.room.handler.RoomMessageHandler;
import com.yn.club.groupchatroom.manager.room.handler.RoomReconnectHander;

public class RoomControlManager implements RoomControl {

    /**
     * Non-null exactly while in a room: isInRoom tests it and leaveRoom clears it, while the user
     * id and account stay until destory.
     */
    private String mRoomId;

    private Context mContext;

    private AudioSteamControl mAudioSteamControl;

    private SignControl mSignControl;

    private RoomStatusListenerDispatcher mRoomStatusListenerDispatcher;

    private RoomSignalAccount mRoomSignalAccount;

    private static RoomControlManager mInstance;

    private String mUserId;

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock keeps two threads that both saw null from each building one.
     */
    public static RoomControlManager getInstance() {
        if (mInstance == null) {
            synchronized (RoomControlManager.class) {
                if (mInstance == null) {
                    mInstance = new RoomControlManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The built-in status handlers are installed here, so they are registered before any listener
     * added through registerRoomStatusListener.
     */
    public RoomControlManager() {
        mContext = PPApplication.getInstance();
        mRoomStatusListenerDispatcher = new RoomStatusListenerDispatcher();
        configNormalHandler();
    }

    private void configNormalHandler() {
        mRoomStatusListenerDispatcher.registerRoomStatusListener(new NormalStatusHander());
        mRoomStatusListenerDispatcher.registerRoomStatusListener(new RoomMessageHandler(this));
        mRoomStatusListenerDispatcher.registerRoomStatusListener(new RoomReconnectHander());
    }

    /**
     * A null room id makes the call a no-op and leaves any current session untouched. The account
     * must be non-null because getI is called on it.
     */
    @Override
    public void joinRoom(RoomSignalAccount account, String roomId, Object paramMap) {
        if (roomId == null) {
            return;
        }
        mRoomId = String.valueOf(roomId);
        mUserId = account.getI();
        mRoomSignalAccount = account;
        // The controls must exist before joinChannel, which uses them without null checks. The
        // first call creates them and later calls reuse them, so the account passed here is only
        // used for login when the signalling control is new.
        initAndConfigControl(account);
        joinChannel();
        // Paired with the unregister in leaveRoom.
        BusProvider.getInstance().register(this);
        // Dispatched last, so listeners already see the stored room id, user id and account.
        mRoomStatusListenerDispatcher.dispatchJoinRoom(mUserId, roomId, paramMap);
    }



    private void initAndConfigControl(RoomSignalAccount account) {
        if (mAudioSteamControl == null) {
            mAudioSteamControl = new AudioStreamControlByAgoraImpl();
            mAudioSteamControl.initAndConfig(mContext);
        }
        if (mSignControl == null) {
            mSignControl = new SignControlByAgoraImpl();
            mSignControl.initAndConfig(mContext);
            mSignControl.login(account);
        }
    }

    /**
     * Runs on every join, so microphone and playback are reset to unmuted whatever the last room
     * left set; the audio channel is joined before signalling.
     */
    private void joinChannel() {
        //进入房间后默认是观众角色
        mAudioSteamControl.joinChannel(mRoomId);
        mAudioSteamControl.switchRole(AudioSteamControl.ROLE_AUDIENCE);
        mAudioSteamControl.muteMicroPhone(false);
        mAudioSteamControl.muteSound(false);
        mSignControl.joinChannel(mRoomId);
    }



    @Override
    public boolean isInRoom() {
        return mRoomId != null;
    }

    @Override
    public String getCurrentRoomId() {
        return mRoomId;
    }

    @Override
    public RoomSignalAccount getCurrentAccount(){
        return mRoomSignalAccount;
    }

    @Override
    public String getCurrentUserId() {
        return mUserId;
    }

    @Override
    public void switchRole(int role) {
        // Before the first joinRoom or after destory there is no audio control and the call does
        // nothing.
        if (mAudioSteamControl != null)
            mAudioSteamControl.switchRole(role);
    }

    @Override
    public MusicPlayControl getRoomMusicPlayer() {
        if (mAudioSteamControl != null) {
            return mAudioSteamControl.getMusicPlayControl();
        }
        return null;
    }

    @Override
    public void sendMessage(RoomSignalMessage roomSignalMessage) {
        if (mSignControl != null) {
            mSignControl.sendSignMsg(roomSignalMessage);
        }
    }


    @Override
    public void muteMicroPhone(boolean isMute) {
        if (mAudioSteamControl != null) {
            mAudioSteamControl.muteMicroPhone(isMute);
            // Stores 2 for muted and 1 for unmuted, and only when the audio control exists.
            RoomDetailManager.getInstance().setMicroPhoneState(isMute ? 2 : 1);
        }
    }

    @Override
    public void mutePlaySound(boolean isMute){
        if (mAudioSteamControl != null) {
            mAudioSteamControl.muteSound(isMute);
            RoomDetailManager.getInstance().setPlaySoundState(isMute?2:1);
        }
    }

    @Override
    public void leaveRoom() {
        // An empty or null id means no room, so a repeated call returns early and listeners get
        // one onLeaveRoom per session.
        if (StringUtil.isEmpty(mRoomId)) return;
        BusProvider.getInstance().unregister(this);
        leaveChannel();
        // Cleared after leaving the channels and before dispatch, so listeners already see
        // isInRoom as false.
        mRoomId = null;
        mRoomStatusListenerDispatcher.dispatchLeaveRoom();
    }

    private void leaveChannel() {
        if (mAudioSteamControl != null)
            mAudioSteamControl.leaveChannel();
        if (mSignControl != null)
            mSignControl.leaveChannel();
    }

    /**
     * Releases both controls, so the next joinRoom builds fresh ones and logs in again. Unlike
     * leaveRoom, it leaves the room id set and the bus registration in place.
     */
    @Override
    public void destory() {
        destoryControl();
        mUserId = null;
        mRoomSignalAccount = null;
        mRoomStatusListenerDispatcher.distatchDestory();
    }

    private void destoryControl() {
        if (mAudioSteamControl != null) {
            mAudioSteamControl.destroy();
            mAudioSteamControl = null;
        }
        if (mSignControl != null) {
            // Logs out first, while the signalling control is still alive, then destroys it.
            mSignControl.loginOut();
            mSignControl.destroy();
            mSignControl = null;
        }
    }

    @Override
    public void registerRoomStatusListener(RoomStatusListener roomStatusListener) {
        mRoomStatusListenerDispatcher.registerRoomStatusListener(roomStatusListener);
    }

    @Override
    public void unRegisterRoomStatusListener(RoomStatusListener roomStatusListener) {
        mRoomStatusListenerDispatcher.unRegisterRoomStatusListener(roomStatusListener);

    }

}
