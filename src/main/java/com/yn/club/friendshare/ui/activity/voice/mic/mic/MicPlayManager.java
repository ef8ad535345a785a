/*
 * Adapts AudioRecorderManager to MicPlayControl. play starts or resumes recording, pause pauses
 * it, and end stops it and triggers the WAV conversion. The boolean results of the underlying
 * calls are discarded.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.mic;

public class MicPlayManager implements MicPlayControl {

    private AudioRecorderManager mAudioRecorderManager;

    public MicPlayManager() {
        mAudioRecorderManager = new AudioRecorderManager();

    }

    public void setPcmFilePath(String path) {
        mAudioRecorderManager.setVoicePath(path);
    }

    public void setListener(AudioRecorderManager.RecordStreamListener listener) {
        mAudioRecorderManager.setListener(listener);
    }

    @Override
    public void pause() {
        mAudioRecorderManager.pauseRecord();
    }

    @Override
    public void end() {
        mAudioRecorderManager.stopRecord();
    }

    @Override
    public void play() {
        // When resuming, createDefaultAudio is skipped; it would do nothing anyway, since status
        // is not NO_READY.
        if (isPaused()) {
            mAudioRecorderManager.startRecord();
            return;
        }
        // Prepares a recorder after a stop or on first use. If setup fails, startRecord returns
        // false and nothing is recorded.
        mAudioRecorderManager.createDefaultAudio();
        mAudioRecorderManager.startRecord();
    }

    public void mute(boolean flag) {
        mAudioRecorderManager.setMute(flag);
    }

    public boolean isMute() {
        return mAudioRecorderManager.isMute();
    }

    @Override
    public boolean isPlay() {
        // False while paused; only active recording counts.
        return mAudioRecorderManager.getStatus() == AudioRecorderManager.Status.STATUS_START;
    }

    @Override
    public boolean isPaused() {
        return mAudioRecorderManager.getStatus() == AudioRecorderManager.Status.STATUS_PAUSE;
    }
}
