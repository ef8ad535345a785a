// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): only what the app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Holds its content (the first child). Pulling the content down past the header height, or
 * {@link #autoRefresh()}, refreshes (calls the {@link OnRefreshListener}); pulling it up past the
 * footer height at the end, or scrolling a RecyclerView content to its end, loads more (calls the
 * {@link OnLoadMoreListener}). The finish calls end them.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_NONE = 0, STATE_REFRESHING = 1, STATE_LOADING = 2;

    private final int mHeaderHeight = DensityUtil.dp2px(60);
    private final int mFooterHeight = DensityUtil.dp2px(50);
    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private int mPrimaryColor;
    private int mAccentColor = 0xff999999;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mNoMoreData;
    private int mState = STATE_NONE;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    /** Content offset: > 0 shows the header, < 0 the footer. */
    private float mOffset;
    private float mDownY, mLastY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DensityUtil.dp2px(2));
        setWillNotDraw(false);
    }

    // ---- settings -------------------------------------------------------------------------

    @Override
    public SmartRefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        if (primaryColorId.length > 0) mPrimaryColor = ContextCompat.getColor(getContext(), primaryColorId[0]);
        if (primaryColorId.length > 1) mAccentColor = ContextCompat.getColor(getContext(), primaryColorId[1]);
        invalidate();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) mEnableLoadMore = listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    // ---- refresh / load more --------------------------------------------------------------

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_NONE) return false;
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_NONE) startRefresh();
            }
        });
        return true;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        animateTo(mHeaderHeight);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        animateTo(-mFooterHeight);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here, while SmartRefreshLayout passes it on so the header
        // can show a failed refresh.
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING) {
                    mState = STATE_NONE;
                    mNoMoreData = false;
                    animateTo(0);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored here, while SmartRefreshLayout passes it on so the footer
        // can show a failed load.
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_LOADING) {
                    mState = STATE_NONE;
                    animateTo(0);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore(0);
    }

    /** Loads more when a RecyclerView content is scrolled to its end. */
    private final RecyclerView.OnScrollListener mAutoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && canPullUp()) startLoadMore();
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View scroll = scrollable(content());
        if (scroll instanceof RecyclerView) {
            ((RecyclerView) scroll).removeOnScrollListener(mAutoLoadMore);
            ((RecyclerView) scroll).addOnScrollListener(mAutoLoadMore);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        View scroll = scrollable(content());
        if (scroll instanceof RecyclerView) ((RecyclerView) scroll).removeOnScrollListener(mAutoLoadMore);
        super.onDetachedFromWindow();
    }

    // ---- touch ----------------------------------------------------------------------------

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The view that scrolls inside the content (the content itself when it scrolls). */
    private static View scrollable(View view) {
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View scroll = scrollable(content());
        return mEnableRefresh && mState == STATE_NONE && (scroll == null || !scroll.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View scroll = scrollable(content());
        return mEnableLoadMore && !mNoMoreData && mState == STATE_NONE
                && (scroll == null || !scroll.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dy = ev.getY() - mDownY;
                    mDragging = (dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp());
                    mLastY = ev.getY();
                    return true;
                }
                float offset = mOffset + (ev.getY() - mLastY) / 2;
                mLastY = ev.getY();
                if (offset > 0 && !canPullDown()) offset = 0;
                if (offset < 0 && !canPullUp()) offset = 0;
                setOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mOffset >= mHeaderHeight) startRefresh();
                    else if (mOffset <= -mFooterHeight) startLoadMore();
                    else animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    // ---- offset and drawing ---------------------------------------------------------------

    private void animateTo(float target) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        View content = content();
        if (content != null) content.setTranslationY(offset);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // This stub paints the revealed band itself with a plain arc, while SmartRefreshLayout
        // shows header and footer views there.
        if (mOffset == 0) return;
        float top = mOffset > 0 ? 0 : getHeight() + mOffset;
        float bottom = mOffset > 0 ? mOffset : getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mPrimaryColor);
        canvas.drawRect(0, top, getWidth(), bottom, mPaint);
        // a spinner in the revealed band: sweeps with the pull, turns while refreshing or loading
        float radius = DensityUtil.dp2px(10);
        float cx = getWidth() / 2f, cy = (top + bottom) / 2f;
        mArc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mAccentColor);
        float limit = mOffset > 0 ? mHeaderHeight : mFooterHeight;
        float sweep = Math.min(1f, Math.abs(mOffset) / limit) * 300;
        float start = mState == STATE_NONE ? -90 : (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.drawArc(mArc, start, sweep, false, mPaint);
        if (mState != STATE_NONE) postInvalidateOnAnimation();
    }
}
