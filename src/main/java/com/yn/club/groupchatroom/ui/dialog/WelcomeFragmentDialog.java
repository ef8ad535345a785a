/*
 * Shows a full-width, cancelable dialog that plays a welcome animation for a riding id through a
 * shared SVGAPlayHelper queue. addWelcome looks up the animation URL and riding model in
 * ConfigManager and wraps them, the welcome text and the two views into a work item for the
 * helper. The helper reports back through this class's CallBack methods, and onFinishWork
 * dismisses the dialog. addWelcome has no effect until onViewCreated has bound the views, and the
 * helper is released on detach.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.base.util.LogUtils;
import com.yn.club.groupchatroom.util.SVGAPlayHelper;
import com.yn.paopao.model.config.ConfigRidingModel;

/**
 *   欢迎用户弹窗FragmentDialog
 */
public class WelcomeFragmentDialog extends DialogFragment implements SVGAPlayHelper.CallBack {

    /**
     * Stays null until onViewCreated runs, which is why addWelcome checks it before queueing
     * anything.
     */
    private SVGAImageView       mSVGAImageView;
    private TextView            mTvWelcome;

    /**
     * Created in onCreate, before any view exists, so it is ready by the time addWelcome can pass
     * its null check.
     */
    private SVGAPlayHelper      mRidingWelcomeHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WelcomeFragmentDialog);

        mRidingWelcomeHelper = SVGAPlayHelper.createInstance();
        // Registering this dialog as the callback is what lets onFinishWork close the dialog.
        mRidingWelcomeHelper.setCallBack(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    /**
     * 初始化参数
     */
    private void initParm() {
        // Runs in onStart, after the dialog and its window exist; it widens the window to the full
        // screen width.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout's own size params are not applied;
        // initParm sets the width instead.
        View view = inflater.inflate(R.layout.grouproom_dialog_welcome_riding_layout, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSVGAImageView = (SVGAImageView) view.findViewById(R.id.iv_svg);
        mTvWelcome = (TextView) view.findViewById(R.id.tv_top_welcome);
        mSVGAImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each queued animation plays a single pass rather than repeating.
        mSVGAImageView.setLoops(1);
    }

    /**
     * 添加坐骑欢迎语入动画播放队列
     *
     * @param message  欢迎语内容
     */
    public void addWelcome(String message, String id) {
        if (mSVGAImageView != null) {
            String svgUrl = ConfigManager.getInstance().getRidingSVGUrl(id);
            ConfigRidingModel ridingModel = ConfigManager.getInstance().getRidingModel(id);
            // If no riding model exists for the id, the title passed on is an empty string.
            SVGAPlayHelper.SVGAPlayWork svgaPlayWork = SVGAPlayHelper.SVGAPlayWork.createRidingWelcomeWork(svgUrl, ridingModel==null?"":ridingModel.getTitle(), message, mSVGAImageView, mTvWelcome);
            if(mRidingWelcomeHelper != null) {
                mRidingWelcomeHelper.addSvgaPlayWork(svgaPlayWork);
            }
        }
    }

    @Override
    public void onStartWork() {
    }

    @Override
    public void onFinishWork() {
        // Allowing state loss keeps the dismiss from throwing if the callback arrives after the
        // host has saved its state.
        dismissAllowingStateLoss();
        LogUtils.d("tracer", "onFinishWork>>>>>>>>>>>>>>");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(mRidingWelcomeHelper != null) {
            // Releases the helper when the fragment leaves its host.
            mRidingWelcomeHelper.destory();
        }
    }
}
