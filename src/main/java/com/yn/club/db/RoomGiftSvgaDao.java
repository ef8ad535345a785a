/*
 * Maps RoomGiftSvga objects, each an optional Long id plus a nullable loadPath string, to
 * ROOM_GIFT_SVGA rows for greenDAO. Both bindValues overloads write the same two columns. Both
 * readEntity methods read them back from a cursor starting at a given offset. A missing id is
 * filled in from the insert's rowid.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.room.RoomGiftSvga;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ROOM_GIFT_SVGA".
 */
public class RoomGiftSvgaDao extends AbstractDao<RoomGiftSvga, Long> {

    public static final String TABLENAME = "ROOM_GIFT_SVGA";

    /**
     * Properties of entity RoomGiftSvga.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the CREATE TABLE column order and the cursor offsets used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoadPath = new Property(1, String.class, "loadPath", false, "LOAD_PATH");
    }

    public RoomGiftSvgaDao(DaoConfig config) {
        super(config);
    }

    public RoomGiftSvgaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_GIFT_SVGA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"LOAD_PATH\" TEXT);"); // 1: loadPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_GIFT_SVGA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomGiftSvga entity) {
        // Clearing bindings first makes a null id or loadPath go in as NULL rather than as an
        // earlier value.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id, _id stays NULL and SQLite picks a new rowid for this INTEGER PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String loadPath = entity.getLoadPath();
        if (loadPath != null) {
            stmt.bindString(2, loadPath);
        }
    }

    /**
     * Kept identical to the DatabaseStatement overload so both statement types bind the same
     * indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomGiftSvga entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String loadPath = entity.getLoadPath();
        if (loadPath != null) {
            stmt.bindString(2, loadPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RoomGiftSvga readEntity(Cursor cursor, int offset) {
        // Unlike the in-place reader, this builds the entity through its two-argument constructor,
        // whose argument order must match the columns.
        RoomGiftSvga entity = new RoomGiftSvga( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // loadPath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RoomGiftSvga entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A NULL LOAD_PATH column comes back as a null loadPath, not an empty string.
        entity.setLoadPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(RoomGiftSvga entity, long rowId) {
        // The rowid is the new _id value; writing it back gives the entity the key that later
        // updates and deletes use to find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RoomGiftSvga entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoomGiftSvga entity) {
        // True once an id has been set or assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
