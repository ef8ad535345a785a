/*
 * Drives the room music screen: a searchable song list, a play control card with track progress,
 * and a volume panel. Presenter callbacks such as updatePlayStateView post a runnable onto the
 * play/pause button. The card is then redrawn on the UI thread from the presenter's current play
 * state, which is compared with the previous snapshot to skip redundant list refreshes. Typing in
 * the search box switches type between local (0) and search (1) mode, and list callbacks for the
 * other mode are ignored. Seek bar listeners are detached around programmatic updates so that
 * those updates are not sent back to the presenter.
 */
package com.yn.paopao.activity.view;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.RoomMusicActivity;
import com.yn.paopao.activity.presenter.IPresenterRoomMusic;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.model.music.Song;

import java.util.List;

public class ViewRoomMusic extends ViewRecyclerViewOnly implements IViewRoomMusic, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_voice_operation)
    LinearLayout ll_voice_operation;
    @BindView(R.id.seekBar_voice)
    SeekBar seekBar_voice;
    @BindView(R.id.tv_percentage)
    TextView tv_percentage;

    @BindView(R.id.cv_music_operation)
    CardView cv_music_operation;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.tv_music_name)
    TextView tv_music_name;
    @BindView(R.id.seekBar_music_progress)
    SeekBar seekBar_music_progress;
    @BindView(R.id.tv_music_progress_current)
    TextView tv_music_progress_current;
    @BindView(R.id.tv_music_progress_total)
    TextView tv_music_progress_total;

    /**
     * Trimmed search text last acted on. afterTextChanged compares against it, so edits that leave
     * the trimmed key unchanged, such as adding a trailing space, start no new search.
     */
    private String mLastSearchkey;
    /**
     * Also returned by getType, and checked by updateSearchMusicsView and updateLocalMusicsView to
     * drop results for the mode not shown.
     */
    private int type = 0;//0:本地 1：搜索
    /**
     * Removing its own pending posts before redrawing collapses a burst of queued refreshes: the
     * first run cancels the rest, and only one redraw happens.
     */
    private Runnable mUpdateUiRunable = new Runnable() {
        @Override
        public void run() {
            if (iv_switch != null) {
                iv_switch.removeCallbacks(mUpdateUiRunable);
            }
            updatePlayControlView();
        }
    };
    /**
     * Cleared while the user drags the track slider so playback updates do not move the thumb away
     * from the finger; set again on release.
     */
    private boolean canUpdateProgress = true;
    /**
     * Snapshot of the state last drawn. It is compared with currentState to decide whether the
     * song name, list highlight and slider max need redrawing.
     */
    private State mLastState = new State();
    /**
     * Reused buffer filled from the presenter's state; if the presenter returns null, the previous
     * contents are drawn again.
     */
    private State currentState = new State();

    public ViewRoomMusic(View view) {
        super(view);
    }

    /**
     * Formats a millisecond position as minutes:seconds with two-digit seconds, e.g. 125000 ms ->
     * 125 s -> "2:05". Minutes do not wrap into hours, so 3725000 gives "62:05".
     */
    private String getTime(int progress) {
        int s = progress / 1000;
        int m = s / 60;
        int add = s % 60;
        return m + ":" + (add <= 9 ? "0" + add : add);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        // The annotated view fields and click handlers stay null or unwired until this binding
        // runs.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Drops any pending refresh so the runnable does not touch views after the screen is
        // released.
        if (iv_switch != null) {
            iv_switch.removeCallbacks(mUpdateUiRunable);
        }
    }

    /**
     * Shows the card and redraws only what changed. While playing, the name and list highlight are
     * refreshed only when the song id or play flag differs from mLastState; while paused, they are
     * refreshed on every call. The method ends by copying currentState into mLastState for the
     * next comparison.
     */
    private void updatePlayControlView() {
        State state = ((IPresenterRoomMusic) getPresenter()).getCurrentPlayState();
        if (state != null) {
            state.copy(currentState);
        }
        if (currentState != null) {
            cv_music_operation.setVisibility(View.VISIBLE);
            if (currentState.isPlay) {
                if (currentState.song != null && (mLastState == null || mLastState.song == null ||
                        !ObjectsCompat.equals(mLastState.song.getId(), currentState.song.getId()) ||
                        currentState.isPlay != mLastState.isPlay)) {
                    tv_music_name.setText(currentState.song.getName());
                    updateSelectItemAndListView();
                }
            } else {
                tv_music_name.setText(currentState.song == null ? null : currentState.song.getName());
                updateSelectItemAndListView();
            }
            // The max is reset only on a duration change. The listener is detached so that
            // progress clamping inside setMax is not sent to the presenter as a seek.
            if (mLastState == null || currentState.duration != mLastState.duration) {
                seekBar_music_progress.setOnSeekBarChangeListener(null);
                seekBar_music_progress.setMax(currentState.duration);
                seekBar_music_progress.setOnSeekBarChangeListener(this);
            }
            // Skipped while the user drags the slider (see onStartTrackingTouch), so the user's
            // thumb position is kept.
            if (canUpdateProgress) {
                seekBar_music_progress.setOnSeekBarChangeListener(null);
                seekBar_music_progress.setProgress(currentState.progress);
                seekBar_music_progress.setOnSeekBarChangeListener(this);
            }
            tv_music_progress_current.setText(getTime(currentState.progress));
            iv_switch.setSelected(currentState.isPlay);
            currentState.copy(mLastState);
            LogUtil.d("devtag", ">>>>>>>>>>>laststate:" + (mLastState == null ? "?????????????" : mLastState.toString()));
        }
    }

    /**
     * Marks a song as playing only when its id matches the current song and playback is running,
     * then redraws the whole list. With no current song, every entry is cleared.
     */
    private void updateSelectItemAndListView() {
        List<Song> list = ((IPresenterRoomMusic) getPresenter()).getData();
        if (list != null) {
            for (Song s : list) {
                if (currentState == null || currentState.song == null) {
                    s.setPalying(false);
                } else {
                    s.setPalying(ObjectsCompat.equals(s.getId(), currentState.song.getId()) && currentState.isPlay);
                }
            }
        }
        ((IPresenterRoomMusic) getPresenter()).getBaseRecyclerAdapter().notifyDataSetChanged();
    }

    /**
     * When the panel is shown, the presenter's volume is loaded into the slider and label with the
     * listener detached, so the initial setProgress is not echoed back as a volume change. When
     * hidden, the listener is only removed, so the slider stops driving volume.
     */
    private void initPlayVolumeView(boolean isShow) {
        if (isShow) {
            int volume = ((IPresenterRoomMusic) getPresenter()).getCurrentVolume();
            LogUtil.d("devtag", "getCurrentVolume:" + volume);
            seekBar_voice.setOnSeekBarChangeListener(null);
            seekBar_voice.setProgress(volume);
            seekBar_voice.setOnSeekBarChangeListener(this);
            tv_percentage.setText(volume + "%");
        } else {
            seekBar_voice.setOnSeekBarChangeListener(null);
        }
    }

    /**
     * Both sliders reach the presenter whatever fromUser says; programmatic updates avoid this by
     * detaching the listener first. The percentage label follows the slider only when adjustVolume
     * reports success, so a rejected change leaves the old text.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == seekBar_voice) {
            boolean isSuccess = ((IPresenterRoomMusic) getPresenter()).adjustVolume(progress);
            if (isSuccess) {
                tv_percentage.setText(progress + "%");
            }
        } else if (seekBar == seekBar_music_progress) {
            ((IPresenterRoomMusic) getPresenter()).adjustPlayProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == seekBar_music_progress) {
            canUpdateProgress = false;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == seekBar_music_progress) {
            canUpdateProgress = true;
        }
    }

    @Override
    public BaseView setPresent(IPresenterBase iPresenterBase) {
        ((IPresenterRoomMusic) iPresenterBase).requestUpdatePlayView();
        return super.setPresent(iPresenterBase);
    }

    @Override
    public void initData() {
        super.initData();
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input counts as empty and returns to the local
                // list.
                String key = s.toString().trim();
                if (!ObjectsCompat.equals(key, mLastSearchkey)) {
                    // An empty key restores local mode: it resets the title bar action and reloads
                    // the local song sheet.
                    if (StringUtil.isEmpty(key)) {
                        ((BaseActivity1) getContext()).setSave("", null, null);
                        type = 0;
                        ((IPresenterRoomMusic) getPresenter()).getLocalSongSheet();
                        ((RoomMusicActivity) getContext()).setDefaultRightTitleBar();
                    } else {
                        ((BaseActivity1) getContext()).setSave(getContext().getString(R.string.cancel), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Emptying the box re-enters afterTextChanged with an empty key,
                                // which switches back to local mode.
                                et_input.setText("");
                                ((IPresenterRoomMusic) getPresenter()).cancelSearch();
                                hideSoftKeyboard();
                            }
                        });
                        // Each change of key cancels the previous request before searching, so one
                        // search is outstanding per distinct key.
                        type = 1;
                        ((IPresenterRoomMusic) getPresenter()).cancelSearch();
                        ((IPresenterRoomMusic) getPresenter()).search(key);
                    }
                    // Updated in both branches so the same key is not handled twice.
                    mLastSearchkey = key;
                }
            }
        });
        // Only the track slider listens from the start; the volume slider gets its listener when
        // its panel is opened.
        seekBar_music_progress.setOnSeekBarChangeListener(this);
    }

    @OnClick(R.id.iv_set_music)
    public void onClickSetMusic() {
        if (ll_voice_operation.getVisibility() == View.VISIBLE) {
            ll_voice_operation.setVisibility(View.GONE);
        } else {
            ll_voice_operation.setVisibility(View.VISIBLE);
        }
        initPlayVolumeView(ll_voice_operation.getVisibility() == View.VISIBLE ? true : false);
    }


    @OnClick(R.id.iv_switch)
    public void onClickSwitch() {
        ((IPresenterRoomMusic) getPresenter()).playOrPause(null);
    }

    @Override
    public void updatePlayStateView(State state) {
        if (iv_switch != null) {
            iv_switch.post(mUpdateUiRunable);
        }
    }

    @Override
    public void updateSearchMusicsView(int offset, List<Song> songs) {
        if (type == 1) {
            List<Song> list = ((IPresenterRoomMusic) getPresenter()).getData();
            if (offset == 0) {
                list.clear();
            }
            if (songs != null) {
                list.addAll(songs);
            }
            updateSelectItemAndListView();
            setMusicSize(list.size());
        }
    }

    @Override
    public void updateLocalMusicsView(int offset, List<Song> songs) {
        if (type == 0) {
            List<Song> list = ((IPresenterRoomMusic) getPresenter()).getData();
            if (offset == 0) {
                list.clear();
            }
            if (songs != null) {
                list.addAll(songs);
            }
            updateSelectItemAndListView();
            setMusicSize(list.size());
        }
    }

    private void setMusicSize(int size) {
        tv_title.setText(String.format(getContext().getString(R.string.title_music_search), size));
    }

    @Override
    public void updateDownLoadProgressView(Song song, long total, long progress) {
        List<Song> list = ((IPresenterRoomMusic) getPresenter()).getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Song s = list.get(i);
                if (ObjectsCompat.equals(song.getId(), s.getId())) {
                    LogUtil.d("devtag", "updateDownLoadProgressView>>" + total + ">>>>" + progress);
                    s.setProgress((int) (progress * 1.0f / total * 100));
                    ((IPresenterRoomMusic) getPresenter()).getBaseRecyclerAdapter().notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onDownLoadFinish(Song s) {
        List<Song> list = ((IPresenterRoomMusic) getPresenter()).getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Song song = list.get(i);
                if (ObjectsCompat.equals(s.getId(), song.getId())) {
                    song.setProgress(100);
                    ((IPresenterRoomMusic) getPresenter()).getBaseRecyclerAdapter().notifyItemChanged(i);
                    break;
                }
            }
        }
        Toast.makeText(getContext(), s.getName() + " 下载成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showLong(getContext(), "权限被禁止 音乐无法播放");
                break;
            }
        }
    }
}
