/*
 * A draggable overlay that shows the running sound-quality call time and reopens the call screen
 * when tapped. init inflates the layout, restores the last saved translation from SPManager, and
 * starts a one-second timer. The timer refreshes the time text while SoundQualityManager reports
 * talking. init also installs a touch listener: dragging moves this whole view by translation and
 * saves the position on each step, and releasing snaps it to the left or right edge and keeps it
 * vertically on screen. Detaching stops the timer.
 */
package com.yn.club.soundquality.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.TimeUtil;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.ui.activity.SoundQualityAudioPhoneActivity;
import com.yn.club.soundquality.ui.activity.SoundQualityRoomActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SoundVoiceFloatingWindow extends FrameLayout {

    /**
     * Inflated once. The null check in init prevents a second copy from being added.
     */
    private View mOverlayView;
    private FrameLayout layout;
    private Disposable subscribe;

    /**
     * Set to true in init and never changed in this class. While it is true, ACTION_UP handles
     * taps and edge snapping.
     */
    boolean activity_background;
    private TextView tvTime;
    /**
     * The largest horizontal and vertical translation that keeps the window on screen, filled on
     * the first layout. Both stay 0 until then, so a drag released before layout snaps to the
     * top-left.
     */
    int mWidth, height;

    public SoundVoiceFloatingWindow(@NonNull Context context) {
        super(context);
        init();
    }

    public SoundVoiceFloatingWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SoundVoiceFloatingWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        Context context = getContext();
        activity_background = true;
        if (mOverlayView == null) {
            mOverlayView = LayoutInflater.from(context).inflate(R.layout.float_window_sound_room, null);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(mOverlayView, params);
            Log.d("window", "update 2");
            // Restores the position saved by an earlier drag, so the window reappears where it was
            // left.
            updatePosition();

            layout = (FrameLayout) mOverlayView.findViewById(R.id.root_layout);
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once, so the limits come from the first layout only and are not
                    // recomputed on later layouts.
                    layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = layout.getMeasuredWidth();
                    // For example, a 1080-pixel-wide screen and a 200-pixel-wide window give an
                    // mWidth of 880.
                    mWidth = PPApplication.getInstance().getResources().getDisplayMetrics().widthPixels - width;
                    // Also subtracts a further 25dp from the available height, so the lowest
                    // allowed position sits that much above the screen bottom.
                    height = PPApplication.getInstance().getResources().getDisplayMetrics().heightPixels - layout.getMeasuredHeight() - ComUtils.dip2px(25);
                }
            });
            tvTime = mOverlayView.findViewById(R.id.tv_time);
            tvTime.setText(TimeUtil.getTimeInMinute(SoundQualityManager.getInstance().getTime()));

            // A vertical gradient from the top of the text down one text size, clamped beyond
            // that, which colours the time digits from top to bottom.
            Shader mShader = new LinearGradient(0, 0, 0, tvTime.getPaint().getTextSize(),
                    ContextCompat.getColor(getContext(), R.color.name_color_time_start)
                    , ContextCompat.getColor(getContext(), R.color.name_color_time_end), Shader.TileMode.CLAMP);
            tvTime.getPaint().setShader(mShader);
            startTimer();
            layout.setOnTouchListener(new OnTouchListener() {
                private float initialX;
                private float initialY;
                private float initialTouchX;
                private float initialTouchY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Remember the initial position.
                            initialX = getTranslationX();
                            initialY = getTranslationY();
                            // Get the touch location.
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            return true;

                        case MotionEvent.ACTION_UP:
                            if (activity_background) {
                                //判断是否是小乱动  如果是的话 则响应点击事件
                                float moveX = event.getRawX() - initialTouchX;
                                float moveY = event.getRawY() - initialTouchY;
                                // Under 20 pixels on both axes counts as a tap. The activity is
                                // opened, and the window is neither snapped nor saved.
                                if (Math.abs(moveX) < 20 && Math.abs(moveY) < 20) {
                                    onClick();
                                    return false;
                                }
                                //拖动结束判断浮窗应该处于屏幕的左or右
                                int half = mWidth / 2;
                                float x = getTranslationX() >= half ? mWidth : 0;
                                setTranslationX(x);
                                //垂直位置限制在0到height之间
                                float y = getTranslationY();
                                if (y >= height) {
                                    y = height;
                                } else if (y <= 0) {
                                    y = 0;
                                }
                                setTranslationY(y);
                                // Saves the snapped and clamped position, replacing the raw values
                                // saved during the move.
                                savePosition();
                            }
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            // The offset from the first touch is added to the starting
                            // translation, so the window follows the finger without jumping.
                            int moveX = Math.round(event.getRawX() - initialTouchX);
                            int moveY = Math.round(event.getRawY() - initialTouchY);
                            setTranslationX(initialX + moveX);
                            setTranslationY(initialY + moveY);
                            savePosition();
                            return true;
                    }
                    return false;
                }
            });
        }
    }

    private void onClick() {
        // Picks the destination by talking state: SoundQualityRoomActivity while talking,
        // otherwise SoundQualityAudioPhoneActivity.
        if (SoundQualityManager.getInstance().isTalking()) {
            IntentUtils.startActivity(getContext(), SoundQualityRoomActivity.class);
        } else {
            IntentUtils.startActivity(getContext(), SoundQualityAudioPhoneActivity.class);
        }
    }


    private void startTimer() {
        // Disposes any earlier subscription, so only one timer updates the text.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // The first tick fires immediately and then every second after. Ticks are observed on the
        // main thread so that tvTime can be set.
        subscribe = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                })
                .takeWhile(aLong -> {
                    if (SoundQualityManager.getInstance().isTalking()) {
                        tvTime.setText(TimeUtil.getTimeInMinute(SoundQualityManager.getInstance().getTime()));
                        return true;
                    }

                    // Once talking stops, takeWhile completes the stream and the text stops
                    // updating. Nothing in this class restarts it.
                    return false;
                })
                .doOnComplete(() -> {
                })
                .subscribe();
    }

    public void updatePosition() {
        setTranslationX(SPManager.getInstance().getSoundWindowX());
        setTranslationY(SPManager.getInstance().getSoundWindowY());
        Log.d("window", "X = " + SPManager.getInstance().getSoundWindowX() + "   Y = " + SPManager.getInstance().getSoundWindowY());
    }

    private void savePosition() {
        SPManager.getInstance().setSoundWindowX(getTranslationX());
        SPManager.getInstance().setSoundWindowY(getTranslationY());
    }

    @Override
    protected void onDetachedFromWindow() {
        // subscribe is non-null here because every constructor runs init, which calls startTimer
        // on first inflation.
        if (!subscribe.isDisposed()) {
            subscribe.dispose();
        }
        super.onDetachedFromWindow();
    }
}
