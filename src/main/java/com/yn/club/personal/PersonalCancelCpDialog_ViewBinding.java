/*
 * Connects a PersonalCancelCpDialog to its inflated layout. The constructor looks up the look row
 * and the three action views, failing at once if any of them is missing. Each action view's clicks
 * go through a debouncing listener to invite, reward or cancel. unbind undoes all of this and may
 * be called only once per binding.
 */
package com.yn.club.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class PersonalCancelCpDialog_ViewBinding implements Unbinder {
  private PersonalCancelCpDialog target;

  /**
   * Keeps the look view so that unbind can detach its listener.
   */
  private View view2131297499;

  private View view2131297498;

  private View view2131297474;

  @UiThread
  public PersonalCancelCpDialog_ViewBinding(final PersonalCancelCpDialog target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent; the string names the field or method in that
    // error.
    target.lay_cp_look = Utils.findRequiredView(source, R.id.lay_cp_look, "field 'lay_cp_look'");
    view2131297499 = Utils.findRequiredView(source, R.id.tv_cp_look, "method 'invite'");
    // The debouncing listener drops clicks that follow one another too fast, so a double tap fires
    // invite only once.
    view2131297499.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    view2131297498 = Utils.findRequiredView(source, R.id.tv_cp_cancel, "method 'reward'");
    view2131297498.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reward();
      }
    });
    view2131297474 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view2131297474.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCancelCpDialog target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_cp_look = null;

    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
