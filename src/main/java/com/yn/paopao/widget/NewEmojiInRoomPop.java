/*
 * Shows an emoji in a transparent popup centred over an anchor view, and the popup dismisses
 * itself after a timer. Callers load content with one of the setData overloads, then call one of
 * the show methods. The content can be a frame animation built from drawable resource names, a
 * plain Drawable, or a GIF loaded by URL. Each show method cancels any live timer and dismisses
 * the visible popup, places the popup with exeShowEmojiView, and starts an RxJava countdown. The
 * subscribe field holds the current countdown, and the dismiss listener disposes it.
 */
package com.yn.paopao.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.yn.paopao.R;
import com.yn.paopao.model.emoji.Emoji;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewEmojiInRoomPop extends PopupWindow {

    private Disposable subscribe;
    private AnimationDrawable anim;
    private ImageView iv_emoji;
    private Activity context;
    private Emoji mEmoji;
    /**
     * Static and computed on first construction from that Activity's density, then shared by every
     * instance: SIZE_VIEW is 30dp for the image and SIZE_POP is 70dp for the popup.
     */
    private static int SIZE_VIEW = 0;
    private static int SIZE_POP = 0;

    public NewEmojiInRoomPop(Activity context) {
        this(context, false);
    }

    public NewEmojiInRoomPop(Activity context, boolean isVertical) {
        super();
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_emoyj_in_room, null,
                false);
        iv_emoji = (ImageView) contentView.findViewById(R.id.iv_emoji);
        setContentView(contentView);
        if (SIZE_VIEW == 0 || SIZE_POP == 0) {
            SIZE_VIEW = DensityUtil.dp2px(context, 30);
            SIZE_POP = DensityUtil.dp2px(context, 70);
        }
        // The popup does not take touch events.
        setTouchable(false);
        setWidth(SIZE_POP);
        setHeight(SIZE_POP);
        // Must come after setWidth, because setSize reads getWidth() to compute the vertical-mode
        // margin.
        setSize(isVertical);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Disposes the countdown however the popup is closed, so no timer outlives the window.
        setOnDismissListener(() -> {
            if (subscribe != null && !subscribe.isDisposed())
                subscribe.dispose();
        });
    }

    public void show(View parent) {
        // The teardown runs before the null check, so show(null) still cancels and hides a
        // previous emoji; showForHomeOwner returns first and leaves it running.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            if (isShowing() && context != null && !context.isFinishing())
                dismiss();
        }
        if (parent == null)
            return;
        exeShowEmojiView(parent);
        setTimer();
    }

    private void setTimer() {
        // Emits 0, 1 and 2 at 1 s, 2 s and 3 s after the show, on the main thread so dismiss runs
        // on the UI thread.
        subscribe = Flowable.intervalRange(0, 3, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                        aLong -> {
                        })
                .takeWhile(aLong -> {
                    // If the popup was already dismissed, the chain stops at the next tick without
                    // calling dismiss.
                    if (isShowing()) {
                        // Value 2 arrives about 3 s after the show and ends the display.
                        if (aLong == 2) {
                            // The checks skip dismiss when the popup is hidden or the host
                            // Activity is null or finishing.
                            if (isShowing() && context != null && !context.isFinishing())
                                dismiss();
                            return false;
                        }
                    } else {
                        // stop the timer once the popup is no longer visible
                        return false;
                    }
                    return true;
                })
                .doOnComplete(
                        () -> {
                            // Runs when takeWhile stops the stream or the range runs out, and
                            // dismisses again only if the popup is still visible.
                            if (isShowing() && context != null && !context.isFinishing())
                                dismiss();
                        })
                .subscribe();
    }

    public void showForHomeOwner(View parent) {
        if (parent == null)
            return;
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            if (isShowing() && context != null && !context.isFinishing())
                dismiss();
        }
        exeShowEmojiView(parent);
        setTimer();
    }

    // 数据中包含Emoji或Drawable
    public NewEmojiInRoomPop setData(Object data) {
        // Clearing mEmoji makes isGifEmoji false, so exeShowEmojiView starts the animation, and
        // the image goes back to the 30dp size.
        mEmoji = null;
        setSize(false);
        // Only the timer is cancelled here; a visible popup stays up until the next show call.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (data instanceof Emoji) {
            Emoji emoji = (Emoji) data;
            List<?> frameList = emoji.getFrameList();
            anim = new AnimationDrawable();
            String scrollName = emoji.getScrollName();
            // Each frame is looked up by the resource name scrollName plus the list element. Every
            // frame lasts 2500/(n+1) ms, with n scroll frames plus one ending frame. With n=4 that
            // is 500 ms per frame and 2500 ms in total; with n=6, integer division gives 357 ms
            // per frame and 2499 ms in total.
            for (int i = 0; i < frameList.size(); i++) {
                int id =
                        getContentView()
                                .getContext()
                                .getResources()
                                .getIdentifier(
                                        scrollName + frameList.get(i),
                                        "drawable",
                                        getContentView().getContext().getPackageName());
                // A missing resource name gives id 0, which getDrawable rejects with
                // Resources.NotFoundException.
                Drawable drawable = getContentView().getContext().getResources().getDrawable(id);
                // 给动画添加帧
                anim.addFrame(drawable, 2500 / (frameList.size() + 1));
            }
            int id =
                    getContentView()
                            .getContext()
                            .getResources()
                            .getIdentifier(
                                    emoji.getEndingName(),
                                    "drawable",
                                    getContentView().getContext().getPackageName());
            Drawable drawable = getContentView().getContext().getResources().getDrawable(id);
            anim.addFrame(drawable, 2500 / (frameList.size() + 1));
            // Playing once leaves the ending frame on screen.
            anim.setOneShot(true); // 设置只播放一次
            iv_emoji.setImageDrawable(anim);
        } else if (data != null) {
            iv_emoji.setImageDrawable((Drawable) data);
            anim = null;
        }
        return this;
    }

    /**
     * Same frame building as setData(Object), but the last frame comes from endingName instead of
     * emoji.getEndingName(). Storing mEmoji lets isGifEmoji decide the layout.
     */
    public NewEmojiInRoomPop setData(Emoji emoji, String endingName) {
        mEmoji = emoji;
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (isGifEmoji()) {
            // A GIF emoji is drawn at the 60dp size from its URL, and anim keeps its previous
            // value.
            setSize(true);
            ImageLoaderUtils.loadIfGif(iv_emoji, emoji.getUrl(), -1);
        } else {
            setSize(false);
            List<?> frameList = emoji.getFrameList();
            anim = new AnimationDrawable();
            String scrollName = emoji.getScrollName();
            for (int i = 0; i < frameList.size(); i++) {
                int id =
                        getContentView()
                                .getContext()
                                .getResources()
                                .getIdentifier(
                                        scrollName + frameList.get(i),
                                        "drawable",
                                        getContentView().getContext().getPackageName());
                Drawable drawable = getContentView().getContext().getResources().getDrawable(id);
                // 给动画添加帧
                anim.addFrame(drawable, 2500 / (frameList.size() + 1));
            }
            int id =
                    getContentView()
                            .getContext()
                            .getResources()
                            .getIdentifier(
                                    endingName,
                                    "drawable",
                                    getContentView().getContext().getPackageName());
            Drawable drawable = getContentView().getContext().getResources().getDrawable(id);
            anim.addFrame(drawable, 2500 / (frameList.size() + 1));
            anim.setOneShot(true); // 设置只播放一次
            iv_emoji.setImageDrawable(anim);
        }
        return this;
    }

    public void showAnimEmojiForHomeOwner(ImageView target) {
        if (target == null)
            return;
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            if (isShowing() && context != null && !context.isFinishing())
                dismiss();
        }
        // anim is started here as well as inside exeShowEmojiView, so a non-GIF animation gets
        // start() twice.
        exeShowEmojiView(target);
        // 开始播放动画
        if (anim != null) {
            anim.start();
        }
        setTimerForAnim();
    }

    private void setTimerForAnim() {
        // Emits values 0 to 6 at 1 s to 7 s, so that the 2500 ms animation has time to play before
        // the popup closes. Unlike setTimer, it does not stop early when the popup is hidden; the
        // dismiss listener disposes it instead.
        subscribe = Flowable.intervalRange(0, 7, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                        aLong -> {
                        })
                .takeWhile(aLong -> {
                    // Value 6 arrives about 7 s after the show.
                    if (aLong == 6) {
                        if (isShowing() && context != null && !context.isFinishing())
                            dismiss();
                        return false;
                    }
                    return true;
                })
                .doOnComplete(
                        () -> {
                            if (isShowing() && context != null && !context.isFinishing())
                                dismiss();
                        })
                .subscribe();
    }

    /**
     * Unlike showAnimEmojiForHomeOwner, it starts the animation only through exeShowEmojiView, so
     * a GIF emoji's animation is never started.
     */
    public void showAnimEmoji(View target) {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            if (isShowing() && context != null && !context.isFinishing())
                dismiss();
        }
        if (target == null)
            return;
        exeShowEmojiView(target);
        setTimerForAnim();
    }

    private void exeShowEmojiView(View target) {
        // x = anchorX + (anchorWidth - popupWidth)/2 centres the popup horizontally. y = anchorY +
        // (anchorHeight - popupHeight - 10dp)/2 centres it vertically, raised by 5dp. For example,
        // at density 3 with an anchor at (100, 400) sized 120x120 px and a 210 px popup: x = 100 -
        // 45 = 55 and y = 400 + (120 - 210 - 30)/2 = 340.
        int[] popWindowPos = calculatePopWindowPos(target, this.getContentView());
        if (isGifEmoji()) {
            this.showAtLocation(
                    target,
                    Gravity.TOP | Gravity.START,
                    popWindowPos[0] + (target.getWidth() - this.getWidth()) / 2,
                    (popWindowPos[1]
                            + (target.getHeight() - this.getHeight() - DensityUtil.dp2px(
                            target.getContext(), 10)) / 2));
        } else {
            this.showAtLocation(
                    target,
                    Gravity.TOP | Gravity.START,
                    popWindowPos[0] + (target.getWidth() - this.getWidth()) / 2,
                    (popWindowPos[1]
                            + (target.getHeight() - this.getHeight() - DensityUtil.dp2px(
                            target.getContext(), 10)) / 2));
            // The GIF branch places the popup the same way but starts no frame animation.
            if (anim != null)
                anim.start();
        }
    }

    private boolean isGifEmoji() {
        // True only after setData(Emoji, String) with an emoji whose getPosition() is true;
        // setData(Object) resets it to false.
        return mEmoji != null && mEmoji.getPosition();
    }

    /**
     * Vertical mode uses a 60dp image with a right margin of (popupWidth - 60dp)/2, which is 5dp
     * for the 70dp popup (15 px at density 3). Otherwise the image is 30dp with no margin. The
     * cast requires the image's parent to be a RelativeLayout.
     */
    private void setSize(boolean isVertical) {
        if (iv_emoji == null)
            return;
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) iv_emoji.getLayoutParams();
        if (isVertical) {
            layoutParams.width = SIZE_VIEW * 2;
            layoutParams.height = SIZE_VIEW * 2;
            layoutParams.rightMargin = (getWidth() - SIZE_VIEW * 2) / 2;
        } else {
            layoutParams.width = SIZE_VIEW;
            layoutParams.height = SIZE_VIEW;
            layoutParams.rightMargin = 0;
        }
    }

    // returns the anchor's on-screen position
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // Returns the anchor's on-screen top-left corner as [x, y]; exeShowEmojiView adds the
        // centring offsets.
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int xoff = anchorLoc[0];
        final int yoff = anchorLoc[1];
        contentView.measure(0, 0);
        windowPos[0] = xoff;
        windowPos[1] = yoff;
        return windowPos;
    }
}
