/*
 * Connects the fields of ApplyVoiceChatAdapter.ViewHolder to the views of one item and later
 * releases them. The constructor looks up each view by id under source and casts it to the field's
 * type. unbind clears the same seven fields and drops the target, so calls go constructor then
 * unbind, and unbind works only once.
 */
package com.yn.club.soundquality.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyVoiceChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyVoiceChatAdapter.ViewHolder target;

  @UiThread
  public ApplyVoiceChatAdapter$ViewHolder_ViewBinding(ApplyVoiceChatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view cannot be cast,
    // and uses the quoted field name in that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TintTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TintTextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TintTextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TintTextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", CusTomTextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", CusTomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyVoiceChatAdapter.ViewHolder target = this.target;
    // target was nulled on the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvDes = null;
    target.tvRefuse = null;
    target.tvAgree = null;
  }
}
