/*
 * Stores ConfigNobilityModel objects in a SQLite table of an optional Long key plus three nullable
 * text columns, using greenDAO's AbstractDao. DaoMaster uses the static table methods when it
 * builds or clears the schema. The base class drives the overrides: bindValues fills insert and
 * update statements, readEntity turns cursor rows back into objects, and the key methods link the
 * two after an insert. Parameter numbers start at 1 while cursor columns start at offset+0, so
 * name is bound at 2 but read at offset+1.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.config.ConfigNobilityModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONFIG_NOBILITY_MODEL".
 */
public class ConfigNobilityModelDao extends AbstractDao<ConfigNobilityModel, Long> {

    public static final String TABLENAME = "CONFIG_NOBILITY_MODEL";

    /**
     * Properties of entity ConfigNobilityModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key, and it is stored under the column name
         * "_id" rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
    }

    public ConfigNobilityModelDao(DaoConfig config) {
        super(config);
    }

    public ConfigNobilityModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so the call does nothing when the table is already
        // there. Passing false makes the statement fail on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIG_NOBILITY_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"URL\" TEXT," + // 2: url
                "\"DESC\" TEXT);"); // 3: desc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIG_NOBILITY_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigNobilityModel entity) {
        // A reused statement still holds the previous row's parameters. Clearing them ensures that
        // every field skipped below for being null is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving the id unbound inserts NULL into the INTEGER PRIMARY KEY column, and SQLite then
        // assigns the next rowid itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigNobilityModel entity) {
        // This overload binds the same fields in the same order as the DatabaseStatement version,
        // so any change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds _id. A NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConfigNobilityModel readEntity(Cursor cursor, int offset) {
        ConfigNobilityModel entity = new ConfigNobilityModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConfigNobilityModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Desc is the last column of the block at offset+3. A column added to createTable needs a
        // matching line here and a new parameter in both bindValues overloads.
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(ConfigNobilityModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConfigNobilityModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConfigNobilityModel entity) {
        // Unlike getKey, this does not guard against a null entity, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
