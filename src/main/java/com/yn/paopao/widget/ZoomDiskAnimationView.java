/*
 * Draws a pulsing ring animation: two concentric stroked rings around a fixed-size hole in the
 * centre, whose radii grow and shrink with the absolute sine of an angle that rises frame by
 * frame. A Handler runnable drives it, posting an invalidate every 30 ms, while onDraw advances
 * the shared angle mAddition and recomputes both radii. The run ends once the angle passes 360
 * degrees, which gives two full pulses, and then the AnimationListener is told. Starting and
 * stopping are tied to startAnimation, attachment to the window and visibility changes.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.yn.paopao.R;

public class ZoomDiskAnimationView extends View
{
    private int mLightColor;      //!!!!!  LightColor表示外圆，DarkColor表示内圆，代码中 out表示外圆， inner表示内圆
    private int mDarkColor;                                //  外圆代表 mPaintOutRing， 内圆代表 mPaintInnerRing
    private float mClipDiameter;                  // 小球剪切圆的直径
    private float mStartDiameter;               // 最小 环圆圈的直径

    private float mOuterRingRadius;          // 外环半径
    private float mInnerRingRadius;             // 内环半径
    private float mClipRadius = 0;                       // 小球剪切圆的半径

    /**
     * Accumulated angle in degrees. Only onDraw raises it, so it advances once per drawn frame
     * rather than once per runnable tick, and the runnable resets it to 0 after it passes 360.
     */
    private float mAddition=0;
    /**
     * Set true by the runnable on every tick that schedules another one. onDraw paints nothing
     * while it is false, so the view stays blank when idle.
     */
    private boolean isZooming = false;                                 //  是否正在进行动画
    private float mInner_ring_padding;               // 内圈（内白圈）与外环圈（外黑）的距离
    private Paint mPaintOutRing;                                      //  外环画笔
    private Paint mPaintInnerRing;                            // 内环画笔
    private Animation.AnimationListener mAnimationListener;
    private Handler handler = new Handler();
    private int mLevelNum; // 每次增加多少°
    private boolean mAnimation_at_once;                                //  是否马上展示动画
    /**
     * One animation tick: it requests a redraw, then either reschedules itself 30 ms later or,
     * once the angle is past 360, finishes the run and reports onAnimationEnd with a null
     * Animation.
     */
    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {

            postInvalidate();


            if (mAddition>360) // 动画结束判断
            {
                mAddition =0;

                if (handler != null)
                {
                    handler.removeCallbacks(this);
                }
                isZooming = false;
                if (mAnimationListener != null)
                {
                    mAnimationListener.onAnimationEnd(null);
                }
            }
            else
            {
                isZooming = true;
                handler.postDelayed(runnable, 30);
            }
        }
    };


    public ZoomDiskAnimationView( Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super( context, attrs, defStyleAttr );

        TypedArray typedArray = context.obtainStyledAttributes( attrs, R.styleable.ZoomDiskAnimationView );
        // Colours are read with getInt, so the attributes hold raw ARGB integers, with theme
        // colours as fallbacks.
        mDarkColor = typedArray.getInt( R.styleable.ZoomDiskAnimationView_dark_color, getResources().getColor( R.color.colorPrimary ) );
        mLightColor = typedArray.getInt( R.styleable.ZoomDiskAnimationView_light_color, getResources().getColor( R.color.colorAccent ) );
        mStartDiameter = typedArray.getDimension( R.styleable.ZoomDiskAnimationView_start_diameter, 0 );
        mClipDiameter = typedArray.getDimension( R.styleable.ZoomDiskAnimationView_clip_diameter, 0 );
        mInner_ring_padding = typedArray.getDimension( R.styleable.ZoomDiskAnimationView_inner_ring_padding, 0 );
        mLevelNum = typedArray.getInt( R.styleable.ZoomDiskAnimationView_level_num, 1 );
        mAnimation_at_once = typedArray.getBoolean( R.styleable.ZoomDiskAnimationView_animation_at_once, false );

        // init() reads the fields filled in above, so it must run after them.
        init();
        typedArray.recycle();


    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        if (mAnimation_at_once && getVisibility() == VISIBLE)
        {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // Drops every pending tick so the runnable cannot keep posting after detach.
        // onAnimationEnd is reported here even if no run was in progress.
        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
        }
        isZooming = false;
        if (mAnimationListener != null)
        {
            mAnimationListener.onAnimationEnd(null);
        }
    }

    /**
     * 開始動画
     */
    public void  startAnimation()
    {
        // Only posts a tick when no run is active, and is the only path that reports
        // onAnimationStart.
        if (!isZooming)
        {
            handler.post(runnable);
            if (mAnimationListener != null)
            {
                mAnimationListener.onAnimationStart(null);
            }
        }
    }

    /**
     * 初始化
     */
    private void init()
    {
        mPaintOutRing = new Paint();
        mPaintOutRing.setAntiAlias( true );                 // 抗锯齿
        mPaintOutRing.setColor( mLightColor );
        mPaintOutRing.setStyle( Paint.Style.STROKE );   //设置空心(主要是绘制环形，)

        mPaintInnerRing = new Paint();
        mPaintInnerRing.setAntiAlias( true );
        mPaintInnerRing.setColor( mDarkColor );
        mPaintInnerRing.setStyle( Paint.Style.STROKE );

        mOuterRingRadius = mStartDiameter/2;
        mInnerRingRadius = mStartDiameter/2;
        mClipRadius = mClipDiameter/2;
        // A step of 0 would never push the angle past 360, so the run would never end; it is
        // forced to 1.
        if (mLevelNum == 0)
        {
            mLevelNum = 1;
        }

    }

    public ZoomDiskAnimationView( Context context )
    {
        this( context, null );
    }

    public ZoomDiskAnimationView( Context context, @Nullable AttributeSet attrs )
    {
        this( context, attrs, 0 );
    }

    /*this方法用于确定ZoomDiskAnimationView的形状*/
    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );

        int width = measureDimension( widthMeasureSpec );
        int height = measureDimension( heightMeasureSpec );

        setMeasuredDimension( width, height );
        // onDraw overwrites this radius before using it on every drawn frame.
        mOuterRingRadius = 3 * width / 2;
    }

    /**
     *传进去mode，size得到图形的尺寸，用来确定ZoomDiskAnimationView的形状
     * @param measureSpec
     * @return 测量后的尺寸
     */

    private int measureDimension( int measureSpec)
    {
        int mode = MeasureSpec.getMode( measureSpec );
        int size = MeasureSpec.getSize( measureSpec );
        int result =(int)mStartDiameter;   // 非 AT_MOST / EXACTLY 时的默认尺寸

        if (mode == MeasureSpec.AT_MOST)
        {
            // Under AT_MOST the smaller of content and offered size is taken, so the view wraps its
            // content within the space the parent allows.
            result =(int) Math.min( mStartDiameter+getPaddingLeft()+getPaddingRight(), size );
        }
        else if (mode == MeasureSpec.EXACTLY )
        {
            result = size;
        }
        return result;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility )
    {
        super.onVisibilityChanged( changedView, visibility );

        // Becoming visible resumes ticking from the current mAddition without resetting it and
        // without onAnimationStart.
        if (visibility == VISIBLE)
        {
            if (!isZooming)
            {
                handler.post( runnable );
            }
        }
        else
        {
            // Hiding stops the ticks but sends no onAnimationEnd.
            if (handler != null)
            {
                handler.removeCallbacksAndMessages( null );
            }
            isZooming = false;
        }
    }

    /*内外环随角度的正弦值缩放*/
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw( canvas );

        if (isZooming)
        {
            int pLeft = getPaddingLeft();
            int pRight = getPaddingRight();
            int pTop = getPaddingTop();
            int pBottom = getPaddingBottom();

            int width = getWidth() - pLeft - pRight;   // 实际视图大小
            int height = getHeight() - pTop - pBottom;

            // With mLevelNum = 1, about 361 drawn frames are needed to pass 360.
            mAddition += mLevelNum;
            double radian = mAddition * Math.PI / 180.0D;
            // The absolute sine rises 0→1→0 over each 180 degrees, so the rings pulse twice per
            // run.
            double value = Math.abs( Math.sin(radian) );    //当前角度正弦值取绝对值

            // Inner radius moves from half the start diameter toward half the padded width. For
            // example, width 200, start diameter 40, padding 10 and value 0.5 give 20 + (90 − 20)
            // × 0.5 = 55.
            mInnerRingRadius = mStartDiameter / 2 + ((width-mInner_ring_padding*2)/2-mStartDiameter / 2)  * (float)value;

            // Outer radius moves from the inner radius toward half the width by the same factor,
            // then is truncated and clamped to width/2. With the numbers above: 55 + (100 − 55) ×
            // 0.5 = 77.5 → 77.
            mOuterRingRadius = (int)(mInnerRingRadius + (width/2 - mInnerRingRadius) * (float)value);
            if (( mOuterRingRadius *2)>= width)
            {
                mOuterRingRadius = width/2;
            }

            // A stroke is centred on the circle's radius. With a width of outer minus clip radius
            // drawn at clip + width/2, the ring fills the band from the clip radius out to the
            // outer radius. For example, clip 10 and outer 77 give a width of 67 and a radius of
            // 33 + 10 (integer division).
            int outWidth = (int)(mOuterRingRadius-mClipRadius);
            mPaintOutRing.setStrokeWidth( outWidth); // 画笔的宽度变化

            canvas.drawCircle( getWidth()/2 , getHeight()/2, outWidth/2+mClipRadius, mPaintOutRing ) ; // 画圆圈  ,中心点

            // The inner ring is drawn second in the other colour, so it covers the outer ring up
            // to its own radius. The outer colour then shows only as the band between the inner
            // and outer radii.
            int inWidth = (int)(mInnerRingRadius-mClipRadius);
            mPaintInnerRing.setStrokeWidth( inWidth );
            canvas.drawCircle( getWidth()/2 , getHeight()/2, inWidth/2+mClipRadius, mPaintInnerRing ) ;
        }
    }

    /**
     * The listener gets a null Animation in every callback, because the view does not use an
     * Animation object.
     */
    public void setAnimationListener(Animation.AnimationListener listener)
    {
        mAnimationListener = listener;
    }

    public Animation.AnimationListener getAnimationListener()
    {
        return mAnimationListener;
    }

}
