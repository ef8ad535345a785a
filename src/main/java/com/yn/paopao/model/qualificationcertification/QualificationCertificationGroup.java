/*
 * Groups a user's certification items into owned and not-owned lists. setHave keeps the full list
 * and derives the owned subset by filtering on each item's isQualifications_status().
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

import java.util.ArrayList;
import java.util.List;

//个人资质认证项目列表
public class QualificationCertificationGroup extends BaseBean {


    private List<QualificationCertification> have; // 已拥有的资质认证项目，技能认证状态自定义字段：qualifications_status：0:认证失败；1:未认证；2:待审核；3:超时；
    // auth_status:auth_status;状态int型，0:拒绝；1:已提交；2:已认证
    private List<QualificationCertification> have_not; // 未拥有的资质认证项目
    /**
     * Set only through setHave, so it always holds the last unfiltered list passed in.
     */
    private List<QualificationCertification> allHave; // 全部资质认证项目

    public List<QualificationCertification> getHave() {
        return have;
    }

    public List<QualificationCertification> getHave_not() {
        return have_not;
    }

    public List<QualificationCertification> getAllHave() {
        return allHave;
    }

    /**
     * Filters rather than assigns: for example, passing [A, null, B], where only B's
     * isQualifications_status() is true, sets allHave to the same list and have to a new list [B].
     */
    public void setHave(List<QualificationCertification> have) {
        this.allHave = have;
        if (allHave != null) {
            this.have = new ArrayList<>(allHave.size());
            for (QualificationCertification item : allHave) {
                if (item != null) {
                    // 已拥有
                    // auth_status:0:拒绝；1:已提交；2:已认证
                    if (item.isQualifications_status()) {
                        this.have.add(item);
                        continue;
                    }
                }
            }
        }
    }

    public void setHave_not(List<QualificationCertification> have_not) {
        this.have_not = have_not;
    }
}
