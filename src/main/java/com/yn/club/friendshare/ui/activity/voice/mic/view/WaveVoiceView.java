/*
 * Draws audio amplitudes as vertical lines spaced space pixels apart, each scaled by max to half
 * the view height and mirrored about the middle. With drawVerticalLine set, it draws a centre
 * marker and a playback view. That view colours points up to mPlayPosition in mWaveColor and the
 * rest grey, and scrolls so the current point stays at the centre column. Otherwise every point is
 * drawn from the left edge. Data arrives through putData for live input or through setDatas for
 * playback. A PlayTimer tick advances mPlayPosition by one point per period, while
 * playDataByPosition and touch drags jump it directly.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yn.club.friendshare.ui.activity.voice.mic.utils.PlayTimer;
import com.yn.paopao.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 简单的音频波形显示View
 *
 */

public class WaveVoiceView extends View  implements View.OnTouchListener {


    /**
     * onWavePlayTimeMs receives the time accumulated by the timer listener, and the touch
     * callbacks are forwarded from onTouch.
     */
    public interface WaveViewListener{
        void onWavePlayTimeMs(long timeMs);
        void onWaveTouchDown();
        void onWaveTouchUp();

    }

    private float mWidth;

    private float mHeight;

    /**
     * Holds one amplitude per drawn line. Trimming in putData swaps in a new list, so a list given
     * to setDatas can stop being the one shown.
     */
    private List<Short> datas = new ArrayList<Short>();

    /**
     * max is the divisor for line height. putData(short) raises it to a larger sample unless
     * isMaxConstant is set.
     */
    private short max = 300;

    /**
     * space is both the pixel gap between lines and the drag distance that moves playback by one
     * point.
     */
    private float space = 20f;

    private Paint mWavePaint;

    private int mWaveColor = Color.BLACK;
    private int mWaveColorGery = 0xFFAAAAAA;
    private int mBaseLineColor = Color.BLACK;

    private float waveStrokeWidth = 4.0f;

    // 停顿特效 动画线程睡眠时间
    private int invalidateTime = 5;

    /**
     * Holds the time of the last redraw triggered by putData(short), used to throttle redraws.
     */
    private long drawTime;

    //最大值是否恒定 ，去掉人为的波形起伏
    private boolean isMaxConstant = false;

    // 波形显示特效（竖型）
    private boolean drawVerticalLine = false;

    // 基线画笔
    private Paint baseLinePaint;



    private PlayTimer mPlayTimer;

    /**
     * Index into datas of the current playback point. Only playDataByPosition and the timer
     * listener change it.
     */
    private int mPlayPosition = 0;

    /**
     * Makes onSizeChanged reset playback to the first point only once, at the first layout with a
     * nonzero width.
     */
    private boolean isFirst = true;

    private WaveViewListener mWaveViewListener;

    /**
     * Total duration from the last playDataByPosition(long, long) call, which getPlayMs scales by
     * position.
     */
    private long mTotalTimeLong = 0;
    private long mCurTimeLongMs = 0;

    public void setListListener(WaveViewListener waveViewListener){
        this.mWaveViewListener = waveViewListener;
    }

    /**
     * Each tick moves one point forward while a next point exists, redraws and adds the reported
     * value to mCurTimeLongMs. On the last point it stops the timer instead. For example, with
     * three points starting at 0, ticks move to 1 and then 2, and the third tick stops.
     */
    private PlayTimer.PlayTimerListener mPlayTimerListener  = new PlayTimer.PlayTimerListener() {
        @Override
        public void onPlayTimerAddTimeMs(long addTimeMs) {
            if( mPlayPosition +1 < datas.size()) {
                mPlayPosition = mPlayPosition + 1;
                invalidate();

                if(mWaveViewListener != null){
                    mCurTimeLongMs += addTimeMs;
                    mWaveViewListener.onWavePlayTimeMs(mCurTimeLongMs);
                }
            }else{
                stop();
            }
        }
    };

    public WaveVoiceView(Context context) {
        this(context, null);
    }

