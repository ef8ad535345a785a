/*
 * Draws a circular progress ring. A grey background arc shows the unfilled part, and a coloured
 * arc starting at 12 o'clock shows the filled part. The centre holds a filled circle at zero
 * progress and a rounded square once progress is above zero. Progress is an angle from 0 to 360
 * kept in mAngel. updateAngleByTime derives it from the time since startTime over a one-minute
 * span and triggers a redraw.
 */
package com.brasavel.utils.widget.progresscircle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条
 * 默认最大时间为--1min
 */

public class Progresscircle extends View {
    //画笔
    private Paint mPaint;
    private Paint mPaintFill;
    private Paint mBgPaint;

    //RectF
    private RectF mRoundRect;
    private float mViewWidth;
    private float mViewHeigth;
    private float mStrokeWidth = 10;

    //当前选中角度
    private float mAngel = 0;

    //定义圆环最大值
    private int MAX_PROGRESS = 360;
    //定义时间，默认为1min
    private int MAX_TIME = 60 * 1000;

    //开始时间记录
    private long mStartTime = 0;
    //结束时间对应的毫秒记录
    private long mEndTimeLongMs = 0;

    public Progresscircle(Context context) {
        this(context, null);
    }

    public Progresscircle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mViewWidth = getWidth();
        mViewHeigth = getHeight();

        // mRoundRect is only built here, so drawing a positive angle needs a layout pass with
        // nonzero height first.
        if (mViewHeigth > 0){
            //  中间的圆角矩形
            float edge_25Right = mViewWidth * 0.7f;
            float edge_75Bottom = mViewHeigth * 0.7f;
            float edge_25Left = mViewWidth - edge_25Right;
            float edge_75Top = mViewHeigth - edge_75Bottom;
            // The square spans 30% to 70% of each side, so a 200x200 view gives (60, 60, 140,
            // 140).
            mRoundRect = new RectF(edge_25Left, edge_75Top, edge_25Right , edge_75Bottom);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Progress is painted after super.draw, so it lies on top of the view's background.
        super.draw(canvas);
        drawProgress(canvas);
    }

    public long getTime() {
        return System.currentTimeMillis() - mStartTime;
    }

    public void startTime() {
        mStartTime = System.currentTimeMillis();
    }

    public long endTime() {
        // Unlike getTime, this keeps the elapsed value in mEndTimeLongMs as well as returning it.
        mEndTimeLongMs = System.currentTimeMillis() - mStartTime;
        return mEndTimeLongMs;
    }

    public void updateAngleByTime(){
        // For example, 15000 ms elapsed gives 15000 / 60000 * 360 = 90 degrees, and the next line
        // caps the angle at 360.
        float angel = ((System.currentTimeMillis() - mStartTime) * 1.0f / MAX_TIME) * MAX_PROGRESS;
        updatePorgress(angel > MAX_PROGRESS ? MAX_PROGRESS : angel);
    }

    public void updatePorgress(float angle) {
        this.mAngel = angle;
        invalidate();
    }

    public float getAngel() {
        return mAngel;
    }

    /**
     * This does not call invalidate, so the ring keeps its old look until something else redraws
     * it.
     */
    public void setAngel(float mAngel) {
        this.mAngel = mAngel;
    }

    private void drawProgress(Canvas canvas) {
        float cx = mViewWidth / 2.0f;
        float cy = mViewHeigth / 2.0f;
        float con = mStrokeWidth;
        // Insetting by the stroke width keeps the thick round-capped stroke inside the view's
        // bounds.
        RectF rectF = new RectF(con , con , mViewWidth - con , mViewHeigth - con);
        float sweepAngle = (mAngel / MAX_PROGRESS) * 360;

        // Canvas angles run clockwise from 3 o'clock, so -90 is the top. At 90 degrees the grey
        // arc starts at 0 and sweeps 270, ending at the top where the coloured arc begins.
        canvas.drawArc(rectF, sweepAngle - 90, 360 - sweepAngle, false, mBgPaint);
        if (sweepAngle > 0){
            canvas.drawRoundRect(mRoundRect, 10, 10, mPaintFill);
        }else{
            canvas.drawCircle(cx , cy , mViewWidth/3 , mPaintFill);
        }
        canvas.drawArc(rectF, -90, sweepAngle, false, mPaint);
    }

    private void initPaint() {
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(0xffeeeeee);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(mStrokeWidth);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xffff6f6a);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaintFill = new Paint();
        mPaintFill.setAntiAlias(true);
        mPaintFill.setColor(0xffff6f6a);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setStrokeWidth(mStrokeWidth);
        mPaintFill.setStrokeCap(Paint.Cap.ROUND);
    }
}
