/*
 * A passive view for the skills page: a presenter hands it one adapter for each grid and says
 * whether the certified list has anything in it. initData is empty, so nothing is read on
 * creation; all content arrives through the setters.
 */
package com.yn.paopao.activity.view;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.yn.paopao.adapter.QualificationAdapter;
import com.yn.paopao.base.BaseView;

/**
 * The user's skills in two grids: the certified ones and the ones still to apply for.
 */
public class ViewQualificationCertification extends BaseView implements IViewQualificationCertification {

    LinearLayout ll_tip_qualification_certificated;
    GridView gv_qualification_certificated;
    GridView gv_qualification_uncertificated;

    public ViewQualificationCertification(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setQualificationCertificatedAdapter(QualificationAdapter qualificationCertificatedAdapter) {
        // Replaces any adapter set before; the grid then draws whatever the presenter's adapter
        // holds.
        gv_qualification_certificated.setAdapter(qualificationCertificatedAdapter);
    }

    @Override
    public void setQualificationUnCertificatedAdapter(QualificationAdapter qualificationUnCertificatedAdapter) {
        gv_qualification_uncertificated.setAdapter(qualificationUnCertificatedAdapter);
    }

    /**
     * The tip that no skill is certified yet shows only while the certified grid is empty.
     */
    @Override
    public void hideQualificationCertificatedTip(boolean needHide) {
        // Tip and certified grid are always in opposite states: needHide true shows the grid and
        // removes the tip, false does the reverse.
        ll_tip_qualification_certificated.setVisibility(needHide ? View.GONE : View.VISIBLE);
        gv_qualification_certificated.setVisibility(needHide ? View.VISIBLE : View.GONE);
    }
}
