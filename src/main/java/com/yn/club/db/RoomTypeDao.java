/*
 * Maps RoomType objects to ROOM_TYPE rows for greenDAO. The id is a primitive long, so it is
 * always bound and always read without a null check, and the _id column is declared NOT NULL. name
 * and dynamic may be NULL, while create_type may not. Bind indexes, cursor offsets and Property
 * ordinals all follow the same column order.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.room.RoomType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ROOM_TYPE".
 */
public class RoomTypeDao extends AbstractDao<RoomType, Long> {

    public static final String TABLENAME = "ROOM_TYPE";

    /**
     * Properties of entity RoomType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * long.class rather than Long.class means the key can never be null, which shapes the
         * binding and reading below.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Integer.class makes dynamic nullable, matching the DYNAMIC column that has no NOT NULL.
         */
        public final static Property Dynamic = new Property(2, Integer.class, "dynamic", false, "DYNAMIC");
        public final static Property Create_type = new Property(3, int.class, "create_type", false, "CREATE_TYPE");
    }

    public RoomTypeDao(DaoConfig config) {
        super(config);
    }

    public RoomTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_TYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DYNAMIC\" INTEGER," + // 2: dynamic
                "\"CREATE_TYPE\" INTEGER NOT NULL);"); // 3: create_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomType entity) {
        stmt.clearBindings();
        // The id is bound even when it was never set, so an entity left at the default 0 is
        // written with _id 0 instead of a rowid chosen by SQLite.
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer dynamic = entity.getDynamic();
        if (dynamic != null) {
            // bindLong widens the Integer; a null dynamic is left unbound and, after
            // clearBindings, stored as NULL.
            stmt.bindLong(3, dynamic);
        }
        stmt.bindLong(4, entity.getCreate_type());
    }

    /**
     * Must match the DatabaseStatement overload index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomType entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer dynamic = entity.getDynamic();
        if (dynamic != null) {
            stmt.bindLong(3, dynamic);
        }
        stmt.bindLong(4, entity.getCreate_type());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check, because _id is NOT NULL and getLong always has a value.
        return cursor.getLong(offset + 0);
    }

    @Override
    public RoomType readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: id, name, dynamic, create_type.
        RoomType entity = new RoomType( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // dynamic
            cursor.getInt(offset + 3) // create_type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RoomType entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDynamic(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCreate_type(cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(RoomType entity, long rowId) {
        // For an INTEGER PRIMARY KEY the rowid equals _id, so inserting an entity with id 7
        // returns and keeps 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RoomType entity) {
        if(entity != null) {
            // With a primitive id this returns a non-null key for any non-null entity.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoomType entity) {
        // Always throws, so code using this DAO cannot call hasKey to test for a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
