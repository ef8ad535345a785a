/*
 * Contract for a room music presenter that backs a recycler view. It exposes the song list and the
 * player state, drives local listing, search, download and play or pause for each Song, and
 * adjusts progress and volume; each adjust call returns whether the change was applied. The cancel
 * calls pair with search and download.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.paopao.activity.view.IViewRoomMusic;
import com.yn.paopao.base.IPresenterRecyclerViewOnly;
import com.yn.paopao.model.music.Song;

import java.util.List;

public interface IPresenterRoomMusic extends IPresenterRecyclerViewOnly {

    /**
     * 获取音乐列表数据
     */
    List getData();
    /**
     * 请求刷新当前的播放状态
     */
    void requestUpdatePlayView();
    /**
     * 获取当前播放状态
     */
    IViewRoomMusic.State getCurrentPlayState();
    /**
     * 获取本地歌曲
     */
    void getLocalSongSheet();
    /**
     * 搜索指定歌曲
     */
    void search(String song);
    /**
     * 下载指定的歌曲
     */
    void downLoadSong(Song song);

    /**
     * 播放或暂停指定音乐
     */
    void playOrPause(Song song);
    /**
     * 取消搜索
     */
    void cancelSearch();

    /**
     * 调整播放进度
     *
     * @return 是否调整
     */
    boolean adjustPlayProgress(int progress);
    /**
     * 调整音乐音量
     *
     * @return 是否调整
     */
    boolean adjustVolume(int volume);

    /**
     * 获取当前播放器的音量
     * @return
     */
    int getCurrentVolume();

    /**
     * 取消下载
     */
    void cancelDownLoad(Song song);

    /**
     * Returned untyped, like the raw List from getData.
     */
    RecyclerView.Adapter getBaseRecyclerAdapter();
}
