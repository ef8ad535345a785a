/*
 * Full result list for one search kind, with its own title bar inside the layout. BaseActivity
 * wires a ViewSearchMore to a PresenterSearchMore. A new intent for an existing instance replaces
 * the stored intent and is passed to the view.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterSearchMore;
import com.yn.paopao.activity.view.ViewSearchMore;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * All results of one search kind; the kind comes under Constant.KEY_WORD and the words under
 * Constant.KEY_WORD_ANOTHER.
 */
public class SearchMoreActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewSearchMore(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterSearchMore(baseView);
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
        return R.layout.activity_search_more;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, later getIntent calls would still return the intent that first
        // launched this activity; the view is then handed the new one.
        setIntent(intent);
        ((ViewSearchMore) getBaseView()).onNewIntent(intent);
    }
}
