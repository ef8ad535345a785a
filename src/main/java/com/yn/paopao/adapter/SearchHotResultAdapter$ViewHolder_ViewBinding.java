/*
 * Assigns the avatar image, name text and number text of a SearchHotResultAdapter row to its
 * holder by view id, and nulls them on unbind. A second unbind throws IllegalStateException.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchHotResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value marks the bindings as released.
   */
  private SearchHotResultAdapter.ViewHolder target;

  @UiThread
  public SearchHotResultAdapter$ViewHolder_ViewBinding(SearchHotResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing or the view has another
    // type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvNumber = null;
  }
}
