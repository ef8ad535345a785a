/*
 * ButterKnife binding that looks up the Banner view by id into the holder, and clears it again on
 * unbind().
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;
import com.youth.banner.Banner;

public class HotChatViewPagerBanner$ViewHolder_ViewBinding implements Unbinder {
  private HotChatViewPagerBanner.ViewHolder target;

  @UiThread
  public HotChatViewPagerBanner$ViewHolder_ViewBinding(HotChatViewPagerBanner.ViewHolder target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotChatViewPagerBanner.ViewHolder target = this.target;
    // Calling unbind() twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
