/*
 * Keeps a song list over a MusicPlayer and turns index-based requests (play by index, next, play
 * an outside song) into stop, play and resume calls on that player. The list is shared by callers
 * and guarded by mUpdateLock. The player reports state changes back through onStateChange, which
 * is the only place the remembered current song is set. setMusicPlayer must run before any other
 * call, since most methods use the player without a null check; after destory, check makes the
 * control methods return false while the getters still reach the player.
 */
package com.yn.club.base.compent.liveStream.engine.music;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayer;
import com.yn.club.base.compent.liveStream.engine.music.listener.PlayStateListener;
import com.yn.paopao.model.music.Song;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayControlImpl implements MusicPlayControl, PlayStateListener {
    /**
     * Cleared and refilled in place, so the list returned by getSongSheet stays the same object
     * across updates.
     */
    private volatile List<Song> mSongSheet = new ArrayList<>();
    private MusicPlayer mMusicPlayer;
    private Object mUpdateLock = new Object();
    /**
     * Set only when the player reports state 2. It can differ from the player's own current song,
     * which the player records before it tries to start mixing, even when that start fails.
     */
    private Song mCurrentMusic;
    private boolean isDestory;

    @Override
    public List<Song> getSongSheet() {
        return mSongSheet;
    }

    public void setMusicPlayer(MusicPlayer musicPlayer) {
        this.mMusicPlayer = musicPlayer;
        mMusicPlayer.addPlayStateListener(this);
    }

    @Override
    public void onStateChange(int state) {
        // Other states leave the remembered song unchanged, so a stopped or finished song is still
        // returned by getCurrentMusic.
        switch (state) {
            // playing
            case 2:
                mCurrentMusic = mMusicPlayer.getCurrentMusic();
                break;
        }
    }

    @Override
    public void onProgressChange(long progress) {

    }

    @Override
    public void onError(int errCode, String errMsg) {

    }

    @Override
    public void updateSongSheet(List<Song> songSheet) {
        synchronized (mUpdateLock) {
            mSongSheet.clear();
            mSongSheet.addAll(songSheet);
        }
        updateCurrentState();
    }

    /**
     * Forgets the remembered song and stops playback only when its id is missing from the new list
     * and the player is playing or paused (state 2 or above). A stopped or finished song stays
     * remembered. Each listed song's getId must be non-null, since equals is called on it.
     */
    private void updateCurrentState() {
        if (mCurrentMusic != null) {
            boolean contain = false;
            for (Song song : mSongSheet) {
                if (song.getId().equals(mCurrentMusic.getId())) {
                    contain = true;
                }
            }
            if (!contain) {
                int state = getCurrentState();
                if (state >= 2) {
                    mCurrentMusic = null;
                    stop();
                }
            }
        }
    }

    @Override
    public boolean play(int index) {
        if(check()) {
            synchronized (mUpdateLock) {
                if (mSongSheet == null || index >= mSongSheet.size() || index < 0) {
                    return false;
                }
                // Looked up in the list by equals on the player's current song. It is -1 when
                // there is no match, which never equals a valid index, so a fresh play follows.
                int currentIndex = getCurrentMusicPosition();
                int state = getCurrentState();
                if (currentIndex == index) {
                    switch (state) {
                        // already playing
                        case 2:
                            break;
                        // paused
                        case 4:
                            mMusicPlayer.resume();
                            break;
                        default:
                            mMusicPlayer.play(mSongSheet.get(index));
                            break;
                    }
                } else {
                    switch (state) {
                        case 2:
                        case 4:
                            mMusicPlayer.stop();
                            break;
                        default:
                            break;
                    }
                    mMusicPlayer.play(mSongSheet.get(index));
                }
            }
            // True means the index was valid and a player call was made; the player's own result
            // is not passed on.
            return true;
        }
        // Reached only after destroy, when no playback is attempted.
        return false;
    }

    @Override
    public int getCurrentMusicPosition() {
        Song currentMusic = mMusicPlayer.getCurrentMusic();
        if (currentMusic != null) {
            List<Song> songs = getSongSheet();
            if (songs != null && songs.size() > 0) {
                return songs.indexOf(currentMusic);
            }
        }
        return -1;
    }

    @Override
    public boolean next() {
        synchronized (mUpdateLock) {
            if (mSongSheet.size() > 0) {
                // Wraps around: with 3 songs and the current one at index 2, newIndex is 3 and
                // becomes 0. With no current song, -1 + 1 gives 0, which also starts at the first
                // entry.
                int newIndex = getCurrentMusicPosition() + 1;
                if (newIndex == 0 || newIndex >= mSongSheet.size()) {
                    newIndex = 0;
                }
                // play(int) takes mUpdateLock again; Java monitors are reentrant, so holding the
                // lock here does not deadlock.
                return play(newIndex);
            }
            return false;
        }
    }

    @Override
    public boolean play(Song music) {
        if(check()) {
            int index = -1;
            synchronized (mUpdateLock) {
                // A song not found by equals is appended and played at the last index, so playing
                // an outside song grows the list.
                index = mSongSheet.indexOf(music);
                if (index < 0) {
                    mSongSheet.add(music);
                    index = mSongSheet.size() - 1;
                }
            }
            if (index >= 0) {
                return play(index);
            }
        }
        return false;
    }


    @Override
    public boolean pause() {
        if(check()) {
            return mMusicPlayer.pause();
        }
        return false;
    }

    @Override
    public boolean resume() {
        if(check()) {
            return mMusicPlayer.resume();
        }
        return false;
    }

    @Override
    public boolean stop() {
        if(check()) {
            return mMusicPlayer.stop();
        }
        return false;
    }

    @Override
    public int getCurrentPosition() {
        return mMusicPlayer.getCurrentPosition();
    }

    @Override
    public boolean setCurrentPosition(int position) {
        if(check()) {
            return mMusicPlayer.setCurrentPosition(position);
        }
        return false;
    }

    @Override
    public int getDuration() {
        return mMusicPlayer.getDuration();
    }

    @Override
    public int getCurrentState() {
        return mMusicPlayer.getCurrentState();
    }

    @Override
    public Song getCurrentMusic() {
        return mCurrentMusic;
    }

    @Override
    public int getCurrentVolume() {
        return mMusicPlayer.getCurrentVolume();
    }

    @Override
    public boolean adjustMusicVolume(int volume) {
        if(check()) {
            return mMusicPlayer.adjustMusicVolume(volume);
        }
        return false;
    }

    @Override
    public void addPlayStateListener(PlayStateListener playStateListener) {
        mMusicPlayer.addPlayStateListener(playStateListener);
    }

    @Override
    public void removePlayStateListener(PlayStateListener playStateListener) {
        mMusicPlayer.removePlayStateListener(playStateListener);
    }
    private boolean check(){
        return !isDestory;
    }
    @Override
    public void destory(){
        LogUtil.d("player_dev", getClass().getSimpleName()+">>>destory");
        isDestory = true;
        if(mMusicPlayer!=null){
            mMusicPlayer.removePlayStateListener(this);
            mMusicPlayer.destory();
        }
    }
}
