/*
 * Stores TopConversionModel objects in a two-column SQLite table through greenDAO's AbstractDao,
 * keyed by the string iden instead of a numeric row id. The Properties ordinals, the createTable
 * column order, the bind indexes (ordinal plus one) and the cursor offsets share one sequence,
 * with iden at position 0 and lastTime at position 1.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.chat.TopConversionModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOP_CONVERSION_MODEL".
 */
public class TopConversionModelDao extends AbstractDao<TopConversionModel, String> {

    public static final String TABLENAME = "TOP_CONVERSION_MODEL";

    /**
     * Properties of entity TopConversionModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Iden is both the key and a caller-supplied value, so unlike a rowid key it must be set
         * before the entity is inserted.
         */
        public final static Property Iden = new Property(0, String.class, "iden", true, "IDEN");
        public final static Property LastTime = new Property(1, long.class, "lastTime", false, "LAST_TIME");
    }


    public TopConversionModelDao(DaoConfig config) {
        super(config);
    }

    public TopConversionModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IDEN is TEXT PRIMARY KEY NOT NULL, so SQLite rejects an insert whose iden is null or
        // repeats an existing iden.
        db.execSQL("CREATE TABLE " + constraint + "\"TOP_CONVERSION_MODEL\" (" +
                "\"IDEN\" TEXT PRIMARY KEY NOT NULL ," + // 0: iden
                "\"LAST_TIME\" INTEGER NOT NULL );"); // 1: lastTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOP_CONVERSION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopConversionModel entity) {
        // Clearing first means a null iden leaves index 1 as NULL rather than the previous
        // entity's key.
        stmt.clearBindings();

        String iden = entity.getIden();
        if (iden != null) {
            stmt.bindString(1, iden);
        }
        // lastTime is a primitive long and its column is NOT NULL, so it is always bound.
        stmt.bindLong(2, entity.getLastTime());
    }

    /**
     * Must stay index-for-index identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TopConversionModel entity) {
        stmt.clearBindings();

        String iden = entity.getIden();
        if (iden != null) {
            stmt.bindString(1, iden);
        }
        stmt.bindLong(2, entity.getLastTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TopConversionModel readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, e.g. lastTime at offset+1; lastTime skips the
        // isNull check because the schema forbids NULL there.
        TopConversionModel entity = new TopConversionModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // iden
            cursor.getLong(offset + 1) // lastTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TopConversionModel entity, int offset) {
        entity.setIden(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastTime(cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(TopConversionModel entity, long rowId) {
        // The rowId is ignored and nothing is written to the entity, because the key is the iden
        // the caller set before the insert.
        return entity.getIden();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TopConversionModel entity) {
        if(entity != null) {
            return entity.getIden();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TopConversionModel entity) {
        // Throws NullPointerException for a null entity, unlike getKey; an entity without an iden
        // reports false.
        return entity.getIden() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
