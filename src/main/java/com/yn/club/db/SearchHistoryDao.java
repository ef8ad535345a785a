/*
 * Stores SearchHistory entries in SEARCH_HISTORY for greenDAO, keyed by the search words
 * themselves with a long time beside them. Because the key is text, SQLite's rowid is not the key,
 * so an insert never changes the entity's key; the key comes only from the entity. Binding,
 * reading and the Properties ordinals share the words-then-time column order.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.search.SearchHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_HISTORY".
 */
public class SearchHistoryDao extends AbstractDao<SearchHistory, String> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * words is the primary key, so each distinct non-null search string has at most one row.
         */
        public final static Property Words = new Property(0, String.class, "words", true, "WORDS");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
    }

    public SearchHistoryDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" + //
                "\"WORDS\" TEXT PRIMARY KEY," + // 0: words
                "\"TIME\" INTEGER NOT NULL);"); // 1: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        // Clearing first leaves a null words value stored as NULL.
        stmt.clearBindings();

        String words = entity.getWords();
        if (words != null) {
            stmt.bindString(1, words);
        }
        // time is a primitive long for a NOT NULL column and is always bound.
        stmt.bindLong(2, entity.getTime());
    }

    /**
     * Mirrors the DatabaseStatement overload; indexes 1 and 2 must stay aligned between the two.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        stmt.clearBindings();

        String words = entity.getWords();
        if (words != null) {
            stmt.bindString(1, words);
        }
        stmt.bindLong(2, entity.getTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is text, so it is read with getString at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        // Constructor order is words, then time.
        SearchHistory entity = new SearchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // words
            cursor.getLong(offset + 1) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        entity.setWords(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
     }

    @Override
    protected final String updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // rowId is ignored: for a TEXT primary key it is SQLite's hidden row number, not the key,
        // so the words already on the entity are returned.
        return entity.getWords();
    }

    @Override
    public String getKey(SearchHistory entity) {
        if(entity != null) {
            return entity.getWords();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // True when the entity has words set.
        return entity.getWords() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
