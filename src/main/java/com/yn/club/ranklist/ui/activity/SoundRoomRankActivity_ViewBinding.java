/*
 * Wires SoundRoomRankActivity to its layout. The constructor finds the tabs, toolbar, pager and
 * top bar by id, assigns them to the activity's fields, and routes clicks on the back view to
 * onViewClicked through a debouncing listener. unbind reverses this: it nulls the activity's
 * fields, detaches the back view's listener, and may be called only once.
 */
package com.yn.club.ranklist.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.tablayout.TabLayout;

public class SoundRoomRankActivity_ViewBinding implements Unbinder {
  private SoundRoomRankActivity target;

  /**
   * Kept so that unbind can remove the click listener; the activity itself holds no field for this
   * view.
   */
  private View tvToolbarBackView;

  @UiThread
  public SoundRoomRankActivity_ViewBinding(SoundRoomRankActivity target) {
    // The window's decor view is the lookup root, so every id below must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundRoomRankActivity_ViewBinding(final SoundRoomRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // description string is used in that error message.
    target.tlContainerTabs = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'tlContainerTabs'", TabLayout.class);
    target.flToolBar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'flToolBar'", FrameLayout.class);
    target.vpContainerPages = Utils.findRequiredViewAsType(source, R.id.vp_container_pages, "field 'vpContainerPages'", ViewPager.class);
    target.flTopBar = Utils.findRequiredViewAsType(source, R.id.fl_top_bar, "field 'flTopBar'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_back, "method 'onViewClicked'");
    tvToolbarBackView = view;
    // The listener is debounced, so a rapid repeat click on the back view does not call
    // onViewClicked (and finish) twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundRoomRankActivity target = this.target;
    // A second unbind call fails fast here, because target has already been set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer points at
    // the activity even if a later step throws.
    this.target = null;

    target.tlContainerTabs = null;
    target.flToolBar = null;
    target.vpContainerPages = null;
    target.flTopBar = null;

    // Detaching the listener releases the anonymous listener, which captures the activity, from
    // the back view.
    tvToolbarBackView.setOnClickListener(null);
    tvToolbarBackView = null;
  }
}
