// Stand-in for audiotools (com.maxi IMAudioManager; not served by any registry here): only what the app calls.
package com.maxi.audiotools;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one voice clip at a time (a file path or URL) through MediaPlayer, holding audio focus
 * while it plays and reporting the position to its callback about every 100 ms.
 */
public class IMAudioManager {

    public interface OnIMAudioCallBack {
        /** Duration and position of the playing clip, in ms. */
        void progressChange(int duration, int progress);
    }

    private static final IMAudioManager INSTANCE = new IMAudioManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private MediaPlayer player;
    private boolean playing;
    private OnIMAudioCallBack callBack;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            MediaPlayer mp = player;
            if (mp == null || !playing) return;
            if (callBack != null) callBack.progressChange(mp.getDuration(), mp.getCurrentPosition());
            handler.postDelayed(this, 100);
        }
    };

    public static IMAudioManager instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isPlaying() {
        return playing;
    }

    public IMAudioManager setOnIMAudioCallBack(OnIMAudioCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Stops any clip and plays this one; the listener hears its end (or a failure to play it). */
    public void playSound(String path, final MediaPlayer.OnCompletionListener onCompletionListener) {
        stopPlay();
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        playing = true;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer prepared) {
                if (player != prepared) return;
                prepared.start();
                handler.post(ticker);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer done) {
                if (player == done) stopPlay();
                if (onCompletionListener != null) onCompletionListener.onCompletion(done);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer failed, int what, int extra) {
                if (player == failed) stopPlay();
                if (onCompletionListener != null) onCompletionListener.onCompletion(failed);
                return true;
            }
        });
        try {
            mp.setDataSource(path);
            requestFocus(true);
            mp.prepareAsync();
        } catch (Exception e) {
            stopPlay();
            if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
        }
    }

    public void stopPlay() {
        playing = false;
        handler.removeCallbacks(ticker);
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException e) {
                // not started yet
            }
            mp.release();
            requestFocus(false);
        }
    }

    /** Stops playing and drops the callback. */
    public void release() {
        stopPlay();
        callBack = null;
    }

    private void requestFocus(boolean request) {
        if (context == null) return;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return;
        if (request) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(null);
        }
    }
}
