/*
 * A greenDAO data-access class that maps AppealMessageModel to the APPEAL_MESSAGE_MODEL table.
 * createTable fixes the column order. Property ordinals, the 1-based bind indexes and the 0-based
 * cursor offsets all follow that order, with the primary key in the last column. AbstractDao calls
 * bindValues on insert and update, and readEntity and readKey when loading rows. It calls
 * updateKeyAfterInsert to write the new row id back into the entity.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.chat.AppealMessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APPEAL_MESSAGE_MODEL".
 */
public class AppealMessageModelDao extends AbstractDao<AppealMessageModel, Long> {

    public static final String TABLENAME = "APPEAL_MESSAGE_MODEL";

    /**
     * Properties of entity AppealMessageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position, so reordering columns means changing the bind
         * indexes and cursor offsets together.
         */
        public final static Property User_words = new Property(0, String.class, "user_words", false, "USER_WORDS");
        public final static Property Anchor_words = new Property(1, String.class, "anchor_words", false, "ANCHOR_WORDS");
        public final static Property Order_id = new Property(2, String.class, "order_id", false, "ORDER_ID");
        public final static Property HasSend = new Property(3, boolean.class, "hasSend", false, "HAS_SEND");
        /**
         * The only primary-key property; it maps to the _id column.
         */
        public final static Property Id = new Property(4, Long.class, "id", true, "_id");
    }

    public AppealMessageModelDao(DaoConfig config) {
        super(config);
    }

    public AppealMessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert without an id gets one
        // assigned. HAS_SEND can be NOT NULL because it is always bound below.
        db.execSQL("CREATE TABLE " + constraint + "\"APPEAL_MESSAGE_MODEL\" (" + //
                "\"USER_WORDS\" TEXT," + // 0: user_words
                "\"ANCHOR_WORDS\" TEXT," + // 1: anchor_words
                "\"ORDER_ID\" TEXT," + // 2: order_id
                "\"HAS_SEND\" INTEGER NOT NULL," + // 3: hasSend
                "\"_id\" INTEGER PRIMARY KEY);"); // 4: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APPEAL_MESSAGE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppealMessageModel entity) {
        // After clearBindings, any field skipped below is bound as NULL instead of a value left
        // from an earlier use of the statement.
        stmt.clearBindings();

        String user_words = entity.getUser_words();
        if (user_words != null) {
            stmt.bindString(1, user_words);
        }

        String anchor_words = entity.getAnchor_words();
        if (anchor_words != null) {
            stmt.bindString(2, anchor_words);
        }

        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(3, order_id);
        }
        // The boolean is stored as 1 or 0.
        stmt.bindLong(4, entity.getHasSend() ? 1L: 0L);

        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(5, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppealMessageModel entity) {
        stmt.clearBindings();

        String user_words = entity.getUser_words();
        if (user_words != null) {
            stmt.bindString(1, user_words);
        }

        String anchor_words = entity.getAnchor_words();
        if (anchor_words != null) {
            stmt.bindString(2, anchor_words);
        }

        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(3, order_id);
        }
        stmt.bindLong(4, entity.getHasSend() ? 1L: 0L);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(5, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 4 counted from offset; offset is non-zero when this entity's columns
        // follow others in a cursor.
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }

    @Override
    public AppealMessageModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order; getShort != 0 turns the stored 1 or 0
        // back into a boolean.
        AppealMessageModel entity = new AppealMessageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // user_words
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // anchor_words
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // order_id
            cursor.getShort(offset + 3) != 0, // hasSend
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppealMessageModel entity, int offset) {
        // Overwrites every field of an existing entity in place, including nulls.
        entity.setUser_words(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAnchor_words(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrder_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHasSend(cursor.getShort(offset + 3) != 0);
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(AppealMessageModel entity, long rowId) {
        // The rowId equals _id, because that column aliases SQLite's rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppealMessageModel entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppealMessageModel entity) {
        // True once the entity has been given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class write generated keys back into entities through
        // updateKeyAfterInsert.
        return true;
    }

}
