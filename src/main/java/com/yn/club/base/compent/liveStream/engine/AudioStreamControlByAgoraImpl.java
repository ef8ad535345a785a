/*
 * Drives room voice through one Agora RtcEngine wrapper. It creates and tunes the engine once,
 * joins channels under the logged-in user's numeric id, and maps role, mute and playback calls
 * onto engine calls. It also listens for engine callbacks through the wrapper's handler manager:
 * volume reports become throttled "speaking" signal messages, and a rejoin request re-enters the
 * current room's channel. Only extra callback types 8 and 11 act; the other callbacks just log.
 * After destroy, the control methods do nothing and getMusicPlayControl returns null.
 */
package com.yn.club.base.compent.liveStream.engine;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.yn.club.base.compent.liveStream.control.AudioSteamControl;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessageContent;
import com.yn.club.base.compent.liveStream.util.MessageUtil;
import com.yn.club.base.manager.UserManager;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomDetail;

import io.agora.rtc.IRtcEngineEventHandler;

import java.io.File;

public class AudioStreamControlByAgoraImpl implements AudioSteamControl, EngineEventHandlerManager.EngineEventCallBack {

    private CustomAgoralRtcEngine mRtcEngine;
    public static final String TAG = "AgoraAPI";
    public static final String APP_ID = "YOUR_AGORA_APP_ID";
    /**
     * Minimum gap in milliseconds between two speaking messages for the same uid.
     */
    private int mSpeakingDuration = 2000;
    /**
     * Time of the last speaking message sent, keyed by uid. Emptied whenever it grows past 200
     * entries.
     */
    private SparseArray<Long> mSpeakingRecordes = new SparseArray<>();

