/*
 * Supplies the two pages of an expression picker to a ViewPager, inflating each page once and
 * reusing it afterwards. instantiateItem builds the page view, wraps it in a ViewPagerExpression
 * with its position and the current dialog, and attaches a presenter. destroyItem only detaches
 * the view from the container, so the cached View and its wiring survive paging. setDialog must be
 * called before a page is first created, because the dialog is captured only at that point.
 */
package com.yn.paopao.adapter;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterPagerExpression;
import com.yn.paopao.activity.view.ViewPagerExpression;

public class ExpressionPagerAdapter extends PagerAdapter {
    public static final int ITEM_COUNT = 2;
    private View[] mViews = new View[ITEM_COUNT];
    private Dialog mDialog;

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return ITEM_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mViews[position] == null) {
            mViews[position] = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.grouproom_item_pager_expression, null, false);
            ViewPagerExpression viewPagerExpression
                    = new ViewPagerExpression(mViews[position], position, mDialog);
            viewPagerExpression.setPresent(new PresenterPagerExpression(viewPagerExpression));
        }
        container.addView(mViews[position]);
        return mViews[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setDialog(Dialog dialog) {
        mDialog = dialog;
    }
}
