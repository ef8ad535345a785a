/*
 * Connects a PersonalReplaceCpDialog to its inflated layout by finding its three action views and
 * sending their clicks through debouncing listeners to invite, reward and cancel. No field of the
 * dialog is injected, so unbind only detaches these listeners and drops the saved views. unbind
 * may run only once.
 */
package com.yn.club.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class PersonalReplaceCpDialog_ViewBinding implements Unbinder {
  private PersonalReplaceCpDialog target;

  private View view2131297499;

  /**
   * Keeps the replace view, which triggers reward, so that unbind can detach its listener.
   */
  private View view2131297500;

  private View view2131297474;

  @UiThread
  public PersonalReplaceCpDialog_ViewBinding(final PersonalReplaceCpDialog target, View source) {
    this.target = target;

    // Throws if tv_cp_look is missing from the layout; the string names the method in that error.
    view2131297499 = Utils.findRequiredView(source, R.id.tv_cp_look, "method 'invite'");
    view2131297499.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    view2131297500 = Utils.findRequiredView(source, R.id.tv_cp_replace, "method 'reward'");
    view2131297500.setOnClickListener(new DebouncingOnClickListener() {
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
    PersonalReplaceCpDialog target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
