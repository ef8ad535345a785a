/*
 * Connects ContactsListActivity's fields to the views in its layout and wires the cancel button to
 * the activity's onClick. The constructor looks up each view by id under a root view and assigns
 * it to its field. unbind undoes this by nulling the fields and removing the click listener, and
 * it may be called only once.
 */
package com.yn.club.friendshare.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintEditText;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.friendshare.widget.SideBar;

public class ContactsListActivity_ViewBinding implements Unbinder {
  private ContactsListActivity target;

  private View tvCancelView;

  @UiThread
  public ContactsListActivity_ViewBinding(ContactsListActivity target) {
    // Uses the window's decor view as the root, so the lookup covers every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsListActivity_ViewBinding(final ContactsListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the view is missing, it fails with an error that names the field and
    // method given in this text.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TintTextView.class);
    // Kept so that unbind can remove the click listener from this view.
    tvCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", TintEditText.class);
    target.mRvCoontacts = Utils.findRequiredViewAsType(source, R.id.rv_coontacts, "field 'mRvCoontacts'", RecyclerView.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
    target.mIvTipImgNothing = Utils.findRequiredViewAsType(source, R.id.iv_tip_img_nothing, "field 'mIvTipImgNothing'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mFlContentMainTipNothing = Utils.findRequiredViewAsType(source, R.id.fl_content_main_tip_nothing, "field 'mFlContentMainTipNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsListActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mSearchEdit = null;
    target.mRvCoontacts = null;
    target.mDialog = null;
    target.mSideBar = null;
    target.mIvTipImgNothing = null;
    target.mTvTip = null;
    target.mFlContentMainTipNothing = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
