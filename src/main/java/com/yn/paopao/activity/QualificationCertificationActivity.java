/*
 * Lists my skills with ViewQualificationCertification and PresenterQualificationCertification on
 * BaseActivity1. It keeps the presenter it builds, so a skill changed on the settings screen can
 * be pushed back into the list. It also adds a title bar button that opens MyInvitationActivity.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterQualificationCertification;
import com.yn.paopao.activity.view.ViewQualificationCertification;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * My skills, opened from the mine page: the certified ones open their settings, the others the
 * application. The title bar button opens my evaluations.
 */
public class QualificationCertificationActivity extends BaseActivity1 {
    /**
     * Assigned in installPresent and read in onActivityResult; it is null until installPresent has
     * run.
     */
    private PresenterQualificationCertification presenterQualificationCertification;

    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewQualificationCertification(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        presenterQualificationCertification = new PresenterQualificationCertification(baseView);
        return presenterQualificationCertification;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_qualification_certification);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_qualification_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after the base onCreate. The button shows the evaluations screen's title, and
        // the click starts MyInvitationActivity with no extras.
        setSave(getString(R.string.title_my_invitation), null,
                v -> startActivity(new Intent(this, MyInvitationActivity.class)));
    }

    /**
     * The settings screen (request code 1) hands back the changed skill under Constant.KEY_OBJECT.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK such as a cancel, leaves the
        // list as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // getParcelableExtra is generic, so its result takes the type that
            // updateQualificationCertification expects. If the extra is missing, null is passed
            // on.
            presenterQualificationCertification.updateQualificationCertification(data.getParcelableExtra(Constant.KEY_OBJECT));
        }
    }
}
