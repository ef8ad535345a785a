/*
 * A GridLayoutManager whose vertical scrolling can be switched off at runtime. While the flag is
 * false, canScrollVertically reports false and the grid will not scroll vertically. Horizontal
 * scrolling stays with the base class.
 */
package com.yn.club.base.ui.layoutManager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class NoScrollGridLayoutManager extends GridLayoutManager {

    /**
     * Starts true, so the grid scrolls normally until setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;
    //这里的构造函数，是需要按照你RecyclerView里面的实现哪个来对应复写。
    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    public NoScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * The attribute-set form is the one used when the manager is named in layout XML.
     */
    public NoScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
           this.isScrollEnabled = flag;
       }

   /**
    * Both the flag and the base orientation check must pass, so a horizontal grid still reports no
    * vertical scrolling.
    */
   @Override
       public boolean canScrollVertically() {
           //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
           return isScrollEnabled && super.canScrollVertically();
       }

}
