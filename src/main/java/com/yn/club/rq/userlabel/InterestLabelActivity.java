/*
 * Screen with two text rows and two three-column label grids, all driven by InterestLabelImpl. The
 * age and type rows open InterestSelectFragmentDialog with the presenter's options and current
 * choice, and the dialog reports back through OnSelectInterest. A tap in the mine grid removes
 * that label and a tap in the all grid adds one. The presenter then calls the update methods to
 * redraw, and finishView closes the screen.
 */
package com.yn.club.rq.userlabel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.rq.userlabel.adpter.InterestLabelAdapter;
import com.yn.club.rq.userlabel.bean.LabelInfo;
import com.yn.club.rq.userlabel.bean.TargetBean;
import com.yn.club.rq.userlabel.control.InterestLabelContract;
import com.yn.club.rq.userlabel.control.InterestLabelImpl;
import com.yn.club.rq.userlabel.fragment.InterestSelectFragmentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the user's labels: age group and wanted type (picked in a dialog, saved at once) and the
 * personal labels (tap to add or remove, saved with the button).
 */
public class InterestLabelActivity extends BasicActivity<InterestLabelContract.IInterestLabelPresenter>
        implements InterestLabelContract.IInterestLabelView, InterestSelectFragmentDialog.OnSelectInterestCallBack {
    /**
     * Passed to the dialog and returned in OnSelectInterest to tell which row opened it.
     */
    private static final int TYPE_AGE = 1;
    private static final int TYPE_INTEREST = 2;

    private TextView mTvAge;
    private TextView mTvType;
    private InterestLabelAdapter mMineAdapter;
    private InterestLabelAdapter mAllAdapter;

    public static void launch(Context context) {
        IntentUtils.startActivity(context, new Intent(context, InterestLabelActivity.class));
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_interest_label;
    }

    @Override
    protected String getToolbarTitle() {
        return "我的标签";
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected InterestLabelContract.IInterestLabelPresenter installPresent() {
        return new InterestLabelImpl(this);
    }

    @Override
    protected void initView() {
        mTvAge = (TextView) findViewById(R.id.tv_interest_age);
        mTvType = (TextView) findViewById(R.id.tv_interest_type);
        // Both adapters start empty; the grids fill only when the presenter calls
        // updateInterestPersonalView.
        mMineAdapter = new InterestLabelAdapter(new ArrayList<TargetBean>());
        mAllAdapter = new InterestLabelAdapter(new ArrayList<TargetBean>());
        setUpList(R.id.rv_interest_mine, mMineAdapter);
        setUpList(R.id.rv_interest_all, mAllAdapter);
        // The cast fixes the lambda's target type to OnRecyclerViewItemClickListener, and itemData
        // is cast to TargetBean because the listener hands it over as a wider type.
        mMineAdapter.setOnItemClickListener((BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener) (view, viewType, itemData, position) ->
                mPresent.removeInterestPersonalLabel((TargetBean) itemData));
        mAllAdapter.setOnItemClickListener((BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener) (view, viewType, itemData, position) ->
                mPresent.addInterestPersonalLabel((TargetBean) itemData));
        // getMyLabelInfo is read at tap time; while it is null the dialog gets null as the current
        // choice instead of a crash.
        mTvAge.setOnClickListener(v -> InterestSelectFragmentDialog.createInstanceAndShow(getSupportFragmentManager(), TYPE_AGE,
                mPresent.getInterestAgeLabelData(), mPresent.getMyLabelInfo() == null ? null : mPresent.getMyLabelInfo().getMy_age_group(), this));
        mTvType.setOnClickListener(v -> InterestSelectFragmentDialog.createInstanceAndShow(getSupportFragmentManager(), TYPE_INTEREST,
                mPresent.getInterestTypeLabelData(), mPresent.getMyLabelInfo() == null ? null : mPresent.getMyLabelInfo().getMy_target(), this));
        // Saving the personal labels is left entirely to the presenter.
        findViewById(R.id.btn_interest_save).setOnClickListener(v -> mPresent.saveInterestPersonalLabel());
    }

    /**
     * Shared setup for both grids: a three-column GridLayoutManager, then the adapter; a missing
     * id would fail on the null view.
     */
    private void setUpList(int id, InterestLabelAdapter adapter) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void OnSelectInterest(int type, TargetBean itemData) {
        // Any type other than TYPE_AGE, TYPE_INTEREST included, goes to setInterestTypeLabel.
        if (type == TYPE_AGE) {
            mPresent.setAgeLabel(itemData);
        } else {
            mPresent.setInterestTypeLabel(itemData);
        }
    }

    @Override
    public void updateAgeView(LabelInfo labelInfo, TargetBean ageLabelData) {
        // A null label fills the format argument with an empty string, so the row still shows the
        // format text without a value.
        mTvAge.setText(getString(R.string.interest_label_age, ageLabelData == null ? "" : ageLabelData.getName()));
    }

    @Override
    public void updateInterestTypeView(LabelInfo labelInfo, TargetBean myLabelInfo) {
        mTvType.setText(getString(R.string.interest_label_type, myLabelInfo == null ? "" : myLabelInfo.getName()));
    }

    @Override
    public void updateInterestPersonalView(LabelInfo labelInfo, List<TargetBean> myLabelData, List<TargetBean> interestPersonalData) {
        // Fresh copies are handed to the adapters so later changes to the presenter's lists do not
        // reach them until the next update; null lists become empty ones.
        mMineAdapter.updateDataAndNotify(myLabelData == null ? new ArrayList<TargetBean>() : new ArrayList<>(myLabelData));
        mAllAdapter.updateDataAndNotify(interestPersonalData == null ? new ArrayList<TargetBean>() : new ArrayList<>(interestPersonalData));
    }

    @Override
    public void finishView() {
        finish();
    }
}
