/*
 * Sets a view's background to a downloaded nine-patch bubble for VIP users, or to a fixed default
 * drawable otherwise. loadVipBackground builds the bubble URL from ConfigManager, loads it as a
 * bitmap with Glide and converts it with NinePatchChunk; a failed conversion also falls back to
 * the default.
 */
package com.yn.club.base.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasavel.utils.GlideApp;
import com.brasavel.widget.ninepatch.NinePatchChunk;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.ConfigManager;

public class VipBackgroundUtils {

  //  默认背景
  public static final int DEFAULT_BACKGROUND_RES_ID = R.drawable.shape_bg_room_talk_radius_31_padding;
  /**
   * Read once at class load, so the application instance must exist before this class is first
   * used.
   */
  public static final String packageName = PPApplication.getInstance().getPackageName();

  /**
   * VIP用户加载气泡背景，否则使用默认背景
   *
   * @param vipId
   * @param level
   * @param background
   */
  public static void loadVipBackground(Long vipId, String level, View background) {
    // vipId must be non-null since it is unboxed; VIP needs vipId above 0 and level, converted
    // through MathUtils.toInt with -1 as fallback argument, above 0.
    boolean isVip = !(vipId.longValue() <= 0l || MathUtils.toInt(level, -1) <= 0);
    if (isVip) {
      String vipLevel  = level;
      // Cleared first so the view shows no background, rather than a previous one, until the
      // bitmap arrives.
      background.setBackground(null);
      String bubbleUrl = ConfigManager.getInstance().getBubble(true).replace("{1}", vipLevel);
      // Loads with the application context so the request is not bound to an Activity lifecycle.
      GlideApp.with(PPApplication.getInstance().getApplicationContext())
              .asBitmap()
              .load(bubbleUrl)
              .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                  if (background != null) {
                    // When NinePatchChunk returns null, the default background is set instead.
                    NinePatchDrawable drawable = NinePatchChunk.create9PatchDrawable(background.getContext(), resource, null);
                    if (drawable != null) {
                      if (background != null) {
                        background.setBackground(drawable);
                      }
                    } else {
                      if (background != null) {
                        Resources resources = PPApplication.getInstance().getResources();
                        background.setBackground(resources.getDrawable(DEFAULT_BACKGROUND_RES_ID));
                      }
                    }
                  }
                }
              });
    } else {
      Resources resources = PPApplication.getInstance().getResources();
      background.setBackground(resources.getDrawable(DEFAULT_BACKGROUND_RES_ID));
    }
  }

  private static Drawable getVipBackgroundDrawable(long vipId, String level) {
    Resources resources = PPApplication.getInstance().getResources();
    if (vipId > 0 && !TextUtils.isEmpty(level)) {
      // Looks up a mipmap named bg_medal_small_left_ followed by level; getIdentifier returns 0
      // when none exists, which leads to the default drawable.
      int imageResource = resources.getIdentifier(
      String.format("bg_medal_small_left_%s", level), "mipmap", packageName);
      if (imageResource > 0) {
        return PPApplication.getInstance().getResources().getDrawable(imageResource);
      }
    }
    return resources.getDrawable(DEFAULT_BACKGROUND_RES_ID);
  }
}
