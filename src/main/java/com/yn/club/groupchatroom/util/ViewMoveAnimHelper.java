/*
 * Moves views across a container in a straight line with ValueAnimator and keeps the running moves
 * in a list so they can all be cancelled together. An AnimWork is configured through its Builder;
 * addAnimWork links it to the helper and starts it. On start the animator adds the view to the
 * container, each frame sets its x and y, and on end or cancel the view is taken out and the work
 * unregisters itself. destory cancels every running work and drops the list.
 */
package com.yn.club.groupchatroom.util;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import java.util.LinkedList;
import java.util.ListIterator;

public class ViewMoveAnimHelper {

    /**
     * Works currently running; entries are added in AnimWork.start and removed in remove().
     */
    private LinkedList<AnimWork> mAnimWorkList;


    public static ViewMoveAnimHelper createInstance(){
        return new ViewMoveAnimHelper();
    }

    public ViewMoveAnimHelper(){
        mAnimWorkList = new LinkedList<>();
    }

    /**
     * The helper must be linked before start(), because start() registers the work through
     * mHelper.
     */
    public void addAnimWork(AnimWork work){
        work.mHelper = this;
        work.start();
    }

    public void removeAnimWork(AnimWork work){
        work.remove();
    }

    private void addAnimInner(AnimWork work){
        mAnimWorkList.add(work);
    }

    /**
     * Clearing mHelper makes repeat remove() calls on the same work, such as those coming from the
     * cancel and end callbacks, skip the list.
     */
    private void removeAnimInner(AnimWork work){
        mAnimWorkList.remove(work);
        work.mHelper = null;
    }

    public void destory(){
        if(mAnimWorkList!=null){
            ListIterator<AnimWork> iterator = mAnimWorkList.listIterator();
            while (iterator.hasNext()){
                AnimWork next = iterator.next();
                // unlink through the iterator first; remove() also removes from the list
                iterator.remove();
                // The work is already unlinked, so the list lookup inside remove() finds nothing
                // and leaves the list unchanged, keeping the iterator valid; the cancel callback
                // takes the view out of its container.
                next.remove();
            }
            // After this the helper has no list.
            mAnimWorkList = null;
        }
    }


    /**
     * One move of one view between two points in a container, acting as its own animator listener.
     */
    public static class AnimWork implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        private View mTarget;
        private ViewGroup mContain;
        private ViewMoveAnimHelper mHelper;
        private Point mStartPoint;
        private Point mEndPoint;
        /**
         * Animation length in milliseconds, passed to the ValueAnimator.
         */
        private int duration;
        private ValueAnimator mValueAnimator;

        public View getmTarget() {
            return mTarget;
        }

        public void setmTarget(View mTarget) {
            this.mTarget = mTarget;
        }

        public ViewGroup getmContain() {
            return mContain;
        }

        public void setmContain(ViewGroup mContain) {
            this.mContain = mContain;
        }

        public Point getmStartPoint() {
            return mStartPoint;
        }

        public void setmStartPoint(Point mStartPoint) {
            this.mStartPoint = mStartPoint;
        }

        public Point getmEndPoint() {
            return mEndPoint;
        }

        public void setmEndPoint(Point mEndPoint) {
            this.mEndPoint = mEndPoint;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * The animator is configured, the work registered and only then started; the view itself
         * is added to the container in onAnimationStart.
         */
        public void start(){
            configValueAnimator();
            mHelper.addAnimInner(this);
            mValueAnimator.start();
        }

        public void remove(){
            // The animator is cancelled only if it has started; cancelling it fires
            // onAnimationCancel, which calls remove() again.
            if(mValueAnimator !=null && mValueAnimator.isStarted()){
                mValueAnimator.cancel();
            }
            if(mHelper != null){
                mHelper.removeAnimInner(this);
            }
        }

        private void configValueAnimator(){
            if(mValueAnimator == null){
                // The animator is built only once, so changes to the points or duration made after
                // the first start() do not reach it.
                mValueAnimator = ValueAnimator.ofObject(new PointTypeEvaluator(),mStartPoint,mEndPoint);
                mValueAnimator.setDuration(duration);
                // AccelerateInterpolator makes the view start slowly and speed up toward the end
                // point.
                mValueAnimator.setInterpolator(new AccelerateInterpolator());
                mValueAnimator.addUpdateListener(this);
                mValueAnimator.addListener(this);
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // setX and setY place the view absolutely within its parent on each frame, following
            // the interpolated point.
            Point tempPoint = (Point) valueAnimator.getAnimatedValue();
            mTarget.setX(tempPoint.x);
            mTarget.setY(tempPoint.y);
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // The target must already carry MarginLayoutParams, because of the cast, and must have
            // no parent yet, since addView rejects a child that is already attached.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
            lp.leftMargin = mStartPoint.x;
            lp.topMargin = mStartPoint.y;
            mTarget.setLayoutParams(lp);
            mContain.addView(mTarget);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // The view leaves the container once the move completes, and the work then unregisters
            // itself.
            mContain.removeView(mTarget);
            remove();
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            mContain.removeView(mTarget);
            remove();
        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }

        private static class PointTypeEvaluator implements TypeEvaluator<Point>{

            private int x , y ;

            @Override
            public Point evaluate(float fraction, Point startValue, Point endValue) {
                // Linear interpolation per axis, truncated to int. Example: from (0,100) to
                // (200,300) at fraction 0.5 gives (100,200).
                x = (int) (startValue.x + (endValue.x-startValue.x)*fraction);
                y = (int) (startValue.y + (endValue.y-startValue.y)*fraction);
                return new Point(x,y);
            }
        }
        
        /**
         * Each Builder creates one AnimWork in its initializer and build() hands back that same
         * instance every time it is called.
         */
        public static class Builder{
            private AnimWork target;
            
            {
                target = new AnimWork();
            }
            
            public Builder setTarget(View view){
                target.mTarget = view;
                return this;
            }

            public Builder setContain(ViewGroup viewGroup){
                target.mContain = viewGroup;
                return this;
            }

            public Builder setStartPoint(Point start){
                target.mStartPoint = start;
                return this;
            }

            public Builder setEndPoint(Point end){
                target.mEndPoint = end;
                return this;
            }

            public Builder setDuration(int mill){
                target.duration = mill;
                return this;
            }
            
            public AnimWork build(){
                return target;
            }
        }

    }
}
