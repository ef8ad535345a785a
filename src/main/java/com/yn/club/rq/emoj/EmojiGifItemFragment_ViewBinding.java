/*
 * Binds and unbinds the fragment's RecyclerView: the constructor looks up recycler_view in the
 * source view and assigns it to the fragment, and unbind clears both that field and the kept
 * target.
 */
package com.yn.club.rq.emoj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class EmojiGifItemFragment_ViewBinding implements Unbinder {
  private EmojiGifItemFragment target;

  @UiThread
  public EmojiGifItemFragment_ViewBinding(final EmojiGifItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and
    // names the field in the message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiGifItemFragment target = this.target;
    // unbind may run only once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
