/*
 * View contract adding user-info, status, start-time and voice-apply success callbacks to
 * IViewBase.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewBase;

public interface IViewMine extends IViewBase {

    void showStartReceiptTime(long target);

    void initUserInfo();

    void listenStasus();

    void applyVoiceSuccess();
}
