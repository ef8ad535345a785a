/*
 * Plays queued welcome banners one at a time, each made of a text view and a background image view
 * that slide in from opposite sides. addPlayWork queues a PlayWork and starts it when idle. The
 * 300 ms enter slide ends by starting the exit slide, which waits 4000 ms, slides out for 300 ms,
 * hides the views and polls the next work. isPlaying keeps a second banner from starting
 * mid-sequence, CallBack reports when a run starts and when the queue is empty, and destory stops
 * playback and refuses later work.
 */
package com.yn.club.groupchatroom.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.yn.club.base.util.LogUtils;

import java.util.LinkedList;
import java.util.Queue;

public class NobilityWelcomeHelper {

    public static final String TAG = "NobilityWelcomeHelper";

    private ValueAnimator mEnterAnimation;
    private ValueAnimator mExitAnimation;

    /**
     * True from the poll of a work until its exit slide ends; volatile, so a read on another
     * thread sees the latest write.
     */
    private volatile boolean isPlaying;

    private boolean isExtenAnimationPlayed;

    private Queue<PlayWork> mWorkList = new LinkedList<>();

    private PlayWork mCurrentWork;

    private boolean isDestory;

    public void setPlaying(boolean playing) {
        isPlaying = playing;
        LogUtils.d(TAG, "playing>>>" + playing);
    }

