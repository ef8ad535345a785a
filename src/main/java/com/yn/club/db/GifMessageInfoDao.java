/*
 * Maps GifMessageInfo objects to the keyless table GIF_MESSAGE_INFO, which has a nullable URL text
 * column and a required integer SUBTYPE column. Both bindValues overloads write an entity's fields
 * into a statement in column order, and both readEntity overloads read them back from a cursor
 * starting at a given column offset. Since the table has no primary key, every key method reports
 * no key.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.club.rq.emoj.GifMessageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for GifMessageInfo.
*/
public class GifMessageInfoDao extends AbstractDao<GifMessageInfo, Void> {

    public static final String TABLENAME = "GIF_MESSAGE_INFO";

    /**
     * Properties of entity GifMessageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable, the bind indices 1 and 2 and the
         * cursor offsets offset + 0 and offset + 1; changing one means changing all four.
         */
        public final static Property Url = new Property(0, String.class, "url", false, "URL");
        public final static Property Subtype = new Property(1, int.class, "subtype", false, "SUBTYPE");
    }


    public GifMessageInfoDao(DaoConfig config) {
        super(config);
    }
    
    public GifMessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GIF_MESSAGE_INFO\" (" + //
                "\"URL\" TEXT," + // 0: url
                "\"SUBTYPE\" INTEGER NOT NULL );"); // 1: subtype
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIF_MESSAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GifMessageInfo entity) {
        // Clearing is needed because a null url skips binding index 1; without it a reused
        // statement would keep the previous entity's url instead of writing NULL.
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
        stmt.bindLong(2, entity.getSubtype());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GifMessageInfo entity) {
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
        stmt.bindLong(2, entity.getSubtype());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so no key can be read; this, getKey, hasKey and
        // updateKeyAfterInsert all report no key, and the rowid an insert returns is discarded.
        return null;
    }    

    @Override
    public GifMessageInfo readEntity(Cursor cursor, int offset) {
        // The isNull check turns a NULL URL into null; subtype needs no check because its column
        // is NOT NULL.
        GifMessageInfo entity = new GifMessageInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // url
            cursor.getInt(offset + 1) // subtype
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GifMessageInfo entity, int offset) {
        entity.setUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubtype(cursor.getInt(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(GifMessageInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(GifMessageInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(GifMessageInfo entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
