/*
 * Maps Medal objects to a 21-column SQLite table through greenDAO's AbstractDao. Unlike the other
 * tables, the key is not a separate id but the primitive long field nobility_lv, stored in "_id"
 * as column 12. Three text columns are nullable. Eight booleans are kept as INTEGER 1 or 0, and
 * the remaining long and int fields are all NOT NULL. DaoMaster creates and drops the table
 * through the static methods. The base class uses bindValues on writes, readEntity on reads and
 * updateKeyAfterInsert after inserts. Each property ordinal equals its column position and its
 * bind index minus one, so reordering any single list breaks every read and write.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.room.Medal;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MEDAL".
 */
public class MedalDao extends AbstractDao<Medal, Long> {

    public static final String TABLENAME = "MEDAL";

    /**
     * Properties of entity Medal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position within the entity's cursor block. Name is 0, so it
         * is read at offset+0 and bound at parameter 1.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Name_color = new Property(1, String.class, "name_color", false, "NAME_COLOR");
        public final static Property Bg_color = new Property(2, String.class, "bg_color", false, "BG_COLOR");
        /**
         * Boolean properties are stored as INTEGER NOT NULL columns holding 1 or 0. They are
         * converted in bindValues and readEntity.
         */
        public final static Property Speed_up = new Property(3, boolean.class, "speed_up", false, "SPEED_UP");
        public final static Property Recommend_actor = new Property(4, boolean.class, "recommend_actor", false, "RECOMMEND_ACTOR");
        public final static Property Exclusive_kefu = new Property(5, boolean.class, "exclusive_kefu", false, "EXCLUSIVE_KEFU");
        public final static Property Special_greet = new Property(6, boolean.class, "special_greet", false, "SPECIAL_GREET");
        public final static Property Exclusive_emoticon = new Property(7, boolean.class, "exclusive_emoticon", false, "EXCLUSIVE_EMOTICON");
        public final static Property Horn = new Property(8, boolean.class, "horn", false, "HORN");
        public final static Property Joinroom_cloaking = new Property(9, boolean.class, "joinroom_cloaking", false, "JOINROOM_CLOAKING");
        public final static Property Ranking_cloaking = new Property(10, boolean.class, "ranking_cloaking", false, "RANKING_CLOAKING");
        public final static Property Medal_update = new Property(11, long.class, "medal_update", false, "MEDAL_UPDATE");
        /**
         * This is the primary key even though it sits at ordinal 12 in the middle of the list. It
         * renames nobility_lv to the column "_id", and because the type is a primitive long it can
         * never be null.
         */
        public final static Property Nobility_lv = new Property(12, long.class, "nobility_lv", true, "_id");
        public final static Property In_channel_notice = new Property(13, int.class, "in_channel_notice", false, "IN_CHANNEL_NOTICE");
        public final static Property In_channel_animation = new Property(14, int.class, "in_channel_animation", false, "IN_CHANNEL_ANIMATION");
        public final static Property Nobility_medal = new Property(15, int.class, "nobility_medal", false, "NOBILITY_MEDAL");
        public final static Property Nobility_gift = new Property(16, int.class, "nobility_gift", false, "NOBILITY_GIFT");
        public final static Property Nobility_bubble = new Property(17, int.class, "nobility_bubble", false, "NOBILITY_BUBBLE");
        public final static Property Nobility_barrage = new Property(18, int.class, "nobility_barrage", false, "NOBILITY_BARRAGE");
        public final static Property Special_service = new Property(19, int.class, "special_service", false, "SPECIAL_SERVICE");
        public final static Property No_forbbid = new Property(20, int.class, "no_forbbid", false, "NO_FORBBID");
    }

    public MedalDao(DaoConfig config) {
        super(config);
    }

    public MedalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The "_id" column is declared INTEGER PRIMARY KEY NOT NULL, and every other non-text
        // column is NOT NULL too. Every row therefore needs an explicit value for all of them.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDAL\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"NAME_COLOR\" TEXT," + // 1: name_color
                "\"BG_COLOR\" TEXT," + // 2: bg_color
                "\"SPEED_UP\" INTEGER NOT NULL," + // 3: speed_up
                "\"RECOMMEND_ACTOR\" INTEGER NOT NULL," + // 4: recommend_actor
                "\"EXCLUSIVE_KEFU\" INTEGER NOT NULL," + // 5: exclusive_kefu
                "\"SPECIAL_GREET\" INTEGER NOT NULL," + // 6: special_greet
                "\"EXCLUSIVE_EMOTICON\" INTEGER NOT NULL," + // 7: exclusive_emoticon
                "\"HORN\" INTEGER NOT NULL," + // 8: horn
                "\"JOINROOM_CLOAKING\" INTEGER NOT NULL," + // 9: joinroom_cloaking
                "\"RANKING_CLOAKING\" INTEGER NOT NULL," + // 10: ranking_cloaking
                "\"MEDAL_UPDATE\" INTEGER NOT NULL," + // 11: medal_update
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 12: nobility_lv
                "\"IN_CHANNEL_NOTICE\" INTEGER NOT NULL," + // 13: in_channel_notice
                "\"IN_CHANNEL_ANIMATION\" INTEGER NOT NULL," + // 14: in_channel_animation
                "\"NOBILITY_MEDAL\" INTEGER NOT NULL," + // 15: nobility_medal
                "\"NOBILITY_GIFT\" INTEGER NOT NULL," + // 16: nobility_gift
                "\"NOBILITY_BUBBLE\" INTEGER NOT NULL," + // 17: nobility_bubble
                "\"NOBILITY_BARRAGE\" INTEGER NOT NULL," + // 18: nobility_barrage
                "\"SPECIAL_SERVICE\" INTEGER NOT NULL," + // 19: special_service
                "\"NO_FORBBID\" INTEGER NOT NULL);"); // 20: no_forbbid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Medal entity) {
        // Clearing first means that a null name, name_color or bg_color is written as NULL instead
        // of keeping whatever the previous row bound at that index.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String name_color = entity.getName_color();
        if (name_color != null) {
            stmt.bindString(2, name_color);
        }

        String bg_color = entity.getBg_color();
        if (bg_color != null) {
            stmt.bindString(3, bg_color);
        }
        // Booleans are stored as 1L or 0L; for example, speed_up true binds 1 at parameter 4.
        stmt.bindLong(4, entity.getSpeed_up() ? 1L: 0L);
        stmt.bindLong(5, entity.getRecommend_actor() ? 1L: 0L);
        stmt.bindLong(6, entity.getExclusive_kefu() ? 1L: 0L);
        stmt.bindLong(7, entity.getSpecial_greet() ? 1L: 0L);
        stmt.bindLong(8, entity.getExclusive_emoticon() ? 1L: 0L);
        stmt.bindLong(9, entity.getHorn() ? 1L: 0L);
        stmt.bindLong(10, entity.getJoinroom_cloaking() ? 1L: 0L);
        stmt.bindLong(11, entity.getRanking_cloaking() ? 1L: 0L);
        stmt.bindLong(12, entity.getMedal_update());
        // The key is always bound, because it is a primitive. An entity whose nobility_lv is 0 is
        // therefore stored under key 0 rather than receiving a generated rowid.
        stmt.bindLong(13, entity.getNobility_lv());
        // The int fields are widened to long for bindLong and narrowed again by getInt when read.
        stmt.bindLong(14, entity.getIn_channel_notice());
        stmt.bindLong(15, entity.getIn_channel_animation());
        stmt.bindLong(16, entity.getNobility_medal());
        stmt.bindLong(17, entity.getNobility_gift());
        stmt.bindLong(18, entity.getNobility_bubble());
        stmt.bindLong(19, entity.getNobility_barrage());
        stmt.bindLong(20, entity.getSpecial_service());
        stmt.bindLong(21, entity.getNo_forbbid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Medal entity) {
        // Same bindings for the Android SQLiteStatement type, with identical indices and
        // conversions.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String name_color = entity.getName_color();
        if (name_color != null) {
            stmt.bindString(2, name_color);
        }

        String bg_color = entity.getBg_color();
        if (bg_color != null) {
            stmt.bindString(3, bg_color);
        }
        stmt.bindLong(4, entity.getSpeed_up() ? 1L: 0L);
        stmt.bindLong(5, entity.getRecommend_actor() ? 1L: 0L);
        stmt.bindLong(6, entity.getExclusive_kefu() ? 1L: 0L);
        stmt.bindLong(7, entity.getSpecial_greet() ? 1L: 0L);
        stmt.bindLong(8, entity.getExclusive_emoticon() ? 1L: 0L);
        stmt.bindLong(9, entity.getHorn() ? 1L: 0L);
        stmt.bindLong(10, entity.getJoinroom_cloaking() ? 1L: 0L);
        stmt.bindLong(11, entity.getRanking_cloaking() ? 1L: 0L);
        stmt.bindLong(12, entity.getMedal_update());
        stmt.bindLong(13, entity.getNobility_lv());
        stmt.bindLong(14, entity.getIn_channel_notice());
        stmt.bindLong(15, entity.getIn_channel_animation());
        stmt.bindLong(16, entity.getNobility_medal());
        stmt.bindLong(17, entity.getNobility_gift());
        stmt.bindLong(18, entity.getNobility_bubble());
        stmt.bindLong(19, entity.getNobility_barrage());
        stmt.bindLong(20, entity.getSpecial_service());
        stmt.bindLong(21, entity.getNo_forbbid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset+12 with no isNull check, since "_id" is NOT NULL.
        // With offset 0 it reads column 12, and with offset 21 it reads column 33.
        return cursor.getLong(offset + 12);
    }

    @Override
    public Medal readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 20, so the Medal constructor's parameter
        // order must match the table layout exactly.
        Medal entity = new Medal( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name_color
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bg_color
            cursor.getShort(offset + 3) != 0, // speed_up
            cursor.getShort(offset + 4) != 0, // recommend_actor
            cursor.getShort(offset + 5) != 0, // exclusive_kefu
            cursor.getShort(offset + 6) != 0, // special_greet
            cursor.getShort(offset + 7) != 0, // exclusive_emoticon
            cursor.getShort(offset + 8) != 0, // horn
            cursor.getShort(offset + 9) != 0, // joinroom_cloaking
            cursor.getShort(offset + 10) != 0, // ranking_cloaking
            cursor.getLong(offset + 11), // medal_update
            cursor.getLong(offset + 12), // nobility_lv
            cursor.getInt(offset + 13), // in_channel_notice
            cursor.getInt(offset + 14), // in_channel_animation
            cursor.getInt(offset + 15), // nobility_medal
            cursor.getInt(offset + 16), // nobility_gift
            cursor.getInt(offset + 17), // nobility_bubble
            cursor.getInt(offset + 18), // nobility_barrage
            cursor.getInt(offset + 19), // special_service
            cursor.getInt(offset + 20) // no_forbbid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Medal entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName_color(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBg_color(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any nonzero stored value reads as true. For example, a stored 1 gives true and a stored
        // 0 gives false.
        entity.setSpeed_up(cursor.getShort(offset + 3) != 0);
        entity.setRecommend_actor(cursor.getShort(offset + 4) != 0);
        entity.setExclusive_kefu(cursor.getShort(offset + 5) != 0);
        entity.setSpecial_greet(cursor.getShort(offset + 6) != 0);
        entity.setExclusive_emoticon(cursor.getShort(offset + 7) != 0);
        entity.setHorn(cursor.getShort(offset + 8) != 0);
        entity.setJoinroom_cloaking(cursor.getShort(offset + 9) != 0);
        entity.setRanking_cloaking(cursor.getShort(offset + 10) != 0);
        entity.setMedal_update(cursor.getLong(offset + 11));
        // The stored key is copied into nobility_lv, so a loaded entity always carries the key it
        // was read under.
        entity.setNobility_lv(cursor.getLong(offset + 12));
        entity.setIn_channel_notice(cursor.getInt(offset + 13));
        entity.setIn_channel_animation(cursor.getInt(offset + 14));
        entity.setNobility_medal(cursor.getInt(offset + 15));
        entity.setNobility_gift(cursor.getInt(offset + 16));
        entity.setNobility_bubble(cursor.getInt(offset + 17));
        entity.setNobility_barrage(cursor.getInt(offset + 18));
        entity.setSpecial_service(cursor.getInt(offset + 19));
        entity.setNo_forbbid(cursor.getInt(offset + 20));
     }

    @Override
    protected final Long updateKeyAfterInsert(Medal entity, long rowId) {
        // Because "_id" is the rowid alias and the key was bound explicitly, the rowid equals the
        // bound value. For example, inserting nobility_lv 3 returns rowId 3, and 3 is written
        // back.
        entity.setNobility_lv(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Medal entity) {
        if(entity != null) {
            // The primitive long is autoboxed, so a non-null entity always yields a non-null key.
            return entity.getNobility_lv();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Medal entity) {
        // A primitive key cannot be null, so there is no "has no key yet" state to test. Any call
        // to this method throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that Medal entities can be updated in place by key.
        return true;
    }

}
