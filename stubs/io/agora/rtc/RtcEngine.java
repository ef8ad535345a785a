// Stand-in for the Agora RTC SDK 2.x (the served 3.x/4.x need native libraries and the Agora service): in-process only, no audio.
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the channel, role, mute, volume and audio-mixing state the app sets, and reports joins,
 * leaves and (when enabled) the local user's volume to the handler on the main thread. No audio
 * is captured or played: the local volume reported is 0. The other side of a call is outside this
 * process: its joining a channel comes from {@link #peerJoined}.
 */
public class RtcEngine {
    private static final Set<RtcEngine> ENGINES = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<RtcEngine, Boolean>()));
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private volatile String channel;
    private int uid;
    private long joinedAt;
    private int channelProfile;
    private int clientRole;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private int playbackVolume = 100;
    private int mixingVolume = 100;
    private int volumeInterval;
    private String mixingFile;
    private int mixingStartPos;
    private long mixingStartedAt;
    private boolean mixingPaused;
    private int mixingDuration;
    private int mixingCycles;
    private final Runnable mixingFinished = new Runnable() {
        @Override
        public void run() {
            if (mixingCycles < 0 || --mixingCycles > 0) {
                mixingPaused = true;
                mixingStartPos = 0;
                resumeAudioMixing();
                return;
            }
            mixingFile = null;
            handler.onAudioMixingFinished();
        }
    };
    private VideoCanvas localVideo;
    private VideoCanvas remoteVideo;
    private final Runnable volumeReport = new Runnable() {
        @Override
        public void run() {
            if (channel == null || volumeInterval <= 0) return;
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.volume = 0;
            handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, 0);
            main.postDelayed(this, volumeInterval);
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
        ENGINES.add(this);
    }

    /**
     * A user of another device joins the channel: each engine in it reports onUserJoined on the main
     * thread. Returns whether an engine was in the channel (joins run on the app's engine thread).
     */
    public static boolean peerJoined(String channelName, final int peerUid) {
        // Remote users arrive only through this method, and none is ever reported leaving. Nothing
        // here calls onUserOffline, which the Agora SDK raises when a remote user leaves or drops.
        List<RtcEngine> engines;
        synchronized (ENGINES) {
            engines = new ArrayList<>(ENGINES);
        }
        boolean reported = false;
        for (final RtcEngine engine : engines) {
            if (channelName.equals(engine.channel)) {
                reported = true;
                engine.main.post(new Runnable() {
                    @Override
                    public void run() {
                        engine.handler.onUserJoined(peerUid, 0);
                    }
                });
            }
        }
        return reported;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || handler == null) throw new IllegalArgumentException("context and handler are required");
        return new RtcEngine(handler);
    }

    /**
     * Returns only the text "error " followed by the code. The Agora SDK returns a description of
     * the error.
     */
    public static String getErrorDescription(int error) {
        return "error " + error;
    }

    /**
     * Returns a plain SurfaceView that nothing draws into, because setupLocalVideo and
     * setupRemoteVideo only store their canvases. The Agora SDK renders video into it.
     */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Does nothing and returns 0, as do setParameters, setAudioProfile and switchCamera. The Agora
     * SDK writes its log to this path.
     */
    public int setLogFile(String path) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    /** Joins (leaving any channel joined before) and reports onJoinChannelSuccess. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        // A second join silently moves to the new channel without onLeaveChannel. The Agora SDK
        // rejects a join while already in a channel, until leaveChannel is called.
        if (channelName == null || channelName.isEmpty()) return -2;
        main.removeCallbacks(volumeReport);
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int joinedUid = uid;
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.onJoinChannelSuccess(joined, joinedUid, 0);
            }
        });
        if (volumeInterval > 0) main.postDelayed(volumeReport, volumeInterval);
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        main.removeCallbacks(volumeReport);
        stopAudioMixing();
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        stats.users = 1;
        channel = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    /** Reports the local user's volume every interval ms while in a channel (<= 0 turns it off). */
    public int enableAudioVolumeIndication(int interval, int smooth) {
        volumeInterval = interval;
        main.removeCallbacks(volumeReport);
        if (channel != null && interval > 0) main.postDelayed(volumeReport, interval);
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localVideo = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteVideo = canvas;
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        // Accepts only a file on this device and returns -2 otherwise. The Agora SDK also plays
        // from a URL.
        if (filePath == null || !new File(filePath).isFile()) return -2;
        stopAudioMixing();
        mixingFile = filePath;
        mixingCycles = cycle;
        mixingDuration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null) mixingDuration = Integer.parseInt(d);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        mixingPaused = true;
        mixingStartPos = 0;
        return resumeAudioMixing();
    }

    public int pauseAudioMixing() {
        if (mixingFile == null) return -3;
        if (!mixingPaused) {
            mixingStartPos = getAudioMixingCurrentPosition();
            mixingPaused = true;
            main.removeCallbacks(mixingFinished);
        }
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingFile == null) return -3;
        if (mixingPaused) {
            mixingStartedAt = SystemClock.elapsedRealtime();
            mixingPaused = false;
            // When the metadata gives no duration, no finish is scheduled, so
            // onAudioMixingFinished never comes. The Agora SDK reports it when playback ends.
            if (mixingDuration > 0) main.postDelayed(mixingFinished, Math.max(0, mixingDuration - mixingStartPos));
        }
        return 0;
    }

    public int stopAudioMixing() {
        main.removeCallbacks(mixingFinished);
        mixingFile = null;
        mixingPaused = false;
        return 0;
    }

    /** Milliseconds played since start, counting pauses out. */
    public int getAudioMixingCurrentPosition() {
        if (mixingFile == null) return 0;
        if (mixingPaused) return mixingStartPos;
        int pos = mixingStartPos + (int) (SystemClock.elapsedRealtime() - mixingStartedAt);
        return mixingDuration > 0 ? Math.min(pos, mixingDuration) : pos;
    }

    public int setAudioMixingPosition(int pos) {
        if (mixingFile == null) return -3;
        boolean paused = mixingPaused;
        pauseAudioMixing();
        mixingStartPos = pos;
        return paused ? 0 : resumeAudioMixing();
    }

    /** Milliseconds, as the file's metadata gives it (0 when unknown). */
    public int getAudioMixingDuration() {
        return mixingFile == null ? 0 : mixingDuration;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }
}
