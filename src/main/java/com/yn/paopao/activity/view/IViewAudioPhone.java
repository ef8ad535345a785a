/*
 * Audio call view contract: a back-press hook plus filling its views from a UserWrapper.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.UserWrapper;

interface IViewAudioPhone extends IViewBase {

    void onBackPressed();

    void setViews(UserWrapper data);
}
