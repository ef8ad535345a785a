package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterQualificationCertificationApply;
import com.yn.paopao.activity.view.ViewQualificationCertificationApply;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Applies for a skill; the skill (QualificationCertification) comes under Constant.KEY_OBJECT.
 */
public class QualificationCertificationApplyActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewQualificationCertificationApply(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterQualificationCertificationApply(baseView, getIntent().getParcelableExtra(Constant.KEY_OBJECT));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.qualification_apply);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_qualification_certification_apply;
    }
}
