/*
 * Singleton that stores and reads ConfigShareAppModel rows through greenDAO's reactive DAO, keyed
 * by Long id. Both operations return at once, and the outcome reaches the optional callback on the
 * Android main thread. A failure is only logged, and the callback is skipped.
 */
package com.yn.club.base.manager;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.dao.DbHelper;
import com.yn.paopao.model.config.ConfigShareAppModel;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ConfigShareAppManager {
    private static ConfigShareAppManager mInstance;
    /**
     * Reactive wrapper over the generated DAO, obtained once from the shared DbHelper session in
     * the constructor.
     */
    private final RxDao<ConfigShareAppModel, Long> mConfigShareAppModelLongRxDao;

    private ConfigShareAppManager() {
        mConfigShareAppModelLongRxDao = DbHelper.getInstance().getDaoSession().getConfigShareAppModelDao().rx();
    }

    public static ConfigShareAppManager getInstance() {
        if (mInstance == null) {
            synchronized (ConfigShareAppManager.class) {
                if (mInstance == null) {
                    mInstance = new ConfigShareAppManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Replaces any row with the same id; the raw Action1 receives the stored model.
     */
    public void saveConfigShareAppModel(ConfigShareAppModel configShareAppModel, final Action1 actionResult) {
        mConfigShareAppModelLongRxDao.insertOrReplace(configShareAppModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConfigShareAppModel>() {
                    @Override
                    public void call(ConfigShareAppModel configShareAppModel) {
                        if (actionResult != null) {
                            actionResult.call(configShareAppModel);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logs the message and cause under the anonymous handler's class name;
                        // nothing is rethrown.
                        LogUtil.i(getClass().getSimpleName(), "saveConfigShareAppModel:" + throwable.getMessage() + "/" + throwable.getCause());
                    }
                });
    }

    /**
     * Fetches the row by primary key and hands the result to actionResult on the main thread.
     */
    public void getConfigShareAppModel(Long id, final Action1<ConfigShareAppModel> actionResult) {
        mConfigShareAppModelLongRxDao.load(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConfigShareAppModel>() {
                    @Override
                    public void call(ConfigShareAppModel configShareAppModel) {
                        if (actionResult != null) {
                            actionResult.call(configShareAppModel);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(), "getConfigShareAppModel:" + throwable.getMessage() + "/" + throwable.getCause());
                    }
                });
    }
}
