/*
 * Persists CusTomMsgModel objects as two-column SQLite rows through greenDAO's AbstractDao: a
 * nullable Long key in "_id" and a required int status. DaoMaster creates and drops the table
 * through the static methods. The base class calls bindValues on insert and update, readEntity on
 * load, and updateKeyAfterInsert to copy the generated rowid back into the object.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.chat.CusTomMsgModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUS_TOM_MSG_MODEL".
 */
public class CusTomMsgModelDao extends AbstractDao<CusTomMsgModel, Long> {

    public static final String TABLENAME = "CUS_TOM_MSG_MODEL";

    /**
     * Properties of entity CusTomMsgModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Status is a primitive int, so it has no null state; the table declares it NOT NULL to
         * match.
         */
        public final static Property Status = new Property(1, int.class, "status", false, "STATUS");
    }

    public CusTomMsgModelDao(DaoConfig config) {
        super(config);
    }

    public CusTomMsgModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUS_TOM_MSG_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"STATUS\" INTEGER NOT NULL);"); // 1: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUS_TOM_MSG_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CusTomMsgModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Status is always bound, even when it is 0, because a primitive cannot be null. Leaving
        // it unbound would write NULL and break the column's NOT NULL constraint.
        stmt.bindLong(2, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CusTomMsgModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // This mirrors the DatabaseStatement overload exactly; the two must keep the same indices.
        stmt.bindLong(2, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CusTomMsgModel readEntity(Cursor cursor, int offset) {
        CusTomMsgModel entity = new CusTomMsgModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CusTomMsgModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check is needed here, because the column is NOT NULL and the setter takes a
        // primitive int.
        entity.setStatus(cursor.getInt(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(CusTomMsgModel entity, long rowId) {
        // The rowid chosen by SQLite for an inserted row with a null id is stored back on the
        // entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CusTomMsgModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CusTomMsgModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
