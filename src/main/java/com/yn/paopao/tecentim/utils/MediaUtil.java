/*
 * Plays chat voice clips through one MediaPlayer shared by the whole app, so starting a clip ends
 * the one before. A single listener hears onStop whenever a clip finishes or is replaced. Clip
 * lengths are read with a separate short-lived player, so a probe never disturbs playback.
 */
package com.yn.paopao.tecentim.utils;

import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The one player of chat voice messages.
 */
public class MediaUtil {

    private static final MediaUtil instance = new MediaUtil();

    /**
     * Created once and never released here, as the instance lives as long as the process.
     */
    private final MediaPlayer player = new MediaPlayer();
    private EventListener eventListener;

    private MediaUtil() {
    }

    public static MediaUtil getInstance() {
        return instance;
    }

    /**
     * listener hears when the playing ends or is replaced.
     */
    public void setEventListener(final EventListener listener) {
        eventListener = listener;
        // The lambda reads the field when it fires, so a later setEventListener call takes over
        // even for a clip already playing; stop() does not fire it.
        player.setOnCompletionListener(mp -> {
            if (eventListener != null) {
                eventListener.onStop();
            }
        });
    }

    /**
     * Plays the stream from its start, stopping what played before.
     */
    public void play(FileInputStream inputStream) {
        try {
            // The old listener hears onStop before the new clip starts, even when nothing was
            // playing.
            if (eventListener != null) {
                eventListener.onStop();
            }
            // reset returns the player to its idle state, the only state in which setDataSource is
            // allowed.
            player.reset();
            player.setDataSource(inputStream.getFD());
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException e) {
            player.reset();
        }
    }

    public void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
    }

    /**
     * The length of the media file at path in milliseconds, 0 when it cannot be read.
     */
    public long getDuration(String path) {
        MediaPlayer probe = new MediaPlayer();
        try {
            probe.setDataSource(path);
            probe.prepare();
            // A five-second clip gives about 5000; the probe is released in finally whether or not
            // reading worked.
            return probe.getDuration();
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            probe.release();
        }
    }

    public interface EventListener {
        void onStop();
    }
}
