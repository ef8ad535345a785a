/*
 * Wires a SearchResultHistoryBanner.ViewHolder to its item view. The constructor looks up the
 * title, the clear control and the tag flow layout by id and stores them in the holder's fields,
 * and unbind releases them. Each lookup throws if the view is absent or has another type.
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchResultHistoryBanner$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultHistoryBanner.ViewHolder target;

  @UiThread
  public SearchResultHistoryBanner$ViewHolder_ViewBinding(SearchResultHistoryBanner.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The clear control is looked up by the tv_status id, so the layout must keep that id on it.
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'btnClear'", TextView.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultHistoryBanner.ViewHolder target = this.target;
    // unbind works only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnClear = null;
    target.tagHistory = null;
  }
}
