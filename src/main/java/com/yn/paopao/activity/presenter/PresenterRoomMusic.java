/*
 * Drives the room song picker (local songs, search results) and mirrors the room music player's
 * state into the view. The constructor subscribes to the player's state callbacks and registers
 * two local broadcast receivers: one for download progress and completion, one for list-refresh
 * requests. cancelNetRequest undoes all of these registrations. A row tap checks storage
 * permissions, then either toggles the current song, plays or resumes downloading a local copy, or
 * fetches the song's url; the url reply starts a download, and the completion broadcast plays the
 * song if it is still the pending one. Play state is cached in mPlayState and pushed to the view
 * after player events.
 */
package com.yn.paopao.activity.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.liveStream.engine.music.listener.PlayStateListener;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.broadcast.RoomMusicBroadcastReceiver;
import com.yn.club.groupchatroom.dao.MusicManager;
import com.yn.club.groupchatroom.service.RoomMusicDownLoadService;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.IViewRoomMusic;
import com.yn.paopao.adapter.SongRecyclerAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.music.MusicSearchResult;
import com.yn.paopao.model.music.MusicSearchResultResp;
import com.yn.paopao.model.music.Song;
import com.yn.paopao.model.music.SongDetail;
import com.yn.paopao.model.music.SongDetailResp;
import com.yn.paopao.model.room.DownloadMusicProgress;
import com.yn.paopao.model.room.DownloadMusicSuccess;
import com.yn.paopao.network.SubscriberCallBack;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 点歌器: 选歌/搜歌/ 本地
 */

