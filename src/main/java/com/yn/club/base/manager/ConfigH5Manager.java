/*
 * Singleton around greenDAO's reactive DAO for ConfigH5Model rows, keyed by Long id. Saving and
 * loading run asynchronously, and results reach an optional callback on the Android main thread.
 * Errors are only logged, so the caller's callback is never invoked on failure.
 */
package com.yn.club.base.manager;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.dao.DbHelper;
import com.yn.paopao.model.config.ConfigH5Model;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ConfigH5Manager {

    private static ConfigH5Manager mInstance;
    private final RxDao<ConfigH5Model, Long> mConfigH5ModelDao;

    private ConfigH5Manager() {
        mConfigH5ModelDao = DbHelper.getInstance().getDaoSession().getConfigH5ModelDao().rx();
    }

    public static ConfigH5Manager getInstance() {
        if (mInstance == null) {
            synchronized (ConfigH5Manager.class) {
                if (mInstance == null) {
                    mInstance = new ConfigH5Manager();
                }
            }
        }
        return mInstance;
    }

    /**
     * insertOrReplace overwrites any row with the same id; the untyped callback receives the saved
     * model.
     */
    public void saveConfigH5Model(ConfigH5Model configH5Model, final Action1 actionResult) {
        mConfigH5ModelDao.insertOrReplace(configH5Model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConfigH5Model>() {
                    @Override
                    public void call(ConfigH5Model configH5Model) {
                        if (actionResult != null) {
                            actionResult.call(configH5Model);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getClass() here returns the anonymous handler's class, not
                        // ConfigH5Manager, so the log tag is that class's simple name.
                        LogUtil.i(getClass().getSimpleName(), "saveConfigH5Model:" + throwable.getMessage() + "/" + throwable.getCause());
                    }
                });
    }

    /**
     * Loads the row with primary key id and passes it to actionResult on the main thread.
     */
    public void getConfigH5Model(Long id, final Action1<ConfigH5Model> actionResult) {
        mConfigH5ModelDao.load(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConfigH5Model>() {
                    @Override
                    public void call(ConfigH5Model configH5Model) {
                        if (actionResult != null) {
                            actionResult.call(configH5Model);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(), "getConfigH5Model:" + throwable.getMessage() + "/" + throwable.getCause());
                    }
                });
    }
}
