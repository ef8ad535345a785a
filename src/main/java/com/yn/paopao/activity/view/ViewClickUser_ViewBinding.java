/*
 * ButterKnife binding for ViewClickUser. The constructor looks up each view in the source tree,
 * stores it in the target's fields, and attaches debounced click listeners that call the target's
 * chat, home, attention and black handlers. The four clicked views are also kept here, because
 * unbind needs them to remove the listeners after the target's references are cleared. Both steps
 * are for the UI thread. unbind works once: it nulls target, and a second call throws.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.yn.paopao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the ViewClickUser fields and its chat, home, attention and black clicks; unbind() clears them once.
 */
public class ViewClickUser_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private ViewClickUser target;

  /**
   * The clicked views are held only so unbind can detach their listeners. ll_chat, ll_home and
   * ll_attention have no field on the target.
   */
  private View llChatView;

  private View llHomeView;

  private View llAttentionView;

  private View llBlackView;

  @UiThread
  public ViewClickUser_ViewBinding(final ViewClickUser target, View source) {
    this.target = target;

    // This variable is reused for each clicked view in turn before that view is stored in its own
    // field.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has the wrong class; the quoted text names the field in that message.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    target.mSvHeadwear = Utils.findRequiredViewAsType(source, R.id.sv_headwear, "field 'mSvHeadwear'", SVGAImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TintTextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TintTextView.class);
    target.tvAgo = Utils.findRequiredViewAsType(source, R.id.tv_ago, "field 'tvAgo'", TintTextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chat, "method 'onLlChatClicked'");
    llChatView = view;
    // ButterKnife's debounced listener collapses clicks fired in quick succession into one call,
    // so a double tap does not open the chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlChatClicked();
      }
    });
    // The home row follows the same pattern: it is looked up, kept for unbind, and calls
    // onLlHomeClicked when clicked.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onLlHomeClicked'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlHomeClicked();
      }
    });
    // The attention row is clickable only. The target's attention icon and text come from separate
    // ids bound above.
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onLlAttentionClicked'");
    llAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAttentionClicked();
      }
    });
    // ll_black is both a field and a click target. It is found once, cast to LinearLayout for
    // blackLayout, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_black, "field 'blackLayout' and method 'onLlBlackClicked'");
    target.blackLayout = Utils.castView(view, R.id.ll_black, "field 'blackLayout'", LinearLayout.class);
    llBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlBlackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewClickUser target = this.target;
    // This check stops a second unbind, which would otherwise reach the already nulled click views
    // below and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references into the view tree.
    target.ivHeadImg = null;
    target.mSvHeadwear = null;
    target.tvName = null;
    target.ivGrade = null;
    target.tvNumber = null;
    target.tvAgo = null;
    target.ivAttention = null;
    target.tvAttention = null;
    target.blackLayout = null;

    // Each anonymous listener holds target, so the listener is removed before the view reference
    // is dropped; otherwise the view would keep the target reachable.
    llChatView.setOnClickListener(null);
    llChatView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
    llBlackView.setOnClickListener(null);
    llBlackView = null;
  }
}
