/*
 * Binds the banner's ViewHolder to its item layout. The constructor finds each required view by id
 * and stores it, typed, in the holder's fields, and unbind clears those fields again.
 */
package com.yn.club.soundquality.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.cornerviews.CusTomTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SoundQualityMessageBanner$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private SoundQualityMessageBanner.ViewHolder target;

  @UiThread
  public SoundQualityMessageBanner$ViewHolder_ViewBinding(SoundQualityMessageBanner.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.tvTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tvTitleDesc'", TextView.class);
    target.tvGoodRate = Utils.findRequiredViewAsType(source, R.id.tv_good_rate, "field 'tvGoodRate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", CusTomTextView.class);
    target.tvTalkTime = Utils.findRequiredViewAsType(source, R.id.tv_talk_time, "field 'tvTalkTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tfLabel = Utils.findRequiredViewAsType(source, R.id.tf_label, "field 'tfLabel'", TagFlowLayout.class);
    // The field soundLabel is bound to ll_sound_label; the holder shows or hides it depending on
    // whether the item has tags.
    target.soundLabel = Utils.findRequiredViewAsType(source, R.id.ll_sound_label, "field 'soundLabel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundQualityMessageBanner.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleDesc = null;
    target.tvGoodRate = null;
    target.tvStatus = null;
    target.tvTalkTime = null;
    target.tvPrice = null;
    target.tfLabel = null;
    target.soundLabel = null;
  }
}
