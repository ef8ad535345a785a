/*
 * Shows a paged list of ScreenItemModel rows fetched through the presenter, with pull-to-refresh,
 * load-more and an empty-state tip. initComponent asks for page 0, and the presenter replies
 * through updateView, which replaces the list when the returned page is 0 and appends to it
 * otherwise, tracking the page number and whether the end was reached. Tapping a row stores its
 * position and opens ScreenUpDialog. Confirming sets isScreen and sends delScreenUser for that
 * row's id, so showLoadingView displays the progress indicator only for that request, and
 * updateDelScreenUser then drops the row at the stored position.
 */
package com.yn.club.mine;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.ProcessUtils;
import com.yn.club.mine.adapter.ScreenListAdapter;
import com.yn.club.mine.contract.ScreenContract;
import com.yn.club.mine.contract.presenter.ScreenPresenterImpl;
import com.yn.club.mine.dialog.ScreenUpDialog;
import com.yn.club.mine.model.ScreenCountModel;
import com.yn.club.mine.model.ScreenItemModel;
import com.yn.club.mine.model.ScreenListModel;
import com.yn.paopao.activity.view.ViewTipNothing;

import java.util.ArrayList;
import java.util.List;

public class ScreenActivity extends BasicActivity<ScreenContract.IScreenPresenter> implements ScreenContract.IScreenView,
        OnRefreshLoadMoreListener, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener, ScreenUpDialog.DialogClickListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_title)
    TintTextView mTvTitle;
    @BindView(R.id.rv_screen)
    RecyclerView mRvScreen;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fl_content_main_tip_nothing)
    LinearLayout emptyView;
    private ScreenListAdapter mListAdapter;
    /**
     * Changed in place and followed by notify calls on mListAdapter, which was constructed with
     * this list.
     */
    private List<ScreenItemModel> mItemModelList;
    /**
     * Page number of the last non-empty page received; onLoadMore asks for the next one and
     * onRefresh resets it to 0.
     */
    private int mCurrentPage = 0;
    private ScreenCountModel mCountModel;
    /**
     * Copied from the count model's isEnd flag; while it is true, onLoadMore sends no request.
     */
    private boolean isOverPage;
    private ViewTipNothing mViewTipNothing;
    private ScreenUpDialog mScreenUpDialog;
    /**
     * Position of the row whose dialog was opened last; the confirm action and updateDelScreenUser
     * both read it.
     */
    private int clickPos = 0;
    /**
     * Set only when a dialog action is confirmed and cleared by removeLoadingView, so page loads
     * never show the progress indicator.
     */
    private boolean isScreen;

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_screen;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected ScreenContract.IScreenPresenter installPresent() {
        return new ScreenPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mViewTipNothing = new ViewTipNothing(emptyView);
        // The list must exist before the adapter is built from it.
        mItemModelList = new ArrayList<>();
        mListAdapter = new ScreenListAdapter(mItemModelList);
        mRvScreen.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.inset_recyclerview_divide_horizontal_hall_all));
        mRvScreen.addItemDecoration(dividerItemDecoration);
        mRvScreen.setAdapter(mListAdapter);
        mRefreshLayout.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        // Must run after mListAdapter is created, because addListener registers the item click
        // listener on it.
        addListener();
        mScreenUpDialog = new ScreenUpDialog(this, this);
    }

    private void addListener() {
        if (mRefreshLayout != null)
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mListAdapter.setOnItemClickListener(this);
    }

    private void removeListener() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshLoadMoreListener(null);
        }
    }

    /**
     * Re-evaluated after every list change, so the tip appears exactly when no rows remain.
     */
    private void setEmptyView() {
        if (mItemModelList.size() == 0) {
            mViewTipNothing.showNothingTip(true);
        } else {
            mViewTipNothing.showNothingTip(false);
        }
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        // The first load always asks for page 0, so the reply takes the replace branch in
        // updateView.
        mPresent.getScreenInfo(mCurrentPage);
    }

    @Override
    public void showLoadingView() {
        // The progress indicator is created lazily and reused, and is never shown while the
        // activity is finishing.
        if (isScreen) {
            if (!this.isFinishing()) {
                if (mKProgressHUD == null) {
                    mKProgressHUD = ProcessUtils.process(this);
                }
                mKProgressHUD.show();
            }
            if (isFinishing()) {
                mKProgressHUD = null;
            }
        }
    }

    @Override
    public void removeLoadingView() {
        // The reference and isScreen are cleared even when finishing, so the next load starts with
        // no indicator.
        if (!this.isFinishing()) {
            if (mKProgressHUD != null) {
                mKProgressHUD.dismiss();
            }
        }
        mKProgressHUD = null;
        isScreen = false;
    }

    @Override
    public void updateView(ScreenListModel screenListModel) {
        // A null reply or a reply without a count changes nothing, and the refresh and load-more
        // spinners keep running.
        if (null != screenListModel && null != screenListModel.getCount()) {
            mCountModel = screenListModel.getCount();
            isOverPage = mCountModel.isEnd();
            // mCurrentPage is still 0 only for the initial load or a refresh, so only those
            // replies end the refresh spinner.
            if (mCurrentPage == 0) {
                mRefreshLayout.finishRefresh();
            }
            if (isOverPage) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            // For example, a reply for page 2 with items appends them and sets mCurrentPage to 2,
            // while a reply for page 0 first clears the old rows.
            if (null != screenListModel.getData() && screenListModel.getData().size() > 0) {
                mCurrentPage = mCountModel.getPage();
                if (mCountModel.getPage() == 0) {
                    mItemModelList.clear();
                }
                mItemModelList.addAll(screenListModel.getData());
                mListAdapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the list. An empty later page leaves both the list
                // and mCurrentPage as they were.
                if (mCurrentPage == 0) {
                    mItemModelList.clear();
                    mListAdapter.notifyDataSetChanged();
                }
            }
            setEmptyView();
        }
    }

    @Override
    public void updateScreenUser(Void aVoid) {

    }

    @Override
    public void updateDelScreenUser(Void aVoid) {
        // Removes the row at the stored clickPos from the adapter and the list, then updates the
        // empty tip.
        mListAdapter.notifyItemRemoved(clickPos);
        mItemModelList.remove(clickPos);
        setEmptyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the refresh listener so the layout no longer calls back into this activity.
        removeListener();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, once page 1 has loaded and isEnd is false, this asks for page 2.
        if (!isOverPage) {
            mPresent.getScreenInfo(mCurrentPage + 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting first makes updateView treat the reply as a first page and end the refresh
        // spinner.
        mCurrentPage = 0;
        mPresent.getScreenInfo(mCurrentPage);
    }

    @Override
    public void onItemClick(@NonNull View view, int position, @NonNull Object item, int clickPos) {
        // Stores the clickPos argument, not position, and the confirm action indexes
        // mItemModelList with it.
        this.clickPos = clickPos;
        mScreenUpDialog.show();
    }

    @Override
    public void dialogClickListener(View view) {
        // Cancel only closes the dialog. The other button sets isScreen before sending the
        // request, so the indicator appears for it.
        switch (view.getId()) {
            case R.id.tv_cancel:
                mScreenUpDialog.dismiss();
                break;
            case R.id.tv_screen:
                isScreen = true;
                mPresent.delScreenUser(mItemModelList.get(clickPos).getId());
                mScreenUpDialog.dismiss();
                break;
        }
    }
}
