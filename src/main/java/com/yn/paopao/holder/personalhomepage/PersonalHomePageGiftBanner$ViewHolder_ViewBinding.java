/*
 * Connects the gift banner holder to its views. The constructor looks up the gift list and the
 * count text in the inflated item view and stores them in the holder's fields. unbind sets those
 * fields back to null.
 */
package com.yn.paopao.holder.personalhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class PersonalHomePageGiftBanner$ViewHolder_ViewBinding implements Unbinder {
  private PersonalHomePageGiftBanner.ViewHolder target;

  @UiThread
  public PersonalHomePageGiftBanner$ViewHolder_ViewBinding(PersonalHomePageGiftBanner.ViewHolder target,
      View source) {
    this.target = target;

    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageGiftBanner.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so the holder's views can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGift = null;
    target.tvNumber = null;
  }
}
