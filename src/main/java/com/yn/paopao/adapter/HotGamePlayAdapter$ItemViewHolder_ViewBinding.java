/*
 * Fills the six view fields of a hot-play row holder from the inflated row and checks each view
 * against its expected class: a TintTextView for the description, an ImageView for the picture and
 * TextViews for the rest. The price field is read from the view with id tv_balance, so renaming
 * that layout id changes this binding too. Unbind clears all six fields.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class HotGamePlayAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HotGamePlayAdapter.ItemViewHolder target;

  @UiThread
  public HotGamePlayAdapter$ItemViewHolder_ViewBinding(HotGamePlayAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TintTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvPrice'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.skill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'skill'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.isIn = Utils.findRequiredViewAsType(source, R.id.tv_is_in, "field 'isIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGamePlayAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.tvPrice = null;
    target.ivImg = null;
    target.skill = null;
    target.name = null;
    target.isIn = null;
  }
}
