/*
 * Shows one gift notice in a live room: sender avatar and name, "打赏" plus a gain text, the gift
 * icon and the count. On its first layout pass the view slides in, waits mShownDuration ms, then
 * slides out while fading. When the exit ends, it removes itself from its parent, and if that
 * parent is then empty, removes the parent from its own parent. The setters return this so calls
 * can be chained before the view is added.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.kd.easybarrage.AnimationHelper;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;

public class RoomGiftView extends FrameLayout {

  @BindView(R.id.iv_header_img)
  ImageView iv_header_img;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_name_to)
  TextView tv_name_to;
  @BindView(R.id.iv_gift)
  ImageView iv_gift;
  @BindView(R.id.tv_gift_num)
  TextView tv_gift_num;

  /**
   * Milliseconds between the end of the slide-in and the start of the exit; read when the slide-in
   * ends.
   */
  private int mShownDuration = 5000;
  private int mDisappreanceAnimationDuration = 400;
  private int mShownAnimationDuration = 400;
  private RoomSignalMessage mRoomSignalMessage;
  /**
   * Guards the slide-in so it starts only once, even if a layout pass fires again before the
   * listener is removed.
   */
  private boolean isShown = false;
  /**
   * runnableAlpha is posted on this after the slide-in ends.
   */
  private Handler handler = new Handler();

  private Runnable runnableAlpha = new Runnable() {
    @Override
    public void run() {
      // The parent is read when the exit starts, and the end callback removes the view through
      // this reference.
      final ViewGroup viewParent = (ViewGroup) getParent();
      // Holds the view's width, despite its name; it is the end offset of the exit translation,
      // with 0 as the start.
      int height = getWidth();
      AnimationSet set = new AnimationSet(true);
      set.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation arg0) {
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationEnd(Animation arg0) {
          try {
            // Removal is posted to the main looper, so the view hierarchy changes only after the
            // animation callback has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {

              @Override
              public void run() {
                if (viewParent != null) {
                  // Removal is skipped if the view is no longer a child of this parent.
                  if (viewParent.indexOfChild(RoomGiftView.this) != -1) {
                    viewParent.removeView(RoomGiftView.this);
                  }

                  // Once the last notice has gone, the now empty container is removed from its own
                  // parent.
                  if (viewParent.getChildCount() == 0) {
                    ViewGroup mainRootView = (ViewGroup) viewParent.getParent();
                    if (mainRootView != null) {
                      mainRootView.removeView(viewParent);
                    }
                  }
                }
              }
            });
          } catch (Exception e) {
            LogUtil.i(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
          }
        }
      });

      Animation translateAnimation = AnimationHelper.createTranslateAnim(getContext(), 0, -height);
      translateAnimation.setDuration(mDisappreanceAnimationDuration);
      translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

      Animation alphaAnimation = new AlphaAnimation(1f, 0f);
      alphaAnimation.setDuration(mDisappreanceAnimationDuration);
      alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

      set.addAnimation(translateAnimation);
      set.addAnimation(alphaAnimation);

      // Runs the translation and the fade together, each over mDisappreanceAnimationDuration ms
      // (400 by default).
      startAnimation(set);
    }
  };

  public RoomGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public RoomGiftView(@NonNull Context context) {
    this(context, null);
  }

  public RoomGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void init() {
    // inflate with a root and attach returns the root, so childView is this RoomGiftView itself.
    final View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_room_gift_message, this);
    childView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (isShown) {
          return;
        }
        // The width is the start offset of the slide-in, with 0 as the end; for example, a width
        // of 300 gives -300 to 0.
        int height = childView.getWidth();
        Animation translateAnimation = AnimationHelper.createTranslateAnim(getContext(), -height, 0);
        translateAnimation.setDuration(mShownAnimationDuration);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {

          }

          @Override
          public void onAnimationEnd(Animation animation) {
            // Schedules the exit mShownDuration ms after the slide-in finishes.
            handler.postDelayed(runnableAlpha, mShownDuration);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {

          }
        });

        childView.startAnimation(translateAnimation);
        isShown = true;
        // Removing the listener, together with isShown, keeps later layout passes from restarting
        // the slide-in.
        childView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
    });
    // Binding follows listener registration; the listener first runs at layout time, when the
    // fields are already bound.
    ButterKnife.bind(this, this);
  }

  public RoomGiftView setData(RoomSignalMessage mRoomSignalMessage, String gain) {
    this.mRoomSignalMessage = mRoomSignalMessage;
    // The message, getC() and getAccount() are dereferenced without checks, so all must be
    // non-null.
    GlideUtils.load(getContext(), this.mRoomSignalMessage.getC().getAvatar(), iv_header_img, R.drawable.icon_placeholer_default_circle_avatar);
    // An empty account name shows as an empty string.
    tv_name.setText(StringUtil.isEmpty(this.mRoomSignalMessage.getC().getAccount().getN()) ? "" : this.mRoomSignalMessage.getC().getAccount().getN());
    // Plain concatenation; for example, gain "10" gives "打赏10", and a null gain gives "打赏null".
    String giftName = "打赏" + gain;
    tv_name_to.setText(giftName);
    GlideUtils.load(getContext(), this.mRoomSignalMessage.getC().getGift_icon(), iv_gift, 0);
    tv_gift_num.setText(String.valueOf(this.mRoomSignalMessage.getC().getGift_count()));
    return this;
  }

  public RoomGiftView setShownDuration(int shownDuration) {
    this.mShownDuration = shownDuration;
    return this;
  }

  /**
   * Despite the name, this sets the duration of both the exit translation and the fade; it is read
   * when the exit starts.
   */
  public RoomGiftView setAlphaAnimationDuration(int alphaAnimationDuration) {
    this.mDisappreanceAnimationDuration = alphaAnimationDuration;
    return this;
  }
}
