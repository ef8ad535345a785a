/*
 * Fans out callbacks from the Agora RTC engine to any number of registered listeners. Callers
 * register an EngineEventCallBack with addEventHandler and hand mRtcEventHandler to the engine.
 * Each engine callback then walks the current listener set and calls either a dedicated listener
 * method or the generic onExtraCallback with an event-type constant and loosely typed arguments.
 * Some callbacks compare the engine uid with the logged-in user id from UserManager before
 * dispatching.
 */
package com.yn.club.base.compent.liveStream.engine;

import com.yn.club.base.manager.UserManager;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EngineEventHandlerManager {
    /**
     * Used as a concurrent set: the keys are the listeners and the Integer value is always 0 and
     * never read. A listener registered twice is still notified once per event. The key-set
     * iterators are weakly consistent, so adding or removing a listener during a dispatch never
     * throws ConcurrentModificationException, though that dispatch may or may not see the change.
     */
    private final ConcurrentHashMap<EngineEventCallBack, Integer> mEventHandlerList = new ConcurrentHashMap<>();

    /**
     * 增加Engine 回调
     *
     * @param eventHandler 回调监听
     */
    public void addEventHandler(EngineEventCallBack eventHandler) {
        // put on an existing key only replaces the value, so repeated registration is harmless.
        // ConcurrentHashMap rejects null keys, so a null listener throws NullPointerException.
        this.mEventHandlerList.put(eventHandler, 0);
    }

    /**
     * 移除Engine 回调
     *
     * @param eventHandler 回调监听
     */
    public void removeEventHandler(EngineEventCallBack eventHandler) {
        // Removing a listener that was never added does nothing.
        this.mEventHandlerList.remove(eventHandler);
    }

    /**
     * The map is read on every callback, so listeners registered after this handler reaches the
     * engine are still notified. Callbacks with no loop only log or do nothing.
     */
    public final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        private final Logger log = LoggerFactory.getLogger(this.getClass());

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            // Only the uid is forwarded; width, height and elapsed are dropped.
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                socketHandler.setupRemoteVideo(uid);
            }
        }

        @Override
        public void onRemoteAudioTransportStats(int uid, int delay, int lost, int rxKBitRate) {
            super.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate);
            log.debug("onUserJoined ");
            // Dispatches only when the uid's decimal string equals the current user id; for uid
            // 1234 the id must be "1234". Listeners receive only the delay.
            if (UserManager.getInstance().getUserId().equals(String.valueOf(uid))) {
                Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
                while (i.hasNext()) {
                    EngineEventCallBack socketHandler = i.next();
                    socketHandler.onRemoteAudioTransportStats(delay);

                }
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            super.onUserMuteAudio(uid, muted);

            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            // Mute changes from the local user are skipped, and other users' changes reach
            // listeners as the muted flag alone, without the uid. With this operand order a null
            // user id simply compares unequal.
            if (!String.valueOf(uid).equals(UserManager.getInstance().getUserId())) {
                while (i.hasNext()) {
                    EngineEventCallBack socketHandler = i.next();
                    socketHandler.onUserMuteAudio(muted);
                }
            }

        }

        @Override
        public void onUserMuteVideo(final int uid, final boolean muted) {
            // Unlike audio mute, video mute is forwarded for every uid, including the local one,
            // and carries the uid.
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                socketHandler.onRemoteUserVideoMuted(uid, muted);
            }
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            log.debug("onUserJoined ");

            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                socketHandler.onUserJoined(uid,elapsed);
            }
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            // uid & 0xFFFFFFFFL widens to long without sign extension, so uid -1 is logged as
            // 4294967295.
            log.debug("onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);

            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                socketHandler.onUserOffline(uid,reason);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {

        }

        @Override
        public void onRtcStats(RtcStats stats) {
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                // Session stats use the same listener method as per-user transport stats and pass
                // lastmileDelay as the latency, so listeners cannot tell the two sources apart.
                socketHandler.onRemoteAudioTransportStats(stats.lastmileDelay);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // A null array is dropped, but an empty array is still forwarded.
            if (speakers == null) {
                return;
            }
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                // The cast makes the array a single varargs element, so listeners get the whole
                // AudioVolumeInfo[] as data[0]. Without the cast it would be spread into separate
                // arguments.
                socketHandler.onExtraCallback(EngineEventCallBack.EVENT_TYPE_ON_SPEAKER_STATS, (Object) speakers);
            }
        }

        @Override
        public void onLastmileQuality(final int quality) {

            log.debug("onLastmileQuality " + quality);
        }

        @Override
        public void onConnectionLost() {
            log.debug("onConnectionLost");
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                socketHandler.onExtraCallback(EngineEventCallBack.EVENT_TYPE_ON_APP_CONNECT_LOST);
            }
        }

        @Override
        public void onConnectionInterrupted() {
            log.debug("onConnectionInterrupted");
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                // An interruption is reported as the general app-error event, not as connection
                // lost.
                socketHandler.onExtraCallback(EngineEventCallBack.EVENT_TYPE_ON_APP_ERROR);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            log.debug("onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                socketHandler.onJoinChannelSuccess(channel, uid, elapsed);
            }

        }

        @Override
        public void onRejoinChannelSuccess(String channel, final int uid, int elapsed) {
            log.debug("onRejoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
        }

        @Override
        public void onWarning(int warn) {
            log.debug("onWarning " + warn);
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            log.debug("onAudioRouteChanged " + routing);
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                socketHandler.onExtraCallback(EngineEventCallBack.EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED, routing);
            }
        }

        @Override
        public void onError(int err) {
            log.debug("onError " + err);
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                // data[0] is the boxed error code and data[1] is the engine's text for that code.
                socketHandler.onExtraCallback(EngineEventCallBack.EVENT_TYPE_ON_AGORA_MEDIA_ERROR, err, RtcEngine.getErrorDescription(err));
            }
        }

        @Override
        public void onAudioQuality(final int uid, int quality, short delay, short lost) {
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                // The boxed order is uid, quality, delay, lost. delay and lost box as Short, not
                // Integer.
                socketHandler.onExtraCallback(EngineEventCallBack.EVENT_TYPE_ON_AUDIO_QUALITY, uid, quality, delay, lost);
            }
        }

        @Override
        public void onAudioMixingFinished() {
            Iterator<EngineEventCallBack> i = mEventHandlerList.keySet().iterator();
            while (i.hasNext()) {
                EngineEventCallBack socketHandler = i.next();
                socketHandler.onExtraCallback(EngineEventCallBack.EVENT_TYPE_ON_AUDIO_PLAY_FINISH);
            }
        }
    };

    /**
     * The constants are passed as the first onExtraCallback argument and are not contiguous.
     * EVENT_TYPE_ON_USER_AUDIO_MUTED is never sent here, because mutes go through onUserMuteAudio.
     */
    public interface EngineEventCallBack {
        int EVENT_TYPE_ON_USER_AUDIO_MUTED = 7;
        int EVENT_TYPE_ON_SPEAKER_STATS = 8;

        int EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED = 18;
        int EVENT_TYPE_ON_AUDIO_PLAY_FINISH = 19;

        int EVENT_TYPE_ON_APP_CONNECT_LOST = 11;
        int EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 9;
        int EVENT_TYPE_ON_AUDIO_QUALITY = 10;

        int EVENT_TYPE_ON_APP_ERROR = 13;


        /**
         * join channel success;
         */
        void onJoinChannelSuccess(String channel,int uid,int elapsed);

        void onUserJoined(int uid,int elapsed);
        void onUserOffline(int uid,int method);
        void onRemoteAudioTransportStats(int lat);
        void onRemoteUserVideoMuted(int uid, boolean muted);
        void onUserMuteAudio(boolean muted);
        void setupRemoteVideo(int uid);

        /**
         * The payload shape depends on event_type; see the dispatch sites for the argument order.
         * data is empty for connection lost and audio play finish.
         */
        void onExtraCallback(int event_type, Object... data);
    }
}
