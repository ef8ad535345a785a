/*
 * Top-aligned dialog that controls the room music player: it shows the current song name, a volume
 * bar and a play/pause button, and forwards button taps and volume changes to the player. Build it
 * with createDialog, which stores the margins that show later reads to size and place the window.
 * show first displays the dialog, then fetches the player and registers as its state listener,
 * then fills the views. Each state change posts a refresh to the UI thread, and detaching from the
 * window unregisters the listener and drops any pending refresh.
 */
package com.yn.paopao.widget.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.liveStream.engine.music.listener.PlayStateListener;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.RoomMusicActivity;
import com.yn.paopao.model.music.Song;

public class RoomMusicDialog extends AppCompatDialog implements SeekBar.OnSeekBarChangeListener,PlayStateListener{

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.seekBar_music_volume)
    SeekBar mSbVolume;

    @BindView(R.id.iv_play_or_pause)
    ImageView mIvPlayOrPause;

    @BindView(R.id.iv_next)
    ImageView mIvNext;

    @BindView(R.id.iv_more)
    ImageView mIvMore;

    /**
     * Pixel margins in the order left, top, right, bottom; set only by createDialog.
     */
    private int[] margin;
    private MusicPlayControl musicPlayControl;

    public RoomMusicDialog(Context context,int themeId){
        super(context,themeId);
        setContentView(R.layout.dialog_room_music_layout);
        // Binding comes after setContentView so the views are already in the window.
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the attributes apply to the shown window; it reads margin,
        // which must already be set.
        initParm();
        initData();
        initView();
    }

    private void initParm() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP;
        // Example: on a 1080 px display at density 3 with 15 dp margins all round, width is 1080 -
        // 45 - 45 = 990 px and y moves the top edge down 45 px.
        layoutParams.width = DensityUtils.getDisplayWidth(getContext()) - margin[0] - margin[2];
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.y = margin[1];
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so the player stops calling back into the detached dialog; pending refreshes
        // are removed as well.
        musicPlayControl.removePlayStateListener(this);
        mIvPlayOrPause.removeCallbacks(mUpdateUiRunable);
    }

    private void initData() {
        // Fetched again on each show, and the listener is added each time; onDetachedFromWindow
        // removes it.
        musicPlayControl = RoomControlManager.getInstance().getRoomMusicPlayer();
        musicPlayControl.addPlayStateListener(this);
    }

    private void initView() {
        if(musicPlayControl!=null){
            updateMusicName();
            int currentVolume = musicPlayControl.getCurrentVolume();
            LogUtil.d("wangsx","getCurrentVolume:"+currentVolume);
            // The listener is detached while setting progress so that syncing the bar from the
            // player does not trigger onProgressChanged and send the same volume back.
            mSbVolume.setOnSeekBarChangeListener(null);
            mSbVolume.setProgress(currentVolume);
            mSbVolume.setOnSeekBarChangeListener(this);

            int currentState = musicPlayControl.getCurrentState();
            // state 2: playing
            mIvPlayOrPause.setSelected(currentState == 2);
        }
    }

    private void updateMusicName() {
        Song currentMusic = musicPlayControl.getCurrentMusic();
        if(currentMusic!=null){
            mTvName.setText(currentMusic.getName());
        }
    }

    /**
     * Posted from onStateChange through the play button's queue so initView runs on the UI thread
     * even when state changes arrive on another thread.
     */
    private Runnable mUpdateUiRunable = new Runnable(){
        @Override
        public void run() {
            initView();
        }
    };

    @Override
    public void onProgressChange(long current) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for any other progress change while attached; the bar's progress
        // is used directly as the player volume.
        musicPlayControl.adjustMusicVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStateChange(int state) {
        LogUtil.d("wangsx","onStateChange:"+state);
        mIvPlayOrPause.post(mUpdateUiRunable);
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Shows the player's error message in a short toast.
        Toast.makeText(getContext(),"RoomMusicOnError:"+msg,Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_play_or_pause)
    public void onPlayOrPauseClick(){
        int currentState = musicPlayControl.getCurrentState();

        // state 2: playing, state 4: paused
        if(currentState == 2){
            musicPlayControl.pause();
        }else if(currentState == 4){
            musicPlayControl.resume();
        }else{
            // Any state other than playing or paused plays the current song, and does nothing when
            // there is none.
            Song currentMusic = musicPlayControl.getCurrentMusic();

            if(currentMusic!=null){
                musicPlayControl.play(currentMusic);
            }
        }
    }

    @OnClick(R.id.iv_next)
    public void onNextClick(){
        musicPlayControl.next();
    }

    @OnClick(R.id.iv_more)
    public void OnMoreClick(){
        // Opens the full music screen and closes this dialog.
        IntentUtils.startActivity(getContext(), RoomMusicActivity.class);
        dismiss();
    }

    /**
     * Converts the three dp margins to pixels and stores them with a zero bottom margin; index 3
     * is not read when the window is laid out. Taps outside close the dialog.
     */
    public static RoomMusicDialog createDialog(Context context,int leftMarginDp,int topMarginDp,int rightMarginDp){
        RoomMusicDialog dialog = new RoomMusicDialog(context,R.style.RoomMusicDialog);
        int leftMargin = DensityUtils.dp2px(context,leftMarginDp);
        int topMargin = DensityUtils.dp2px(context, topMarginDp);
        int rightMargin = DensityUtils.dp2px(context, rightMarginDp);
        int bottomMargin = 0;
        dialog.margin = new int[]{leftMargin,topMargin,rightMargin,bottomMargin};
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
