/*
 * Shows the blacklist by pairing ViewContactBlackList with PresenterContactBlackList in the
 * BaseActivity1 frame, reusing the shared recycler-view layout that has a nothing-here tip.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterContactBlackList;
import com.yn.paopao.fragment.view.ViewContactBlackList;

/**
 * The users the signed-in user has blacklisted, opened from the account settings.
 */
public class BlackListActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewContactBlackList(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The cast relies on installView returning an IViewRecyclerViewOnly, which the presenter's
        // constructor needs; a replacement view class must keep implementing it.
        return new PresenterContactBlackList((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_black_list);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.fragment_recycler_view_whit_tip_nothing;
    }
}
