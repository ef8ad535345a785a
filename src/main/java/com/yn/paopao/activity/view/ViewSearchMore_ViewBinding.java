/*
 * Connects ViewSearchMore's annotated fields to views in the source layout, and sends tv_cancel
 * clicks to onViewClicked, which closes the screen. Every lookup is required, so a missing id or a
 * mismatched type fails here with the quoted field name in the message. unbind nulls every bound
 * field and detaches the cancel listener, and it throws if called a second time.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.paopao.R;
import com.yn.paopao.widget.PPRecyclerView;

public class ViewSearchMore_ViewBinding implements Unbinder {
  private ViewSearchMore target;

  /**
   * Kept so that unbind can remove the tv_cancel listener.
   */
  private View view2131297474;

  @UiThread
  public ViewSearchMore_ViewBinding(final ViewSearchMore target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297474 = view;
    // The debouncing listener drops a rapid repeat tap, so onViewClicked runs once for a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivTipImgNothing = Utils.findRequiredViewAsType(source, R.id.iv_tip_img_nothing, "field 'ivTipImgNothing'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.flContentMainTipNothing = Utils.findRequiredViewAsType(source, R.id.fl_content_main_tip_nothing, "field 'flContentMainTipNothing'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PPRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // etSearch is bound to the id tv_title, and that view must be an EditText in the layout.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSearchMore target = this.target;
    // The first call sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.ivTipImgNothing = null;
    target.tvTip = null;
    target.flContentMainTipNothing = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.etSearch = null;

    // Removing the listener drops the anonymous class's reference to the target.
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
