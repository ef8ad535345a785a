/*
 * Main screen contract. It carries activity lifecycle, intent and touch hooks, banner data and IM
 * login by uid. It also selects a page by position and uid, and takes a boolean result through
 * isRooomRealResult.
 */
package com.yn.paopao.activity.view;

import android.content.Intent;
import android.view.MotionEvent;

import com.yn.club.base.model.EntranceModel;
import com.yn.paopao.base.IViewBase;

public interface IViewMain extends IViewBase {
    void onDestroy();

    void onNewIntent(Intent intent);

    boolean dispatchTouchEvent(MotionEvent ev);

    void setBannerData(EntranceModel entranceModel);

    void loginImFromSignOut(String uid);

    void setCurrentItem(int position, String uid);

    void isRooomRealResult(boolean erro);
}
