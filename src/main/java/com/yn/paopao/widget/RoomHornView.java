/*
 * A banner view that shows one room message at a time: it slides the message in, holds it, then
 * slides and fades it out and hands the message to a callback. show() inflates layout_horn into
 * this frame, binds the three fields and fills in avatar, name and content. It then waits for the
 * first layout pass to get a width before starting the slide-in. When the slide-in ends,
 * runnableAlpha is posted after mShownDuration. Its exit animation removes the children, clears
 * isShown and calls the callback, so show() only accepts a new message after that.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kd.easybarrage.AnimationHelper;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;

public class RoomHornView extends FrameLayout {
    private View childView;


    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Hold time in milliseconds between the end of the slide-in and the start of the exit (5*1000
     * = 5000 ms). It is read when the slide-in ends, so setShownDuration affects a message already
     * on screen if called before then.
     */
    private int mShownDuration = 5*1000;
    /**
     * Exit length in ms, shared by both the translation and the fade. setAlphaAnimationDuration
     * writes it.
     */
    private int mDisappreanceAnimationDuration = 400;
    /**
     * Slide-in length in ms; no setter changes it.
     */
    private int mShownAnimationDuration = 400;
    private OnDisappearenceCallBack mOnDisappearenceCallBack;
    /**
     * Set when show() accepts a message and cleared in the exit animation's end callback. It is
     * the only guard against stacking a second inflated layout on top of the current one.
     */
    private boolean isShown = false;
    /**
     * A no-argument Handler uses the Looper of the thread that constructs the view, so
     * runnableAlpha runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Kept after the exit so the callback and getRoomSignalMessage can still return the last
     * message shown.
     */
    private RoomSignalMessage mRoomSignalMessage;

    public RoomHornView(@NonNull Context context) {
        this(context,null);
    }

    public RoomHornView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomHornView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private Runnable runnableAlpha = new Runnable() {
        @Override
        public void run() {
            // Read when the runnable runs, after the hold, so it reflects the frame's current
            // width.
            int width = getWidth();
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the inflated layout here is what lets the next show() inflate a
                    // fresh one instead of adding a second copy.
                    removeAllViews();
                    isShown = false;
                    // isShown is already false at this point, so the callback may call show() with
                    // the next message straight away.
                    if(mOnDisappearenceCallBack != null){
                        mOnDisappearenceCallBack.disappear(mRoomSignalMessage);
                    }
                }
                @Override
                public void onAnimationRepeat(Animation animation) { }
            });

            Animation translateAnimation = AnimationHelper.createTranslateAnim(getContext(), 0, -width);
            translateAnimation.setDuration(mDisappreanceAnimationDuration);
            translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

            // The set was built with shareInterpolator true, so the set's interpolator applies to
            // both children; the translation and fade run together over the same duration.
            Animation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(mDisappreanceAnimationDuration);
            alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            // Animates this whole frame, so the avatar, name and content move and fade as one.
            startAnimation(animationSet);
        }
    };



    public void show(RoomSignalMessage msg){
        // A message arriving while one is on screen is dropped, not queued; a caller wanting a
        // queue must resend from the disappearance callback.
        if(isShown) return;
        isShown = true;
        mRoomSignalMessage = msg;
        switch (mRoomSignalMessage.getT()){
            // "gpa" messages show getDesc() as content and every other type shows getText(); the
            // layout, avatar and name are the same in both branches. A null getT() makes the
            // String switch throw NullPointerException.
            case "gpa":
                // Because a root is passed, inflate attaches the layout to this frame and returns
                // the root, so childView is this view itself.
                childView = LayoutInflater.from(getContext()).inflate(R.layout.layout_horn,this);
                // Fills iv_img, tv_name and tv_content through RoomHornView_ViewBinding; this runs
                // on every show because each message inflates a new layout.
                ButterKnife.bind(this,childView);
                GlideUtils.load(getContext(), mRoomSignalMessage.getC().getAvatar(), iv_img);
                tv_name.setText(mRoomSignalMessage.getC().getAccount().getN());
                tv_content.setText(mRoomSignalMessage.getC().getDesc());
                break;
            default:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.layout_horn,this);
                ButterKnife.bind(this,childView);
                GlideUtils.load(getContext(), mRoomSignalMessage.getC().getAvatar(), iv_img);
                tv_name.setText(mRoomSignalMessage.getC().getAccount().getN());
                tv_content.setText(mRoomSignalMessage.getC().getText());
                break;
        }
        // Width is 0 until the freshly inflated layout is measured, so the slide-in waits for the
        // first global layout to learn the distance.
        childView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so that later layout passes, such as image loads or text changes,
                // do not restart the slide-in.
                childView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = childView.getWidth();
                // Runs from width to 0, the mirror of the exit's 0 to -width.
                Animation translateAnimation = AnimationHelper.createTranslateAnim(getContext(), width, 0);
                translateAnimation.setDuration(mShownAnimationDuration);
                translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The hold starts only after the slide-in ends. With the defaults the
                        // message is visible for about 400 + 5000 + 400 = 5800 ms.
                        handler.postDelayed(runnableAlpha,mShownDuration);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                childView.startAnimation(translateAnimation);
            }
        });
    }

    /**
     * Setters return this for chaining.
     */
    public RoomHornView setShownDuration(int shownDuration) {
        mShownDuration = shownDuration;
        return this;
    }
    /**
     * Sets the exit duration only; the slide-in keeps mShownAnimationDuration.
     */
    public RoomHornView setAlphaAnimationDuration(int alphaAnimationDuration) {
        this.mDisappreanceAnimationDuration = alphaAnimationDuration;
        return this;
    }

    public RoomHornView setOnDisappearenceCallBack(OnDisappearenceCallBack mOnDisappearenceCallBack){
        this.mOnDisappearenceCallBack = mOnDisappearenceCallBack;
        return this;
    }

    /**
     * Receives the message whose views were just removed.
     */
    public interface OnDisappearenceCallBack{
        void disappear(RoomSignalMessage msg);
    }

    /**
     * Returns the last message passed to show(), including after it has disappeared; returns null
     * before the first show().
     */
    public RoomSignalMessage getRoomSignalMessage() {
        return mRoomSignalMessage;
    }
}
