/*
 * Shows a small non-focusable popup inviting the user to add the current room to favorites. It
 * plays an enter animation on show and an exit animation before it really closes. showAsDropDown
 * starts a timer that calls dismiss. The overridden dismiss only starts the exit animation and
 * stops the timer; super.dismiss in onAnimationEnd does the actual close. Tapping the collect text
 * records a statistics click, notifies the OnCollectClickListener and dismisses.
 */
package com.yn.club.groupchatroom.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;

/**
 *  文件描述：提示收藏房间的弹出框
 **/

public class CollectNotifyPopuWindow extends PopupWindow implements View.OnClickListener, Animation.AnimationListener, PopupWindow.OnDismissListener {

    private Context context;
    private View mContentView;
    private TextView mTvCollect;
    private Animation mEnterAnimation;
    private Animation mExitAnimation;
    private CountDownTimer mCountDownTimer;
    private OnCollectClickListener mOnClickListener;
    /**
     * Serves as both the total time and the tick interval of the auto-dismiss timer, in
     * milliseconds (15 * 1000 = 15000); being public and non-final, a change affects every popup
     * shown afterwards.
     */
    public static int COUNT_DOWN_TIME = 15 * 1000;

    public OnCollectClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(OnCollectClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public CollectNotifyPopuWindow(Context context) {
        super(context);

        this.context = context;
        mContentView = View.inflate(context, R.layout.grouproom_collect_notify_popuwindow_layout, null);
        mTvCollect = (TextView) mContentView.findViewById(R.id.tv_collect);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(true);
        // The transparent background lets outside touches dismiss the window, and that dismiss
        // goes through the animated override below.
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        initView();
        initListener();
    }


    /**
     * Measures the content view with no size limit and returns its natural width; it works before
     * the popup is shown.
     */
    public int measumeWidth() {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mContentView.measure(widthMeasureSpec, heightMeasureSpec);
        return mContentView.getMeasuredWidth();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        if (mEnterAnimation == null) {
            mEnterAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_collect_notify_enter);
        }
        if (mContentView != null) {
            mContentView.startAnimation(mEnterAnimation);
        }

        // Runs once for COUNT_DOWN_TIME; onFinish clears the field first, so the dismiss it
        // triggers finds no timer to cancel.
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_TIME, COUNT_DOWN_TIME) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                mCountDownTimer = null;
                CollectNotifyPopuWindow.this.dismiss();
            }
        };
        mCountDownTimer.start();

    }

    @Override
    public void dismiss() {
        if (mExitAnimation == null) {
            mExitAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_collect_notify_exit);
        }
        // This listener is what makes onAnimationEnd call super.dismiss, so the window stays on
        // screen until the exit animation ends.
        mExitAnimation.setAnimationListener(this);
        if (mContentView != null) {
            mContentView.startAnimation(mExitAnimation);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * The real close; it also fires onDismiss below through the listener set in initListener.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        super.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onDismiss() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void initListener() {
        mTvCollect.setOnClickListener(this);
        setOnDismissListener(this);
    }

    private void initView() {


    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_collect) {
            // Requires RoomDetailManager to hold a current room, since its id is read directly for
            // the event.
            StatisticsPresenter.getInstance().addClick("90-3", "0",
                    RoomDetailManager.getInstance().getCurrentRoom().getId() + "", null,
                    "房间-提示下收藏房间");
            if (mOnClickListener != null) {
                mOnClickListener.onCollectClick();
            }
            dismiss();
        }
    }

    public interface OnCollectClickListener {
        void onCollectClick();
    }
}
