package com.yn.paopao.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yn.paopao.R;

/**
 * Activity基类: a toolbar over a content area. The content layout is inflated into the content
 * FrameLayout, then the subclass installs its view on that FrameLayout and its presenter on the
 * view, and the presenter's first load starts. Also holds the runtime permission requests
 * (through BaseActivityPermissionsDispatcher) that the views ask for.
 */
@Deprecated
public abstract class BaseActivity extends AppCompatActivity {
    private BaseView mBaseView;
    private IPresenterBase mPresenterBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bb_activity_base);
        // The toolbar comes first: views set its title and buttons while they are installed.
        View toolbar = getToolbarView();
        if (toolbar != null) {
            ((ViewGroup) findViewById(R.id.bb_toolbar_holder)).addView(toolbar);
        }
        FrameLayout content = findViewById(R.id.bb_content);
        content.setBackgroundColor(contentColor());
        getLayoutInflater().inflate(getContentLayoutRes(), content, true);

        mBaseView = installView(content);
        mPresenterBase = installPresent(mBaseView);
        if (mBaseView != null) {
            mBaseView.setPresent(mPresenterBase);
        }
        if (mPresenterBase != null) {
            mPresenterBase.loadData(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled before the view is released so late responses find no view.
        if (mPresenterBase != null) {
            mPresenterBase.cancelNetRequest();
            mPresenterBase = null;
        }
        if (mBaseView != null) {
            mBaseView.releaseMemory();
            mBaseView = null;
        }
        super.onDestroy();
    }

    protected abstract BaseView installView(FrameLayout rootBb);

    protected abstract IPresenterBase installPresent(BaseView baseView);

    protected abstract int getContentLayoutRes();

    /**
     * The background colour of the content area, as a colour value.
     */
    protected int getContentColor() {
        return Color.WHITE;
    }

    int contentColor() {
        return getContentColor();
    }

    /**
     * The view shown above the content; null shows no toolbar. The default is a bar with a back
     * button and getToolbarTitle().
     */
    protected View getToolbarView() {
        View toolbar = getLayoutInflater().inflate(R.layout.bb_toolbar, (ViewGroup) findViewById(R.id.bb_toolbar_holder), false);
        ImageView back = toolbar.findViewById(R.id.bb_toolbar_back);
        back.setImageResource(R.mipmap.ic_back);
        back.setOnClickListener(v -> back());
        ((TextView) toolbar.findViewById(R.id.bb_toolbar_title)).setText(getToolbarTitle());
        return toolbar;
    }

    protected String getToolbarTitle() {
        return getTitle() == null ? "" : getTitle().toString();
    }

    /**
     * The toolbar's back button.
     */
    protected void back() {
        finish();
    }

    public BaseView getBaseView() {
        return mBaseView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        if (mBaseView != null) {
            mBaseView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public boolean checkHasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkHasRecord() {
        return checkHasPermission(Manifest.permission.RECORD_AUDIO);
    }

    public boolean checkHasSdAndAudioPermission() {
        return checkHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && checkHasRecord();
    }

    /**
     * True when location may be used; otherwise asks for it and the view hears the answer in its
     * onRequestPermissionsResult.
     */
    public boolean checkHasLocationPermission() {
        if (checkHasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true;
        }
        BaseActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
        return false;
    }

    public void checkCameraPermission() {
        BaseActivityPermissionsDispatcher.getCamearPermissionWithPermissionCheck(this);
    }

    public void checkIdCardPermission() {
        BaseActivityPermissionsDispatcher.getIdCardPermissionWithPermissionCheck(this);
    }

    public void checkAudioPermisson() {
        BaseActivityPermissionsDispatcher.getAudioPermissionWithPermissionCheck(this);
    }

    public void checkSdAndAudioPermission() {
        BaseActivityPermissionsDispatcher.getSDAndAudioWithPermissionCheck(this);
    }

    /*
     * Run by the dispatcher once a permission group is held. The views act on the grant in their
     * onRequestPermissionsResult; a subclass overrides these to act at once.
     */
    public void getAllPermission() {
    }

    public void getCamearPermission() {
    }

    public void getIdCardPermission() {
    }

    public void getAudioPermission() {
    }

    public void getSmsPermisson() {
    }

    public void getSDAndAudio() {
    }

    public void getLocation() {
    }
}
