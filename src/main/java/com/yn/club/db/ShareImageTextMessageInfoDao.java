/*
 * Persists ShareImageTextMessageInfo objects in SHARE_IMAGE_TEXT_MESSAGE_INFO for greenDAO, one
 * row per text id holding a title, content, thumb and an int subtype. Writes go through the two
 * bindValues overloads. Reads go through readEntity, which builds an empty object and fills it in
 * place. The key is a string supplied on the entity, so inserts never assign it. Only subtype is
 * NOT NULL; every string column may hold NULL.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.club.rq.sharecontact.ShareImageTextMessageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHARE_IMAGE_TEXT_MESSAGE_INFO".
 */
public class ShareImageTextMessageInfoDao extends AbstractDao<ShareImageTextMessageInfo, String> {

    public static final String TABLENAME = "SHARE_IMAGE_TEXT_MESSAGE_INFO";

    /**
     * Properties of entity ShareImageTextMessageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is the text column ID; the boolean marks it as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Thumb = new Property(3, String.class, "thumb", false, "THUMB");
        /**
         * subtype is a primitive int, matching the NOT NULL SUBTYPE column.
         */
        public final static Property Subtype = new Property(4, int.class, "subtype", false, "SUBTYPE");
    }

    public ShareImageTextMessageInfoDao(DaoConfig config) {
        super(config);
    }

    public ShareImageTextMessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHARE_IMAGE_TEXT_MESSAGE_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"THUMB\" TEXT," + // 3: thumb
                "\"SUBTYPE\" INTEGER NOT NULL);"); // 4: subtype
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHARE_IMAGE_TEXT_MESSAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShareImageTextMessageInfo entity) {
        // Clearing first is what turns each null field skipped below into a stored NULL; without
        // it a value from an earlier binding could remain.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // The text id is bound at index 1 to match Property ordinal 0.
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(4, thumb);
        }
        // bindLong widens the int subtype; for example, subtype 3 is written as 3L into SUBTYPE,
        // the fifth column.
        stmt.bindLong(5, entity.getSubtype());
    }

    /**
     * Same indexes as the DatabaseStatement overload; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShareImageTextMessageInfo entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(4, thumb);
        }
        stmt.bindLong(5, entity.getSubtype());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key at offset, returning null if the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ShareImageTextMessageInfo readEntity(Cursor cursor, int offset) {
        ShareImageTextMessageInfo entity = new ShareImageTextMessageInfo();
        // Fills the new object through the in-place reader, so the mapping lives in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShareImageTextMessageInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumb(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No null check, because SUBTYPE is NOT NULL and maps to an int.
        entity.setSubtype(cursor.getInt(offset + 4));
     }

    @Override
    protected final String updateKeyAfterInsert(ShareImageTextMessageInfo entity, long rowId) {
        // rowId is not used because ID is a TEXT key; the id already on the entity is returned, so
        // inserting with a null id keeps it null.
        return entity.getId();
    }

    @Override
    public String getKey(ShareImageTextMessageInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShareImageTextMessageInfo entity) {
        // True when a text id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
