/*
 * Draws a row of bars standing on the bottom padding edge, whose heights follow a rectified sine
 * wave, as a sound-level animation. The attribute constructors read colour, bar count, refresh
 * interval and bar width, and init builds the paint and one Pointer per bar. onLayout fixes the
 * baseline, gives each bar a random starting height and spreads the bars across the padded width.
 * Once attached and visible, a self-reposting runnable recomputes every bar height each
 * pointerSpeed milliseconds and redraws until detach removes it.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.yn.club.base.util.DensityUtils;
import com.yn.paopao.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 声音显示动画跳动
 */

public class FrequencyView extends View {
    private Paint paint;

    /**
     * Bottom edge of every bar: view height minus bottom padding, set in onLayout.
     */
    private float basePointY;//指针的底角Y
    private float pointerWidth; //指针的宽度
    private float pointerPadding;//指针之间的间距
    private int pointerNum;//指针数量
    private int pointerColor = 0xffff0000;//指针颜色
    /**
     * Delay between animation ticks in milliseconds; it defaults to 20 when read from attributes.
     */
    private int pointerSpeed;//指针刷新时间


    private List<Pointer> pointers;
    private Random random;
    private MyHandler handler = new MyHandler();

    /**
     * Grows by 0.1 per tick; bar i uses sin(phase + i), so neighbouring bars are one radian out of
     * step.
     */
    private float phase = 0;
    //所循环的正弦函数曲线，频率相同，但是相位不同，即不同步，错位
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            for (int i = 0; i < pointerNum; i++) {

                // At phase 0, bar 1 gets |sin 1| ≈ 0.84, which is 84% of the space from the top
                // padding to the baseline.
                float rate = (float) Math.abs(Math.sin(phase + i));

                pointers.get(i).setHeight((basePointY - getPaddingTop()) * rate);
            }
            postInvalidate();
            // Reposts itself, so the loop keeps running until stop removes the callback.
            handler.postDelayed(runnable, pointerSpeed);

            phase +=0.1;
        }
    };

    /**
     * Reads no attributes, so pointerNum and pointerSpeed keep their zero field values and the
     * colour stays opaque red.
     */
    public FrequencyView(Context context) {
        super(context);
        init();
    }

    public FrequencyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attribute indices: 0 is colour, 1 is bar count (default 4), 2 is interval (default 20
        // ms), 3 is bar width in dp (default 2).
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.FrequencyView);
        pointerColor = t.getColor(0, 0xffff0000);
        pointerNum = t.getInt(1, 4);
        pointerWidth = DensityUtils.dp2px(getContext(), t.getFloat(3, 2));
        pointerSpeed = t.getInt(2, 20);
        t.recycle();
        init();

    }

    public FrequencyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.FrequencyView);
        pointerColor = t.getColor(0, 0xffff0000);
        pointerNum = t.getInt(1, 4);
        pointerWidth = DensityUtils.dp2px(getContext(), t.getFloat(3, 2));
        pointerSpeed = t.getInt(2, 20);
        t.recycle();
        init();

    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(pointerColor);
        // Bars start at height 1 until onLayout gives them real heights.
        pointers = new ArrayList<>(pointerNum);
        for (int i = 0; i < pointerNum; i++) {
            Pointer pointer = new Pointer(1);
            pointers.add(pointer);
        }
        random = new Random();
    }

    public class Pointer {
        Pointer(float height) {
            this.height = height;
        }

        private float height;

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        basePointY = getHeight() - getPaddingBottom();

        // Gives each bar a random tenth, from 10% to 100% of the content height; the runnable
        // overwrites these on its first tick.
        for (int i = 0; i < pointerNum; i++) {
            //(占比，/10，*10可以使修改占比更加方便)
            pointers.get(i).setHeight((float) ((random.nextInt(10)+1)*0.1*(getHeight() - getPaddingBottom() - getPaddingTop())));
        }
        // Splits the leftover width evenly between the gaps: 100px wide, no padding and four 6px
        // bars gives (100 - 24) / 3 ≈ 25.3px per gap.
        pointerPadding = (getWidth() - getPaddingLeft() - getPaddingRight()-pointerWidth* pointerNum) / (pointerNum - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startX = getPaddingLeft();
        startX+=0f;

        for (int i = 0; i < pointerNum; i++) {
            canvas.drawRect(startX, basePointY - pointers.get(i).getHeight(), startX + pointerWidth, basePointY, paint);
            startX += pointerPadding + pointerWidth;

        }
    }

    public void start() {
        if (getVisibility() == View.VISIBLE) {
            // Removes any pending tick first, so repeated starts do not run two loops; nothing is
            // posted while the view is not visible.
            stop();
            handler.postDelayed(runnable, pointerSpeed);
        }
    }

    private void stop() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * Plain Handler with no overrides, bound to the looper of the thread that constructs the view.
     */
    static class MyHandler extends Handler {

    }
}
