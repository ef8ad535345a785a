/*
 * Full screen picture viewer made of ViewImageViewer alone on the BaseActivity frame, with neither
 * a presenter nor a toolbar.
 */
package com.yn.paopao.activity;

import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewImageViewer;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Full screen pictures; the urls come under "key_url_list" and the one shown first under
 * "key_select_position".
 */
public class ImageViewerActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewImageViewer(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // No presenter: the base class runs the page on the view alone.
        return null;
    }

    /**
     * No toolbar: the page uses the whole screen.
     */
    @Override
    protected View getToolbarView() {
        return null;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_image_viewer;
    }
}
