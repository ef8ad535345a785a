/*
 * Maps SystemConfig objects to rows of one SQLite table through greenDAO's AbstractDao, keyed by a
 * nullable Long stored in the "_id" column. The Properties ordinals, the column order in
 * createTable, the bind indexes in both bindValues overloads and the cursor offsets in both
 * readEntity overloads all follow one shared sequence. A column added or moved must therefore be
 * changed in all of these places together. Booleans are written as 1 or 0 and read back with any
 * nonzero value meaning true. Text columns keep null by leaving the slot unbound on write and
 * checking isNull on read.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.system.SystemConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYSTEM_CONFIG".
 */
public class SystemConfigDao extends AbstractDao<SystemConfig, Long> {

    /**
     * The same quoted name is written out again in createTable and dropTable, so renaming the
     * table means changing all three strings.
     */
    public static final String TABLENAME = "SYSTEM_CONFIG";

    /**
     * Properties of entity SystemConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: bindValues binds at position plus one and
         * readEntity reads at offset plus position, so Id at 0 is bind index 1 and cursor column
         * offset+0. The true flag marks Id as the primary key, stored under "_id" rather than an
         * upper-case form of the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Boolean properties are backed by NOT NULL INTEGER columns, so they are always bound and
         * never read through an isNull check.
         */
        public final static Property IsApprove = new Property(1, boolean.class, "isApprove", false, "IS_APPROVE");
        public final static Property IsWxAvailable = new Property(2, boolean.class, "isWxAvailable", false, "IS_WX_AVAILABLE");
        public final static Property IsAliAvailable = new Property(3, boolean.class, "isAliAvailable", false, "IS_ALI_AVAILABLE");
        /**
         * String properties map to nullable TEXT columns, so a null field survives a save and load
         * as null.
         */
        public final static Property Appurl = new Property(4, String.class, "appurl", false, "APPURL");
        public final static Property ShareTitle = new Property(5, String.class, "shareTitle", false, "SHARE_TITLE");
        public final static Property ShareUrl = new Property(6, String.class, "shareUrl", false, "SHARE_URL");
        /**
         * Int properties are NOT NULL INTEGER columns and are widened to long when bound.
         */
        public final static Property Can_jump = new Property(7, int.class, "can_jump", false, "CAN_JUMP");
        public final static Property Good_comment_times = new Property(8, int.class, "good_comment_times", false, "GOOD_COMMENT_TIMES");
        public final static Property Comment_url = new Property(9, String.class, "comment_url", false, "COMMENT_URL");
        public final static Property ShareDesc = new Property(10, String.class, "shareDesc", false, "SHARE_DESC");
        public final static Property BUpdate = new Property(11, boolean.class, "bUpdate", false, "B_UPDATE");
        public final static Property UpdateType = new Property(12, int.class, "updateType", false, "UPDATE_TYPE");
        public final static Property UpdateDes = new Property(13, String.class, "updateDes", false, "UPDATE_DES");
        public final static Property Version = new Property(14, String.class, "version", false, "VERSION");
        public final static Property UpdateUrl = new Property(15, String.class, "updateUrl", false, "UPDATE_URL");
    }


    /**
     * Builds the DAO without a DaoSession; the two-argument form also hands the owning session to
     * AbstractDao.
     */
    public SystemConfigDao(DaoConfig config) {
        super(config);
    }

    public SystemConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite raises an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY without NOT NULL, which makes it SQLite's rowid alias, so a
        // row inserted with no id gets one assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_CONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_APPROVE\" INTEGER NOT NULL ," + // 1: isApprove
                "\"IS_WX_AVAILABLE\" INTEGER NOT NULL ," + // 2: isWxAvailable
                "\"IS_ALI_AVAILABLE\" INTEGER NOT NULL ," + // 3: isAliAvailable
                "\"APPURL\" TEXT," + // 4: appurl
                "\"SHARE_TITLE\" TEXT," + // 5: shareTitle
                "\"SHARE_URL\" TEXT," + // 6: shareUrl
                "\"CAN_JUMP\" INTEGER NOT NULL ," + // 7: can_jump
                "\"GOOD_COMMENT_TIMES\" INTEGER NOT NULL ," + // 8: good_comment_times
                "\"COMMENT_URL\" TEXT," + // 9: comment_url
                "\"SHARE_DESC\" TEXT," + // 10: shareDesc
                "\"B_UPDATE\" INTEGER NOT NULL ," + // 11: bUpdate
                "\"UPDATE_TYPE\" INTEGER NOT NULL ," + // 12: updateType
                "\"UPDATE_DES\" TEXT," + // 13: updateDes
                "\"VERSION\" TEXT," + // 14: version
                "\"UPDATE_URL\" TEXT);"); // 15: updateUrl
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemConfig entity) {
        // The statement is reused from entity to entity and null fields are skipped rather than
        // bound, so without clearing a null field would inherit the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, which SQLite treats as NULL, so the insert gets a
        // fresh rowid; updateKeyAfterInsert then stores it on the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // True becomes 1L and false 0L, e.g. isApprove true is written as 1 into IS_APPROVE.
        stmt.bindLong(2, entity.getIsApprove() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsWxAvailable() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsAliAvailable() ? 1L: 0L);

        // Each nullable string is bound only when present; an absent one stays NULL, which the
        // TEXT columns accept.
        String appurl = entity.getAppurl();
        if (appurl != null) {
            stmt.bindString(5, appurl);
        }

        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(6, shareTitle);
        }

        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(7, shareUrl);
        }
        // The int fields are always bound because their columns are NOT NULL.
        stmt.bindLong(8, entity.getCan_jump());
        stmt.bindLong(9, entity.getGood_comment_times());

        String comment_url = entity.getComment_url();
        if (comment_url != null) {
            stmt.bindString(10, comment_url);
        }

        String shareDesc = entity.getShareDesc();
        if (shareDesc != null) {
            stmt.bindString(11, shareDesc);
        }
        stmt.bindLong(12, entity.getBUpdate() ? 1L: 0L);
        stmt.bindLong(13, entity.getUpdateType());

        String updateDes = entity.getUpdateDes();
        if (updateDes != null) {
            stmt.bindString(14, updateDes);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(15, version);
        }

        String updateUrl = entity.getUpdateUrl();
        if (updateUrl != null) {
            stmt.bindString(16, updateUrl);
        }
    }

    /**
     * Same bindings for a raw SQLiteStatement; both overloads must use identical indexes, or the
     * two write paths would store values in different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemConfig entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsApprove() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsWxAvailable() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsAliAvailable() ? 1L: 0L);

        String appurl = entity.getAppurl();
        if (appurl != null) {
            stmt.bindString(5, appurl);
        }

        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(6, shareTitle);
        }

        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(7, shareUrl);
        }
        stmt.bindLong(8, entity.getCan_jump());
        stmt.bindLong(9, entity.getGood_comment_times());

        String comment_url = entity.getComment_url();
        if (comment_url != null) {
            stmt.bindString(10, comment_url);
        }

        String shareDesc = entity.getShareDesc();
        if (shareDesc != null) {
            stmt.bindString(11, shareDesc);
        }
        stmt.bindLong(12, entity.getBUpdate() ? 1L: 0L);
        stmt.bindLong(13, entity.getUpdateType());

        String updateDes = entity.getUpdateDes();
        if (updateDes != null) {
            stmt.bindString(14, updateDes);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(15, version);
        }

        String updateUrl = entity.getUpdateUrl();
        if (updateUrl != null) {
            stmt.bindString(16, updateUrl);
        }
    }

    /**
     * Reads just the key column at the given offset, giving null when the row's "_id" is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SystemConfig readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row in ordinal order; the offset lets these columns start
        // partway through a wider cursor, e.g. appurl is read at offset+4. Booleans use getShort
        // != 0, so a stored 1 gives true and 0 gives false.
        SystemConfig entity = new SystemConfig(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isApprove
            cursor.getShort(offset + 2) != 0, // isWxAvailable
            cursor.getShort(offset + 3) != 0, // isAliAvailable
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // appurl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shareTitle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shareUrl
            cursor.getInt(offset + 7), // can_jump
            cursor.getInt(offset + 8), // good_comment_times
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // comment_url
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // shareDesc
            cursor.getShort(offset + 11) != 0, // bUpdate
            cursor.getInt(offset + 12), // updateType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateDes
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // version
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // updateUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SystemConfig entity, int offset) {
        // Fills an existing instance in place, overwriting every field including id; it must keep
        // the same column order as the constructor call in the other overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsApprove(cursor.getShort(offset + 1) != 0);
        entity.setIsWxAvailable(cursor.getShort(offset + 2) != 0);
        entity.setIsAliAvailable(cursor.getShort(offset + 3) != 0);
        entity.setAppurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShareTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShareUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCan_jump(cursor.getInt(offset + 7));
        entity.setGood_comment_times(cursor.getInt(offset + 8));
        entity.setComment_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShareDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBUpdate(cursor.getShort(offset + 11) != 0);
        entity.setUpdateType(cursor.getInt(offset + 12));
        entity.setUpdateDes(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVersion(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUpdateUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SystemConfig entity, long rowId) {
        // rowId is the id SQLite assigned, which equals "_id" because that column aliases the
        // rowid; writing it back lets later updates and deletes find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SystemConfig entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SystemConfig entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity raises
        // NullPointerException; an unsaved entity with a null id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that SystemConfig instances may be changed in place, which fits
        // updateKeyAfterInsert and the three-argument readEntity both calling setters on an
        // existing entity.
        return true;
    }
    
}
