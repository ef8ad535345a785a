/*
 * Stores TopicHistory objects in a four-column SQLite table through greenDAO's AbstractDao, keyed
 * by the topic string itself. Each row pairs a topic with a long time and two count fields that
 * are kept as text, not numbers. The Properties ordinals, createTable column order, bind indexes
 * (ordinal plus one) and cursor offsets share one sequence. As a result, topic is at position 0,
 * time at 1, and the two counts at 2 and 3.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.club.friendshare.dao.TopicHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOPIC_HISTORY".
 */
public class TopicHistoryDao extends AbstractDao<TopicHistory, String> {

    public static final String TABLENAME = "TOPIC_HISTORY";

    /**
     * Properties of entity TopicHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Topic is the primary key, so one row exists per distinct topic string and the caller
         * must set it before inserting.
         */
        public final static Property Topic = new Property(0, String.class, "topic", true, "TOPIC");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        /**
         * Both count fields are typed String and stored as nullable TEXT, so SQLite compares them
         * as text; e.g. "9" sorts after "10" when ordering by these columns.
         */
        public final static Property Topic_people_count = new Property(2, String.class, "topic_people_count", false, "TOPIC_PEOPLE_COUNT");
        public final static Property Topic_dynamic_count = new Property(3, String.class, "topic_dynamic_count", false, "TOPIC_DYNAMIC_COUNT");
    }


    public TopicHistoryDao(DaoConfig config) {
        super(config);
    }

    public TopicHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TOPIC is TEXT PRIMARY KEY NOT NULL, so inserting a null topic or one already stored is
        // rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC_HISTORY\" (" +
                "\"TOPIC\" TEXT PRIMARY KEY NOT NULL ," + // 0: topic
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"TOPIC_PEOPLE_COUNT\" TEXT," + // 2: topic_people_count
                "\"TOPIC_DYNAMIC_COUNT\" TEXT);"); // 3: topic_dynamic_count
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopicHistory entity) {
        // The statement is reused, and clearing first stops a skipped null field from keeping the
        // previous entity's value.
        stmt.clearBindings();

        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(1, topic);
        }
        // time is a primitive long in a NOT NULL column, so it is bound unconditionally.
        stmt.bindLong(2, entity.getTime());

        // A null count leaves its index unbound, storing NULL, which readEntity turns back into
        // null.
        String topic_people_count = entity.getTopic_people_count();
        if (topic_people_count != null) {
            stmt.bindString(3, topic_people_count);
        }

        String topic_dynamic_count = entity.getTopic_dynamic_count();
        if (topic_dynamic_count != null) {
            stmt.bindString(4, topic_dynamic_count);
        }
    }

    /**
     * Must bind the same four indexes as the DatabaseStatement overload above, or the two write
     * paths would disagree.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TopicHistory entity) {
        stmt.clearBindings();

        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(1, topic);
        }
        stmt.bindLong(2, entity.getTime());

        String topic_people_count = entity.getTopic_people_count();
        if (topic_people_count != null) {
            stmt.bindString(3, topic_people_count);
        }

        String topic_dynamic_count = entity.getTopic_dynamic_count();
        if (topic_dynamic_count != null) {
            stmt.bindString(4, topic_dynamic_count);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the topic at the given offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TopicHistory readEntity(Cursor cursor, int offset) {
        // Reads the four columns relative to offset, e.g. topic_dynamic_count at offset+3; time
        // has no isNull check because the schema forbids NULL.
        TopicHistory entity = new TopicHistory(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // topic
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topic_people_count
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // topic_dynamic_count
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TopicHistory entity, int offset) {
        // Overwrites every field of an existing instance, including the key, in the same order as
        // the constructor call above.
        entity.setTopic(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setTopic_people_count(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTopic_dynamic_count(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(TopicHistory entity, long rowId) {
        // The rowId SQLite returns is ignored and the entity is left unchanged, since the key is
        // the topic the caller already supplied.
        return entity.getTopic();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TopicHistory entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getTopic();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TopicHistory entity) {
        // Dereferences entity without a null check, so a null entity raises NullPointerException;
        // an entity with no topic reports false.
        return entity.getTopic() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that TopicHistory instances may be changed in place, matching the three-argument
        // readEntity, which calls setters on an existing entity.
        return true;
    }
    
}
