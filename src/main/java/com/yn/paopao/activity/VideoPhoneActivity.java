/*
 * Video call screen on BaseActivity with no toolbar view. It pairs a ViewVideoPhone with a
 * PresenterVideoPhone and runs the audio, then camera, runtime permission results. On destroy it
 * leaves the call channel and detaches the view from the engine's event handler.
 */
package com.yn.paopao.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.yn.club.base.PPApplication;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterVideoPhone;
import com.yn.paopao.activity.view.IViewVideoPhone;
import com.yn.paopao.activity.view.ViewVideoPhone;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * 视频电话界面
 */
public class VideoPhoneActivity extends BaseActivity {

    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewVideoPhone(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterVideoPhone(baseView);
    }


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_video_phone;
    }

    @Override
    protected View getToolbarView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy. The cast holds because installView returns a
        // ViewVideoPhone, and removing it as a handler keeps engine events from reaching this
        // finished screen.
        PPApplication application = PPApplication.getInstance();
        application.getEngineThread().leaveChannel("demoChannel1");
        application.getEngineThread().eventHandler().removeEventHandler(((ViewVideoPhone)getBaseView()));

        super.onDestroy();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.i(getClass().getSimpleName(),"onRequestPermissionsResult "+(grantResults.length > 0 ? String.valueOf(grantResults[0]) : "")+" "+requestCode);
        // Request code 22 is the audio check and 23 the camera check; other codes are ignored. An
        // empty grantResults array, which Android delivers when a request is interrupted, counts
        // as a denial.
        switch (requestCode) {
            case 22: { // if has RECORD_AUDIO permission
                // An audio grant only starts the camera check with code 23, so accept is reached
                // only after both permissions are granted; either denial shows a toast and
                // finishes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // granted
                    //继续检查相机权限
                    ((IViewVideoPhone)getBaseView()).checkSelfPermission(Manifest.permission.CAMERA,23);
                } else {
                    ToastUtils.showShort(this,"No permission for " + Manifest.permission.RECORD_AUDIO);
                    finish();
                }
                break;
            }
            case 23: { // if has CAMERA permission
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // granted
                    ((IViewVideoPhone)getBaseView()).accept();
                } else {
                    ToastUtils.showShort(this,"No permission for " + Manifest.permission.CAMERA);
                    finish();
                }
                break;
            }
        }
    }

}
