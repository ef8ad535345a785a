/*
 * Connects a PersonalSureCpDialog to its inflated layout. The constructor finds the look,
 * cancel-cp and close views and routes their clicks through debouncing listeners to invite, reward
 * and cancel. unbind detaches those listeners and drops the views. The binding may be unbound only
 * once.
 */
package com.yn.club.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class PersonalSureCpDialog_ViewBinding implements Unbinder {
  private PersonalSureCpDialog target;

  private View view2131297499;

  /**
   * Keeps the cancel-cp view, which triggers reward, so that unbind can detach its listener.
   */
  private View view2131297498;

  private View view2131297474;

  @UiThread
  public PersonalSureCpDialog_ViewBinding(final PersonalSureCpDialog target, View source) {
    this.target = target;

    view2131297499 = Utils.findRequiredView(source, R.id.tv_cp_look, "method 'invite'");
    view2131297499.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    // Fails at once if the layout has no tv_cp_cancel; the string names reward in the error.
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
    PersonalSureCpDialog target = this.target;
    // Stops a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
