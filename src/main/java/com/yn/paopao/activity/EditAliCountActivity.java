/*
 * Binds the payout account by pairing ViewEditAliCount with PresenterEditAliCount in the
 * BaseActivity1 frame, which takes its toolbar title and content layout from the overrides below.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterEditAliCount;
import com.yn.paopao.activity.view.ViewEditAliCount;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Binds the payout account; name and id number come under Constant.KEY_WORD and
 * Constant.KEY_WORD_ANOTHER.
 */
public class EditAliCountActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewEditAliCount(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter is built on the view just returned by installView.
        return new PresenterEditAliCount(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_edit_ali_count);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_edit_ali_count;
    }
}
