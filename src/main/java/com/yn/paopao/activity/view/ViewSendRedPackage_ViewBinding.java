/*
 * Attaches ViewSendRedPackage's six view fields to views looked up by id in source, and routes
 * tv_send clicks to onViewClicked through a debouncing listener. The required lookups fail when an
 * id is missing or the view has the wrong type. unbind nulls every field and detaches the click
 * listener.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintEditText;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewSendRedPackage_ViewBinding implements Unbinder {
  private ViewSendRedPackage target;

  private View viewTvSend;

  @UiThread
  public ViewSendRedPackage_ViewBinding(final ViewSendRedPackage target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TintTextView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RecyclerView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TintEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TintTextView.class);
    // Kept so unbind can still remove the click listener after target's own tvSend field has been
    // cleared.
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSendRedPackage target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickname = null;
    target.rlNumber = null;
    target.etNumber = null;
    target.tvSend = null;
    target.tvTips = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
