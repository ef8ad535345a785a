/*
 * Base for the activities here. It registers with the event bus when a subclass opts in, shows
 * messages as short toasts, manages one progress HUD, and checks or requests the runtime
 * permissions the app uses. onCreate registers with the bus; onDestroy dismisses the HUD and
 * unregisters, so subclasses must call through to both.
 */
package com.yn.club.base.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.util.KeyboardUtil;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.ProcessUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.widget.kprogress.KProgressHUD;

/**
 * 基础Activity：消息、加载圈、otto 事件注册与运行时权限（SupportFragment 的对应）
 */
public abstract class SupportActivity extends AppCompatActivity {
    /**
     * Request codes passed to requestPermissions; each result comes back to
     * onRequestPermissionsResult with the same code.
     */
    private static final int REQUEST_ID_CARD_PERMISSION = 3;
    private static final int REQUEST_AUDIO_PERMISSION = 1;
    private static final int REQUEST_SD_AND_AUDIO_PERMISSION = 5;

    /**
     * Created lazily by showLoadingView and nulled by removeLoadingView.
     */
    protected KProgressHUD mKProgressHUD;
    /**
     * 是否注册了事件总线
     */
    private boolean isRegisterEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needRegisterEvent()) {
            // needRegisterEvent is called here, during super.onCreate, before anything a subclass
            // sets later in its own onCreate.
            BusProvider.getInstance().register(this);
            isRegisterEvent = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so the HUD does not outlive the activity.
        removeLoadingView();
        // Unregistering only after a registration keeps each register and unregister paired.
        if (isRegisterEvent) {
            BusProvider.getInstance().unregister(this);
            isRegisterEvent = false;
        }
        super.onDestroy();
    }

    /**
     * 是否需要注册事件总线
     */
    protected boolean needRegisterEvent() {
        return false;
    }

    public void showMsg(String msg) {
        // Null or empty messages are dropped without any notice.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
    }

    /**
     * code is not used; the message is toasted when not empty and always logged.
     */
    public void onError(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
        LogUtils.d(null, msg);
    }

    public void showLoadingView() {
        // No HUD is shown once the activity is finishing; an existing HUD is reused.
        if (!isFinishing()) {
            if (mKProgressHUD == null) {
                mKProgressHUD = ProcessUtils.process(this);
            }
            mKProgressHUD.show();
        }
    }

    public void removeLoadingView() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
        // Nulled even when there was nothing to dismiss, so the next show builds a fresh HUD.
        mKProgressHUD = null;
    }

    public void hideSoftKeyboard() {
        KeyboardUtil.closeKeyboard(getApplicationContext(), getWindow().getDecorView());
    }

    public boolean checkHasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkHasRecord() {
        return checkHasPermission(Manifest.permission.RECORD_AUDIO);
    }

    public boolean checkHasSdAndAudioPermission() {
        // True only when all three permissions are granted.
        return checkHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && checkHasRecord();
    }

    /**
     * 申请读写存储（身份证照片）
     */
    public void checkIdCardPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_ID_CARD_PERMISSION);
    }

    /**
     * 申请录音
     */
    public void checkAudioPermisson() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO_PERMISSION);
    }

    /**
     * 申请读写存储与录音
     */
    public void checkSdAndAudioPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, REQUEST_SD_AND_AUDIO_PERMISSION);
    }
}
