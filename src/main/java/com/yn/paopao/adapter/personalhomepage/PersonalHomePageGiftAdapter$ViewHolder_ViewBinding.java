/*
 * Fills and clears the four views of a PersonalHomePageGiftAdapter.ViewHolder as the ButterKnife
 * Unbinder for that holder. The constructor finds each view by id in the row and stores it on the
 * holder. unbind nulls those fields and the stored holder, and throws if it has already run.
 */
package com.yn.paopao.adapter.personalhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class PersonalHomePageGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a repeated unbind is caught.
   */
  private PersonalHomePageGiftAdapter.ViewHolder target;

  @UiThread
  public PersonalHomePageGiftAdapter$ViewHolder_ViewBinding(PersonalHomePageGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row view or belongs to a view of another
    // type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tv_see_all = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'tv_see_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tv_see_all = null;
  }
}
