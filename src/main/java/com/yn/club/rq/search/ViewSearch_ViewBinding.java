/*
 * Links ViewSearch's annotated fields and its cancel click to views inside a container.
 * ButterKnife.bind(this, container) in ViewSearch leads here: the constructor looks up each id in
 * source, casts the view to the field's type and stores it on the target. The cancel view also
 * gets a debounced listener that calls onCancelClicked. unbind undoes this by nulling every field
 * and detaching that listener, and a second call throws.
 */
package com.yn.club.rq.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.tablayout.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ViewSearch_ViewBinding implements Unbinder {
  private ViewSearch target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View cancelView;

  @UiThread
  public ViewSearch_ViewBinding(final ViewSearch target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The description string names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvSearch' and method 'onCancelClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_cancel, "field 'tvSearch'", TextView.class);
    cancelView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // Combines the lookup with a checked cast; a view of the wrong type raises
    // IllegalStateException.
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagFlowLayout.class);
    target.historys = Utils.findRequiredViewAsType(source, R.id.history, "field 'historys'", TagFlowLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'etSearch'", EditText.class);
    // Fields declared as plain View need no cast.
    target.emptyView = Utils.findRequiredView(source, R.id.lay_main_tip_nothing, "field 'emptyView'");
    target.rv_search_recommond = Utils.findRequiredViewAsType(source, R.id.rv_search_recommond, "field 'rv_search_recommond'", RecyclerView.class);
    target.fl_content_main_tip_nothing = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothing, "field 'fl_content_main_tip_nothing'");
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.lay_show_recommand = Utils.findRequiredView(source, R.id.lay_show_recommand, "field 'lay_show_recommand'");
    target.tlContainerTabs = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'tlContainerTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.rv_search_hot_topic = Utils.findRequiredViewAsType(source, R.id.rv_search_hot_topic, "field 'rv_search_hot_topic'", RecyclerView.class);
    target.hot_topic = Utils.findRequiredViewAsType(source, R.id.hot_topic, "field 'hot_topic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSearch target = this.target;
    // A second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the target.
    this.target = null;

    target.tvSearch = null;
    target.tagHistory = null;
    target.historys = null;
    target.etSearch = null;
    target.emptyView = null;
    target.rv_search_recommond = null;
    target.fl_content_main_tip_nothing = null;
    target.tv_tip = null;
    target.lay_show_recommand = null;
    target.tlContainerTabs = null;
    target.viewPager = null;
    target.rv_search_hot_topic = null;
    target.hot_topic = null;

    // Detaches the listener so the view stops referring back to the target.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
