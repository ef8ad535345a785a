/*
 * Builds the single DaoSession lazily, on the application instance, the first time getInstance is
 * called.
 */
package com.yn.club.base.dao;

import com.yn.club.base.PPApplication;
import com.yn.club.db.DaoMaster;
import com.yn.club.db.DaoSession;

/**
 * Opens the app database once, through PPOpenHelper so that upgrades migrate the data, and holds
 * the one DaoSession over it.
 */
public class DbHelper {
    public static final String DB_NAME = "paopao.db";
    /**
     * volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile DbHelper mInstance;
    private final DaoSession mDaoSession;

    private DbHelper() {
        PPOpenHelper helper = new PPOpenHelper(PPApplication.getInstance(), DB_NAME, null);
        // getWritableDb opens the database, creating or upgrading it if needed, on the calling
        // thread, so the first getInstance call pays that cost.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DbHelper getInstance() {
        if (mInstance == null) {
            synchronized (DbHelper.class) {
                if (mInstance == null) {
                    mInstance = new DbHelper();
                }
            }
        }
        return mInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
