/*
 * Connects GoldeneggsDialogFragment to its inflated layout: the constructor looks up each view by
 * id, fills the fragment's fields and attaches listeners that forward every click to target.click,
 * which switches on the view id. References to the five clickable views are kept so that unbind
 * can detach their listeners. unbind clears the fragment's fields and can succeed only once per
 * binding.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class GoldeneggsDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GoldeneggsDialogFragment target;

  private View startClickView;

  private View startClick2View;

  private View addView;

  /**
   * Holds the view with id image, whose click requests the win record; it is not the egg view that
   * is bound to gold_imageView.
   */
  private View imageView;

  private View image2View;

  @UiThread
  public GoldeneggsDialogFragment_ViewBinding(final GoldeneggsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, and names the field or
    // method in the message.
    target.hanmmer = Utils.findRequiredViewAsType(source, R.id.hanmmer, "field 'hanmmer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.startClick, "field 'startClick' and method 'click'");
    target.startClick = Utils.castView(view, R.id.startClick, "field 'startClick'", LinearLayout.class);
    startClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before handing the view to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.gold_imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'gold_imageView'", ImageView.class);
    target.tv_diamon = Utils.findRequiredViewAsType(source, R.id.tv_diamon, "field 'tv_diamon'", TextView.class);
    target.gold1 = Utils.findRequiredViewAsType(source, R.id.glod1, "field 'gold1'", TextView.class);
    target.gold10 = Utils.findRequiredViewAsType(source, R.id.glod10, "field 'gold10'", TextView.class);
    // startClick2, add, image and image2 get no fields; they are looked up only to receive the
    // shared click listener.
    view = Utils.findRequiredView(source, R.id.startClick2, "method 'click'");
    startClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'click'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "method 'click'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "method 'click'");
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldeneggsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.hanmmer = null;
    target.startClick = null;
    target.gold_imageView = null;
    target.tv_diamon = null;
    target.gold1 = null;
    target.gold10 = null;

    // Removing each listener drops that listener's reference to the fragment.
    startClickView.setOnClickListener(null);
    startClickView = null;
    startClick2View.setOnClickListener(null);
    startClick2View = null;
    addView.setOnClickListener(null);
    addView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    image2View.setOnClickListener(null);
    image2View = null;
  }
}
