/*
 * A draggable floating badge for the call tracked by AudioPhoneManager: it inflates a small
 * layout, restores its last position from SPManager, shows a running duration and an image set
 * through setBackImg, and opens AudioPhoneActivity when tapped. Its position is the view's own
 * translationX/Y. Dragging moves it on each event; release snaps it to the left or right edge and
 * clamps it vertically; each change is written back to SPManager so updatePosition() can reapply
 * it. The bounds mWidth and height are set once after the first layout and stay zero until then. A
 * one-second RxJava timer refreshes the duration while a call is talking and is disposed on
 * detach.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.TimeUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.manager.AudioPhoneManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FloatingAudioPhoneWindow extends FrameLayout  {

    private View mOverlayView;
    private FrameLayout layout;
    /**
     * Largest translationY kept on release: screen height minus the layout's measured height minus
     * 25 dp; zero until the first global layout.
     */
    int height;
    /**
     * Largest translationX and the right-edge snap target: screen width minus the layout's
     * measured width, e.g. 1080 - 200 = 880; zero until the first global layout.
     */
    int mWidth;
    private TextView tvTime;
    private ImageView ivBg;
    private String headImgs;
    /**
     * Set true in init() and not changed in this class; it gates the tap and snap handling on
     * ACTION_UP.
     */
    boolean activity_background;
    /**
     * Timer subscription from startTimer(); it is replaced on each call and disposed on detach.
     */
    private Disposable subscribe;

    public FloatingAudioPhoneWindow(@NonNull Context context) {
        super(context);
        init();
    }

    public FloatingAudioPhoneWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingAudioPhoneWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        Context context = getContext();

        activity_background = true;

        // The null check makes the build run once per instance.
        if(mOverlayView==null){

            mOverlayView = LayoutInflater.from(context).inflate(R.layout.pop_float_audio, null);
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(mOverlayView,params);

            setTranslationX(SPManager.getInstance().getAudioFlowWindowPositionX());
            setTranslationY(SPManager.getInstance().getAudioFlowWindowPositionY());

            layout = (FrameLayout) mOverlayView.findViewById(R.id.root_layout);
            // Measured sizes exist only after layout, so the drag bounds are computed on the first
            // global layout, and the listener removes itself so it runs once.
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int widthMeasurementSpec = layout.getMeasuredWidth();
                    mWidth = PPApplication.getInstance().getResources().getDisplayMetrics().widthPixels - widthMeasurementSpec;
                    height = PPApplication.getInstance().getResources().getDisplayMetrics().heightPixels - layout.getMeasuredHeight() - ComUtils.dip2px(25);
                }
            });
            // Deltas use raw screen coordinates measured from the down point, so the window moving
            // under the finger does not distort them.
            layout.setOnTouchListener(new View.OnTouchListener() {

                private float initialX;
                private float initialY;
                private float initialTouchX;
                private float initialTouchY;

                @Override
                public boolean onTouch(View view, MotionEvent event) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            initialX = FloatingAudioPhoneWindow.this.getTranslationX();
                            initialY = FloatingAudioPhoneWindow.this.getTranslationY();
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            if(activity_background) {
                                float mX = event.getRawX() - initialTouchX;
                                float mY = event.getRawY() - initialTouchY;
                                // A small movement counts as a tap
                                if (Math.abs(mX) < 20 && Math.abs(mY) < 20) {
                                    // Both offsets must be under 20 px, e.g. 12 and -8; the
                                    // position is then neither snapped nor saved, and false
                                    // reports the event as not consumed.
                                    onClick();
                                    return false;
                                }
                                // Snap to the nearest horizontal edge and keep inside the screen vertically
                                int middle = mWidth / 2;
                                float xDestination;
                                // With mWidth 880, middle is 440: a release at translationX 500
                                // snaps to 880, and one at 300 snaps to 0.
                                if (FloatingAudioPhoneWindow.this.getTranslationX() >= middle)
                                    xDestination = mWidth;
                                else
                                    xDestination = 0;
                                FloatingAudioPhoneWindow.this.setTranslationX(xDestination);

                                float yDestination;
                                float translationY = FloatingAudioPhoneWindow.this.getTranslationY();
                                // Only out-of-range values change: above height clamps to height,
                                // and 0 or below clamps to 0.
                                if (translationY >= height)
                                    yDestination = height;
                                else if (translationY <= 0)
                                    yDestination = 0;
                                else
                                    yDestination = translationY;
                                FloatingAudioPhoneWindow.this.setTranslationY(yDestination);
                                savePosition();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // The offset from the down point is rounded to whole pixels and added
                            // to the start translation without clamping; bounds apply only on
                            // release.
                            int x = Math.round(event.getRawX() - initialTouchX);
                            int y = Math.round(event.getRawY() - initialTouchY);
                            FloatingAudioPhoneWindow.this.setTranslationX(initialX + x);
                            FloatingAudioPhoneWindow.this.setTranslationY(initialY + y);
                            // The position is stored on every move event, not only on release.
                            savePosition();
                            break;
                        default:
                            // Other actions, such as cancel, are not consumed and leave the window
                            // where the last move put it.
                            return false;
                    }
                    return true;
                }
            });
            tvTime = (TextView) layout.findViewById(R.id.tv_time);
            ivBg = (ImageView) layout.findViewById(R.id.iv_bg);

            if (headImgs != null && ivBg != null) {
                GlideUtils.loadTransform(getContext(), headImgs, ivBg);
            }

            // Shows the current duration at once, before the timer's first tick.
            tvTime.setText(TimeUtil.getTimeInMinute(AudioPhoneManager.getInstance().getTime()));
            startTimer();
        }
    }

    /**
     * Disposes any running timer first so only one writes the text. The interval emits from 0
     * every second on the main thread; takeWhile updates the text while isTalking() is true and
     * ends the stream at the first tick where it is false, leaving the last time shown.
     */
    public void startTimer() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {

                })
                .takeWhile(aLong -> {
                    if (AudioPhoneManager.getInstance().isTalking()) {
                        tvTime.setText(TimeUtil.getTimeInMinute(AudioPhoneManager.getInstance().getTime()));
                        return true;
                    }
                    return false;
                })
                .doOnComplete(() -> {
                })
                .subscribe();
    }

    private void onClick() {
        // Uses the application context and the channel id and identifier held by AudioPhoneManager
        // to open the call screen.
        IntentUtils.startAudioPhoneActivity(PPApplication.getInstance().getApplicationContext(), AudioPhoneActivity.class,
                AudioPhoneManager.getInstance().getChannalId(), AudioPhoneManager.getInstance().getIdentify());
    }

    private void savePosition() {
        SPManager.getInstance().setAudioFlowWindowPositionX(getTranslationX());
        SPManager.getInstance().setAudioFlowWindowPositionY(getTranslationY());
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // subscribe is always set during construction by startTimer(), so it is non-null here.
        if (!subscribe.isDisposed())
            subscribe.dispose();
    }

    public void updatePosition() {
        // Reapplies whatever position SPManager currently holds.
        setTranslationX(SPManager.getInstance().getAudioFlowWindowPositionX());
        setTranslationY(SPManager.getInstance().getAudioFlowWindowPositionY());
    }

    public void setBackImg(String headImgs) {
        // init() has already inflated the layout during construction, so ivBg exists and the image
        // loads right away.
        this.headImgs = headImgs;

        if (headImgs != null && ivBg != null) {
            GlideUtils.loadTransform(getContext(), headImgs, ivBg);
        }
    }
}
