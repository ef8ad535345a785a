/*
 * Device scan for music files, opened from the title button of the room music screen.
 * BaseActivity1 pairs a ViewScanLocalMusic with a PresenterScanLocalMusic, under the
 * title_scan_local_music title and the activity_scan_local_music layout.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterScanLocalMusic;
import com.yn.paopao.activity.view.IViewScanLocalMusic;
import com.yn.paopao.activity.view.ViewScanLocalMusic;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Scans the device for music files to add to the room music.
 */
public class ScanLocalMusicActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewScanLocalMusic(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // This presenter needs the scan-specific view interface, so the installed view must
        // implement IViewScanLocalMusic or the cast throws.
        return new PresenterScanLocalMusic((IViewScanLocalMusic) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_scan_local_music);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_scan_local_music;
    }
}
