/*
 * Keeps the app's single SystemConfig in memory and mirrors it to a greenDAO table through an
 * RxDao, with database work on the io scheduler and results delivered on the Android main thread.
 * initSystemConfig loads the stored row and hands it to a callback. setSystemConfig replaces the
 * cached object at once and writes it in the background. getSystemConfig only returns the cache,
 * so it returns null until one of those two has set it.
 */
package com.yn.club.base.manager;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.dao.DbHelper;
import com.yn.paopao.model.system.SystemConfig;

import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SystemConfigManager {
    private RxDao<SystemConfig, Long> mSystemConfigRxDao;

    private SystemConfig mSystemConfig;

    private static SystemConfigManager mInstance;

    public static SystemConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (SystemConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new SystemConfigManager();
                }
            }
        }
        return mInstance;
    }

    private SystemConfigManager() {
        // Needs DbHelper to have an open session; rx() wraps the DAO so each call returns an
        // Observable.
        mSystemConfigRxDao = DbHelper.getInstance().getDaoSession().getSystemConfigDao().rx();
    }

    /**
     * 设置并保存systemConfig
     */
    public void setSystemConfig(SystemConfig systemConfig) {
        if (systemConfig == null) {
            return;
        }

        // The cache is set before the write finishes, so readers see the new config even if the
        // insert later fails; a failure is only logged.
        this.mSystemConfig = systemConfig;
        mSystemConfigRxDao.insertOrReplace(systemConfig).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SystemConfig>() {
            @Override
            public void call(SystemConfig entity) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.i(getClass().getSimpleName(), "setSystemConfig:" + throwable.getMessage() + "/" + throwable.getCause());
            }
        });
    }

    /**
     * 获取systemconfig类
     *
     * @return
     */
    public SystemConfig getSystemConfig() {
        return mSystemConfig;
    }

    /**
     * 初始化mSystemConfig
     *
     * @param callBack 初始化完成后回调
     */
    public void initSystemConfig(final Action1 callBack) {
        mSystemConfigRxDao.loadAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<List<SystemConfig>>() {
                     @Override
                     public void call(List<SystemConfig> entityList) {
                         // Only the first row is used. An empty table yields a fresh SystemConfig,
                         // so after a successful load the cache is never null.
                         mSystemConfig = entityList.size() > 0 ? entityList.get(0) : null;
                         if (mSystemConfig == null) {
                             mSystemConfig = new SystemConfig();
                         }

                         if (callBack != null) {
                             callBack.call(mSystemConfig);
                         }
                     }
                 },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On a load error the callback still runs, with whatever was
                                // cached before, which may be null.
                                if (callBack != null) {
                                    callBack.call(mSystemConfig);
                                }

                                LogUtil.i(getClass().getSimpleName(), "initSystemConfig:" + throwable.getMessage() +
                                        "/" + throwable.getCause());
                            }
                        });
    }

    /**
     * 是否已审批
     *
     * @return
     */
    public boolean isAbove() {
        // Both operands are the same literal, so this condition always holds and the method
        // returns true.
        if ("com.yn.club".equals("com.yn.club")) {
            return true;
        }

        boolean isAbove = getSystemConfig() != null && getSystemConfig().isIsApprove();
        return isAbove;

    }
}
