/*
 * Hosts the settings of a certified skill with ViewQualificationCertificatedSetting and
 * PresenterQualificationCertificatedSetting on BaseActivity1. The activity neither reads the
 * incoming skill nor sets the result itself. QualificationCertificationActivity reads the changed
 * skill back only for request code 1 with RESULT_OK.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterQualificationCertificatedSetting;
import com.yn.paopao.activity.view.ViewQualificationCertificatedSetting;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Settings of a certified skill; the skill comes under Constant.KEY_OBJECT and goes back changed
 * under the same key.
 */
public class QualificationCertificatedSettingActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewQualificationCertificatedSetting(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterQualificationCertificatedSetting(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        // The title uses the generic setting string, not a screen-specific one.
        return getString(R.string.setting);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_qualification_certificated_setting;
    }
}
