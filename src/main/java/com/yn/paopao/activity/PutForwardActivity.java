/*
 * Lists withdrawable balances with the generic ViewRecyclerViewOnly instead of a screen-specific
 * view. PresenterPutForward drives it on BaseActivity1 with this screen's own title and layout.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterPutForward;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.ViewRecyclerViewOnly;

/**
 * Withdrawable balances by type.
 */
public class PutForwardActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRecyclerViewOnly(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter accepts only IViewRecyclerViewOnly, and the generic view returned by
        // installView is cast to that type. Swapping that view needs a replacement of the same
        // type.
        return new PresenterPutForward((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_put_forward);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_put_forward;
    }
}
