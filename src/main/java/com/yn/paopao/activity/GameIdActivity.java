/*
 * Edits a game id through ViewGameId with no presenter. installPresent returns null, so the base
 * class runs the page on the view alone, under the title and layout given below.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewGameId;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Edits a game id; the current one comes under Constant.KEY_WORD and the new one goes back under
 * the same key.
 */
public class GameIdActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewGameId(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_game_id);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_game_id;
    }
}
