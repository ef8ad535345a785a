/*
 * Plays a local audio file or an http(s) URL through one reused MediaPlayer, and tracks playing,
 * paused and prepared state in its own flags. play() resets the player, sets the source and
 * prepares asynchronously. onPrepared() then requests audio focus and starts the track only if the
 * playing flag is still set. An inner focus helper shares those flags and the stored volume, and
 * pauses, ducks or resumes on focus changes. While playing, getByteByPosition() reads successive
 * chunks from a PCM file whose path is the played path with .mp3 replaced by .pcm, starting at the
 * byte offset that matches the player's position.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.music;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.yn.club.base.PPApplication;
import com.yn.club.friendshare.ui.activity.voice.mic.utils.MixVoiceConfig;
import com.yn.club.friendshare.ui.activity.voice.mic.utils.PlayTimer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MusicPlayManager implements MusicPlayControl, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * Set only by onPrepared and cleared by each successful play setup or by close; start() does
     * nothing until it is true.
     */
    private boolean mPrepared;
    private boolean mPlaying;
    private String mPcmFilePath;
    /**
     * Wall-clock time of the last play() call, used by onCompletion to drop completions reported
     * within 200 ms of it.
     */
    private long mPlayMs = 0;
    /**
     * Next byte offset to read in the PCM file. A value of 0 or less makes getByteByPosition
     * re-sync it from the player position, which is why play, seek, pause and close reset it.
     */
    private long curPosition = 0;
    private Context mContext;
    private boolean mPaused;
    private String mAudioFilePath;
    private MediaPlayer mAudioPlayer;
    private AudioFocusHelper mAudioFocusHelper;
    private MusicPlayListener mMusicPlayListener;
    private PlayTimer mPlayTimer;
    /**
     * Last volume given to setVolume, reapplied when audio focus is regained after ducking.
     */
    private float leftVolume = 0.5f;
    private float rightVolume = 0.5f;

    public MusicPlayManager() {
        mContext = PPApplication.getInstance().getApplicationContext();
        // One player is created here and reused for every track: play() resets it rather than
        // replacing it, and only onDestroy releases it.
        mAudioPlayer = new MediaPlayer();
        mAudioPlayer.setOnCompletionListener(this);
        mAudioFocusHelper = new AudioFocusHelper(mContext, mAudioPlayer);
        leftVolume = 0.5f;
        rightVolume = 0.5f;
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // ignore completions reported right after playback was started
        if (System.currentTimeMillis() - mPlayMs > 200) {
            if (mMusicPlayListener != null) {
                mMusicPlayListener.onMusicPlayComplete();
            }
        }
    }

    public void setListener(MusicPlayListener listener) {
        this.mMusicPlayListener = listener;
    }

    public void onDestroy() {
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }

    /**
     * Returns the player position in ms, or -1 unless both the manager flag and the player itself
     * report playing.
     */
    public long getPlayTimeMs() {
        if (isPlaying() && mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            return mAudioPlayer.getCurrentPosition();
        }
        return -1;
    }

    public void setTimerListener(PlayTimer.PlayTimerListener listener) {
        // The timer is built once, from the first listener; later calls keep it and ignore the new
        // listener. setPeriodMs, startTimer and endTime do nothing until this has run.
        if (mPlayTimer == null) {
            mPlayTimer = new PlayTimer(listener);
        }
    }

    public void setPeriodMs(int periodMs) {
        if (mPlayTimer != null) {
            mPlayTimer.setPeriodMs(periodMs);
        }
    }

    public void endTime() {
        if (mPlayTimer != null) {
            mPlayTimer.stopTimer();
        }
    }


    public void startTimer() {
        if (mPlayTimer != null) {
            mPlayTimer.startTime();
        }
    }


    public String getAudioFilePath() {
        return mAudioFilePath;
    }


    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        mAudioPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public boolean isPlaying() {
        return this.mPlaying;
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void play(String url) {

        // Null or empty input returns without touching state. A path not starting with http (https
        // also matches) is treated as a local file that must exist; otherwise the call returns and
        // the previous track keeps its state.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File file = null;
        if (!url.startsWith("http")) {
            file = new File(url);
            if (!file.exists()) {
                return;
            }
        }
        this.mAudioFilePath = url;
        // Example: /a/song.mp3 gives /a/song.pcm. A path without .mp3 is kept unchanged, and every
        // occurrence is replaced.
        this.mPcmFilePath = this.mAudioFilePath.replace(MixVoiceConfig.FORMAT_MUSIC, MixVoiceConfig.FORMAT_PCM);
        this.curPosition = 0;
        this.mPlayMs = System.currentTimeMillis();
        if (file != null) {
            this.playLocalMusic(file);
        } else {
            this.playNetMusic(url);
        }


    }

    /**
     * Zeroing curPosition makes the next getByteByPosition recompute the PCM offset from the new
     * player position.
     */
    public void seekTo(int nPosition) {
        if (mAudioPlayer != null) {
            try {
                mAudioPlayer.seekTo(nPosition);
                this.curPosition = 0;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void playLocalMusic(File file) {
        // Reset returns the reused player to idle so a new data source can be set. The flags
        // change only after prepareAsync returns, so if any step throws they keep their previous
        // values.
        this.mAudioPlayer.reset();
        this.mAudioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            Uri uri = Uri.fromFile(file);
            mAudioPlayer.setOnPreparedListener(this);
            mAudioPlayer.setDataSource(mContext, uri);
            mAudioPlayer.prepareAsync();
            this.mPlaying = true;
            this.mPaused = false;
            this.mPrepared = false;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as playLocalMusic, except that the URL string goes straight to the player.
     */
    private void playNetMusic(String url) {
        mAudioPlayer.reset();
        mAudioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mAudioPlayer.setOnPreparedListener(this);
            mAudioPlayer.setDataSource(url);
            mAudioPlayer.prepareAsync();
            mPlaying = true;
            mPaused = false;
            mPrepared = false;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void pause() {
        // Acts only while the playing flag is set, so a repeated call or a call while paused does
        // nothing.
        if (mPlaying == true) {
            mAudioFocusHelper.abandonFocus();
            mAudioPlayer.pause();
            mPlaying = false;
            mPaused = true;
            this.curPosition = 0;
        }
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.mPrepared = true;
        // Starts only if the playing flag is still set once preparation finishes.
        if (this.isPlaying()) {
            mAudioFocusHelper.requestFocus();
            mAudioPlayer.start();
        }
    }

    @Override
    public void close() {
        // The player is stopped and reset only if something was played, so play() can reuse the
        // same player afterwards.
        if (mAudioPlayer != null && (mPaused || mPlaying)) {
            mAudioPlayer.stop();
            mAudioPlayer.reset();
        }
        this.mPlaying = false;
        this.mPrepared = false;
        this.mPaused = false;
        this.curPosition = 0;
    }


    @Override
    public void start() {
        // Resumes only after preparation has completed; before that, the call is ignored and the
        // flags stay as they are.
        if (this.mPrepared) {
            mAudioPlayer.start();
            this.mPaused = false;
            this.mPlaying = true;
        }
    }

    /**
     * position is the number of bytes to read, and also how far curPosition advances. Returns null
     * when not playing.
     */
    public byte[] getByteByPosition(int position) {
        if (isPlaying()) {
            // Example: with the player at 1000 ms the offset becomes 1000*1764/10 = 176400,
            // already a multiple of 4. Later calls skip this step and only advance by the
            // requested length, so successive reads are contiguous.
            if (curPosition <= 0) {
                curPosition = MixVoiceConfig.getPositionFromWave(mAudioPlayer.getCurrentPosition());
                if (curPosition < 0) {
                    curPosition = 0;
                }
            }
            byte[] data = copyData(mPcmFilePath, curPosition, position);
            curPosition += position;
            return data;
        }
        return null;
    }

    private static byte[] copyData(String filePath, long startPosition, int byteLength) {
        // The buffer always has byteLength bytes. Bytes past the end of the file, or all of them
        // after a failed open or read, stay zero, so callers get silence instead of an error.
        byte[] readBuff = new byte[byteLength];
        try (RandomAccessFile rf = new RandomAccessFile(filePath, "rw")) {
            rf.seek(startPosition);
            rf.read(readBuff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return readBuff;
    }

    /**
     * Inner, non-static class, so it reads and changes the manager's playing and paused flags and
     * its stored volume directly.
     */
    class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
        private Context mContext;
        private AudioManager mAudioManager;
        private MediaPlayer mMediaPlayer;

        public AudioFocusHelper(Context context, MediaPlayer mediaPlayer) {
            mContext = context;
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            mMediaPlayer = mediaPlayer;
        }

        public boolean requestFocus() {
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                    mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN);
        }

        public boolean abandonFocus() {
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                    mAudioManager.abandonAudioFocus(this);
        }


        /**
         * True only when the manager flag and the player's own state both say playing.
         */
        private boolean isPlay() {
            return isPlaying() && mMediaPlayer != null && mMediaPlayer.isPlaying();
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Player calls can throw IllegalStateException when the player is in an unsuitable
            // state; catching it keeps the exception out of the focus callback.
            try {
                focusChange(focusChange);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        private void focusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (mMediaPlayer == null) {
                        return;
                    }
                    // Starts the player whenever it is not both flagged and actually playing, then
                    // restores the stored volume that ducking lowered.
                    if (!isPlay()) {
                        mMediaPlayer.start();
                    }
                    mMediaPlayer.setVolume(leftVolume, rightVolume);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (isPlay()) {
                        mMediaPlayer.pause();
                    }
                    // Full loss pauses the track; start() can resume it afterwards.
                    if (isPlaying()) {
                        mPlaying = false;
                        mPaused = true;
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // A transient loss pauses only the player and leaves the playing flag set,
                    // unlike a full loss.
                    if (isPlay()) {
                        mMediaPlayer.pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (isPlay()) {
                        // Ducking lowers both channels to 0.1 without changing the stored values,
                        // which a later gain reapplies.
                        mMediaPlayer.setVolume(0.1f, 0.1f);
                    }
                    break;
                default:
            }
        }
    }


    /**
     * Notified from onCompletion, except for completions within 200 ms of the last play().
     */
    public interface MusicPlayListener {
        void onMusicPlayComplete();
    }

}
