/*
 * Connects the views of a team-up creation dialog layout to fields of GangUpNewCreateDialog and
 * routes four clicks to its handlers, using ButterKnife. The constructor looks up every view by id
 * in the given root view and stores it on the target. For each clickable view it also registers a
 * debouncing listener that calls the matching target method. unbind must run once, after
 * construction: it nulls the target's view fields and detaches the four listeners, and a second
 * call throws because target is already null.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class GangUpNewCreateDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields receive the views; unbind sets this to null, which also marks the binding
   * as spent.
   */
  private GangUpNewCreateDialog target;

  /**
   * The four View fields keep each clicked view so unbind can later remove the listener attached
   * in the constructor.
   */
  private View tvSelectWxView;

  private View tvSelectQqView;

  private View tvPostView;

  /**
   * The close icon is bound to a method only, so this field is the binding's sole handle on it.
   */
  private View ivSelectCloseView;

  @UiThread
  public GangUpNewCreateDialog_ViewBinding(final GangUpNewCreateDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception whose text includes the quoted description when
    // the id is missing from the layout or, for typed lookups, the view has another class.
    target.rv_game_type = Utils.findRequiredViewAsType(source, R.id.rv_game_type, "field 'rv_game_type'", RecyclerView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_wx, "field 'tv_select_wx' and method 'onClickWeiXin'");
    target.tv_select_wx = Utils.castView(view, R.id.tv_select_wx, "field 'tv_select_wx'", TextView.class);
    tvSelectWxView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // quick double tap calls onClickWeiXin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWeiXin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_qq, "field 'tv_select_qq' and method 'onClickWeiQq'");
    target.tv_select_qq = Utils.castView(view, R.id.tv_select_qq, "field 'tv_select_qq'", TextView.class);
    tvSelectQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWeiQq();
      }
    });
    target.lay_people_count = Utils.findRequiredView(source, R.id.lay_people_count, "field 'lay_people_count'");
    target.recycler_people = Utils.findRequiredViewAsType(source, R.id.recycler_people, "field 'recycler_people'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'mTvPost' and method 'onPostClick'");
    target.mTvPost = Utils.castView(view, R.id.tv_post, "field 'mTvPost'", TextView.class);
    tvPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPostClick();
      }
    });
    target.edt_describe = Utils.findRequiredViewAsType(source, R.id.edt_describe, "field 'edt_describe'", EditText.class);
    target.view_pager_recommand = Utils.findRequiredViewAsType(source, R.id.view_pager_recommand, "field 'view_pager_recommand'", ViewPager.class);
    target.tv_cur_recommand_index = Utils.findRequiredViewAsType(source, R.id.tv_cur_recommand_index, "field 'tv_cur_recommand_index'", TextView.class);
    target.tv_total_recommand_index = Utils.findRequiredViewAsType(source, R.id.tv_total_recommand_index, "field 'tv_total_recommand_index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_close, "method 'onClickClose'");
    ivSelectCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GangUpNewCreateDialog target = this.target;
    // Guards against a second unbind; target is cleared before the views, so the check trips on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_game_type = null;
    target.tv_game_name = null;
    target.tv_select_wx = null;
    target.tv_select_qq = null;
    target.lay_people_count = null;
    target.recycler_people = null;
    target.mTvPost = null;
    target.edt_describe = null;
    target.view_pager_recommand = null;
    target.tv_cur_recommand_index = null;
    target.tv_total_recommand_index = null;

    // The anonymous listeners hold the target, so removing them lets the dialog be released even
    // if the views outlive it.
    tvSelectWxView.setOnClickListener(null);
    tvSelectWxView = null;
    tvSelectQqView.setOnClickListener(null);
    tvSelectQqView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
    ivSelectCloseView.setOnClickListener(null);
    ivSelectCloseView = null;
  }
}
