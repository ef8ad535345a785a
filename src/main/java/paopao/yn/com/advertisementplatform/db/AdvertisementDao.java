/*
 * Maps Advertisement objects to the ADVERTISEMENT table for greenDAO: it creates and drops the
 * table, binds an entity's ten fields to insert and update statements, reads entities back from
 * cursor rows, and manages the Long id key. Every method relies on one fixed column order, id
 * first, which Properties, the SQL, the binds and the reads repeat by hand. Text columns may be
 * NULL and map to null fields; the id may be null before an insert, after which the rowid is
 * written back.
 */
package paopao.yn.com.advertisementplatform.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import paopao.yn.com.advertisementplatform.model.Advertisement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADVERTISEMENT".
 */
public class AdvertisementDao extends AbstractDao<Advertisement, Long> {

    public static final String TABLENAME = "ADVERTISEMENT";

    /**
     * Properties of entity Advertisement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's place in createTable and the offset readEntity adds;
         * statement binding indices are one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Adid = new Property(1, String.class, "adid", false, "ADID");
        public final static Property Adname = new Property(2, String.class, "adname", false, "ADNAME");
        public final static Property Adtype = new Property(3, String.class, "adtype", false, "ADTYPE");
        public final static Property Postion_id = new Property(4, String.class, "postion_id", false, "POSTION_ID");
        public final static Property Delivery_type = new Property(5, String.class, "delivery_type", false, "DELIVERY_TYPE");
        /**
         * Duration is a primitive int, hence a NOT NULL column that is always bound.
         */
        public final static Property Duration = new Property(6, int.class, "duration", false, "DURATION");
        public final static Property Img_banner = new Property(7, String.class, "img_banner", false, "IMG_BANNER");
        public final static Property Img_vertical = new Property(8, String.class, "img_vertical", false, "IMG_VERTICAL");
        public final static Property Link = new Property(9, String.class, "link", false, "LINK");
    }

    public AdvertisementDao(DaoConfig config) {
        super(config);
    }

    public AdvertisementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must stay in step with Properties, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERTISEMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"ADID\" TEXT," + // 1: adid
                "\"ADNAME\" TEXT," + // 2: adname
                "\"ADTYPE\" TEXT," + // 3: adtype
                "\"POSTION_ID\" TEXT," + // 4: postion_id
                "\"DELIVERY_TYPE\" TEXT," + // 5: delivery_type
                "\"DURATION\" INTEGER NOT NULL," + // 6: duration
                "\"IMG_BANNER\" TEXT," + // 7: img_banner
                "\"IMG_VERTICAL\" TEXT," + // 8: img_vertical
                "\"LINK\" TEXT);"); // 9: link
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERTISEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Advertisement entity) {
        // Clearing first means a null field, which is simply not bound, is written as NULL instead
        // of keeping a value from an earlier use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so the INTEGER PRIMARY KEY receives a rowid chosen by
            // SQLite on insert.
            stmt.bindLong(1, id);
        }

        String adid = entity.getAdid();
        if (adid != null) {
            stmt.bindString(2, adid);
        }

        String adname = entity.getAdname();
        if (adname != null) {
            stmt.bindString(3, adname);
        }

        String adtype = entity.getAdtype();
        if (adtype != null) {
            stmt.bindString(4, adtype);
        }

        String postion_id = entity.getPostion_id();
        if (postion_id != null) {
            stmt.bindString(5, postion_id);
        }

        String delivery_type = entity.getDelivery_type();
        if (delivery_type != null) {
            stmt.bindString(6, delivery_type);
        }
        stmt.bindLong(7, entity.getDuration());

        String img_banner = entity.getImg_banner();
        if (img_banner != null) {
            stmt.bindString(8, img_banner);
        }

        String img_vertical = entity.getImg_vertical();
        if (img_vertical != null) {
            stmt.bindString(9, img_vertical);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(10, link);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement; a column change must be made in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Advertisement entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String adid = entity.getAdid();
        if (adid != null) {
            stmt.bindString(2, adid);
        }

        String adname = entity.getAdname();
        if (adname != null) {
            stmt.bindString(3, adname);
        }

        String adtype = entity.getAdtype();
        if (adtype != null) {
            stmt.bindString(4, adtype);
        }

        String postion_id = entity.getPostion_id();
        if (postion_id != null) {
            stmt.bindString(5, postion_id);
        }

        String delivery_type = entity.getDelivery_type();
        if (delivery_type != null) {
            stmt.bindString(6, delivery_type);
        }
        stmt.bindLong(7, entity.getDuration());

        String img_banner = entity.getImg_banner();
        if (img_banner != null) {
            stmt.bindString(8, img_banner);
        }

        String img_vertical = entity.getImg_vertical();
        if (img_vertical != null) {
            stmt.bindString(9, img_vertical);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(10, link);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor, so the key sits at offset; a
        // NULL key reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Advertisement readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten consecutive columns starting at offset, turning NULL text
        // columns into null.
        Advertisement entity = new Advertisement( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // adid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // adname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // adtype
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // postion_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // delivery_type
            cursor.getInt(offset + 6), // duration
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // img_banner
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // img_vertical
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // link
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Advertisement entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, in the same column order
        // as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAdtype(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPostion_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDelivery_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // getInt needs no null check here because the column is declared NOT NULL.
        entity.setDuration(cursor.getInt(offset + 6));
        entity.setImg_banner(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImg_vertical(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLink(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(Advertisement entity, long rowId) {
        // Writes the SQLite rowid back into the entity, so one inserted with a null id holds its
        // new key afterwards; for example rowid 5 sets id 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Advertisement entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Advertisement entity) {
        // A null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
