/*
 * Profile completion view: head image file, finish, reset entry and toggling nickname editing.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

import java.io.File;

public interface IViewPerfectInformation extends IViewBase {
    void setHeadFile(File file);

    void finish();

    void resetEnter();

    void setNickNameEnable(boolean enable);
}
