/*
 * Shows a three-step progress bar and turns taps on its step areas into step requests. clickStep
 * checks debounce, the isRoomMatchMaker flag from RoomDetailManager and the network, then
 * setToStep applies ordering rules and reports the step to OnClickStepListener without changing
 * mCurStep. Only updateToStep changes mCurStep and redraws the bar. Entering step 2 also starts a
 * PlayTimer whose ticks show the remaining time on the second label and request step 3 once it
 * runs out.
 */
package com.yn.club.groupchatroom.ui.widget.micro;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavel.utils.ClickUtils;
import com.yn.club.R;
import com.yn.club.base.util.NetworkUtil;
import com.yn.club.base.util.TimeFormatUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.ui.activity.voice.mic.utils.PlayTimer;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.ui.widget.base.RoomBaseView;

public class RoomStepView extends RoomBaseView{

    @BindView(R.id.tv_step1)
    TextView tv_step1;
    @BindView(R.id.tv_step2)
    TextView tv_step2;
    @BindView(R.id.tv_step3)
    TextView tv_step3;
    @BindView(R.id.view_line_step1)
    View view_line_step1;
    @BindView(R.id.view_line_step2)
    View view_line_step2;
    @BindView(R.id.view_line_step3)
    View view_line_step3;
    @BindView(R.id.lay_click_step1)
    View lay_click_step1;
    @BindView(R.id.lay_click_step2)
    View lay_click_step2;
    @BindView(R.id.lay_click_step3)
    View lay_click_step3;

    private int mCurStep=1;

    public RoomStepView(Context context) {
        this(context,null);
    }

    public RoomStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_room_step;
    }

    private OnClickStepListener mListener;

    @OnClick({R.id.lay_click_step1,R.id.lay_click_step2,R.id.lay_click_step3})
    public void clickStep(View view){
        if (ClickUtils.isFastClick()){
            return;
        }
        if (!RoomDetailManager.getInstance().isRoomMatchMaker()){
            return;
        }
        // Only this guard tells the user why the tap was ignored; the others return without
        // feedback.
        if (!NetworkUtil.isNetworkConnected()){
            ToastUtils.showShort(getContext().getString(R.string.please_check_your_network_connection));
            return;
        }
        switch (view.getId()){
            case R.id.lay_click_step1:
                setToStep(1);
                break;
            case R.id.lay_click_step2:
                setToStep(2);
                break;
            case R.id.lay_click_step3:
                setToStep(3);
                break;
        }
    }

    public void setClickEnable(boolean touch){
        lay_click_step1.setClickable(touch);
        lay_click_step2.setClickable(touch);
        lay_click_step3.setClickable(touch);
    }

    /**
     * A tap may go back or advance one step but never skip: at step 1, a tap on step 3 is refused
     * with a toast. Tapping the current step is ignored, except for step 1, which is reported
     * again.
     */
    private void setToStep(int step) {
        if (step>mCurStep+1){
            ToastUtils.showShort("心动环节不能跳过");
            return;
        }
        if (step==mCurStep&&step>1){
            return ;
        }
        if (mListener!=null){
            mListener.onStepClickListener(step);
        }
    }

    private int mCountTimeMs=0;

    public void setCountTime(int conuntTimeMs){
        mCountTimeMs=conuntTimeMs;
    }

    private PlayTimer mPlayTimer;

    /**
     * Any running timer is stopped and the second label reset first, so returning to step 2 calls
     * startTime again and other steps leave no countdown running.
     */
    public void updateToStep(int i){
        mCurStep=i;
        if (mPlayTimer!=null){
            mPlayTimer.stopTimer();
            tv_step2.setText("心动选择");
        }
        if (mCurStep==2){
            if (mPlayTimer==null){
                mPlayTimer=new PlayTimer(mPlayTimerListener);
            }
            mPlayTimer.startTime();
        }
        // The current step gets full-alpha white text and the red background, the others
        // 0x66-alpha white and grey. A line turns solid once mCurStep passes its step, so at step
        // 2 only the first line is solid; the third line stays dashed at every step from 1 to 3.
        tv_step1.setTextColor(mCurStep==1?0xffffffff:0x66ffffff);
        tv_step1.setBackgroundResource(mCurStep==1?R.drawable.bg_step_red:R.drawable.bg_step_gery);
        view_line_step1.setBackgroundResource(mCurStep>1?R.drawable.shape_r_line:R.drawable.shape_r_line_dash);

        tv_step2.setTextColor(mCurStep==2?0xffffffff:0x66ffffff);
        tv_step2.setBackgroundResource(mCurStep==2?R.drawable.bg_step_red:R.drawable.bg_step_gery);
        view_line_step2.setBackgroundResource(mCurStep>2?R.drawable.shape_r_line:R.drawable.shape_r_line_dash);

        tv_step3.setTextColor(mCurStep==3?0xffffffff:0x66ffffff);
        tv_step3.setBackgroundResource(mCurStep==3?R.drawable.bg_step_red:R.drawable.bg_step_gery);
        view_line_step3.setBackgroundResource(mCurStep>3?R.drawable.shape_r_line:R.drawable.shape_r_line_dash);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown so its ticks no longer touch the label or the listener after the
        // view is detached.
        if (mPlayTimer!=null){
            mPlayTimer.stopTimer();
        }
        super.onDetachedFromWindow();
    }

    private PlayTimer.PlayTimerListener mPlayTimerListener=new PlayTimer.PlayTimerListener() {
        @Override
        public void onPlayTimerAddTimeMs(long time) {
            // Remaining time is mCountTimeMs minus the tick value: 60000 with a tick of 15000
            // leaves 45000, shown as 45 seconds. If mCountTimeMs is left at 0, the first tick
            // already expires.
            long countTime=mCountTimeMs-time;
            if (countTime>1000){
                String timeStr= TimeFormatUtil.formatMinuteBySeconde((int)countTime/1000);
                tv_step2.setText("心动选择 "+timeStr);
            }else{
                tv_step2.setText("心动选择");
                if (mListener!=null){
                    mListener.onStepClickListener(3);
                }
            }
        }
    };

    public void setListener(OnClickStepListener listener) {this.mListener=listener;
    }

    public interface OnClickStepListener{
        void onStepClickListener(int step);
    }
}
