package com.yn.paopao.activity;

import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewImageViewer;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Full screen pictures; the urls come under Constant.KEY_OBJECT and the first one under "key_select_position".
 */
public class ImageViewerActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewImageViewer(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return null;
    }

    /**
     * The layout holds its own title bar.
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
