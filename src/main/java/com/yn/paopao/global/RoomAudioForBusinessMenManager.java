/*
 * Keeps one shared song list, deduplicated by URL, and plays it in order through IMAudioManager.
 * It tracks which song is playing, the last song started and a numeric play state. play marks one
 * song as playing, records it and starts it with a completion listener. On completion the listener
 * advances to the next list entry; at the end of the list it clears every playing flag and sets
 * the finished state. A registered callback hears about each started song and, at the end, about
 * the last one.
 */
package com.yn.paopao.global;

import android.media.MediaPlayer;

import com.maxi.audiotools.IMAudioManager;
import com.yn.paopao.model.music.Song;

import java.util.ArrayList;
import java.util.List;

public class RoomAudioForBusinessMenManager {
    /**
     * 当前停止播放歌曲
     */

    private int palyState = 4176;
    /**
     * The song most recently passed to play; cleared when the state is set to 4176.
     */
    private Song lastSong;

    /**
     * Setting 4176 also forgets lastSong, so getLastSong falls back to the first list entry.
     */
    public void setPalyState(int palyState) {
        this.palyState = palyState;
        // 停止状态时清空上一首
        if (palyState == 4176) {
            lastSong = null;
        }
    }

    /**
     * When no song was played yet, falls back to the first song and remembers it; returns null on
     * an empty list.
     */
    public Song getLastSong() {
        if(lastSong==null&&mSongs.size()>0){
            lastSong=mSongs.get(0);
        }
        return lastSong;
    }

    private RoomAudioForBusinessMenManager() {
    }

    private static RoomAudioForBusinessMenManager mInstance;
    private OnRoomAudioForBusinessMenCallBack mOnRoomAudioForBusinessMenCallBack;

    /**
     * Lazily created shared instance; the synchronized second check prevents two constructions on
     * concurrent first calls.
     */
    public static RoomAudioForBusinessMenManager getInstance() {
        if (mInstance == null) {
            synchronized (RoomAudioForBusinessMenManager.class) {
                if (mInstance == null) {
                    mInstance = new RoomAudioForBusinessMenManager();
                }
            }
        }
        return mInstance;
    }

    public void addAll(List<Song> musics){
        for (Song music:musics){
            add(music);
        }
    }
    /**
     * Skips a song whose URL equals one already listed, so adding the same URL twice keeps the
     * first entry. The scan is linear in the list size.
     */
    public void add(Song music) {

        for(Song song:mSongs){
            if(song.getUrl().equals(music.getUrl())){
                return;
            }
        }

        mSongs.add(music);

    }

    private List<Song> mSongs = new ArrayList<>();

    /**
     * Returns the live list, so changes made by callers affect the play order and the completion
     * logic.
     */
    public List<Song> getSongs() {
        return mSongs;
    }


    public void play(Song music) {
        if (music == null) {
            return;
        }
        // Clearing every flag first keeps at most one listed song marked as playing, which
        // getPlaySong and the completion listener rely on.
        for (Song music1 :
                mSongs) {
            music1.setPalying(false);
        }

        music.setPalying(true);
        // 播放中
        palyState = 4178;
        lastSong = music;
        IMAudioManager.instance().playSound(music.getUrl(), mOnCompletionListener);
        if(mOnRoomAudioForBusinessMenCallBack!=null){
            mOnRoomAudioForBusinessMenCallBack.play(music);
        }
    }

    MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {

            // Example: with 3 songs and index 1 playing, 1 < 2, so index 2 plays next; at index 2
            // the list is finished. If no song is flagged, indexOf gives -1, so a non-empty list
            // restarts at index 0. An empty list goes straight to the finished branch.
            int currIndex = RoomAudioForBusinessMenManager.getInstance().getSongs().indexOf(getPlaySong());
            if (currIndex<RoomAudioForBusinessMenManager.getInstance().getSongs().size()-1) {
                play(RoomAudioForBusinessMenManager.getInstance().getSongs().get(currIndex+1));
            }else {
                // 全部播放完成
                palyState = 4179;
                for (Song song : mSongs) {
                    song.setPalying(false);
                }
                if(mOnRoomAudioForBusinessMenCallBack!=null){
                    mOnRoomAudioForBusinessMenCallBack.play(lastSong);
                }
            }
        }
    };


    public Song getPlaySong() {
        for (Song song : mSongs) {
            if (song.isPalying()) {
                return song;
            }
        }
        return null;
    }

    public int getPalyState() {
        return palyState;
    }

    public RoomAudioForBusinessMenManager setOnRoomAudioForBusinessMenCallBack(OnRoomAudioForBusinessMenCallBack onRoomAudioForBusinessMenCallBack) {
        mOnRoomAudioForBusinessMenCallBack = onRoomAudioForBusinessMenCallBack;
        return this;
    }

    public interface OnRoomAudioForBusinessMenCallBack {
        void play(Song con);
    }

}
