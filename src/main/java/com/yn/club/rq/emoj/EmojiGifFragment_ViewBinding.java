/*
 * Binds the fragment's view pager and dot container from its root view and clears them again on
 * unbind.
 */
package com.yn.club.rq.emoj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class EmojiGifFragment_ViewBinding implements Unbinder {
  private EmojiGifFragment target;

  @UiThread
  public EmojiGifFragment_ViewBinding(EmojiGifFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name appears in the
    // error when the view is missing.
    target.lay_view_pager = Utils.findRequiredViewAsType(source, R.id.lay_view_pager, "field 'lay_view_pager'", ViewPager.class);
    target.ll_vp_nav = Utils.findRequiredViewAsType(source, R.id.ll_vp_nav, "field 'll_vp_nav'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiGifFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_view_pager = null;
    target.ll_vp_nav = null;
  }
}
