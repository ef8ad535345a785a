/*
 * Wires the annotated view fields of a BaseChatHolder to the matching children of its row view,
 * and clears them again. The constructor resolves each id in source and writes the result straight
 * into the holder's public fields. unbind sets those same fields to null and drops the holder
 * reference. A binding serves one holder, and a second unbind throws.
 */
package com.yn.paopao.adapter.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

/**
 * ButterKnife.bind finds this class by the holder's class name plus _ViewBinding and builds it
 * through the two-argument constructor below.
 */
public class BaseChatHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterward marks the binding as
   * cleared.
   */
  private BaseChatHolder target;

  /**
   * Every lookup is a required one, so a missing id or a view of another class throws
   * IllegalStateException, with the quoted field description in its message.
   */
  @UiThread
  public BaseChatHolder_ViewBinding(BaseChatHolder target, View source) {
    this.target = target;

    // Message roots, side panels, the sending spinner and header texts come first; the third
    // argument only labels the field in an error.
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.leftMessage, "field 'leftMessage'", LinearLayout.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.rightMessage, "field 'rightMessage'", LinearLayout.class);
    target.leftPanel = Utils.findRequiredViewAsType(source, R.id.leftPanel, "field 'leftPanel'", RelativeLayout.class);
    target.rightPanel = Utils.findRequiredViewAsType(source, R.id.rightPanel, "field 'rightPanel'", RelativeLayout.class);
    target.sending = Utils.findRequiredViewAsType(source, R.id.sending, "field 'sending'", ProgressBar.class);
    // The field error takes the view with id sendError; field names and ids differ here and in
    // several places below, so match by id when editing the layout.
    target.error = Utils.findRequiredViewAsType(source, R.id.sendError, "field 'error'", ImageView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.systemMessage = Utils.findRequiredViewAsType(source, R.id.systemMessage, "field 'systemMessage'", TextView.class);
    target.rightDesc = Utils.findRequiredViewAsType(source, R.id.rightDesc, "field 'rightDesc'", TextView.class);
    // rightImg and leftImg take the views with ids rightAvatar and leftAvatar.
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightAvatar, "field 'rightImg'", ImageView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftAvatar, "field 'leftImg'", ImageView.class);
    target.tvCustomView = Utils.findRequiredViewAsType(source, R.id.tv_custommsg, "field 'tvCustomView'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    // pointView is declared as a plain View, so it is found without a type check.
    target.pointView = Utils.findRequiredView(source, R.id.view_point, "field 'pointView'");
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.rl_all_layout, "field 'allLayout'", RelativeLayout.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_layout, "field 'addLayout'", LinearLayout.class);
    target.systemLayout = Utils.findRequiredViewAsType(source, R.id.layout_system, "field 'systemLayout'", LinearLayout.class);
    target.blackMessage = Utils.findRequiredViewAsType(source, R.id.blackMessage, "field 'blackMessage'", TextView.class);
    // Left live-share card: headImgae comes from iv_head, followed by the online count, name and
    // the shareMessage container.
    target.headImgae = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headImgae'", ImageViewWithCorner.class);
    target.tv_online_num = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'tv_online_num'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.shareMessage = Utils.findRequiredViewAsType(source, R.id.shareMessage, "field 'shareMessage'", RelativeLayout.class);
    // rigt_layout holds ll_right_msg_pannel, and the right card's head, count, name and container
    // follow.
    target.rigt_layout = Utils.findRequiredViewAsType(source, R.id.ll_right_msg_pannel, "field 'rigt_layout'", LinearLayout.class);
    target.leftLinearlayout = Utils.findRequiredViewAsType(source, R.id.leftLinearlayout, "field 'leftLinearlayout'", LinearLayout.class);
    target.iv_head_right = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'iv_head_right'", ImageViewWithCorner.class);
    target.tv_online_num_right = Utils.findRequiredViewAsType(source, R.id.tv_online_num_right, "field 'tv_online_num_right'", TextView.class);
    target.tv_name_right = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tv_name_right'", TextView.class);
    target.shareMessage_right = Utils.findRequiredViewAsType(source, R.id.shareMessage_right, "field 'shareMessage_right'", RelativeLayout.class);
    // The _dy ids fill a left and a right card, each with a head image, online count, name,
    // container and text.
    target.iv_head_left_dy = Utils.findRequiredViewAsType(source, R.id.iv_head_left_dy, "field 'iv_head_left_dy'", ImageViewWithCorner.class);
    target.tv_online_num_left_dy = Utils.findRequiredViewAsType(source, R.id.tv_online_num_left_dy, "field 'tv_online_num_left_dy'", TextView.class);
    target.tv_name_left_dy = Utils.findRequiredViewAsType(source, R.id.tv_name_left_dy, "field 'tv_name_left_dy'", TextView.class);
    target.shareMessage_left_dy = Utils.findRequiredViewAsType(source, R.id.shareMessage_left_dy, "field 'shareMessage_left_dy'", RelativeLayout.class);
    target.text_left_dy = Utils.findRequiredViewAsType(source, R.id.text_left_dy, "field 'text_left_dy'", TextView.class);
    target.iv_head_right_dy = Utils.findRequiredViewAsType(source, R.id.iv_head_right_dy, "field 'iv_head_right_dy'", ImageViewWithCorner.class);
    target.tv_online_num_right_dy = Utils.findRequiredViewAsType(source, R.id.tv_online_num_right_dy, "field 'tv_online_num_right_dy'", TextView.class);
    target.tv_name_right_dy = Utils.findRequiredViewAsType(source, R.id.tv_name_right_dy, "field 'tv_name_right_dy'", TextView.class);
    target.shareMessage_right_dy = Utils.findRequiredViewAsType(source, R.id.shareMessage_right_dy, "field 'shareMessage_right_dy'", RelativeLayout.class);
    target.text_right_dy = Utils.findRequiredViewAsType(source, R.id.text_right_dy, "field 'text_right_dy'", TextView.class);
    // Gif rows: a container and a corner image for each side.
    target.layout_gitf_right = Utils.findRequiredViewAsType(source, R.id.layout_gitf_right, "field 'layout_gitf_right'", LinearLayout.class);
    target.layout_gitf_left = Utils.findRequiredViewAsType(source, R.id.layout_gitf_left, "field 'layout_gitf_left'", LinearLayout.class);
    target.gifem_right = Utils.findRequiredViewAsType(source, R.id.gifem_right, "field 'gifem_right'", ImageViewWithCorner.class);
    target.gifem_left = Utils.findRequiredViewAsType(source, R.id.gifem_left, "field 'gifem_left'", ImageViewWithCorner.class);
    // gif_left and the view with id gif_right (field gif_rigt) are FrameLayouts, and the name and
    // count views inside them must be TintTextView, so a plain TextView in the layout fails the
    // type check.
    target.gif_left = Utils.findRequiredViewAsType(source, R.id.gif_left, "field 'gif_left'", FrameLayout.class);
    target.tv_name_gif_left = Utils.findRequiredViewAsType(source, R.id.tv_name_gif_left, "field 'tv_name_gif_left'", TintTextView.class);
    target.tv_count_gif_left = Utils.findRequiredViewAsType(source, R.id.tv_count_gif_left, "field 'tv_count_gif_left'", TintTextView.class);
    target.iv_img_gif_left = Utils.findRequiredViewAsType(source, R.id.iv_img_gif_left, "field 'iv_img_gif_left'", ImageView.class);
    target.gif_rigt = Utils.findRequiredViewAsType(source, R.id.gif_right, "field 'gif_rigt'", FrameLayout.class);
    target.tv_name_gif_right = Utils.findRequiredViewAsType(source, R.id.tv_name_gif_right, "field 'tv_name_gif_right'", TintTextView.class);
    target.tv_count_gif_right = Utils.findRequiredViewAsType(source, R.id.tv_count_gif_right, "field 'tv_count_gif_right'", TintTextView.class);
    target.iv_img_gif_right = Utils.findRequiredViewAsType(source, R.id.iv_img_gif_right, "field 'iv_img_gif_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseChatHolder target = this.target;
    // A second call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer keeps the holder.
    this.target = null;

    // After these assignments the holder must not be bound again, since every branch of its assign
    // touches some of these fields.
    target.leftMessage = null;
    target.rightMessage = null;
    target.leftPanel = null;
    target.rightPanel = null;
    target.sending = null;
    target.error = null;
    target.sender = null;
    target.systemMessage = null;
    target.rightDesc = null;
    target.rightImg = null;
    target.leftImg = null;
    target.tvCustomView = null;
    target.tvSee = null;
    // pointView, the read dot, is released along with the others.
    target.pointView = null;
    target.allLayout = null;
    target.addLayout = null;
    target.systemLayout = null;
    target.blackMessage = null;
    target.headImgae = null;
    target.tv_online_num = null;
    target.name = null;
    target.shareMessage = null;
    target.rigt_layout = null;
    target.leftLinearlayout = null;
    target.iv_head_right = null;
    target.tv_online_num_right = null;
    target.tv_name_right = null;
    target.shareMessage_right = null;
    target.iv_head_left_dy = null;
    target.tv_online_num_left_dy = null;
    target.tv_name_left_dy = null;
    target.shareMessage_left_dy = null;
    target.text_left_dy = null;
    target.iv_head_right_dy = null;
    target.tv_online_num_right_dy = null;
    target.tv_name_right_dy = null;
    target.shareMessage_right_dy = null;
    target.text_right_dy = null;
    // The gif views are released last, in the same order they were bound.
    target.layout_gitf_right = null;
    target.layout_gitf_left = null;
    target.gifem_right = null;
    target.gifem_left = null;
    target.gif_left = null;
    target.tv_name_gif_left = null;
    target.tv_count_gif_left = null;
    target.iv_img_gif_left = null;
    target.gif_rigt = null;
    target.tv_name_gif_right = null;
    target.tv_count_gif_right = null;
    target.iv_img_gif_right = null;
  }
}
