/*
 * Wires a RoomWaitQueueFragmentDialog's view fields and its cancel handler to views found under a
 * source view, and undoes that on unbind. The constructor looks up each required view by id and
 * casts it to the field's type. It also attaches a debouncing click listener on the wait-queue
 * button that calls onClickCancel. After unbind the target's fields are null and the listener is
 * removed.
 */
package com.yn.club.groupchatroom.ui.waitqueue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomWaitQueueFragmentDialog_ViewBinding implements Unbinder {
  private RoomWaitQueueFragmentDialog target;

  private View view2131297870;

  @UiThread
  public RoomWaitQueueFragmentDialog_ViewBinding(final RoomWaitQueueFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    target.tv_num_persons = Utils.findRequiredViewAsType(source, R.id.tv_num_persons, "field 'tv_num_persons'", TextView.class);
    target.recycler_wait_queue = Utils.findRequiredViewAsType(source, R.id.recycler_wait_queue, "field 'recycler_wait_queue'", RecyclerView.class);
    // The button is kept in view2131297870 so unbind can clear its listener later; the description
    // names both the field and the method so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_wait_queue_btn, "field 'tv_wait_queue_btn' and method 'onClickCancel'");
    target.tv_wait_queue_btn = Utils.castView(view, R.id.tv_wait_queue_btn, "field 'tv_wait_queue_btn'", TextView.class);
    view2131297870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.fl_content_main_tip_nothing = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothing, "field 'fl_content_main_tip_nothing'");
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomWaitQueueFragmentDialog target = this.target;
    // A second call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_persons = null;
    target.recycler_wait_queue = null;
    target.tv_wait_queue_btn = null;
    target.fl_content_main_tip_nothing = null;
    target.tv_tip = null;

    view2131297870.setOnClickListener(null);
    view2131297870 = null;
  }
}
