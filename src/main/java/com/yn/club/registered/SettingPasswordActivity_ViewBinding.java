/*
 * Wires the password-setting screen's views to its activity. The constructor looks up two text
 * fields and a button by id, stores them in the activity, and routes debounced taps on the button
 * and the quit-login view to onClickView. unbind undoes all of this and may run only once.
 */
package com.yn.club.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  /**
   * Kept so unbind can detach the message button's click listener.
   */
  private View view2131296360;

  /**
   * The quit-login view has no activity field, so this reference is the only handle unbind has on
   * its listener.
   */
  private View view2131297711;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Binds against the window's decor view, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edt_num = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edt_num'", EditText.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", EditText.class);
    // One lookup serves both the field and the click listener; the cast then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.bt_getMessage, "field 'bt_getMessage' and method 'onClickView'");
    target.bt_getMessage = Utils.castView(view, R.id.bt_getMessage, "field 'bt_getMessage'", Button.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit_login, "method 'onClickView'");
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_num = null;
    target.tv_phone_num = null;
    target.bt_getMessage = null;

    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
  }
}
