/*
 * Shows the gifts a user received with ViewReceivedGift and PresenterReceivedGift on
 * BaseActivity1. The activity itself never reads the user id from the intent.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterReceivedGift;
import com.yn.paopao.activity.view.ViewReceivedGift;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * Gifts a user received; the user id comes under Constant.KEY_WORD.
 */
public class ReceivedGiftActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewReceivedGift(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // PresenterReceivedGift accepts only IViewRecyclerViewOnly, so ViewReceivedGift must
        // implement it for this cast to succeed.
        return new PresenterReceivedGift((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_received_gift);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_received_gift;
    }
}
