/*
 * Connects ViewAccountSetting to its layout. The constructor looks up each required view by id,
 * stores it in the target's fields and attaches debounced click listeners that forward to the
 * target's handler methods. Every view that gets a listener is also kept in a field of its own, so
 * unbind can detach the listeners and clear all target references. Once cleared, the binding
 * cannot be used again.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintLinearLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.yn.paopao.R;

public class ViewAccountSetting_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ViewAccountSetting target;

  /**
   * This field and the eight after it each hold a view that received a click listener, kept only
   * so unbind can remove that listener.
   */
  private View view2131297028;

  private View view2131297041;

  private View view2131296985;

  private View view2131296943;

  private View view2131297711;

  private View view2131296961;

  private View view2131297330;

  private View view2131296928;

  private View view2131296999;

  @UiThread
  public ViewAccountSetting_ViewBinding(final ViewAccountSetting target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text names the field in that error.
    target.tvTelNum = Utils.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tvTelNum'", TextView.class);
    // Each clickable row is looked up once and reused three times: it is cast into the target
    // field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_tel_num, "field 'llTelNum' and method 'onLlTelNumClicked'");
    target.llTelNum = Utils.castView(view, R.id.ll_tel_num, "field 'llTelNum'", TintLinearLayout.class);
    view2131297028 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, so a fast double tap calls onLlTelNumClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTelNumClicked();
      }
    });
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onLlWeixinClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", TintLinearLayout.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWeixinClicked();
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'qqClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", TintLinearLayout.class);
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_cache, "field 'llDeleteCache' and method 'onLlDeleteCacheClicked'");
    target.llDeleteCache = Utils.castView(view, R.id.ll_delete_cache, "field 'llDeleteCache'", TintLinearLayout.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlDeleteCacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit_login, "field 'tvQuitLogin' and method 'quitLogin'");
    target.tvQuitLogin = Utils.castView(view, R.id.tv_quit_login, "field 'tvQuitLogin'", TextView.class);
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quitLogin();
      }
    });
    target.tvIden = Utils.findRequiredViewAsType(source, R.id.tv_iden, "field 'tvIden'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_iden, "field 'llIden' and method 'onLlIdenClicked'");
    target.llIden = Utils.castView(view, R.id.ll_iden, "field 'llIden'", TintLinearLayout.class);
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlIdenClicked();
      }
    });
    target.cacheNumber = Utils.findRequiredViewAsType(source, R.id.tv_cache_number, "field 'cacheNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingPassword, "field 'settingPassword' and method 'onSettingPassword'");
    target.settingPassword = Utils.castView(view, R.id.settingPassword, "field 'settingPassword'", TintLinearLayout.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingPassword();
      }
    });
    target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
    target.sbListen = Utils.findRequiredViewAsType(source, R.id.sb_listen, "field 'sbListen'", SwitchButton.class);
    // The black-list and screen-list rows have no field on the target. They are found only to
    // attach a listener and are held here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.ll_black_list, "method 'blackListClicked'");
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen_list, "method 'screenListClicked'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenListClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAccountSetting target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before anything else, so the binding no longer points at the
    // view.
    this.target = null;

    // Each bound field on the target is nulled so the target stops holding the layout's views.
    target.tvTelNum = null;
    target.llTelNum = null;
    target.tvWeixin = null;
    target.llWeixin = null;
    target.tvQq = null;
    target.llQq = null;
    target.llDeleteCache = null;
    target.tvQuitLogin = null;
    target.tvIden = null;
    target.llIden = null;
    target.cacheNumber = null;
    target.settingPassword = null;
    target.tv_password = null;
    target.sbListen = null;

    // Removing each listener breaks the view-to-target link that the anonymous listener created,
    // and then the stored view is released.
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
  }
}