public class PresenterRoomMusic extends PresenterRecyclerViewOnly
        implements IPresenterRoomMusic, PlayStateListener {


    /**
     * Taken once from RoomControlManager at construction and may be null, so every use is guarded.
     */
    private MusicPlayControl musicPlayControl;
    /**
     * Kept so cancelNetRequest can detach the click callbacks it set.
     */
    private SongRecyclerAdapter adapter;
    /**
     * Observer of the latest search only. cancelSearch disposes it.
     */
    private DisposableObserver mSearchDispose;
    /**
     * Stored by search so that later loadData calls on the search tab request further pages for
     * the same key.
     */
    private String mSearchKey;
    private RoomMusicBroadcastReceiver mRoomMusicBroadcastReceiver;
    // ViewScanLocalMusic sends "action_request_refresh_list" after adding local songs
    private final BroadcastReceiver mRefreshListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData(true);
        }
    };
    /**
     * Created lazily by checkState. It stays null until the player reports progress, a current
     * song is read, or the list is clicked after one of these.
     */
    private IViewRoomMusic.State mPlayState;
    //预下载的歌曲,监听其下载状态及进度
    private Song mReadyPlaySong;

    public PresenterRoomMusic(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
        this.musicPlayControl = RoomControlManager.getInstance().getRoomMusicPlayer();
        if (musicPlayControl != null) {
            musicPlayControl.addPlayStateListener(this);
        }

        //广播更新下载进度及下载完成状态
        mRoomMusicBroadcastReceiver = new RoomMusicBroadcastReceiver(new Action1<Object>() {
            @Override
            public void call(Object event) {
                // Null events are ignored. Only the two download event types are handled.
                if (event != null) {
                    if (event instanceof DownloadMusicProgress) {
                        LogUtil.d(RoomMusicDownLoadService.class.getSimpleName(), "sendBroadcast>>>:>>>>>>>");
                        DownloadMusicProgress progress = (DownloadMusicProgress) event;
                        Song song = progress.getSong();
                        ((IViewRoomMusic) getIViewBase()).updateDownLoadProgressView(song,
                                progress.getTotal(), progress.getProgress());
                    } else if (event instanceof DownloadMusicSuccess) {
                        Song song = ((DownloadMusicSuccess) event).getSong();
                        ((IViewRoomMusic) getIViewBase()).onDownLoadFinish(song);
                        // Only a completed download whose id matches the pending song starts
                        // playback. The field is then cleared, so a later completion of another
                        // song does not auto-play.
                        if (mReadyPlaySong != null && ObjectsCompat.equals(song.getId(), mReadyPlaySong.getId())) {
                            if (musicPlayControl != null) {
                                musicPlayControl.play(song);
                            }
                            mReadyPlaySong = null;
                        }
                    }
                }
            }

        });
        // The action is the receiver class's simple name, so the sender must use the same string.
        IntentFilter intentFilter = new IntentFilter(RoomMusicBroadcastReceiver.class.getSimpleName());
        LocalBroadcastManager.getInstance(getIViewBase().getContext()).registerReceiver(mRoomMusicBroadcastReceiver, intentFilter);
        LocalBroadcastManager.getInstance(getIViewBase().getContext()).registerReceiver(mRefreshListReceiver, new IntentFilter("action_request_refresh_list"));
    }

    @Override
    public void cancelNetRequest() {
        // These removals pair with the registrations made in the constructor.
        super.cancelNetRequest();
        if (musicPlayControl != null) {
            musicPlayControl.removePlayStateListener(this);
        }
        LocalBroadcastManager.getInstance(getIViewBase().getContext()).unregisterReceiver(mRoomMusicBroadcastReceiver);
        LocalBroadcastManager.getInstance(getIViewBase().getContext()).unregisterReceiver(mRefreshListReceiver);
        if (adapter != null) {
            adapter.setmOnItemLongClickCallBack(null);
            adapter.setOnItemClickCallBack(null);
        }
    }

    @Override
    public void onStateChange(int state) {
        // A state change re-reads the whole state (song, playing flag, duration, position) before
        // the view is updated.
        getPlayStateInfo();
        notifyPlayStateView();
    }

    @Override
    public void onProgressChange(long position) {
        if (musicPlayControl != null) {
            // Only the position is refreshed here. The song and duration keep the values from the
            // last full read.
            checkState();
            mPlayState.progress = musicPlayControl.getCurrentPosition();
            LogUtil.d("RoomMusic", "getPlayStateInfo_onProgressChange:" + mPlayState.toString());
            notifyPlayStateView();
        }
    }

    @Override
    public void onError(int state, String error) {
        ToastUtils.showShort(getIViewBase().getContext(), "PresenterRoomMusic:" + error);
    }

    private void getPlayStateInfo() {
        if (musicPlayControl != null) {
            Song currentSong = musicPlayControl.getCurrentMusic();
            if (currentSong != null) {
                checkState();
                //状态2为播放中
                mPlayState.isPlay = musicPlayControl.getCurrentState() == 2;
                mPlayState.song = currentSong;
                mPlayState.duration = musicPlayControl.getDuration();
                mPlayState.progress = musicPlayControl.getCurrentPosition();
                LogUtil.d("RoomMusic", "getPlayStateInfo:" + mPlayState.toString());
            } else {
                // With no current song, an existing state is reset rather than dropped, so the
                // view still gets an object. If none was ever created, the view receives null.
                if (mPlayState != null) {
                    mPlayState.reset();
                }
            }
        }
    }

    private void notifyPlayStateView() {
        ((IViewRoomMusic) getIViewBase()).updatePlayStateView(mPlayState);
    }

    private void checkState() {
        if (mPlayState == null) {
            mPlayState = new IViewRoomMusic.State();
        }
    }

    @Override
    public IViewRoomMusic.State getCurrentPlayState() {
        return mPlayState;
    }

    @Override
    public void search(String key) {
        // Calls the base loadData directly, skipping this class's tab-based load, and then
        // requests the current page for the key.
        super.loadData(true);
        this.mSearchKey = key;
        // The observer is built with this presenter, so search replies come back through
        // onSuccess.
        mSearchDispose = new SubscriberCallBack<Object>(this);
        addSubscription(MiniRest.getInstance().searchMusic(key, pageindex), mSearchDispose);
    }

    @Override
    public void cancelSearch() {
        if (mSearchDispose != null && !mSearchDispose.isDisposed()) {
            mSearchDispose.dispose();
            // Cleared after disposal, so a second cancel does nothing.
            mSearchDispose = null;
        }
    }

    @Override
    public void getLocalSongSheet() {
        super.loadData(true);
        // Local songs arrive asynchronously. The callback hands them to the view and then syncs
        // the player's sheet.
        MusicManager.getInstance().getLocalSongs(new Action1<List<Song>>() {
            @Override
            public void call(List<Song> songs) {
                getIViewBase().onLoadSuccess(songs);
                //刷新列表
                ((IViewRecyclerViewOnly) getIViewBase()).onLoadMoreSuccess(songs);
                ((IViewRoomMusic) getIViewBase()).updateLocalMusicsView(pageindex, songs);
                updateMusicControlSheet();
            }
        });
    }

    private void updateMusicControlSheet() {
        //获取符合条件的歌单同步到播放器歌单
        //有Url但未下载完成的歌曲不加入
        List<Song> list = (List<Song>) getData();
        List<Song> newList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (Song song : list) {
                // A song that has a url and progress below 100 is still downloading and is left
                // out. For example, url with 40 is skipped, url with 100 is kept, and no url is
                // kept at any progress.
                if (!TextUtils.isEmpty(song.getUrl()) && song.getProgress() < 100) {
                } else {
                    newList.add(song);
                }
            }
        }
        //刷新歌单
        MusicPlayControl player = RoomControlManager.getInstance().getRoomMusicPlayer();
        if (player != null) {
            player.updateSongSheet(newList);
        }
        requestUpdatePlayView();
    }

    /**
     * @param song 要下载的歌曲,下载完成后播放
     */
    @Override
    public void downLoadSong(Song song) {
        // Only one pending song is tracked. A new download replaces it, so the earlier song no
        // longer auto-plays when it finishes.
        mReadyPlaySong = song;
        RoomMusicDownLoadService.start(getIViewBase().getContext(), song);
    }

    @Override
    public void cancelDownLoad(Song song) {
        RoomMusicDownLoadService.cancel(getIViewBase().getContext(), song);
    }

    @Override
    public void requestUpdatePlayView() {
        if (mPlayState == null) {
            // The player is queried only when no cached state exists. Otherwise the cached state
            // is pushed as is.
            getPlayStateInfo();
        }
        notifyPlayStateView();
    }

    @Override
    public void playOrPause(Song song) {
        if (musicPlayControl != null) {
            Song currentSong = musicPlayControl.getCurrentMusic();
            // A null song acts on the player's current song: state 2 pauses, state 4 resumes, and
            // any other state plays the song again.
            if (song == null) {//播放器->暂停/播放
                if (currentSong != null) {
                    if (musicPlayControl.getCurrentState() == 2) {
                        musicPlayControl.pause();
                    } else if (musicPlayControl.getCurrentState() == 4) {
                        musicPlayControl.resume();
                    } else {//停止播放
                        musicPlayControl.play(currentSong);
                    }
                } else {
                    ((IViewRoomMusic) getIViewBase()).showErrorMsg("\u5f53\u524d\u65e0\u53ef\u64ad\u653e\u97f3\u4e50");
                }
            } else {//列表->播放
                // A non-null song is always handed to play, even when it is already the current
                // one.
                musicPlayControl.play(song);
            }
        }
    }

    @Override
    public boolean adjustVolume(int volume) {
        if (musicPlayControl != null) {
            // Returns the player's result, or false when there is no player. getCurrentVolume
            // returns -1 in the same case.
            return musicPlayControl.adjustMusicVolume(volume);
        }
        return false;
    }

    @Override
    public boolean adjustPlayProgress(int progress) {
        if (musicPlayControl != null) {
            return musicPlayControl.setCurrentPosition(progress);
        }
        return false;
    }

    @Override
    public int getCurrentVolume() {
        if (musicPlayControl != null) {
            return musicPlayControl.getCurrentVolume();
        }
        return -1;
    }


    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        adapter = new SongRecyclerAdapter(getIViewBase().getContext(), data);
        adapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack<Song>() {
            @Override
            public void clickItem(Song obj) {
                // Both storage permissions are required. Otherwise the activity's permission
                // request runs and nothing plays.
                if (((BaseActivity) getIViewBase().getContext()).
                        checkHasPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                        && ((BaseActivity) getIViewBase().getContext())
                        .checkHasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                    // Later steps work on the clone, not on the list's own row object.
                    final Song song = obj.clone();
                    //播放or暂停
                    if (mPlayState != null && mPlayState.song != null && ObjectsCompat.equals(mPlayState.song.getId(), song.getId())) {
                        playOrPause(song);
                        return;
                    }
                    MusicManager.getInstance().getLocalSong(song.getId(), new Action1<Song>() {
                        @Override
                        public void call(Song localSong) {
                            // Not stored locally, so the url is requested. The reply reaches
                            // onSuccess as a SongDetailResp.
                            if (localSong == null) {//不存在,查询歌曲url
                                getSongDetail(song.getId());
                            } else {//存在,下载or播放
                                // The local copy's url and progress decide the action: no url or
                                // progress of 100 plays the local copy, otherwise the download
                                // continues.
                                if (TextUtils.isEmpty(localSong.getUrl())) {//已存在
                                    playOrPause(localSong);
                                } else {
                                    if (localSong.getProgress() < 100) {
                                        downLoadSong(localSong);
                                    } else {
                                        playOrPause(localSong);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    ((BaseActivity) getIViewBase().getContext()).checkSdAndAudioPermission();
                }
            }
        });

        adapter.setmOnItemLongClickCallBack(new BaseRecyclerAdapter.OnItemLongClickCallBack() {
            @Override
            public void clickLongItem(final Object obj, int position) {
                //本地歌单
                if (((IViewRoomMusic) getIViewBase()).getType() == 0) {
                    DialogUtil.warnDoubleDirection(getIViewBase().getContext(),
                            getIViewBase().getContext().getString(R.string.delete_music_des),
                            new DialogUtil.DialogTipsDoubly() {
                                @Override
                                public void confirmed(boolean confirm) {
                                    if (confirm) {
                                        Song song = (Song) obj;
                                        if (musicPlayControl != null) {
                                            Song currentSong = musicPlayControl.getCurrentMusic();
                                            if (currentSong != null && ObjectsCompat.equals(currentSong.getId(), song.getId())) {
                                                // Deleting the current song is refused only while it
                                                // is in state 2. A paused or stopped current song
                                                // can be removed.
                                                if (musicPlayControl.getCurrentState() == 2) {
                                                    ((IViewRoomMusic) getIViewBase()).showErrorMsg("\u5f53\u524d\u64ad\u653e\u97f3\u4e50\u65e0\u6cd5\u5220\u9664");
                                                    return;
                                                }
                                            }
                                        }

                                        MusicManager.getInstance().remove(song, new Action1<Void>() {
                                            @Override
                                            public void call(Void aVoid) {
                                                // After a successful removal the local list is
                                                // reloaded, which also refreshes the player's sheet.
                                                getLocalSongSheet();
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                            }
                                        });
                                    }
                                }
                            });
                }
            }
        });

        return adapter;
    }

    private void getSongDetail(String id) {
        // The loading indicator is hidden again in onSuccess or in either onFailure overload.
        showSmallLoading();
        addSubscription(MiniRest.getInstance().getSongDetail(id));
    }

    @Override
    public void loadData(boolean pull) {
        super.loadData(pull);
        // Type 1 pages through search results with the stored key, and type 0 reloads local songs.
        // Any other type does only the base load.
        if (((IViewRoomMusic) getIViewBase()).getType() == 1) {//searchMusic
            addSubscription(MiniRest.getInstance().searchMusic(mSearchKey, pageindex));
        } else if (((IViewRoomMusic) getIViewBase()).getType() == 0) {
            getLocalSongSheet();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The page index picks first-load or load-more delivery for every reply type, song detail
        // replies included.
        if (pageindex == 0) {
            getIViewBase().onLoadSuccess(obj);
        } else {
            ((IViewRecyclerViewOnly) getIViewBase()).onLoadMoreSuccess(obj);
        }
        hideSmallLoading();
        if (obj instanceof MusicSearchResultResp) {
            ((IViewRoomMusic) getIViewBase()).updateSearchMusicsView(pageindex, ((MusicSearchResult) ((MusicSearchResultResp) obj).getData()).getSongs());
        } else if (obj instanceof SongDetailResp) {
            List<SongDetail> list = (List<SongDetail>) ((SongDetailResp) obj).getData();
            // Only the first detail is used. It is matched by id against the list rows; the
            // matching row gets the url and is the song passed to downLoadSong.
            SongDetail detail = list.get(0);
            Song song = null;
            for (int i = 0; i < getData().size(); i++) {
                Song songT = (Song) getData().get(i);
                if (detail.getId().equals(songT.getId())) {
                    songT.setUrl(detail.getUrl());
                    song = songT;
                    break;
                }
            }
            if (((BaseActivity) getIViewBase().getContext()).
                    checkHasPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    && ((BaseActivity) getIViewBase().getContext())
                    .checkHasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                downLoadSong(song);
            } else {
                ((BaseActivity) getIViewBase().getContext()).checkIdCardPermission();
            }

        }
    }

    @Override
    public void onFailure(int code, String msg, Object obj) {
        // Both failure overloads run the base handling first and then hide the loading indicator
        // shown by getSongDetail.
        super.onFailure(code, msg, obj);
        hideSmallLoading();
    }

    @Override
    public void onFailure(int code, String msg, int type) {
        super.onFailure(code, msg, type);
        hideSmallLoading();
    }
}
