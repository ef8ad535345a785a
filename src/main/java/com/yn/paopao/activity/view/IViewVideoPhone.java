/*
 * Video call view that also takes engine events through EngineEventCallBack; it can accept a call,
 * check a permission with a request code, and set up local video.
 */
package com.yn.paopao.activity.view;

import com.yn.club.base.compent.liveStream.engine.EngineEventHandlerManager;
import com.yn.paopao.base.IViewBase;

public interface IViewVideoPhone extends IViewBase, EngineEventHandlerManager.EngineEventCallBack {

    public void accept();

    public boolean checkSelfPermission(String permission, int requestCode);

    public void setupLocalVideo();
}
