/*
 * A greenDAO data-access class that maps ComeRoomInfo to the COME_ROOM_INFO table, with indexId as
 * the primary key in the first column and roomId as text in the second. AbstractDao binds entities
 * with bindValues, rebuilds them from cursors with readEntity, and copies the assigned row id back
 * with updateKeyAfterInsert. All three follow the column order set in createTable.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.club.groupchatroom.model.ComeRoomInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COME_ROOM_INFO".
 */
public class ComeRoomInfoDao extends AbstractDao<ComeRoomInfo, Long> {

    public static final String TABLENAME = "COME_ROOM_INFO";

    /**
     * Properties of entity ComeRoomInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and mapped to _id; the bind index is 1 and the cursor offset is 0.
         */
        public final static Property IndexId = new Property(0, Long.class, "indexId", true, "_id");
        public final static Property RoomId = new Property(1, String.class, "roomId", false, "ROOM_ID");
    }

    public ComeRoomInfoDao(DaoConfig config) {
        super(config);
    }

    public ComeRoomInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY aliases the rowid, so rows inserted without an indexId get one
        // from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"COME_ROOM_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: indexId
                "\"ROOM_ID\" TEXT);"); // 1: roomId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COME_ROOM_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ComeRoomInfo entity) {
        // Clearing first makes any skipped field NULL rather than a value left from an earlier
        // bind.
        stmt.clearBindings();

        Long indexId = entity.getIndexId();
        if (indexId != null) {
            // A null indexId stays unbound, so SQLite picks the key on insert.
            stmt.bindLong(1, indexId);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(2, roomId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ComeRoomInfo entity) {
        stmt.clearBindings();

        Long indexId = entity.getIndexId();
        if (indexId != null) {
            stmt.bindLong(1, indexId);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(2, roomId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 0, the first of this entity's columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ComeRoomInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the ComeRoomInfo constructor's order: key, then room id.
        ComeRoomInfo entity = new ComeRoomInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // indexId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // roomId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ComeRoomInfo entity, int offset) {
        // Refreshes an existing entity in place, nulls included.
        entity.setIndexId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(ComeRoomInfo entity, long rowId) {
        // Example: inserting with a null indexId, SQLite assigns rowid 7, and the entity's indexId
        // becomes 7.
        entity.setIndexId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ComeRoomInfo entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getIndexId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComeRoomInfo entity) {
        // True once the entity holds a key.
        return entity.getIndexId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class store assigned keys back into entities.
        return true;
    }

}
