/*
 * Saves and loads ConfigShareAppModel objects in a five-column SQLite table through greenDAO's
 * AbstractDao. The table has a nullable Long key in "_id" and four nullable text fields. DaoMaster
 * creates and drops the table through the static methods. During saves the base class calls
 * bindValues to copy getters into statement parameters, and during queries it calls readEntity to
 * copy cursor columns into setters. After an insert, updateKeyAfterInsert stores the new rowid in
 * the object. Property ordinals, createTable column order, bind indices and read offsets all
 * describe the same layout and must change together.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.config.ConfigShareAppModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONFIG_SHARE_APP_MODEL".
 */
public class ConfigShareAppModelDao extends AbstractDao<ConfigShareAppModel, Long> {

    public static final String TABLENAME = "CONFIG_SHARE_APP_MODEL";

    /**
     * Properties of entity ConfigShareAppModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set maps the id field to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Thumb = new Property(3, String.class, "thumb", false, "THUMB");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
    }

    public ConfigShareAppModelDao(DaoConfig config) {
        super(config);
    }

    public ConfigShareAppModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIG_SHARE_APP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"THUMB\" TEXT," + // 3: thumb
                "\"URL\" TEXT);"); // 4: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIG_SHARE_APP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigShareAppModel entity) {
        // Old bindings are cleared because the same compiled statement may serve many rows.
        // Otherwise a null title, content, thumb or url would silently reuse the last bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL and SQLite generates a key for the INTEGER
        // PRIMARY KEY column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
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

        String url = entity.getUrl();
        if (url != null) {
            // Bind indices start at 1 while property ordinals and cursor columns start at 0. The
            // url field is ordinal 4, so it is bound at 5 here and read back at offset+4.
            stmt.bindString(5, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigShareAppModel entity) {
        // This overload does the same work for the Android SQLiteStatement type, with identical
        // indices and null handling.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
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

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // This returns null when _id is NULL, which matches the nullable Long key type used by
        // getKey and hasKey.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConfigShareAppModel readEntity(Cursor cursor, int offset) {
        ConfigShareAppModel entity = new ConfigShareAppModel();
        // It builds an empty entity and delegates to the three-argument overload. That overload
        // also serves to refill an existing object in place, so the column mapping lives in one
        // spot.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConfigShareAppModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumb(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(ConfigShareAppModel entity, long rowId) {
        // The rowid returned by the insert becomes the entity's id, so a later update or delete of
        // the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConfigShareAppModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConfigShareAppModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
