/*
 * Upgrades the greenDAO database schema while keeping data. MigrationHelper calls back into
 * DaoMaster to drop and recreate the generated tables. The listed DAO classes name the tables
 * whose rows it carries across the upgrade.
 */
package com.yn.club.base.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.yn.club.db.ConfigH5ModelDao;
import com.yn.club.db.ConfigShareAppModelDao;
import com.yn.club.db.CusTomMsgModelDao;
import com.yn.club.db.CustomAddFriendModelDao;
import com.yn.club.db.DaoMaster;
import com.yn.club.db.MedalDao;
import com.yn.club.db.RoomGiftSvgaDao;
import com.yn.club.db.RoomTypeDao;
import com.yn.club.db.SearchHistoryDao;
import com.yn.club.db.SongDao;
import com.yn.club.db.SystemConfigDao;
import com.yn.club.db.TopConversionModelDao;
import com.yn.club.db.UserInfoDao;

import org.greenrobot.greendao.database.Database;

public class PPOpenHelper extends DaoMaster.DevOpenHelper {
    /**
     * Package-private, so only code in this package can open the database through it.
     */
    PPOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Overrides DevOpenHelper's upgrade so the tables are migrated instead of simply being
        // dropped and recreated.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {

                // ifNotExists is passed through from MigrationHelper, so it decides whether
                // creation may skip tables that already exist.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, UserInfoDao.class,
                CustomAddFriendModelDao.class,
                CusTomMsgModelDao.class,
                TopConversionModelDao.class,
                ConfigH5ModelDao.class, ConfigShareAppModelDao.class, SongDao.class, MedalDao.class,
                RoomGiftSvgaDao.class, RoomTypeDao.class, SearchHistoryDao.class,
                SystemConfigDao.class);
    }
}
