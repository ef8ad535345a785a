/*
 * Splash screen view-presenter contract: the presenter decides which opening ad to show and
 * records ad statistics, and the view shows one of three ad kinds or leaves through goHome, whose
 * int is a reason code.
 */
package com.yn.club.splash.contract;

import com.yn.club.base.contract.BasicContract;

import paopao.yn.com.advertisementplatform.model.Advertisement;

public interface SplashContract {
    interface ISplashView extends BasicContract.IBasicView {
        void showAsoSplash(Advertisement advertisement);

        void goHome(int code);

        void showBaiduSplash(String appId, String adId);

        void showGdtSplash(String appId, String adId);

    }

    interface ISplashPresenter extends BasicContract.IBasicPresenter<ISplashView> {
        void skipClick();

        void adResultRecord(int action, int platform, int postionId, int adPlatform, String delivery_type);

        void adRecord(int ADSHOW, int id, String adId, int postionId, int adPlatform, String delivery_type);
    }
}
