/*
 * Connects a SkillTopBanner.ViewHolder to its item view. The constructor resolves thirteen views
 * by id into the holder's fields and puts a debounced click listener on the voice layout that
 * calls onClickVoice. The voice view is also kept in this binder, so unbind can detach that
 * listener after it has nulled the holder's fields.
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

import de.hdodenhof.circleimageview.CircleImageView;

public class SkillTopBanner$ViewHolder_ViewBinding implements Unbinder {
  private SkillTopBanner.ViewHolder target;

  /**
   * Kept apart from target.llVoice because unbind nulls the holder's fields first and still needs
   * this view to remove its listener.
   */
  private View llVoiceView;

  @UiThread
  public SkillTopBanner$ViewHolder_ViewBinding(SkillTopBanner.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageViewWithCorner.class);
    target.tvSkillName = Utils.findRequiredViewAsType(source, R.id.tv_skill_name, "field 'tvSkillName'", TextView.class);
    target.ivTagRecordVoice = Utils.findRequiredViewAsType(source, R.id.iv_tag_record_voice, "field 'ivTagRecordVoice'", ImageView.class);
    target.tvVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_voice_length, "field 'tvVoiceLength'", TextView.class);
    // Uses findRequiredView and then castView, not the typed lookup, because the raw view is also
    // needed for the click listener. The description string names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onClickVoice'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    llVoiceView = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // rapid double tap calls onClickVoice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoice();
      }
    });
    target.tvSkillTitle = Utils.findRequiredViewAsType(source, R.id.tv_skill_title, "field 'tvSkillTitle'", TextView.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    target.ivRoomImg = Utils.findRequiredViewAsType(source, R.id.iv_room_img, "field 'ivRoomImg'", CircleImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TintTextView.class);
    target.tvRoomRenqi = Utils.findRequiredViewAsType(source, R.id.tv_room_renqi, "field 'tvRoomRenqi'", TintTextView.class);
    target.ivRoomToRoomIcon = Utils.findRequiredViewAsType(source, R.id.iv_room_to_room_icon, "field 'ivRoomToRoomIcon'", ImageView.class);
    target.currentRoom = Utils.findRequiredViewAsType(source, R.id.current_room, "field 'currentRoom'", RelativeLayout.class);
    target.llRoomLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_layout, "field 'llRoomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillTopBanner.ViewHolder target = this.target;
    // The first call nulls target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvSkillName = null;
    target.ivTagRecordVoice = null;
    target.tvVoiceLength = null;
    target.llVoice = null;
    target.tvSkillTitle = null;
    target.tvOrderDetail = null;
    target.ivRoomImg = null;
    target.tvRoomName = null;
    target.tvRoomRenqi = null;
    target.ivRoomToRoomIcon = null;
    target.currentRoom = null;
    target.llRoomLayout = null;

    // Removing the listener drops its reference to the holder through target.
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
  }
}
