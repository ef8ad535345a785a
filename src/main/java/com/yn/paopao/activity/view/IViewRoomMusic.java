/*
 * Music panel contract: the view reports which list it shows through getType, gets paged song
 * lists for local or search results, download progress and play state. The nested State carries
 * playback data between the caller and the view.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.model.music.Song;

import java.util.List;

public interface IViewRoomMusic extends IViewRecyclerViewOnly {
    /**
     * Two list kinds, 0 for local and 1 for search, each with its own update method below.
     */
    int TYPE_LOCAL = 0;
    int TYPE_SEARCH = 1;

    void updatePlayStateView(State state);

    /**
     * total and progress are raw counts from the download; the view computes any percentage
     * itself.
     */
    void updateDownLoadProgressView(Song data, long total, long progress);

    int getType();

    void updateLocalMusicsView(int page, List<Song> musics);

    void updateSearchMusicsView(int page, List<Song> datas);

    void showErrorMsg(String errorMsg);

    void onDownLoadFinish(Song data);


    /**
     * Mutable playback snapshot; fields are public and written directly, so a shared instance
     * changes for every holder.
     */
    class State {
        public Song song;
        public boolean isPlay;
        public int progress;
        public int duration;

        @Override
        public String toString() {
            // A null song prints as "null"; otherwise only the song's name is shown, not the whole
            // Song.
            return "State{" +
                    "song=" + ((song == null) ? "null" : song.getName()) +
                    ", isPlay=" + isPlay +
                    ", progress=" + progress +
                    ", duration=" + duration +
                    '}';
        }

        /**
         * Copies from this object into the argument, not the other way; the Song is shared by
         * reference, so both States then point to the same Song object.
         */
        public void copy(State state) {
            state.song = song;
            state.isPlay = isPlay;
            state.progress = progress;
            state.duration = duration;
        }

        /**
         * Sets every field back to the Java defaults a new State starts with.
         */
        public void reset() {
            song = null;
            isPlay = false;
            progress = 0;
            duration = 0;
        }
    }
}
