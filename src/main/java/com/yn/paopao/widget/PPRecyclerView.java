/*
 * A RecyclerView subclass with no added behaviour; each constructor passes its arguments unchanged
 * to the matching RecyclerView constructor.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PPRecyclerView extends RecyclerView {
  public PPRecyclerView(Context context) {
    super(context);
  }

  public PPRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public PPRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

}
