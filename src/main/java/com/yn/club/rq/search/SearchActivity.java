/*
 * Hosts the search screen. installView creates a ViewSearch and keeps it, and installPresent
 * builds a PresenterSearch on the given view. New intents and back presses are passed on to that
 * view, and no toolbar view is supplied.
 */
package com.yn.club.rq.search;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.yn.club.R;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

public class SearchActivity extends BaseActivity {
    private ViewSearch viewSearch;

    @Override
    protected BaseView installView(FrameLayout parent) {
        // Kept in a field so onBackPressed can reach the view without a cast.
        viewSearch = new ViewSearch(parent);
        return viewSearch;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterSearch(baseView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ((ViewSearch) getBaseView()).onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // The view gets the first chance to handle back; the default behaviour runs only when the
        // view returns false.
        if (!viewSearch.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentColor() {
        return Color.WHITE;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected View getToolbarView() {
        return null;
    }

}
