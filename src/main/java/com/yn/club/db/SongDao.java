/*
 * Maps Song objects to rows of the SQLite table SONG and back for greenDAO, keyed by the text
 * column ID. Properties fixes the column order. createTable declares the columns in that order.
 * Both bindValues overloads write a Song into statement slots numbered ordinal plus one. readKey
 * and both readEntity methods read cursor columns at offset plus ordinal. Because these four
 * mappings must agree, adding or moving a column means changing all of them together.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.music.Song;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SONG".
 */
public class SongDao extends AbstractDao<Song, String> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SONG";

    /**
     * Properties of entity Song.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks ordinal 0 as the primary key. Each property's ordinal is its cursor
         * column relative to offset and one less than its bind slot, e.g. Duration at ordinal 2 is
         * read at offset + 2 and bound at slot 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Duration = new Property(2, Long.class, "duration", false, "DURATION");
        public final static Property Artist_name = new Property(3, String.class, "artist_name", false, "ARTIST_NAME");
        public final static Property Album_name = new Property(4, String.class, "album_name", false, "ALBUM_NAME");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "FILE_PATH");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        /**
         * Progress and LastModfiyTimeStamp are primitives, so they can never be null and their
         * columns are declared NOT NULL.
         */
        public final static Property Progress = new Property(7, int.class, "progress", false, "PROGRESS");
        public final static Property LastModfiyTimeStamp = new Property(8, long.class, "lastModfiyTimeStamp", false, "LAST_MODFIY_TIME_STAMP");
    }

    public SongDao(DaoConfig config) {
        super(config);
    }

    public SongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing SONG table does nothing instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SONG\" (" + //
                "\"ID\" TEXT PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DURATION\" INTEGER," + // 2: duration
                "\"ARTIST_NAME\" TEXT," + // 3: artist_name
                "\"ALBUM_NAME\" TEXT," + // 4: album_name
                "\"FILE_PATH\" TEXT," + // 5: filePath
                "\"URL\" TEXT," + // 6: url
                "\"PROGRESS\" INTEGER NOT NULL," + // 7: progress
                "\"LAST_MODFIY_TIME_STAMP\" INTEGER NOT NULL);"); // 8: lastModfiyTimeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SONG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Song entity) {
        // Clearing first means a value bound earlier on the same statement can't carry over into a
        // field that is null now; each null field below is simply left unbound and stored as NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Slot 1 is the ID column; a null id leaves it unbound, so the row gets a NULL key.
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(3, duration);
        }

        String artist_name = entity.getArtist_name();
        if (artist_name != null) {
            stmt.bindString(4, artist_name);
        }

        String album_name = entity.getAlbum_name();
        if (album_name != null) {
            stmt.bindString(5, album_name);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }
        // The primitive fields are always bound, e.g. a progress of 0 is stored as 0 and never as
        // NULL, as the NOT NULL columns require.
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getLastModfiyTimeStamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Song entity) {
        // Same slot mapping as the DatabaseStatement overload, for the platform SQLiteStatement;
        // keep the two in step.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(3, duration);
        }

        String artist_name = entity.getArtist_name();
        if (artist_name != null) {
            stmt.bindString(4, artist_name);
        }

        String album_name = entity.getAlbum_name();
        if (album_name != null) {
            stmt.bindString(5, album_name);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getLastModfiyTimeStamp());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor; a NULL ID yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Song readEntity(Cursor cursor, int offset) {
        // Builds a new Song from columns offset through offset + 8. Nullable columns turn NULL
        // into null, while progress and lastModfiyTimeStamp are read directly with getInt and
        // getLong because their columns are NOT NULL.
        Song entity = new Song( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // duration
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // artist_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // album_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // url
            cursor.getInt(offset + 7), // progress
            cursor.getLong(offset + 8) // lastModfiyTimeStamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Song entity, int offset) {
        // Refills an existing Song in place with the same column mapping as the constructor form,
        // overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDuration(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setArtist_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlbum_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProgress(cursor.getInt(offset + 7));
        entity.setLastModfiyTimeStamp(cursor.getLong(offset + 8));
     }

    @Override
    protected final String updateKeyAfterInsert(Song entity, long rowId) {
        // The key is the text id the caller set, not SQLite's rowId, so it is returned unchanged
        // and rowId is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(Song entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Song entity) {
        // True only when an id is set; unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing SONG rows and refresh loaded Song objects in place.
        return true;
    }

}
