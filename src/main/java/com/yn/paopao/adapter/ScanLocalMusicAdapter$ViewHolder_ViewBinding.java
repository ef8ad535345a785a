/*
 * Wires the four views of a ScanLocalMusicAdapter row into its ViewHolder fields by resource id,
 * and clears them again on unbind. The constructor must run before any field is read, and unbind
 * may run only once.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintCheckBox;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class ScanLocalMusicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ScanLocalMusicAdapter.ViewHolder target;

  @UiThread
  public ScanLocalMusicAdapter$ViewHolder_ViewBinding(ScanLocalMusicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the row
    // layout or the view has another type, so a layout change surfaces here instead of as a later
    // null.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TintTextView.class);
    target.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TintTextView.class);
    target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", TintCheckBox.class);
    target.mVgContain = Utils.findRequiredViewAsType(source, R.id.rl_item_contain, "field 'mVgContain'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanLocalMusicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvSinger = null;
    target.mCbSelect = null;
    target.mVgContain = null;
  }
}
