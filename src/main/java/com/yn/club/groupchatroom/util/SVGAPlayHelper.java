/*
 * Plays SVGA animations one at a time from a queue and, for riding welcomes, slides a welcome
 * TextView in and out while the animation runs. addSvgaPlayWork enqueues work and starts playback
 * when idle; startAminitaion polls the next work and asks SVGAParserUtil to load it into that
 * work's SVGAImageView, with this helper as the load listener. A successful load registers the
 * helper as the SVGA callback and starts the text's enter slide; onStep starts the exit slide past
 * 90% progress; onFinished or a load error moves on through nextAminitaion. isPlaying keeps a
 * second work from starting, CallBack is told when playback starts from idle and when the queue
 * runs dry, and after destory new work is refused.
 */
package com.yn.club.groupchatroom.util;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.svga.SVGAParserUtil;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.ToastUtils;

import java.util.LinkedList;
import java.util.Queue;

public class SVGAPlayHelper implements SVGAParserUtil.SVGARequest.RequestListener, SVGACallback,
        Animation.AnimationListener{

    public static final String TAG = SVGAPlayHelper.class.getSimpleName();

    /**
     * Pending works in arrival order; the one being played is taken off and held in mCurrentWork.
     */
    private Queue<SVGAPlayWork> mWorkList;
    /**
     * All callbacks and text animations act on this work, so it must stay set until the next poll
     * replaces it.
     */
    private SVGAPlayWork mCurrentWork;
    private volatile boolean isPlaying;
    private TranslateAnimation mEnterAnimation;
    private TranslateAnimation mExterAnimation;
    /**
     * Set once the exit slide has started, so later onStep frames do not restart it; cleared when
     * an enter slide ends.
     */
    private boolean isExtenAnimationPlayed;
    private CallBack mCallBack;
    private boolean isDestory;


    /**
     * The constructor is private, so this factory is the only way to get a helper.
     */
    public static SVGAPlayHelper createInstance(){
        SVGAPlayHelper helper = new SVGAPlayHelper();
        return helper;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
        LogUtils.d(TAG,"playing>>>"+playing);
    }

    public CallBack getCallBack() {
        return mCallBack;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    private SVGAPlayHelper(){
        mWorkList= new LinkedList<>();
    }

    public void addSvgaPlayWork(SVGAPlayWork svgaPlayWork){
        if(isDestory){
            return;
        }
        mWorkList.offer(svgaPlayWork);
        LogUtils.d(TAG,"addwork:"+mWorkList.size()+">>>>"+isPlaying);
        // onStartWork fires only when nothing is playing; work added mid-playback just waits in
        // the queue.
        if(!isPlaying){
            if(mCallBack!=null){
                mCallBack.onStartWork();
            }
            startAminitaion();
        }
    }

    /**
     * Clearing the queue first means a later nextAminitaion finds nothing to play and only reports
     * onFinishWork.
     */
    public void destory(){
        mWorkList.clear();
        if(mCurrentWork != null){
            if(mEnterAnimation != null){
                mEnterAnimation.cancel();
            }
            if(mExterAnimation != null){
                mExterAnimation.cancel();
            }
            if(mCurrentWork.getSvgTarget()!=null && mCurrentWork.getSvgTarget().isAnimating()){
                mCurrentWork.getSvgTarget().stopAnimation();
            }
        }
        isDestory = true;
    }

    private void startAminitaion(){
        // Guards against starting a second work while one is loading or playing.
        if(isPlaying){
            return;
        }
        // An empty queue yields null, which ends the run with onFinishWork.
        mCurrentWork = mWorkList.poll();
        LogUtils.d(TAG,"startAminitaion:"+mCurrentWork);
        if(mCurrentWork != null){
            setPlaying(true);
            SVGAParserUtil.getInstance().load(mCurrentWork.getSvgUrl(), mCurrentWork.mSvgTarget,0,0,this);
        }else{
            if(mCallBack!=null){
                mCallBack.onFinishWork();
            }
        }
    }

    @Override
    public void onLoadStart(SVGAParserUtil.SVGARequest request) {

    }

    @Override
    public void onLoadSuccess(SVGAParserUtil.SVGARequest request, SVGADrawable svgaImageDrawable) {
        // Registering this helper as the SVGA callback routes onStep and onFinished for the
        // current work here.
        mCurrentWork.getSvgTarget().setCallback(this);
        if(needPlayTextView()){
            showTextWelcomeView();
        }
    }

    @Override
    public void onLoadError(SVGAParserUtil.SVGARequest request) {
        // A failed load is reported with a toast and skipped, so the queue keeps moving.
        ToastUtils.showShort(PPApplication.getInstance(),"动画资源加载失败");
        nextAminitaion();

    }

    @Override
    public void onFinished() {
        LogUtils.d(TAG,"onRealFinished>>>>>>>>>>>>>");
        // Clearing the drawable removes the last frame from the view before the next work is
        // loaded.
        if(mCurrentWork != null && mCurrentWork.getSvgTarget() != null ){
            mCurrentWork.getSvgTarget().setImageDrawable(null);
        }
        nextAminitaion();
    }

    @Override
    public void onStep(int i, double v) {
        // The SVGA callback's progress value v passes 0.9 during the last tenth of playback; the
        // flag limits the exit slide to a single start per welcome.
        if(v>0.9f && needPlayTextView() && !isExtenAnimationPlayed){
            removeTextWelcomeView();
        }
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onPause() {

    }

    private void nextAminitaion(){
        // isPlaying must be cleared first, because startAminitaion returns at once while it is
        // true.
        setPlaying(false);
        startAminitaion();
    }

    private boolean needPlayTextView(){
        // Gift works carry no TextView and no nickname, so they never show welcome text.
        if(mCurrentWork != null && mCurrentWork.getTvTarget() != null && !TextUtils.isEmpty(mCurrentWork.getNick_name())){
            return true;
        }
        return false;
    }

    private void showTextWelcomeView(){
        if(mCurrentWork != null ) {
            if(mEnterAnimation == null){
                createShowTextWelcomeAnimation();
            }
            // The welcome sentence is formatted from a string resource with the nickname and the
            // animation name.
            String desc = PPApplication.getInstance().getResources().getString(R.string.grouproom_welcome_riding_notify,mCurrentWork.getNick_name(),mCurrentWork.getSvgName());
            mCurrentWork.getTvTarget().setText(desc);
            // A slide-out still running from an earlier work is cancelled so it does not fight the
            // new slide-in.
            if(mExterAnimation != null){
                mExterAnimation.cancel();
            }
            mCurrentWork.getTvTarget().startAnimation(mEnterAnimation);
        }
    }

    private void removeTextWelcomeView(){
        if(mCurrentWork != null ) {
            if(mExterAnimation == null){
                createRemoveTextWelcomeAnimation();
            }
            if(mEnterAnimation != null){
                mEnterAnimation.cancel();
            }
            // Called only after needPlayTextView has been checked, so the TextView is present
            // here.
            mCurrentWork.getTvTarget().startAnimation(mExterAnimation);
            isExtenAnimationPlayed = true;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Runs for both slides; a hidden TextView is made visible as soon as either one starts.
        if(mCurrentWork != null && mCurrentWork.getTvTarget() != null && mCurrentWork.getTvTarget().getVisibility()!= View.VISIBLE){
            mCurrentWork.getTvTarget().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end of the enter slide re-arms the exit slide for the next work.
        if(animation == mEnterAnimation){
            isExtenAnimationPlayed = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private void createShowTextWelcomeAnimation(){
        // Moves from one full own width to the right back to its resting place, so the text slides
        // in from the right; fillAfter keeps it at the final position.
        mEnterAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                1.0f,Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,0f );
        mEnterAnimation.setDuration(500);
        mEnterAnimation.setFillAfter(true);
        mEnterAnimation.setRepeatCount(0);
        mEnterAnimation.setRepeatMode(Animation.RESTART);
        mEnterAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mEnterAnimation.setAnimationListener(this);
    }

    private void createRemoveTextWelcomeAnimation(){
        // Moves from rest to one full own width to the left, so the text slides out leftwards and
        // stays there.
        mExterAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,-1.0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f);
        mExterAnimation.setDuration(500);
        mExterAnimation.setFillAfter(true);
        mExterAnimation.setRepeatCount(0);
        mExterAnimation.setRepeatMode(Animation.RESTART);
        mExterAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mExterAnimation.setAnimationListener(this);
    }

    public interface CallBack{
        void onStartWork();
        void onFinishWork();
    }

    /**
     * One queued item: the animation URL and target view, plus optional welcome text details. The
     * constructor is private, so works come from the two factories.
     */
    public static class SVGAPlayWork{
        private String svgUrl;
        private String svgName;
        private String nick_name;
        private SVGAImageView mSvgTarget;
        private TextView mTvTarget;

        public String getSvgUrl() {
            return svgUrl;
        }

        public void setSvgUrl(String svgUrl) {
            this.svgUrl = svgUrl;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public SVGAImageView getSvgTarget() {
            return mSvgTarget;
        }

        public void setSvgTarget(SVGAImageView svgTarget) {
            mSvgTarget = svgTarget;
        }

        public TextView getTvTarget() {
            return mTvTarget;
        }

        public void setTvTarget(TextView TvTarget) {
            mTvTarget = TvTarget;
        }

        public String getSvgName() {
            return svgName;
        }

        public void setSvgName(String svgName) {
            this.svgName = svgName;
        }

        private SVGAPlayWork(String svgUrl, String svgName, String nick_name, SVGAImageView svgTarget, TextView TvTarget) {
            this.svgUrl = svgUrl;
            this.svgName = svgName;
            this.nick_name = nick_name;
            mSvgTarget = svgTarget;
            mTvTarget = TvTarget;
        }
        
        /**
         * A riding welcome fills every field, so its nickname and TextView make the welcome text
         * play.
         */
        public static SVGAPlayWork createRidingWelcomeWork(String svgUrl,String svgName,String nick_name,SVGAImageView svgTarget,TextView TvTarget){
            return new SVGAPlayWork(svgUrl,svgName,nick_name,svgTarget,TvTarget);
        }

        /**
         * A gift work leaves name, nickname and TextView null, so only the animation plays.
         */
        public static SVGAPlayWork createGiftWork(String svgUrl, SVGAImageView svgTarget){
            return new SVGAPlayWork(svgUrl,null,null, svgTarget,null);
        }
    }



}
