/*
 * Hosts the skill application form with ViewQualificationCertificationApply and a
 * PresenterQualificationCertificationApply built from the skill in the launch intent. Image
 * pickers and the game id editor started from the form report back through onActivityResult. There
 * each result is turned into a File or a string and given to the view.
 * QualificationCertificationInfoActivity extends this class and inherits both the layout and this
 * result handling.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.widget.FrameLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterQualificationCertificationApply;
import com.yn.paopao.activity.view.ViewQualificationCertificationApply;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import java.io.File;
import java.util.ArrayList;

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
        // The skill is read from the intent when the presenter is created, so it must be in the
        // launch intent; if the extra is missing, the presenter gets null.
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

    /**
     * Hands the picked header (4097) and skill (4098) images and the edited game id (4099, under
     * Constant.KEY_WORD) to the view.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ViewQualificationCertificationApply view = (ViewQualificationCertificationApply) getBaseView();
        // Without data there is nothing to read, and without a view there is nowhere to put it. In
        // both cases every request code is ignored.
        if (data == null || view == null) {
            return;
        }
        // Both image request codes share one branch because they return the same kind of result.
        // The code is checked again below to choose which image to set.
        if (requestCode == Constant.RequestCodeForQualificationApply.REQUEST_CODE_FOR_QUALIFICATION_APPLY_IMG_PICKER_HEADER_IMG || requestCode == Constant.RequestCodeForQualificationApply.REQUEST_CODE_FOR_QUALIFICATION_APPLY_IMG_PICKER_SKILL_IMG) {
            // The raw Serializable is cast to the picker's list type. That unchecked cast is what
            // the SuppressWarnings on the method covers.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // The picker reports success with its own ImagePicker.RESULT_CODE_ITEMS, not
            // RESULT_OK. A null or empty list leaves the view's images unchanged.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && images != null && !images.isEmpty()) {
                // Only the first picked item is used: picking three photos sets just the path of
                // the first.
                File file = new File(images.get(0).path);
                if (requestCode == Constant.RequestCodeForQualificationApply.REQUEST_CODE_FOR_QUALIFICATION_APPLY_IMG_PICKER_HEADER_IMG) {
                    view.setFileHeaderImg(file);
                } else {
                    view.setFileSkillImg(file);
                }
            }
        } else if (requestCode == Constant.RequestCodeForQualificationApply.REQUEST_CODE_FOR_QUALIFICATION_APPLY_GAME_ID && resultCode == RESULT_OK) {
            // The game id is set only with RESULT_OK. Any other request code falls through without
            // touching the view.
            view.setGameId(data.getStringExtra(Constant.KEY_WORD));
        }
    }
}
