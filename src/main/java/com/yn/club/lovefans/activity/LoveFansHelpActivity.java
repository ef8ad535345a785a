/*
 * Shows the static love-fans help layout under a toolbar titled "帮助", with no presenter and no
 * setup in initView.
 */
package com.yn.club.lovefans.activity;

import com.yn.club.R;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.activity.BasicActivity;

public class LoveFansHelpActivity extends BasicActivity {

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_love_fans_help;
    }

    @Override
    protected String getToolbarTitle() {
        return "帮助";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasicContract.IBasicPresenter installPresent() {
        // No presenter backs this page, so it shows only what the layout holds.
        return null;
    }
}