    public WaveVoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        // Values missing from XML keep the field initializers as defaults, and the TypedArray is
        // recycled once they are read.
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WaveVoiceView, defStyleAttr, 0);
        mWaveColor = mTypedArray.getColor(R.styleable.WaveVoiceView_waveColor, mWaveColor);
        mBaseLineColor = mTypedArray.getColor(R.styleable.WaveVoiceView_baseLineColor, mBaseLineColor);
        waveStrokeWidth = mTypedArray.getDimension(R.styleable.WaveVoiceView_waveStrokeWidth, waveStrokeWidth);
        max = (short) mTypedArray.getInt(R.styleable.WaveVoiceView_waveMaxValue, max);
        invalidateTime = mTypedArray.getInt(R.styleable.WaveVoiceView_invalidateTime, invalidateTime);
        drawVerticalLine = mTypedArray.getBoolean(R.styleable.WaveVoiceView_drawVerticalLine, false);
        space = mTypedArray.getDimension(R.styleable.WaveVoiceView_space, space);
        mTypedArray.recycle();

        initPainters();

        // The PlayTimer is built in the constructor, so its Handler delivers ticks on the thread
        // that inflated or created this view.
        mPlayTimer = new PlayTimer(mPlayTimerListener);

    }

    private float mLastTouchX = 0;

    /**
     * 初始化画笔等
     */
    private void initPainters() {
        // The paints copy color and width at this moment, which is why the setters call
        // invalidateNow to rebuild them.
        mWavePaint = new Paint();
        mWavePaint.setColor(mWaveColor);
        mWavePaint.setStrokeWidth(waveStrokeWidth);
        mWavePaint.setAntiAlias(true);
        mWavePaint.setFilterBitmap(true);
        mWavePaint.setStrokeCap(Paint.Cap.ROUND);
        mWavePaint.setStyle(Paint.Style.FILL);


        baseLinePaint = new Paint();
        baseLinePaint.setColor(mBaseLineColor);
        baseLinePaint.setStrokeWidth(1);
        baseLinePaint.setAntiAlias(true);
        baseLinePaint.setFilterBitmap(true);
        baseLinePaint.setStyle(Paint.Style.FILL);


    }

    /**
     * Drag scrubbing works only after this is called, because the view registers itself as its own
     * touch listener here.
     */
    public void setTouchListener() {
        this.setOnTouchListener(this);
    }

    /**
     * The given list itself is stored and read directly by drawing and playback.
     */
    public void setDatas(ArrayList<Short> datas) {
        this.datas = datas;
    }

    /**
     * With mTotalTimeLong 10000 and position 50 of 200 points, this returns 2500. With no data the
     * ratio is NaN, and the int cast gives 0.
     */
    public int getPlayMs() {
       float ratio = mPlayPosition * 1.0f / datas.size();
       return (int) (mTotalTimeLong * ratio) ;
    }

    public short getMax() {
        return max;
    }

    public void setMax(short max) {
        this.max = max;
    }

    public float getSpace() {
        return space;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    public int getmWaveColor() {
        return mWaveColor;
    }

    public void setmWaveColor(int mWaveColor) {
        this.mWaveColor = mWaveColor;
        invalidateNow();
    }

    public int getmBaseLineColor() {
        return mBaseLineColor;
    }

    public void setmBaseLineColor(int mBaseLineColor) {
        this.mBaseLineColor = mBaseLineColor;
        invalidateNow();
    }

    public float getWaveStrokeWidth() {
        return waveStrokeWidth;
    }

    public void setWaveStrokeWidth(float waveStrokeWidth) {
        this.waveStrokeWidth = waveStrokeWidth;
        invalidateNow();
    }

    public int getInvalidateTime() {
        return invalidateTime;
    }

    /**
     * The new value also becomes the PlayTimer period, and that period takes effect at the next
     * start.
     */
    public void setInvalidateTime(int invalidateTime) {
        this.invalidateTime = invalidateTime;
        mPlayTimer.setPeriodMs(invalidateTime);
    }

    public boolean isMaxConstant() {
        return isMaxConstant;
    }

    public void setMaxConstant(boolean maxConstant) {
        isMaxConstant = maxConstant;
    }

    /**
     * Rebuilds both paints so changed colors or stroke width apply on the next draw.
     */
    public void invalidateNow() {
        initPainters();
        invalidate();
    }

    /**
     * 放入一组数据
     * @param datas
     */
    public void putData(List<Short> datas) {
        // Copies the values into the current list rather than adopting the caller's list.
        this.datas.clear();
        this.datas.addAll(datas);
    }

    /**
     * 放入一个随机数据
     */
    public void putData() {
        // Fewer than 6 points first gets six zeros added, so the random point follows a flat
        // lead-in.
        int len = datas.size();
        if (len < 6) {
            for (short i = 0, k = 6; i < k; i++) {
                datas.add(Short.parseShort("0"));
            }
        } else if (len > 100) {
            // Over 100 points the list becomes a copy of indexes 60 to 99, dropping the oldest 60
            // and anything past 100.
            datas = new ArrayList<>(datas.subList(60, 100));
        }
        // The value is random in the range 0 to max/2, exclusive, so max must be at least 2 for
        // nextInt to accept the bound.
        Short val = Short.parseShort(new Random().nextInt(max / 2) + "");
        putData(val);

        System.out.println(">>>>>>>>>>.boxing: " + val);
    }

    /**
     * 放入一个数据
     * @param data
     */
    public void putData(short data) {
        // Negative samples are flipped so every line is drawn symmetric about the middle.
        if (data < 0) data = (short) -data;
        if (data > max && !isMaxConstant) {
            max = data;
        }
        // count is how many lines fit across the width. Before layout the width is 0, so count is
        // 0 and only the newest point survives each call.
        int count = getDrawCount();
        // Once there are more points than fit across the width, only the newest count points are
        // kept, copied so the list does not keep the dropped ones behind it.
        if (datas.size() > count) {
            synchronized (this) {
                int i = datas.size() - count;
                datas = new ArrayList<>(datas.subList(i, i + count));
            }
        }
        datas.add(data);
        // A redraw happens only when more than invalidateTime ms have passed since the last one.
        // Points arriving sooner are stored and shown at a later redraw.
        if (System.currentTimeMillis() - drawTime > invalidateTime) {
            invalidate();
            drawTime = System.currentTimeMillis();
        }
    }

    public void clear() {
        datas.clear();
        invalidateNow();
    }




    @Override
    protected void onDraw(Canvas canvas) {
        // 以基线为view被分为上下两部分
        canvas.translate(0, mHeight / 2);

        // The vertical-line mode uses the scrolling playback drawing, and the other mode draws the
        // whole list from the left.
        if (drawVerticalLine) {
            drawVerticalLine(canvas);
            // 绘制波形
            drawWave(canvas);
        } else {
            drawWave2(canvas);
        }



    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;

        // The position resets only if datas already has points, because playDataByPosition ignores
        // out-of-range indexes.
        if(isFirst){
            if(w != 0) {
                isFirst = false;
                playDataByPosition(0);
            }
        }
    }

    /**
     * 规整的绘制波形
     * @param canvas
     */
    private void drawWave2(Canvas canvas) {
        // Line i sits at x = i * space, so points beyond the width fall outside the view.
        for (int i = 0, k = datas.size(); i < k; i++) {
            float x1 = i * space;
            float val = ((float) datas.get(i)) / max * mHeight / 2;
            canvas.drawLine(x1, -val, x1, val, mWavePaint);
        }
    }

    /**
     * 带动画效果的绘制波形:从中央开始绘制
     * @param canvas
     */
    private void drawWave(Canvas canvas) {
        int count = getDrawCount();
        int halfCount = count / 2;

        int startPosition = mPlayPosition - halfCount;
        if (startPosition < 0) {
            startPosition = 0;
        } else if ((startPosition + halfCount) > datas.size()) {
            startPosition = datas.size() - halfCount;
        }

        // While the play point is in the first half-screen, the window starts at index 0 and
        // columns up to mPlayPosition count as played.
        if(mPlayPosition < halfCount){
            startPosition = 0;
            for (int i = startPosition, k = count  ; i < k; i++) {
                int realPosition = startPosition + i;
                if(realPosition < datas.size()) {
                    float x1 = i * space;
                    float val = ((float) datas.get(realPosition)) / max * mHeight / 2;

                    if(i <= mPlayPosition) {
                        mWavePaint.setColor(mWaveColor);
                    }else{
                        mWavePaint.setColor(mWaveColorGery);
                    }
                    canvas.drawLine(x1, -val, x1, val, mWavePaint);

                }
            }

        }else {
            // After that the window starts halfCount points before the play point, which keeps it
            // at column halfCount. With width 400 and space 20, count is 20 and halfCount is 10.
            // Position 25 then starts at index 15, and index 25 lands on column 10.
            startPosition = mPlayPosition - halfCount;
            if (startPosition < 0) {
                startPosition = 0;
            }

            for (int i = 0, k = count  ; i < k; i++) {
                int realPosition = startPosition + i;
                if(realPosition < datas.size()) {
                    float x1 = i * space;
                    float val = ((float) datas.get(realPosition)) / max * mHeight / 2;
                    if(i <= halfCount ) {
                        mWavePaint.setColor(mWaveColor);
                    }else{
                        mWavePaint.setColor(mWaveColorGery);
                    }
                    canvas.drawLine(x1, -val, x1, val, mWavePaint);
                }
            }
        }
    }

    /**
     * 得到绘制波形的最大个数
     * @return
     */
    private int getDrawCount() {
        // A width of 400 with space 20 gives 20 lines, and zero width gives 0.
        return  (int) (mWidth / space);
    }

    /**
     * 映射音频效果用的(竖型)分割线
     * @param canvas
     */
    private void drawVerticalLine(Canvas canvas) {
        canvas.drawLine(mWidth / 2, -mHeight / 2, mWidth / 2, mHeight / 2, baseLinePaint);
    }

    /**
     * 绘制基准线
     * @param canvas
     */
    private void drawBaseLine(Canvas canvas) {
        // After the translate in onDraw, y = 0 is the vertical middle of the view.
        canvas.drawLine(0, 0, mWidth, 0, baseLinePaint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final  float x =  event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if(mWaveViewListener != null){
                    mWaveViewListener.onWaveTouchUp();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = x;
                if(mWaveViewListener != null){
                    mWaveViewListener.onWaveTouchDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Steps are dx / space truncated toward zero, and mLastTouchX moves only when at
                // least one step is taken. Small moves therefore add up: with space 20, a 45 px
                // drag right advances 2 points.
                int move = (int) ((x - mLastTouchX) / space);
                if(move != 0 ){
                    mLastTouchX = x ;
                    playDataByPosition(mPlayPosition + move);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        // Returning true consumes every event, so the view keeps receiving the move and up events
        // of the gesture.
        return true;
    }


    public void playDataByPosition(int pos) {

        // Out-of-range positions are ignored and the current point stays where it was.
        if(pos >= 0 &&  pos < datas.size()) {
            mPlayPosition = pos;
            invalidate();
        }
    }

    public void playDataByPosition(long curTimeMs, long totalTimeMs) {


        mTotalTimeLong = totalTimeMs;
        if(curTimeMs < 0){
            curTimeMs = 0;
        }
        // A negative time is clamped to 0, a zero total gives ratio 0 and a ratio above 1 is
        // capped. With 3000 of 12000 ms and 80 points, the ratio 0.25 maps to position 20.
        float ratio = totalTimeMs != 0 ? 1.0f * curTimeMs / totalTimeMs : 0f;
        if(ratio > 1.0f){
            ratio = 1.0f;
        }

        mCurTimeLongMs = curTimeMs;
        int position =  (int) ( datas.size() * ratio);

        // One tick per data point spreads playback over the total: 10000 ms and 200 points gives a
        // 50 ms period. With empty datas the period is left as it is.
        if (datas.size() > 0) {
            setInvalidateTime((int) (totalTimeMs / datas.size()));
        }


        // A capped ratio of 1 yields datas.size(), which is out of range, so the position stays
        // unchanged.
        playDataByPosition(position);

    }

    /**
     * 停止音频播放
     */
    public void stop() {
        mPlayTimer.stopTimer();
    }

    /**
     * 开始音频播放
     */
    public void start() {
        // Restarting the timer resets its running total but leaves mPlayPosition where it is.
        mPlayTimer.startTime();
    }

    public void playDataInit() {
        // The position returns to the first point even when datas is empty.
        mPlayPosition = 0;
        invalidate();
    }

    public void playDataByPercent(int per) {
        float width = mWidth;
        float spacing = space;
    }
}
