/*
 * Lays out tabs inside one horizontal SlidingStrip, the scroll view's only child, which also draws
 * the selection indicator. Each Tab owns a TabView, and mTabs, the strip's children and each tab's
 * position share one order. All selection goes through selectTab, reached from taps after the
 * intercepter, from addTab, from the pager's onPageSelected and from rebuilds. After
 * setupWithViewPager, tabs are rebuilt from page titles on every adapter change and page scrolling
 * slides the indicator.
 */
package com.yn.paopao.widget.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a ViewPager (or on its own) with a sliding indicator under the selected
 * tab. Beyond the usual tab bar: a fixed indicator width, tab paddings, an intercepter that may
 * refuse a tapped tab, and tab icons loaded from URLs.
 */
public class TabLayout extends HorizontalScrollView {
    /**
     * Scrollable tabs take their own width and the row scrolls when they overflow; fixed tabs
     * share the visible width equally.
     */
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /**
     * Asked before a tapped tab is selected; false leaves the selection to the intercepter.
     */
    public interface OnTabSelectedIntercepter {
        /**
         * Only a tap on a tab asks this; selectTab calls, page swipes and rebuilds select without
         * it.
         */
        boolean onTabPreSelected(Tab tab);
    }

    public static class Tab {
        private final TabLayout parent;
        private final TabView view;
        private CharSequence text;
        private View customView;
        /**
         * Set by addTab to the tab's index in mTabs and in the strip; -1 until the tab is added.
         */
        private int position = -1;

        private Tab(TabLayout parent) {
            this.parent = parent;
            this.view = parent.new TabView(this);
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.update();
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        /**
         * The view is shown above the tab's text; a TextView in it with the id android.R.id.text1
         * shows the text instead.
         */
        public Tab setCustomView(View customView) {
            this.customView = customView;
            view.update();
            return this;
        }

        /**
         * Shows the image at the url in the tab, when the layout shows URL icons
         * (setDrawbleUrl).
         */
        public Tab setIcon(String url, int index) {
            // mShowUrlIcon is read now, so changing it later neither shows nor hides icons already
            // set; Glide fills the image when loading finishes.
            if (parent.mShowUrlIcon && !TextUtils.isEmpty(url)) {
                view.icon.setVisibility(VISIBLE);
                Glide.with(view.getContext()).load(url).into(view.icon);
            } else {
                view.icon.setVisibility(GONE);
            }
            return this;
        }

        public boolean isSelected() {
            return parent.getSelectedTabPosition() == position;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    /**
     * addTab and removeAllTabs keep this list in step with the strip's children, which
     * dispatchDraw indexes by tab position.
     */
    private final List<Tab> mTabs = new ArrayList<>();
    private final SlidingStrip mStrip;
    private Tab mSelectedTab;
    private int mMode = MODE_FIXED;
    private int mTabPaddingStart, mTabPaddingEnd;
    /**
     * The selected state must come first: a ColorStateList uses the first matching set, and the
     * empty set matches every state.
     */
    private ColorStateList mTextColors = new ColorStateList(
            new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.BLACK, 0xFF909090});
    private boolean mShowUrlIcon;
    /**
     * Set only during populateFromPagerAdapter; it stops addTab from auto-selecting.
     */
    private boolean mPopulating;
    private OnTabSelectedIntercepter mIntercepter;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private final DataSetObserver mPagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any notifyDataSetChanged on the adapter rebuilds every tab, dropping custom views
            // and icons set on the old tabs.
            populateFromPagerAdapter();
        }
    };
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The offset runs from 0 to 1 toward page position + 1, so the indicator tracks the
            // swipe.
            mStrip.setIndicatorPosition(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            // selectTab sets mSelectedTab before it turns the pager, so a page change it caused
            // finds the tab already selected and stops here instead of selecting again.
            if (tab != null && tab != mSelectedTab) {
                selectTab(tab);
            }
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabPaddingStart = mTabPaddingEnd = dp(12);
        mStrip = new SlidingStrip(context);
        TypedValue accent = new TypedValue();
        if (context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorAccent, accent, true)) {
            mStrip.mPaint.setColor(accent.data);
        }
        super.addView(mStrip, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 2 dp at density 2.75 is 5.5, plus 0.5 gives 6 rather than
        // 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.view, tabLayoutParams());
        tab.view.setPaddingRelative(mTabPaddingStart, 0, mTabPaddingEnd, 0);
        if (mSelectedTab == null && !mPopulating) {
            selectTab(tab);
        }
    }