    private CallBack mCallBack;
    public CallBack getCallBack() {
        return mCallBack;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public static NobilityWelcomeHelper createInstance() {
        return new NobilityWelcomeHelper();
    }

    private NobilityWelcomeHelper() {
    }

    /**
     * onStartWork fires on every add made while idle, before the work is polled; adds during
     * playback only queue and are picked up by nextAminitaion.
     */
    public void addPlayWork(PlayWork work) {
        if (isDestory) {
            return;
        }
        mWorkList.offer(work);
        LogUtils.d(TAG, "addwork:" + mWorkList.size() + ">>>>" + isPlaying);
        if (!isPlaying) {
            if (mCallBack != null) {
                mCallBack.onStartWork();
            }
            startAminitaion();
        }
    }

    /**
     * 销毁
     */
    public void destory() {
        // Clearing first means no queued work follows the cancelled one; isDestory then stops
        // addPlayWork from queueing anything new.
        mWorkList.clear();
        if (mCurrentWork != null) {
            if (mEnterAnimation != null) {
                mEnterAnimation.cancel();
            }
            if (mExitAnimation != null) {
                mExitAnimation.cancel();
            }
        }
        isDestory = true;
    }

    private void startAminitaion() {
        if (!isPlaying) {
            // LinkedList accepts null, so a null work polls back as null and is reported through
            // onFinishWork just like an empty queue.
            mCurrentWork = mWorkList.poll();
            LogUtils.d(TAG, "startAminitaion:" + mCurrentWork);
            if (mCurrentWork != null) {
                setPlaying(true);
                showWelcomeView();
            } else {
                if (mCallBack != null) {
                    mCallBack.onFinishWork();
                }
            }
        }
    }

    private void nextAminitaion() {
        // The flag is cleared first because startAminitaion does nothing while it is set.
        setPlaying(false);
        startAminitaion();
    }

    //显示欢迎View
    private void showWelcomeView() {
        if (mCurrentWork != null) {
            // The slide distance is the larger right edge of the two views, taken before the new
            // text is set. Content at left 20 and width 200 with background at left 0 and width
            // 300 gives 300, so content starts 300 px to the right and background 300 px to the
            // left.
            createEnterAnimation(Math.max(mCurrentWork.getContentView().getLeft() + mCurrentWork.getContentView().getWidth(), mCurrentWork.getBackgroundView().getLeft() + mCurrentWork.getBackgroundView().getWidth()), 0);
            mCurrentWork.getContentView().setText(mCurrentWork.getContent());
            mCurrentWork.getBackgroundView().setImageResource(mCurrentWork.getBgResId());
            mCurrentWork.getBackgroundView().setVisibility(View.VISIBLE);
            mCurrentWork.getContentView().setVisibility(View.VISIBLE);
            mEnterAnimation.start();
        }
    }

    //移除欢迎View
    private void removeWelcomeView() {
        if (mCurrentWork != null) {
            createExitAnimation(0, Math.max(mCurrentWork.getContentView().getLeft() + mCurrentWork.getContentView().getWidth(), mCurrentWork.getBackgroundView().getLeft() + mCurrentWork.getBackgroundView().getWidth()));
            mExitAnimation.start();
        }
    }

    private void createEnterAnimation(int start, int end) {

        mEnterAnimation = ValueAnimator.ofInt(start, end);
        mEnterAnimation.setDuration(300);
        mEnterAnimation.setRepeatCount(0);
        mEnterAnimation.setRepeatMode(ValueAnimator.RESTART);
        mEnterAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mEnterAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (mCurrentWork != null) {
                    // Content moves by plus the value and background by minus it, so both reach
                    // their laid-out place when the value hits 0.
                    mCurrentWork.getContentView().setTranslationX((int) valueAnimator.getAnimatedValue());
                    mCurrentWork.getBackgroundView().setTranslationX((int) valueAnimator.getAnimatedValue() * -1);
                }
            }
        });

        mEnterAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The end of the enter slide starts the exit slide, whose 4000 ms start delay is
                // how long the banner stays on screen.
                removeWelcomeView();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                resetView();
            }
        });
    }

    private void createExitAnimation(int start, int end) {
        mExitAnimation = ValueAnimator.ofInt(start, end);
        mExitAnimation.setDuration(300);
        mExitAnimation.setRepeatCount(0);
        mExitAnimation.setStartDelay(4000);
        mExitAnimation.setRepeatMode(ValueAnimator.RESTART);
        mExitAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mExitAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (mCurrentWork != null) {
                    // Reversed from the enter slide: background leaves to the right and content to
                    // the left.
                    mCurrentWork.getBackgroundView().setTranslationX((int) valueAnimator.getAnimatedValue());
                    mCurrentWork.getContentView().setTranslationX((int) valueAnimator.getAnimatedValue() * -1);
                }
            }
        });
        mExitAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                resetView();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Views are hidden and their translation zeroed before the next work may reuse
                // them.
                resetView();
                nextAminitaion();
            }
        });
    }

    /**
     * Puts both views back at zero translation and makes them INVISIBLE, which keeps their layout
     * space.
     */
    private void resetView() {
        if (mCurrentWork != null) {
            mCurrentWork.getBackgroundView().setTranslationX(0);
            mCurrentWork.getContentView().setTranslationX(0);
            mCurrentWork.getBackgroundView().setVisibility(View.INVISIBLE);
            mCurrentWork.getContentView().setVisibility(View.INVISIBLE);
        }
    }


    /**
     * One banner request: the text to show, the background drawable id, and the two views it is
     * drawn into.
     */
    public static class PlayWork {
        private ImageView mBackgroundView;
        private TextView mContentView;
        private int bgResId;

        public ImageView getBackgroundView() {
            return mBackgroundView;
        }

        public void setBackgroundView(ImageView backgroundView) {
            mBackgroundView = backgroundView;
        }

        public TextView getContentView() {
            return mContentView;
        }

        public void setContentView(TextView contentView) {
            mContentView = contentView;
        }

        public int getBgResId() {
            return bgResId;
        }

        public void setBgResId(int bgResId) {
            this.bgResId = bgResId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String content;

        public PlayWork(String content, int bgRes, ImageView background, TextView contentView) {
            this.content = content;
            this.bgResId = bgRes;
            this.mBackgroundView = background;
            this.mContentView = contentView;
        }
    }

    /**
     * onStartWork comes from addPlayWork when nothing is playing; onFinishWork comes when
     * startAminitaion finds no work to play.
     */
    public interface CallBack {
        void onStartWork();

        void onFinishWork();

    }
}
