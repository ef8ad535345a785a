/*
 * Application form view receiving a game id and the header and skill image files.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

import java.io.File;

public interface IViewQualificationCertificationApply extends IViewBase {
    void setGameId(String gameId);

    void setFileHeaderImg(File file);

    void setFileSkillImg(File file);
}
