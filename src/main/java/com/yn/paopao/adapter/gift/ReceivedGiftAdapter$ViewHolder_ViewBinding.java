/*
 * Looks up the three views of a received-gift row by id and stores them on the holder, then clears
 * them again in unbind. Each lookup checks that the view exists and has the expected type.
 */
package com.yn.paopao.adapter.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class ReceivedGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceivedGiftAdapter.ViewHolder target;

  @UiThread
  public ReceivedGiftAdapter$ViewHolder_ViewBinding(ReceivedGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view fails here, with an error that names the quoted field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TintTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedGiftAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvNumber = null;
  }
}
