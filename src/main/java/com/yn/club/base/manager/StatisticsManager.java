/*
 * Sends usage and advertising statistics to the server through MiniRest, reusing BasePresenter's
 * subscription handling without being tied to any screen. A lazily created singleton gives
 * BasePresenter a minimal IViewBase whose callbacks do nothing and whose context is the
 * application context. Each public method builds one MiniRest request from its arguments and hands
 * it to addSubscription. The click methods attach an observer that ignores every result and error,
 * so callers never learn whether a report arrived. The advertisement overloads either read their
 * fields from an Advertisement or take them directly, turning int resource ids into strings.
 */
package com.yn.club.base.manager;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

import io.reactivex.observers.DisposableObserver;

import paopao.yn.com.advertisementplatform.model.Advertisement;

/**
 * 统计管理器
 */
@Deprecated
public class StatisticsManager extends BasePresenter {
    /**
     * 单例
     */
    private static StatisticsManager mInstance;

    /**
     * Double-checked locking: the inner null check stops two threads that both passed the outer
     * check from creating two instances.
     */
    public static StatisticsManager getInstance() {
        if (mInstance == null) {
            synchronized (StatisticsManager.class) {
                if (mInstance == null) {
                    mInstance = new StatisticsManager();
                }
            }
        }
        return mInstance;
    }

    private StatisticsManager() {
        // BasePresenter needs a view, but there is no UI here. Every callback is empty, getHandler
        // returns null, and getContext supplies the application context, which outlives any
        // Activity.
        super(new IViewBase() {
            @Override
            public void releaseMemory() {

            }

            @Override
            public void removeLoadingView() {

            }

            @Override
            public void onLoadSuccess(Object data) {

            }

            @Override
            public void onLoadFailure(int code, String failure) {

            }

            @Override
            public Handler getHandler() {
                return null;
            }

            @Override
            public Context getContext() {
                return PPApplication.getInstance().getApplicationContext();
            }
        });
    }

    /**
     * Nothing to load; this presenter only sends the requests built by the statistics methods.
     */
    @Override
    public void loadData(boolean isLoadMore) {

    }

    @Override
    public void cancelNetRequest() {

    }

    /**
     * 点击统计
     *
     * @param resourceId   点击的资源位id
     * @param resourceType 类型
     * @param originId     来源id
     * @param originName   来源名字
     */
    public void clickStatistics(int resourceId, int resourceType, int originId, String originName, Object object) {
        // Logs every argument before sending, with the extra object serialized to JSON by
        // fastjson.
        LogUtil.i(getClass().getSimpleName(), "clickStatistics:(" + resourceId + "、" + resourceType + "、" + originId
                + "、" + originName + "、" + JSON.toJSONString(object) + ")\n");
        // The observer discards both the response and any error, so a failed report is dropped
        // silently.
        addSubscription(MiniRest.getInstance().clickStatistics(resourceId, resourceType, originId, originName, object),
                new DisposableObserver() {
                    @Override
                    public void onNext(Object bool) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 点击统计
     *
     * @param resourceId   点击的资源位id
     * @param resourceType 类型
     * @param originId     来源id
     * @param originName   来源名字
     */
    public void clickStatisticsForGet(int resourceId, int resourceType, int originId, String originName, Object
            object) {
        LogUtil.i(getClass().getSimpleName(), "clickStatistics:(" + resourceId + "、" + resourceType + "、" + originId
                + "、" + originName + "、" + JSON.toJSONString(object) + ")\n");
        // Builds the same MiniRest.clickStatistics request as clickStatistics, so both methods
        // send identical reports.
        addSubscription(MiniRest.getInstance().clickStatistics(resourceId, resourceType, originId, originName, object),
                new DisposableObserver() {
                    @Override
                    public void onNext(Object bool) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 新增统计-登录，注册
     */
    public void newlyAddedStatistics() {
        // Uses the single-argument addSubscription, with no observer of its own.
        addSubscription(MiniRest.getInstance().newlyAddedStatistics());
    }

    /**
     * 时长统计
     *
     * @param startTimeSeconds 开始时间，精确到秒
     */
    public void durationStatistics(long startTimeSeconds) {
        // Sends elapsed seconds, not the start time. With startTimeSeconds 100 and
        // currentTimeMillis 160500, 160500 / 1000 is 160 and the report is 60. A start later than
        // now gives a negative value.
        addSubscription(MiniRest.getInstance().durationStatistics(System.currentTimeMillis() / 1000L - startTimeSeconds));
    }

    /**
     * 广告点击统计
     *
     * @param resourceType
     * @param advertisement
     */
    public void advertisementClickStatistics(int resourceType, Advertisement advertisement) {
        // A null advertisement throws NullPointerException at the first getter, before any request
        // is built.
        addSubscription(MiniRest.getInstance().advertisementClickStatistics(resourceType, advertisement.getPostion_id
                (), advertisement.getAdtype(), advertisement.getAdid(), advertisement.getDelivery_type()));
    }

    /**
     * 广告点击统计
     *
     * @param type           资源类型
     * @param resourceId     资源id
     * @param adType
     * @param adId
     * @param deliveryType
     */
    public void advertisementClickStatistics(int type, int resourceId, String adType, String adId, String deliveryType) {
        // resourceId + "" turns the int into its decimal text, e.g. 12 into "12", for the string
        // parameter.
        addSubscription(MiniRest.getInstance().advertisementClickStatistics(type, resourceId + "", adType, adId,
                deliveryType));
    }

    /**
     * 广告请求统计
     *
     * @param type          资源类型
     * @param from          来源类型
     * @param advertisement
     */
    public void advertisementRequestStatistics(int type, int from, Advertisement advertisement) {
        // Sends the same four advertisement fields as the click report, plus the from value.
        addSubscription(MiniRest.getInstance().advertisementRequestStatistics(type, from,
                advertisement.getPostion_id(), advertisement.getAdtype(), advertisement.getAdid(), advertisement
                        .getDelivery_type()));
    }

    /**
     * 广告请求统计
     *
     * @param type           资源类型
     * @param from           来源类型
     * @param resourceId     资源id
     * @param adType
     * @param adId
     * @param deliveryType
     */
    public void advertisementRequestStatistics(int type, int from, int resourceId, String adType, String adId,
                                               String deliveryType) {
        addSubscription(MiniRest.getInstance().advertisementRequestStatistics(type, from, resourceId + "", adType,
                adId, deliveryType));
    }

    /**
     * 点击跳过的统计
     *
     * @param type
     * @param advertisement
     */
    public void advertisementSkipStatistics(int type, Advertisement advertisement) {
        // Unlike the click and request reports, the skip report sends no ad type.
        addSubscription(MiniRest.getInstance().advertisementSkipStatistics(type, advertisement.getPostion_id(),
                advertisement.getAdid(), advertisement.getDelivery_type()));
    }

    /**
     * 点击跳过的统计
     *
     * @param type
     * @param resourceId
     * @param adid
     * @param deliveryType 投放类型
     */
    public void advertisementSkipStatistics(int type, int resourceId, String adid, String deliveryType) {
        // The int resourceId is converted to text the same way as in the other direct overloads.
        addSubscription(MiniRest.getInstance().advertisementSkipStatistics(type, resourceId + "", adid, deliveryType));
    }
}