    @Override
    public void initAndConfig(Context context) {
        // Setup runs once per object. CustomAgoralRtcEngine.create returns its shared instance, so
        // every object of this class drives the same engine.
        if (mRtcEngine == null) {
            if (TextUtils.isEmpty(APP_ID)) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }
            try {
                mRtcEngine = CustomAgoralRtcEngine.create(context, APP_ID);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                // Any creation failure becomes an unchecked exception carrying the stack trace, so
                // joinRoom stops rather than going on with a null engine.
                throw new RuntimeException("NEED TO check rtc sdk initTencentConfig fatal error\n" + Log.getStackTraceString(e));
            }
            // Turns on periodic volume reports, which arrive below as extra callback type 8.
            mRtcEngine.getRtcEngine().enableAudioVolumeIndication(200,3);
            // The engine log is written under the app's package folder in external storage.
            mRtcEngine.getRtcEngine().setLogFile(Environment.getExternalStorageDirectory() + File.separator
                    + context.getPackageName() + "/log/agora-rtc.log");
            mRtcEngine.getRtcEngine().setParameters("{\"che.audio.keep.audiosession\":true}");
            mRtcEngine.getRtcEngine().setParameters("{\"che.audio.stream_type\":3}");
            mRtcEngine.getRtcEngine().setParameters("{\"che.audio.audioMode\":0}");
            mRtcEngine.getRtcEngine().setParameters(" {\"che.audio.recordingDevice\":1}");
            mRtcEngine.getRtcEngine().setParameters("{\"che.audio.enable.aec\":true}");
            mRtcEngine.getRtcEngine().setParameters("{\"che.audio.enable.agc\":true}");
            mRtcEngine.getRtcEngine().setParameters("{\"che.audio.enable.ns\":true}");

            mRtcEngine.getRtcEngine().setAudioProfile(2, 1);
            // Registering this object routes engine events to the callback methods below; destroy
            // removes it again.
            mRtcEngine.getEngineEventHandlerManager().addEventHandler(this);
        }
    }

    @Override
    public void joinChannel(String channelId) {
        if (mRtcEngine != null) {
            mRtcEngine.getRtcEngine().setChannelProfile(1);
            // The user id from UserManager is used as the engine uid, so it must parse as an int
            // or Integer.parseInt throws.
            mRtcEngine.getRtcEngine().joinChannel(null, channelId, "OpenVCall", Integer.parseInt(String.valueOf(UserManager.getInstance().getUserId())));
        }
    }

    @Override
    public void switchRole(int role) {
        if (mRtcEngine != null) {
            mRtcEngine.getRtcEngine().setClientRole(role);
        }
    }

    @Override
    public void muteSound(boolean isMute) {
        if (mRtcEngine != null) {
            // Muting sets playback volume to 0 and unmuting restores 100, so remote audio is
            // silenced locally while staying in the channel.
            mRtcEngine.getRtcEngine().adjustPlaybackSignalVolume(isMute ? 0 : 100);
        }
    }

    @Override
    public void muteMicroPhone(boolean isMute) {
        if (mRtcEngine != null) {
            mRtcEngine.getRtcEngine().muteLocalAudioStream(isMute);
        }
    }

    @Override
    public MusicPlayControl getMusicPlayControl() {
        if (mRtcEngine != null) {
            return mRtcEngine.getMusicPlayControl();
        }
        return null;
    }

    @Override
    public void leaveChannel() {
        if (mRtcEngine != null) {
            mRtcEngine.getRtcEngine().leaveChannel();
        }
    }

    @Override
    public void destroy() {
        if (mRtcEngine != null) {
            // The handler is removed before the wrapper is released, and the null field then turns
            // the control methods into no-ops.
            mRtcEngine.getEngineEventHandlerManager().removeEventHandler(this);
            mRtcEngine.destory();
            mRtcEngine = null;
        }
    }

    @Override
    public void onRemoteUserVideoMuted(int uid, boolean muted) {
        Log.d(TAG, "onRemoteUserVideoMuted:" + uid + ">>>>>" + muted);
    }

    @Override
    public void setupRemoteVideo(int uid) {
        Log.d(TAG, "setupRemoteVideo:" + uid);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.d(TAG, "onJoinChannelSuccess:" + channel + ">>>>>" + uid + ">>>>>" + elapsed);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.d(TAG, "onUserJoined:" + uid + ">>>>>" + elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Log.d(TAG, "onUserOffline:" + uid + ">>>>>" + reason);
    }

    @Override
    public void onExtraCallback(int type, Object... data) {
        Log.d(TAG, "onExtraCallback:" + type + ">>>>>" + data.toString());
        // 8: 音量提示回调, 11: 需要重新加入频道
        if (type == 8) {
            // For this type data[0] must be the AudioVolumeInfo array, or the cast fails.
            IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
            long now = System.currentTimeMillis();
            for (IRtcEngineEventHandler.AudioVolumeInfo info : audioVolumeInfos) {
                Long lastSpeakingTime = mSpeakingRecordes.get(info.uid);
                // Example with the 2000 ms gap: uid 5 speaking at 1000 sends a message and records
                // 1000. At 2500 the gap is 1500, so nothing is sent. At 3100 the gap is 2100 and a
                // new message goes out. A zero volume never sends or updates the record.
                if (info.volume > 0 && (lastSpeakingTime == null || now - lastSpeakingTime>mSpeakingDuration)) {//说话时间间隔大于2s发送
                    mSpeakingRecordes.put(info.uid, now);
                    // Clearing past 200 uids bounds the map; after that, every uid may send again
                    // on its next report.
                    if (mSpeakingRecordes.size() > 200) {
                        clearSpeakingRecord();
                    }
                    RoomSignalMessage rsMsg = new RoomSignalMessage();
                    rsMsg.setT("speaking");
                    RoomSignalMessageContent rsMsgC = new RoomSignalMessageContent();
                    // A uid of 0 is replaced by the logged-in user's id; if nobody is logged in, 0
                    // is sent as is.
                    rsMsgC.setSpeakUserId(info.uid == 0 && UserManager.getInstance().isLogin() ? Integer.parseInt(UserManager.getInstance().getUserId()) : info.uid);
                    rsMsg.setC(rsMsgC);
                    sendMessage(rsMsg);
                }
            }
        } else if (type == 11) {
            // Type 11 rejoins using the id of the room RoomDetailManager holds; with no current
            // room nothing happens.
            RoomDetail currentRoom = RoomDetailManager.getInstance().getCurrentRoom();
            if (currentRoom != null)
                joinChannel(String.valueOf(currentRoom.getId()));
        }
    }

    private void clearSpeakingRecord() {
        mSpeakingRecordes.clear();
    }

    @Override
    public void onRemoteAudioTransportStats(int uid) {
        Log.d(TAG, "onRemoteAudioTransportStats:" + uid);
    }

    @Override
    public void onUserMuteAudio(boolean muted) {
        Log.d(TAG, "onUserMuteAudio:" + muted);
    }

    /**
     * Speaking messages go out through MessageUtil, not through a SignControl held here.
     */
    private void sendMessage(RoomSignalMessage rsMsg) {
        MessageUtil.sendMessage(rsMsg);
    }
}
