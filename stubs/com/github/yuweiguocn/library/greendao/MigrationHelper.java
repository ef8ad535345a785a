// Stand-in for GreenDaoUpgradeHelper (yuweiguocn; not served by any registry here): only what the app calls.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades a greenDAO schema keeping the rows of the given tables: copies each table to a
 * temporary table, lets the listener drop and re-create all tables, then copies the rows back
 * into the columns both versions have (new NOT NULL columns without a default get 0 or '').
 */
public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private static final String SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (!tableExists(db, table)) continue;
            db.execSQL("DROP TABLE IF EXISTS \"" + table + SUFFIX + "\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + table + SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
            saved.add(table);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            restore(db, table);
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static void restore(Database db, String table) {
        String temp = table + SUFFIX;
        List<String> oldColumns = new ArrayList<>();
        Cursor old = db.rawQuery("PRAGMA table_info(\"" + temp + "\")", null);
        try {
            while (old.moveToNext()) oldColumns.add(old.getString(old.getColumnIndex("name")));
        } finally {
            old.close();
        }
        List<String> into = new ArrayList<>();
        List<String> from = new ArrayList<>();
        Cursor now = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (now.moveToNext()) {
                String name = now.getString(now.getColumnIndex("name"));
                if (oldColumns.contains(name)) {
                    into.add("\"" + name + "\"");
                    from.add("\"" + name + "\"");
                } else if (now.getInt(now.getColumnIndex("notnull")) == 1
                        && now.isNull(now.getColumnIndex("dflt_value"))
                        && now.getInt(now.getColumnIndex("pk")) == 0) {
                    String type = now.getString(now.getColumnIndex("type"));
                    into.add("\"" + name + "\"");
                    from.add(type != null && type.toUpperCase().contains("TEXT") ? "''" : "0");
                }
            }
        } finally {
            now.close();
        }
        if (!into.isEmpty()) {
            db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", into) + ") SELECT "
                    + TextUtils.join(",", from) + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }
}
