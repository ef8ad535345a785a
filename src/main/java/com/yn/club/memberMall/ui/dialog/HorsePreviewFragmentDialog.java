/*
 * Shows a full-width dialog that plays one SVGA animation from the SVG_URL argument a single time
 * and then closes itself. onCreate reads the URL, onViewCreated sets up the image view and starts
 * the load through SVGAParserUtil, and the load callbacks show and hide a KProgressHUD spinner
 * around the download. A load error or the end of the single loop dismisses the dialog. onDetach
 * stops the animation, clears the drawable, cancels a pending load and drops the spinner.
 */
package com.yn.club.memberMall.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.club.base.compent.svga.SVGAParserUtil;
import com.yn.club.base.util.ProcessUtils;
import com.yn.paopao.widget.kprogress.KProgressHUD;

public class HorsePreviewFragmentDialog extends DialogFragment implements SVGAParserUtil.SVGARequest.RequestListener, SVGACallback {
    /**
     * Argument key for the animation URL; the arguments bundle must be set before the dialog is
     * created, because onCreate reads it directly.
     */
    public static final String SVG_URL = "SVG_URL";

    private String mSvgUrl;
    private SVGAImageView mSVGAImageView;
    /**
     * Handle returned by the loader, kept so onDetach can cancel a download still in progress.
     */
    private SVGAParserUtil.SVGADownloader.CallBack mCallBack;
    protected KProgressHUD mKProgressHUD;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.HorsepreviewFragment);
        Bundle args = getArguments();
        mSvgUrl = args.getString(SVG_URL);
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    private void initParm() {
        // Runs on every onStart, so the full-width layout is applied again each time the dialog
        // comes back to the foreground.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//这句就是设置dialog横向满屏了。
        getDialog().getWindow().setAttributes(params);
        this.getDialog().setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_mall_dialog_preview_layout, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSVGAImageView = (SVGAImageView) view.findViewById(R.id.iv_svg);
        mSVGAImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Only one pass: onFinished fires after it and dismisses the dialog.
        mSVGAImageView.setLoops(1);
        mSVGAImageView.setCallback(this);
        realPlay();
    }

    private void realPlay() {
        // This fragment is the request listener, so onLoadStart, onLoadSuccess and onLoadError
        // below drive the spinner for this load.
        mCallBack = SVGAParserUtil.getInstance().load(mSvgUrl, mSVGAImageView, 0, 0, this);
    }

    @Override
    public void onLoadStart(SVGAParserUtil.SVGARequest request) {
        showLoadingView();
    }

    @Override
    public void onLoadSuccess(SVGAParserUtil.SVGARequest request, SVGADrawable drawable) {
        removeLoadingView();
    }

    @Override
    public void onLoadError(SVGAParserUtil.SVGARequest request) {
        removeLoadingView();
        // Without the animation there is nothing to show, so the dialog closes instead of staying
        // empty.
        dismiss();

    }

    @Override
    public void onFinished() {
        dismiss();
    }

    public void showLoadingView() {
        if (!isDetached()) {
            // One spinner instance is reused, so a repeated onLoadStart shows the same one rather
            // than stacking another.
            if (mKProgressHUD == null) {
                mKProgressHUD = ProcessUtils.process(getActivity());
            }
            mKProgressHUD.show();
        }
    }

    public void removeLoadingView() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
        // Nulling the field lets the next showLoadingView build a fresh spinner and makes repeated
        // calls harmless.
        mKProgressHUD = null;
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The view is null if the fragment detaches before onViewCreated ran.
        if (mSVGAImageView != null) {
            if (mSVGAImageView.isAnimating()) {
                mSVGAImageView.stopAnimation();
            }
            mSVGAImageView.setImageDrawable(null);
        }
        if (mCallBack != null) {
            mCallBack.cancel();
        }
        removeLoadingView();
    }
}
