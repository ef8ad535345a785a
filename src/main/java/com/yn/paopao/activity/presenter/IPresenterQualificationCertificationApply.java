/*
 * Presenter contract that submits a qualification application with identity details, a
 * description, three image files and a long price value.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

import java.io.File;

public interface IPresenterQualificationCertificationApply extends IPresenterBase{

    void applyQualification(
            String realname,
            String identifyNo,
            String mobile,
            String wxNo,
            String description,
            File idFront,
            File idBack,
            File otherImg,
            long justSeeFreePrice
    );
    
}
