/*
 * Finds the avatar, name and letter-tag views of a contacts row inside the given source view and
 * stores them in the holder's fields, then nulls those fields again on unbind. Each lookup is
 * required, so an id missing from the row layout or a view of another type makes the constructor
 * throw.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactsListAdapter$Holder_ViewBinding implements Unbinder {
  private ContactsListAdapter.Holder target;

  @UiThread
  public ContactsListAdapter$Holder_ViewBinding(ContactsListAdapter.Holder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TintTextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsListAdapter.Holder target = this.target;
    // Unbinding can run only once: the first call nulls target, so a second call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvName = null;
    target.tvTag = null;
  }
}
