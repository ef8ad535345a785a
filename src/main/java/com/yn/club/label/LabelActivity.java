/*
 * Shows a screen with a vertical list in recycler_view, a visible toolbar with an empty title, an
 * opaque status bar and the soft keyboard hidden on open. It acts as the LovePageView for the
 * MyLovefansPresenterImpl it creates, and updateView is where that contract hands it
 * MySelfLoveFansBean data.
 */
package com.yn.club.label;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.lovefans.bean.MySelfLoveFansBean;
import com.yn.club.lovefans.presenter.MyLovefansPresenterImpl;
import com.yn.club.lovefans.presenter.MyselfLoveFansContract;

public class LabelActivity extends BasicActivity<MyselfLoveFansContract.MyselfLovePresenter> implements MyselfLoveFansContract.LovePageView{
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @Override
    protected MyselfLoveFansContract.MyselfLovePresenter installPresent() {
        return new MyLovefansPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void updateView(MySelfLoveFansBean data) {

    }

    @Override
    protected void initView() {
        // Relies on recycler_view already being bound from R.layout.activity_myselffans, or the
        // layout manager call would fail on null.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected boolean disableShowToolBar() {
        // Returning false keeps the toolbar shown, so the empty title leaves it blank.
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_myselffans;
    }

    @Override
    protected String getToolbarTitle() {
        return "";
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }
}
