// Stand-in for banner (youth5201314) 1.4.x as the app modified it (not served by any registry here): only what the app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the images it is given, each shown by its image loader. With "first and end" added
 * (the default) it loops: a copy of the last image goes before the first and a copy of the first
 * after the last. Plays automatically every delay time, shows a dot indicator in the circle style
 * and reports clicks with the position in the image list.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    protected String tag = "banner";
    protected Context context;
    protected int count;
    protected ImageLoaderInterface imageLoader;
    protected List<View> imageViews = new ArrayList<>();
    protected ImageView bannerDefaultImage;
    protected ViewPager.OnPageChangeListener mOnPageChangeListener;

    private final List imageUrls = new ArrayList();
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<View> indicatorDots = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int bannerStyle;
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private boolean addFirstAndEnd = true;
    private int currentItem;
    private OnBannerListener listener;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= imageViews.size()) viewPager.setCurrentItem(getStartItem(), false);
                else viewPager.setCurrentItem(next);
                handler.postDelayed(task, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // A plain ViewPager, so pages turn at its default speed; the library uses its own pager
        // with a set scroll time.
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bannerDefaultImage = new ImageView(context);
        bannerDefaultImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(bannerDefaultImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(this);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---- settings -------------------------------------------------------------------------

    public ViewPager getViewPager() {
        return viewPager;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) this.imageUrls.addAll(imageUrls);
        this.count = this.imageUrls.size();
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        createIndicator();
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** Whether to add the copies that make the banner loop. */
    public Banner setAddFristAndEnd(boolean addFirstAndEnd) {
        this.addFirstAndEnd = addFirstAndEnd;
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setPageMargin(int marginPixels) {
        viewPager.setPageMargin(marginPixels);
        return this;
    }

    // ---- showing --------------------------------------------------------------------------

    /** Builds the pages and shows the first image; starts auto play. */
    public Banner start() {
        setImageList(imageUrls);
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setOffscreenPageLimit(Math.max(1, imageViews.size()));
        currentItem = getStartItem();
        viewPager.setCurrentItem(currentItem, false);
        updateIndicator(toRealPosition(currentItem));
        if (isAutoPlay) startAutoPlay();
        return this;
    }

    /** Replaces the images and starts again. */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    public void startAutoPlay() {
        isAutoPlay = true;
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    public void releaseBanner() {
        handler.removeCallbacksAndMessages(null);
    }

    protected void initImages() {
        imageViews.clear();
        createIndicator();
    }

    protected void setImageList(List<?> imagesUrl) {
        if (imagesUrl == null || imagesUrl.size() <= 0) {
            bannerDefaultImage.setVisibility(View.VISIBLE);
            Log.e(tag, "The image data set is empty.");
            return;
        }
        bannerDefaultImage.setVisibility(View.GONE);
        initImages();
        int pages = addFirstAndEnd ? count + 2 : count;
        for (int i = 0; i < pages; i++) {
            View imageView = null;
            if (imageLoader != null) imageView = imageLoader.createImageView(context);
            if (imageView == null) imageView = new ImageView(context);
            setScaleType(imageView);
            Object url = imagesUrl.get(addFirstAndEnd ? (i - 1 + count) % count : i);
            imageViews.add(imageView);
            if (imageLoader != null) {
                imageLoader.displayImage(context, url, imageView);
            } else {
                Log.e(tag, "Please set images loader.");
            }
        }
    }

    protected void setScaleType(View imageView) {
        if (imageView instanceof ImageView) ((ImageView) imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /** The page shown first. */
    protected int getStartItem() {
        return addFirstAndEnd ? 1 : 0;
    }

    /** The position in the image list of a page. */
    public int toRealPosition(int position) {
        if (!addFirstAndEnd || count == 0) return position;
        int realPosition = (position - 1) % count;
        return realPosition < 0 ? realPosition + count : realPosition;
    }

    private void createIndicator() {
        indicator.removeAllViews();
        indicatorDots.clear();
        // Only the circle style gets dots in this stub; the library also draws number and title
        // indicators.
        if (bannerStyle != BannerConfig.CIRCLE_INDICATOR || count <= 1) return;
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
            indicatorDots.add(dot);
        }
        updateIndicator(toRealPosition(viewPager.getCurrentItem()));
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicatorDots.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Dots are drawn as white ovals, full or faded, where the library uses drawable
            // resources that layout attributes can change.
            dot.setColor(i == selected ? 0xffffffff : 0x88ffffff);
            indicatorDots.get(i).setBackground(dot);
        }
    }

    // ---- paging ---------------------------------------------------------------------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) stopAutoPlay();
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        updateIndicator(toRealPosition(position));
        if (mOnPageChangeListener != null) mOnPageChangeListener.onPageSelected(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrollStateChanged(state);
        // Wraps only when scrolling stops; the library also wraps as a drag begins on a copy page.
        if (!addFirstAndEnd || count <= 1 || state != ViewPager.SCROLL_STATE_IDLE) return;
        // on a copy at either end, jump to the image it copies
        currentItem = viewPager.getCurrentItem();
        if (currentItem == 0) viewPager.setCurrentItem(count, false);
        else if (currentItem == count + 1) viewPager.setCurrentItem(1, false);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = imageViews.get(position);
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.OnBannerClick(toRealPosition(position));
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