    public void addTabFromItemView(TabItem item) {
        addTab(newTab().setText(item.mText));
    }

    public void removeAllTabs() {
        // Removed tabs keep their old position and the indicator keeps its index; with no children
        // it draws nothing.
        mStrip.removeAllViews();
        mTabs.clear();
        mSelectedTab = null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelectedTab == null ? -1 : mSelectedTab.position;
    }

    /**
     * Selects the tab (without asking the intercepter), turns the pager to its page and scrolls it
     * into view.
     */
    public void selectTab(Tab tab) {
        if (tab == null) {
            return;
        }
        mSelectedTab = tab;
        for (Tab t : mTabs) {
            // A ViewGroup passes its selected state to its children, so the tab's TextView
            // switches to the selected colour.
            t.view.setSelected(t == tab);
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != tab.position) {
            mViewPager.setCurrentItem(tab.position);
        }
        // The indicator jumps to the tab at once; during a swipe onPageScrolled keeps moving it.
        mStrip.setIndicatorPosition(tab.position, 0);
        // Posted so the scroll reads positions after layout, when a newly added tab has its size.
        // Example: left 600, width 200, view width 1000 scrolls to 200, centring the tab.
        post(() -> {
            if (tab.view.getParent() != null) {
                smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0);
            }
        });
    }

    public void setTabPreSelectedIntercepter(OnTabSelectedIntercepter intercepter) {
        mIntercepter = intercepter;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // The previous pager and adapter are unhooked first, so they stop driving these tabs.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerObserver);
        }
        mViewPager = viewPager;
        // The adapter is read once here; one set on the pager later goes unobserved. Passing null
        // clears the tabs.
        mPagerAdapter = viewPager == null ? null : viewPager.getAdapter();
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageListener);
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.registerDataSetObserver(mPagerObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) {
            return;
        }
        // The tabs are selected from the pager's page, not from the first tab added.
        mPopulating = true;
        for (int i = 0, count = mPagerAdapter.getCount(); i < count; i++) {
            addTab(newTab().setText(mPagerAdapter.getPageTitle(i)));
        }
        mPopulating = false;
        if (mViewPager != null && !mTabs.isEmpty()) {
            // Math.min keeps the selection in range when the pager's current item is beyond the
            // new page count.
            selectTab(getTabAt(Math.min(mViewPager.getCurrentItem(), mTabs.size() - 1)));
        }
    }

    public void setTabMode(int mode) {
        mMode = mode;
        // Only fixed mode fills the viewport, so scrollable tabs can extend past it.
        setFillViewport(mode == MODE_FIXED);
        for (Tab tab : mTabs) {
            tab.view.setLayoutParams(tabLayoutParams());
        }
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        // Fixed: width 0 with weight 1, so three tabs on 900 px get 300 each. Scrollable: each
        // tab's content width.
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * The value is in pixels, applied to existing tabs now and to later tabs by addTab.
     */
    public void setTabPaddingStart(int padding) {
        mTabPaddingStart = padding;
        for (Tab tab : mTabs) {
            tab.view.setPaddingRelative(mTabPaddingStart, 0, mTabPaddingEnd, 0);
        }
    }

    public void setTabPaddingEnd(int padding) {
        mTabPaddingEnd = padding;
        setTabPaddingStart(mTabPaddingStart);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        // The parameters are normal then selected, the reverse of setDrawbleUrl; update reapplies
        // the list to each tab.
        mTextColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedColor, normalColor});
        for (Tab tab : mTabs) {
            tab.view.update();
        }
    }

    /**
     * Whether tabs show the icons given by Tab.setIcon(url, index), and the text colours.
     */
    public void setDrawbleUrl(boolean showUrlIcon, int selectedColor, int normalColor) {
        mShowUrlIcon = showUrlIcon;
        setTabTextColors(normalColor, selectedColor);
    }

    public void setSelectedTabIndicatorColor(int color) {
        mStrip.mPaint.setColor(color);
        mStrip.invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mStrip.mIndicatorHeight = height;
        mStrip.invalidate();
    }

    /**
     * A width of 0 or less makes the indicator as wide as its tab.
     */
    public void setSelectedTabIndicatorWidth(int width) {
        // Pixels, centred on the tab or on the sliding position between two tabs.
        mStrip.mIndicatorWidth = width;
        mStrip.invalidate();
    }

    class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView text;
        private final ImageView icon;
        private View shownCustomView;

        TabView(Tab tab) {
            super(TabLayout.this.getContext());
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setMinimumHeight(dp(40));
            setClickable(true);
            icon = new ImageView(getContext());
            icon.setVisibility(GONE);
            addView(icon, new LayoutParams(dp(24), dp(24)));
            text = new TextView(getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            text.setSingleLine();
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void update() {
            // Swaps the custom view only when it changed, first detaching it from any old parent,
            // since a view that has a parent cannot be added again.
            if (shownCustomView != tab.customView) {
                if (shownCustomView != null) {
                    removeView(shownCustomView);
                }
                shownCustomView = tab.customView;
                if (shownCustomView != null) {
                    if (shownCustomView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) shownCustomView.getParent()).removeView(shownCustomView);
                    }
                    addView(shownCustomView, 0);
                }
            }
            View customText = shownCustomView == null ? null : shownCustomView.findViewById(android.R.id.text1);
            TextView target = customText instanceof TextView ? (TextView) customText : text;
            // The built-in text is hidden whenever the custom view's text1 takes its place;
            // colours are set on every update so setTabTextColors reaches existing tabs.
            text.setVisibility(target == text ? VISIBLE : GONE);
            target.setText(tab.text);
            target.setTextColor(mTextColors);
        }

        @Override
        public boolean performClick() {
            // Runs any click listener and accessibility handling; the tap counts as handled
            // whatever the intercepter decides.
            super.performClick();
            if (mIntercepter == null || mIntercepter.onTabPreSelected(tab)) {
                selectTab(tab);
            }
            return true;
        }
    }

    /**
     * Draws the indicator in dispatchDraw after the children, so it lies over them along the
     * bottom edge.
     */
    private class SlidingStrip extends LinearLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mIndicatorHeight = dp(2);
        private int mIndicatorWidth;
        private int mPosition;
        private float mOffset;

        SlidingStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            mPaint.setColor(Color.BLACK);
        }

        void setIndicatorPosition(int position, float offset) {
            mPosition = position;
            mOffset = offset;
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            View tab = getChildAt(mPosition);
            if (tab == null || mIndicatorHeight <= 0) {
                return;
            }
            float left = tab.getLeft(), right = tab.getRight();
            View next = getChildAt(mPosition + 1);
            // Interpolation example: tab 0 spans 0 to 200, tab 1 spans 200 to 500, and offset 0.5
            // gives 100 to 350.
            if (mOffset > 0 && next != null) {
                left += (next.getLeft() - left) * mOffset;
                right += (next.getRight() - right) * mOffset;
            }
            if (mIndicatorWidth > 0) {
                // With a fixed width of 60 px, that span's centre 225 gives 195 to 255.
                float center = (left + right) / 2;
                left = center - mIndicatorWidth / 2f;
                right = center + mIndicatorWidth / 2f;
            }
            canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mPaint);
        }
    }
}
