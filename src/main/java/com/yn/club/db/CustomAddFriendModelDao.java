/*
 * Reads and writes CustomAddFriendModel objects to a SQLite table through greenDAO's AbstractDao.
 * The table holds a nullable Long key in "_id", three nullable text columns (uid, nick_name,
 * avatar) and a required int status. DaoMaster uses the static methods to build or remove the
 * table. The base class uses the overrides: bindValues turns an object into statement parameters 1
 * to 5, and readEntity turns cursor columns offset+0 to offset+4 back into an object. The
 * Properties ordinals, createTable order and both index lists describe one layout.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.chat.CustomAddFriendModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUSTOM_ADD_FRIEND_MODEL".
 */
public class CustomAddFriendModelDao extends AbstractDao<CustomAddFriendModel, Long> {

    public static final String TABLENAME = "CUSTOM_ADD_FRIEND_MODEL";

    /**
     * Properties of entity CustomAddFriendModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Nick_name = new Property(2, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        /**
         * Status is a primitive int and is the only column declared NOT NULL apart from the key.
         */
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
    }

    public CustomAddFriendModelDao(DaoConfig config) {
        super(config);
    }

    public CustomAddFriendModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_ADD_FRIEND_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"NICK_NAME\" TEXT," + // 2: nick_name
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"STATUS\" INTEGER NOT NULL);"); // 4: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_ADD_FRIEND_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomAddFriendModel entity) {
        // The statement may be reused across rows, so old parameters are cleared. A null uid,
        // nick_name or avatar then goes in as NULL rather than the previous row's text.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id bound, the INTEGER PRIMARY KEY receives NULL and SQLite assigns a fresh
        // rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        // Status is bound unconditionally, since an int always has a value. For example, 0 is
        // stored as 0, never as NULL, which the NOT NULL column requires.
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomAddFriendModel entity) {
        // Same bindings for the Android SQLiteStatement type; keep both overloads identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of the block. The offset shifts all reads when the
        // entity's columns begin later in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CustomAddFriendModel readEntity(Cursor cursor, int offset) {
        CustomAddFriendModel entity = new CustomAddFriendModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustomAddFriendModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Status is read without an isNull check because the schema forbids NULL in that column.
        entity.setStatus(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(CustomAddFriendModel entity, long rowId) {
        // After insert the rowid is copied into id, so the object now matches its stored row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CustomAddFriendModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomAddFriendModel entity) {
        // This does not check the entity for null the way getKey does, so passing null throws.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
