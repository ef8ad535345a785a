/*
 * Decides at splash start whether and which opening ad to show, and records ad statistics.
 * loadData applies a launch-time and once-an-hour gate, reads the configured platform from
 * AdvertisementManager and tells the view to show that platform's ad or go home. The ids it picks
 * stay in fields so skipClick can report them, and the view's ad callbacks report through
 * adResultRecord and adRecord to StatisticsManager.
 */
package com.yn.club.splash.contract.presenter;

import android.text.TextUtils;

import com.baidu.mobads.AdView;
import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.splash.contract.SplashContract;

import paopao.yn.com.advertisementplatform.model.Advertisement;
import paopao.yn.com.advertisementplatform.model.AdvertisementManager;

public class SplashPresenterImpl extends BasicPresenter<SplashContract.ISplashView> implements SplashContract.ISplashPresenter {
    /**
     * Set only inside loadData's ad branch; adId is replaced by the aso ad's id when that ad is
     * shown, and both stay null if the gate failed.
     */
    private String appId;
    private String adId;
    /**
     * Result actions passed as the first argument of adResultRecord.
     */
    public static final int PRESENT_FAIL = 4;
    public static final int PRESENT_SUCCESS = 3;
    public static final int REQUEST_SUCCESS = 1;
    public static final int REQUEST_FAIL = 2;

    /**
     * Event kinds that pick the branch in adRecord; ASO_AD_REQUEST and AD_REQUEST_RESULT have no
     * branch there.
     */
    public static final int ASO_AD_CLICK = 1;
    public static final int ASO_AD_REQUEST_RESULT = 2;
    public static final int ASO_AD_REQUEST = 3;
    public static final int AD_CLICK = 4;
    public static final int AD_REQUEST_RESULT = 5;
    public static final int AD_REQUEST = 6;
    /**
     * The aso ad chosen by loadData, or null for other platforms; skipClick reads its delivery
     * type.
     */
    private Advertisement mAdvertisement;

    public SplashPresenterImpl(SplashContract.ISplashView view) {
        super(view);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        //启动10秒内且距上次展示开屏广告超过1小时才展示广告
        if (System.currentTimeMillis() - PPApplication.getInstance().getStartTime() < 10 * 1000
                && System.currentTimeMillis() - SPManager.getInstance().getLastAsoAdShowTime() > 60 * 60 * 1000) {
            // The show time is saved before the platform is known, so even a skip or an empty
            // config starts the one-hour wait, and a repeat loadData within that hour takes the
            // final else branch.
            SPManager.getInstance().setLastAsoAdShowTime(System.currentTimeMillis());
            appId = AdvertisementManager.getInstance(getContext()).getAdAppId();
            adId = AdvertisementManager.getInstance(getContext()).getAdId();
            //广告平台
            int adPlatform = AdvertisementManager.getInstance(getContext()).getAdPlatform();
            // -1 and unknown codes leave without an ad; within this method each path passes its
            // own reason code, e.g. a Baidu config with an empty appId ends in goHome(3).
            switch (adPlatform) {
                case -1:
                    //跳过
                    getView().goHome(5);
                    break;
                case 4://显示腾讯广告
                    if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adId)) {
                        getView().goHome(2);
                    } else {
                        getView().showGdtSplash(appId, adId);
                    }
                    break;
                case 1://显示aso广告
                    LogUtil.i(getClass().getSimpleName(), "delata time=" + (System.currentTimeMillis() - PPApplication.getInstance().getStartTime()));
                    mAdvertisement = AdvertisementManager.getInstance(getContext()).getStartOpenScreenAdvertisement();
                    if (mAdvertisement != null) {
                        adId = mAdvertisement.getAdid();
                        getView().showAsoSplash(mAdvertisement);
                    } else {
                        getView().goHome(8);
                    }
                    break;
                case 6://显示百度广告
                    if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adId)) {
                        getView().goHome(3);
                    } else {
                        // The app id is registered with the Baidu SDK before the view creates its
                        // SplashAd.
                        AdView.setAppSid(getContext(), appId);
                        getView().showBaiduSplash(appId, adId);
                    }
                    break;
                default:
                    //跳过
                    getView().goHome(PRESENT_FAIL);
                    break;
            }
        } else {
            getView().goHome(6);
        }
    }

    @Override
    public void skipClick() {
        //广告平台
        int adPlatform = AdvertisementManager.getInstance(getContext()).getAdPlatform();
        // Statistics errors are caught and logged so a failing report does not block leaving; adId
        // may still be null here.
        try {
            StatisticsManager.getInstance()
                    .advertisementSkipStatistics(adPlatform, AdvertisementManager.getInstance(getContext()).getStartOpenScreenPositionId(),
                            adId, mAdvertisement != null ? mAdvertisement.getDelivery_type() : "");
        } catch (Exception e) {
            String TAG = getClass().getSimpleName();
            LogUtil.e(TAG, e.getMessage() + "/" + e.getCause());
        }
        // REQUEST_SUCCESS serves only as reason code 1 for goHome.
        getView().goHome(REQUEST_SUCCESS);
    }

    @Override
    public void adResultRecord(int action, int platform, int postionId, int adPlatform, String delivery_type) {
        // The ad id is read fresh from AdvertisementManager, not from the adId field, and platform
        // is sent as text, e.g. 1003 becomes "1003".
        StatisticsManager.getInstance().advertisementRequestStatistics(
                action, adPlatform, postionId, platform + "",
                AdvertisementManager.getInstance(PPApplication.getInstance().getApplicationContext()).getAdId(),
                delivery_type);
    }

    /**
     * 广告事件
     *
     * @param action
     * @param id
     * @param adid
     * @param postionId    广告位id
     * @param adPlatform   广告平台
     * @param delivery_type     广告类型
     */
    @Override
    public void adRecord(int action, int id, String adid, int postionId, int adPlatform, String delivery_type) {
        // ASO_AD_REQUEST_RESULT puts id in the action slot with a fixed "1003", so the view's call
        // with id 3 is recorded as action 3; AD_REQUEST sends action itself; both click kinds make
        // the same call, and other actions record nothing.
        switch (action) {
            case ASO_AD_REQUEST_RESULT:
                StatisticsManager.getInstance().advertisementRequestStatistics(id, adPlatform, postionId, "1003", adid, delivery_type);
                break;
            case ASO_AD_CLICK:
                StatisticsManager.getInstance().advertisementClickStatistics(adPlatform, postionId, id + "", adid, delivery_type);
                break;
            case AD_REQUEST:
                StatisticsManager.getInstance().advertisementRequestStatistics(
                        action, adPlatform, postionId, id + "", adid, delivery_type);
                break;
            case AD_CLICK:
                StatisticsManager.getInstance().advertisementClickStatistics(
                        adPlatform, postionId, id + "", adid, delivery_type);
                break;
        }
    }
}
