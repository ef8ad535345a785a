/*
 * Shows the state of an application by reusing QualificationCertificationApplyActivity with a
 * different view, presenter and title. The layout and the onActivityResult handling are inherited
 * unchanged.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;

import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterQualificationCertificationInfo;
import com.yn.paopao.activity.view.ViewQualificationCertificationInfo;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * The state of my application for a skill, on the apply screen's layout: the skill's id under
 * Constant.KEY_WORD, my uid under Constant.KEY_WORD_ANOTHER and the skill under Constant.KEY_OBJECT.
 */
public class QualificationCertificationInfoActivity extends QualificationCertificationApplyActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewQualificationCertificationInfo(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // As in the parent, the presenter is built from the skill under Constant.KEY_OBJECT, read
        // from the launch intent at creation time.
        return new PresenterQualificationCertificationInfo(baseView, getIntent().getParcelableExtra(Constant.KEY_OBJECT));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_qualification_certification_info);
    }
}
