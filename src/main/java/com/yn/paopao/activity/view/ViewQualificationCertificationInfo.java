/*
 * Shows a certification that already exists, on top of the apply screen's views and click
 * handling. When a load returns a QualificationCertificationInfoResp, show copies its data into
 * the skill description, a numbered list of requirements, the header and skill images, and the
 * editable receipt description and title with their length counters. The same step sets the apply
 * button's label and whether it can be clicked from the auth status. Results of any other type are
 * ignored.
 */
package com.yn.paopao.activity.view;

import android.view.View;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfo;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfoResp;

/**
 * An existing certification on the apply screen's layout, bindings and clicks, filled from the
 * loaded QualificationCertificationInfo.
 */
public class ViewQualificationCertificationInfo extends ViewQualificationCertificationApply implements IViewQualificationCertificationInfo {

    public ViewQualificationCertificationInfo(View rootView) {
        super(rootView);
    }

    /**
     * This empty override replaces the parent's initData, so none of the parent's data setup runs
     * for this view.
     */
    @Override
    public void initData() {
    }


    /**
     * Loaded results of any other type are dropped silently, and the screen keeps whatever it
     * showed before.
     */
    @Override
    public void onLoadSuccess(Object o) {
        if (o instanceof QualificationCertificationInfoResp) {
            show(((QualificationCertificationInfoResp) o).getData());
        }
    }

    /**
     * detail must not be null: its first getter call would throw NullPointerException.
     */
    private void show(QualificationCertificationInfo detail) {

        tv_skill_description.setText(StringUtil.isEmpty(detail.getSkill_detail()) ? "" : detail.getSkill_detail());
        tv_skill_qualification_certification_requirement.setText(StringUtil.isEmpty(detail.getSkill_detail()) ? "" : detail.getSkill_detail());
        // Builds one numbered line per requirement, so ["A", "B"] becomes "1,A\n2,B\n". A null
        // list leaves the text empty and clears the label.
        String text = "";
        if (detail.getSkill_ask_detail() != null)
            for (int i = 0; i < detail.getSkill_ask_detail().size(); i++) {
                String item = detail.getSkill_ask_detail().get(i);
                text = text + (i + 1) + "," + item + "\n";
            }
        tv_skill_qualification_certification_requirement.setText(text);
        GlideUtils.load(getContext(), detail.getHead_path(), iv_header_img);
        GlideUtils.load(getContext(), detail.getSkill_path(), iv_skill_img);
        et_receipt_description.setText(StringUtil.isEmpty(detail.getOrder_detail()) ? "" : detail.getOrder_detail());
        // The counter shows the current length against a limit of 50, so a 12-character
        // description reads "(12/50)" and an empty one reads "(0/50)".
        tv_receipt_description_length_limit.setText("(" + (StringUtil.isEmpty(detail.getOrder_detail()) ? 0 : detail.getOrder_detail().length()) + "/50)");
        et_skill_title.setText(StringUtil.isEmpty(detail.getSkill_title()) ? "" : detail.getSkill_title());
        // Same counter pattern for the title, with a limit of 20.
        tv_skill_title_length_limit.setText("(" + (StringUtil.isEmpty(detail.getSkill_title()) ? 0 : detail.getSkill_title().length()) + "/20)");
        // Status 0 shows the apply label and keeps the button clickable, and status 1 shows the
        // finished label and blocks clicks. Any other value leaves the button's text and
        // clickability as they were.
        switch (detail.getAuth_status()) {
            case 0:
                btn_qualification_apply.setText(R.string.qualification_apply);
                btn_qualification_apply.setClickable(true);
                break;
            case 1:
                btn_qualification_apply.setText(R.string.finished_qualification_apply);
                btn_qualification_apply.setClickable(false);
                break;
        }
    }
}
