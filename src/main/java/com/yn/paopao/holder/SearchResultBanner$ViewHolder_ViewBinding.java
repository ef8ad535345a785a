/*
 * Binds the title, status and list views of the search result holder by resource id and releases
 * them on unbind. The constructor fills the holder's fields, and unbind nulls them after dropping
 * the target.
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class SearchResultBanner$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultBanner.ViewHolder target;

  @UiThread
  public SearchResultBanner$ViewHolder_ViewBinding(SearchResultBanner.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Each lookup throws, naming the field, when the id is missing or the view is not of the
    // requested type.
    target.rlRecy = Utils.findRequiredViewAsType(source, R.id.rl_recy, "field 'rlRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultBanner.ViewHolder target = this.target;
    // The target is nulled on the first call, so any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.rlRecy = null;
  }
}
