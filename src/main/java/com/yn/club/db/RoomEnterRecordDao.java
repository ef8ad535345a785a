/*
 * Maps RoomEnterRecord objects to ROOM_ENTER_RECORD rows for greenDAO. The bindValues overloads
 * copy an entity's fields into insert or update statements, and the readEntity methods copy cursor
 * rows back into entities. The Properties ordinals, the CREATE TABLE column order, the bind
 * indexes (ordinal plus one) and the cursor offsets must all stay in step.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.room.RoomEnterRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ROOM_ENTER_RECORD".
 */
public class RoomEnterRecordDao extends AbstractDao<RoomEnterRecord, Long> {

    public static final String TABLENAME = "ROOM_ENTER_RECORD";

    /**
     * Properties of entity RoomEnterRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in the table and in a cursor row; the boolean marks
         * _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property RoomId = new Property(2, String.class, "roomId", false, "ROOM_ID");
        public final static Property EnterTime = new Property(3, long.class, "enterTime", false, "ENTER_TIME");
    }

    public RoomEnterRecordDao(DaoConfig config) {
        super(config);
    }

    public RoomEnterRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false this is a plain CREATE TABLE, which fails if the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_ENTER_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"ROOM_ID\" TEXT," + // 2: roomId
                "\"ENTER_TIME\" INTEGER NOT NULL);"); // 3: enterTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_ENTER_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomEnterRecord entity) {
        // Clearing first makes every field skipped below for being null go in as NULL, not as a
        // value left from an earlier binding of this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, and because _id is an INTEGER PRIMARY KEY, SQLite then
        // assigns a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(3, roomId);
        }
        // enterTime is a primitive long for a NOT NULL column, so it is always bound.
        stmt.bindLong(4, entity.getEnterTime());
    }

    /**
     * Must bind exactly like the DatabaseStatement overload, so both statement types write the
     * same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomEnterRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(3, roomId);
        }
        stmt.bindLong(4, entity.getEnterTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so column i is read at offset
        // + i.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RoomEnterRecord readEntity(Cursor cursor, int offset) {
        RoomEnterRecord entity = new RoomEnterRecord();
        // Builds an empty record and fills it through the in-place reader below, so the column
        // mapping lives in one method.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RoomEnterRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnterTime(cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(RoomEnterRecord entity, long rowId) {
        // The rowid SQLite reports is the INTEGER PRIMARY KEY value, so it is copied into the
        // entity; a record inserted with a null id that lands at rowid 42 then returns 42 from
        // getId().
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RoomEnterRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoomEnterRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
