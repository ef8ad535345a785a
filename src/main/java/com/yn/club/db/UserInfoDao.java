/*
 * Maps UserInfo objects to and from the SQLite table USER_INFO for the greenDAO framework, keyed
 * by a text id. The Properties ordinals, the column order in createTable, the 1-based bind
 * positions in both bindValues overloads and the cursor offsets in both readEntity methods all
 * follow one column order (0 to 45). Writes go through bindValues: nullable strings are bound only
 * when non-null, and ints and booleans are always bound. Reads go through readKey and readEntity,
 * which turn SQL NULL back into Java null and 0/1 back into booleans. Adding, removing or
 * reordering a column means changing all five places in step.
 */
package com.yn.club.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yn.paopao.model.userinfo.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAO's key type is String, so greenDAO identifies a row by its ID text, not by the SQLite
 * rowid. All the entity-specific column handling lives in this class; querying, caching and
 * statement handling come from AbstractDao.
 */
public class UserInfoDao extends AbstractDao<UserInfo, String> {

    /**
     * Unquoted table name for callers. The SQL in createTable and dropTable writes the same name
     * in quotes, so a rename has to change all three places.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are (ordinal, Java type, property name, primary-key flag, column name). This
         * is the only property whose primary-key flag is true, and ordinal 0 is why readKey reads
         * column offset + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Show_id = new Property(1, String.class, "show_id", false, "SHOW_ID");
        public final static Property Lv = new Property(2, String.class, "lv", false, "LV");
        /**
         * Primitive int properties such as this one map to INTEGER NOT NULL columns. They can
         * never hold null, so they are bound and read without null checks.
         */
        public final static Property Exp = new Property(3, int.class, "exp", false, "EXP");
        public final static Property Nobility = new Property(4, String.class, "nobility", false, "NOBILITY");
        public final static Property Phone_number = new Property(5, String.class, "phone_number", false, "PHONE_NUMBER");
        public final static Property Tx_im_sign = new Property(6, String.class, "tx_im_sign", false, "TX_IM_SIGN");
        public final static Property Tx_im_exp_time = new Property(7, String.class, "tx_im_exp_time", false, "TX_IM_EXP_TIME");
        public final static Property Shengwang_id = new Property(8, String.class, "shengwang_id", false, "SHENGWANG_ID");
        public final static Property Qq_id = new Property(9, String.class, "qq_id", false, "QQ_ID");
        public final static Property Qq_name = new Property(10, String.class, "qq_name", false, "QQ_NAME");
        public final static Property Wx_id = new Property(11, String.class, "wx_id", false, "WX_ID");
        public final static Property Wx_name = new Property(12, String.class, "wx_name", false, "WX_NAME");
        public final static Property Sex = new Property(13, String.class, "sex", false, "SEX");
        /**
         * Ordinal 14 is bound at statement position 15 and read at cursor offset + 14. Every
         * property follows the same rule: bind position = ordinal + 1, read index = offset +
         * ordinal.
         */
        public final static Property Sex_changed = new Property(14, int.class, "sex_changed", false, "SEX_CHANGED");
        public final static Property Nick_name = new Property(15, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Birthday = new Property(16, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Personality_signature = new Property(17, String.class, "personality_signature", false, "PERSONALITY_SIGNATURE");
        public final static Property Jobs = new Property(18, String.class, "jobs", false, "JOBS");
        public final static Property Avatar = new Property(19, String.class, "avatar", false, "AVATAR");
        public final static Property Lon = new Property(20, String.class, "lon", false, "LON");
        public final static Property Lat = new Property(21, String.class, "lat", false, "LAT");
        public final static Property City = new Property(22, String.class, "city", false, "CITY");
        public final static Property User_status = new Property(23, String.class, "user_status", false, "USER_STATUS");
        public final static Property Disable_day = new Property(24, String.class, "disable_day", false, "DISABLE_DAY");
        public final static Property Police = new Property(25, int.class, "police", false, "POLICE");
        public final static Property Channel = new Property(26, String.class, "channel", false, "CHANNEL");
        public final static Property In_channel_id = new Property(27, String.class, "in_channel_id", false, "IN_CHANNEL_ID");
        public final static Property Age = new Property(28, String.class, "age", false, "AGE");
        public final static Property Wallet = new Property(29, String.class, "wallet", false, "WALLET");
        public final static Property Channel_role = new Property(30, int.class, "channel_role", false, "CHANNEL_ROLE");
        public final static Property Dynamic_count = new Property(31, int.class, "dynamic_count", false, "DYNAMIC_COUNT");
        public final static Property Following_count = new Property(32, int.class, "following_count", false, "FOLLOWING_COUNT");
        public final static Property Follower_count = new Property(33, int.class, "follower_count", false, "FOLLOWER_COUNT");
        public final static Property Follower_new_count = new Property(34, int.class, "follower_new_count", false, "FOLLOWER_NEW_COUNT");
        public final static Property Room_track_count = new Property(35, int.class, "room_track_count", false, "ROOM_TRACK_COUNT");
        /**
         * The first of seven boolean properties (ordinals 36 to 42). Their columns are INTEGER NOT
         * NULL holding 1 for true and 0 for false.
         */
        public final static Property Is_label = new Property(36, boolean.class, "is_label", false, "IS_LABEL");
        public final static Property Listen = new Property(37, boolean.class, "listen", false, "LISTEN");
        public final static Property Cloaking = new Property(38, boolean.class, "cloaking", false, "CLOAKING");
        public final static Property Cloaking_ranking = new Property(39, boolean.class, "cloaking_ranking", false, "CLOAKING_RANKING");
        public final static Property Auth_idcard = new Property(40, boolean.class, "auth_idcard", false, "AUTH_IDCARD");
        public final static Property Auth_zfb = new Property(41, boolean.class, "auth_zfb", false, "AUTH_ZFB");
        public final static Property Is_anchor = new Property(42, boolean.class, "is_anchor", false, "IS_ANCHOR");
        public final static Property Aotu_order_status = new Property(43, int.class, "aotu_order_status", false, "AOTU_ORDER_STATUS");
        public final static Property Aotu_order_take = new Property(44, String.class, "aotu_order_take", false, "AOTU_ORDER_TAKE");
        /**
         * Last ordinal, 45, so the table has 46 columns, and the highest bind position used in
         * bindValues is 46.
         */
        public final static Property Horn_count = new Property(45, int.class, "horn_count", false, "HORN_COUNT");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument form, but also passes the DaoSession to AbstractDao.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // again on an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, because bindValues and readEntity
        // use positions, not names. Strings are nullable TEXT. Ints and booleans are INTEGER NOT
        // NULL. ID is TEXT PRIMARY KEY NOT NULL, so a duplicate or null id makes the insert fail.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SHOW_ID\" TEXT," + // 1: show_id
                "\"LV\" TEXT," + // 2: lv
                "\"EXP\" INTEGER NOT NULL ," + // 3: exp
                "\"NOBILITY\" TEXT," + // 4: nobility
                "\"PHONE_NUMBER\" TEXT," + // 5: phone_number
                "\"TX_IM_SIGN\" TEXT," + // 6: tx_im_sign
                "\"TX_IM_EXP_TIME\" TEXT," + // 7: tx_im_exp_time
                "\"SHENGWANG_ID\" TEXT," + // 8: shengwang_id
                "\"QQ_ID\" TEXT," + // 9: qq_id
                "\"QQ_NAME\" TEXT," + // 10: qq_name
                "\"WX_ID\" TEXT," + // 11: wx_id
                "\"WX_NAME\" TEXT," + // 12: wx_name
                "\"SEX\" TEXT," + // 13: sex
                "\"SEX_CHANGED\" INTEGER NOT NULL ," + // 14: sex_changed
                "\"NICK_NAME\" TEXT," + // 15: nick_name
                "\"BIRTHDAY\" TEXT," + // 16: birthday
                "\"PERSONALITY_SIGNATURE\" TEXT," + // 17: personality_signature
                "\"JOBS\" TEXT," + // 18: jobs
                "\"AVATAR\" TEXT," + // 19: avatar
                "\"LON\" TEXT," + // 20: lon
                "\"LAT\" TEXT," + // 21: lat
                "\"CITY\" TEXT," + // 22: city
                "\"USER_STATUS\" TEXT," + // 23: user_status
                "\"DISABLE_DAY\" TEXT," + // 24: disable_day
                "\"POLICE\" INTEGER NOT NULL ," + // 25: police
                "\"CHANNEL\" TEXT," + // 26: channel
                "\"IN_CHANNEL_ID\" TEXT," + // 27: in_channel_id
                "\"AGE\" TEXT," + // 28: age
                "\"WALLET\" TEXT," + // 29: wallet
                "\"CHANNEL_ROLE\" INTEGER NOT NULL ," + // 30: channel_role
                "\"DYNAMIC_COUNT\" INTEGER NOT NULL ," + // 31: dynamic_count
                "\"FOLLOWING_COUNT\" INTEGER NOT NULL ," + // 32: following_count
                "\"FOLLOWER_COUNT\" INTEGER NOT NULL ," + // 33: follower_count
                "\"FOLLOWER_NEW_COUNT\" INTEGER NOT NULL ," + // 34: follower_new_count
                "\"ROOM_TRACK_COUNT\" INTEGER NOT NULL ," + // 35: room_track_count
                "\"IS_LABEL\" INTEGER NOT NULL ," + // 36: is_label
                "\"LISTEN\" INTEGER NOT NULL ," + // 37: listen
                "\"CLOAKING\" INTEGER NOT NULL ," + // 38: cloaking
                "\"CLOAKING_RANKING\" INTEGER NOT NULL ," + // 39: cloaking_ranking
                "\"AUTH_IDCARD\" INTEGER NOT NULL ," + // 40: auth_idcard
                "\"AUTH_ZFB\" INTEGER NOT NULL ," + // 41: auth_zfb
                "\"IS_ANCHOR\" INTEGER NOT NULL ," + // 42: is_anchor
                "\"AOTU_ORDER_STATUS\" INTEGER NOT NULL ," + // 43: aotu_order_status
                "\"AOTU_ORDER_TAKE\" TEXT," + // 44: aotu_order_take
                "\"HORN_COUNT\" INTEGER NOT NULL );"); // 45: horn_count
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error. With true, SQLite
        // silently ignores it. The quoted name must match the one used in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity, one positional parameter per
     * column. Parameters are 1-based, so property ordinal n goes to position n + 1, for example lv
     * (ordinal 2) binds at 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // The statement can be reused for several entities. Clearing resets every parameter to
        // NULL, so a field skipped below because it is null is written as NULL rather than keeping
        // the previous entity's value.
        stmt.clearBindings();

        // A null id leaves position 1 NULL. Because ID is declared NOT NULL, SQLite then rejects
        // the insert, so entities must have an id before being stored.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String show_id = entity.getShow_id();
        if (show_id != null) {
            stmt.bindString(2, show_id);
        }

        String lv = entity.getLv();
        if (lv != null) {
            stmt.bindString(3, lv);
        }
        // getExp returns a primitive int, so no null check is possible or needed. It is widened to
        // long for bindLong.
        stmt.bindLong(4, entity.getExp());

        String nobility = entity.getNobility();
        if (nobility != null) {
            stmt.bindString(5, nobility);
        }

        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(6, phone_number);
        }

        String tx_im_sign = entity.getTx_im_sign();
        if (tx_im_sign != null) {
            stmt.bindString(7, tx_im_sign);
        }

        String tx_im_exp_time = entity.getTx_im_exp_time();
        if (tx_im_exp_time != null) {
            stmt.bindString(8, tx_im_exp_time);
        }

        String shengwang_id = entity.getShengwang_id();
        if (shengwang_id != null) {
            stmt.bindString(9, shengwang_id);
        }

        String qq_id = entity.getQq_id();
        if (qq_id != null) {
            stmt.bindString(10, qq_id);
        }

        String qq_name = entity.getQq_name();
        if (qq_name != null) {
            stmt.bindString(11, qq_name);
        }

        String wx_id = entity.getWx_id();
        if (wx_id != null) {
            stmt.bindString(12, wx_id);
        }

        String wx_name = entity.getWx_name();
        if (wx_name != null) {
            stmt.bindString(13, wx_name);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(14, sex);
        }
        // Like exp, sex_changed is a primitive and always bound. The string fields around it are
        // bound only when non-null.
        stmt.bindLong(15, entity.getSex_changed());

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(16, nick_name);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(17, birthday);
        }

        String personality_signature = entity.getPersonality_signature();
        if (personality_signature != null) {
            stmt.bindString(18, personality_signature);
        }

        String jobs = entity.getJobs();
        if (jobs != null) {
            stmt.bindString(19, jobs);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(20, avatar);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(21, lon);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(22, lat);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(23, city);
        }

        String user_status = entity.getUser_status();
        if (user_status != null) {
            stmt.bindString(24, user_status);
        }

        String disable_day = entity.getDisable_day();
        if (disable_day != null) {
            stmt.bindString(25, disable_day);
        }
        // police (ordinal 25) is always bound at position 26. An unset value is stored as 0, not
        // NULL.
        stmt.bindLong(26, entity.getPolice());

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(27, channel);
        }

        String in_channel_id = entity.getIn_channel_id();
        if (in_channel_id != null) {
            stmt.bindString(28, in_channel_id);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(29, age);
        }

        String wallet = entity.getWallet();
        if (wallet != null) {
            stmt.bindString(30, wallet);
        }
        // From here, positions 31 to 44 are all primitives and are bound unconditionally, so this
        // block never leaves a gap.
        stmt.bindLong(31, entity.getChannel_role());
        stmt.bindLong(32, entity.getDynamic_count());
        stmt.bindLong(33, entity.getFollowing_count());
        stmt.bindLong(34, entity.getFollower_count());
        stmt.bindLong(35, entity.getFollower_new_count());
        stmt.bindLong(36, entity.getRoom_track_count());
        // Booleans are stored as integers. For example, is_label true binds 1L at position 37 and
        // false binds 0L. readEntity reverses this with getShort(...) != 0.
        stmt.bindLong(37, entity.getIs_label() ? 1L : 0L);
        stmt.bindLong(38, entity.getListen() ? 1L : 0L);
        stmt.bindLong(39, entity.getCloaking() ? 1L : 0L);
        stmt.bindLong(40, entity.getCloaking_ranking() ? 1L : 0L);
        stmt.bindLong(41, entity.getAuth_idcard() ? 1L : 0L);
        stmt.bindLong(42, entity.getAuth_zfb() ? 1L : 0L);
        stmt.bindLong(43, entity.getIs_anchor() ? 1L : 0L);
        stmt.bindLong(44, entity.getAotu_order_status());

        String aotu_order_take = entity.getAotu_order_take();
        if (aotu_order_take != null) {
            stmt.bindString(45, aotu_order_take);
        }
        // Position 46 is the last column, horn_count. A statement compiled for more columns would
        // leave its extra parameters NULL after clearBindings.
        stmt.bindLong(46, entity.getHorn_count());
    }

    /**
     * Same binding as the DatabaseStatement overload, but on the plain Android SQLiteStatement.
     * Both overloads must keep identical positions and null handling, or rows will differ
     * depending on which statement type AbstractDao uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Resets all 46 parameters to NULL for the same reason as the other overload, so skipped
        // null strings do not carry over values from an earlier bind.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String show_id = entity.getShow_id();
        if (show_id != null) {
            stmt.bindString(2, show_id);
        }

        String lv = entity.getLv();
        if (lv != null) {
            stmt.bindString(3, lv);
        }
        stmt.bindLong(4, entity.getExp());

        String nobility = entity.getNobility();
        if (nobility != null) {
            stmt.bindString(5, nobility);
        }

        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(6, phone_number);
        }

        String tx_im_sign = entity.getTx_im_sign();
        if (tx_im_sign != null) {
            stmt.bindString(7, tx_im_sign);
        }

        String tx_im_exp_time = entity.getTx_im_exp_time();
        if (tx_im_exp_time != null) {
            stmt.bindString(8, tx_im_exp_time);
        }

        String shengwang_id = entity.getShengwang_id();
        if (shengwang_id != null) {
            stmt.bindString(9, shengwang_id);
        }

        String qq_id = entity.getQq_id();
        if (qq_id != null) {
            stmt.bindString(10, qq_id);
        }

        String qq_name = entity.getQq_name();
        if (qq_name != null) {
            stmt.bindString(11, qq_name);
        }

        String wx_id = entity.getWx_id();
        if (wx_id != null) {
            stmt.bindString(12, wx_id);
        }

        String wx_name = entity.getWx_name();
        if (wx_name != null) {
            stmt.bindString(13, wx_name);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(14, sex);
        }
        // sex_changed is bound at 15 here too. Any position change made in the first overload must
        // be repeated here.
        stmt.bindLong(15, entity.getSex_changed());

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(16, nick_name);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(17, birthday);
        }

        String personality_signature = entity.getPersonality_signature();
        if (personality_signature != null) {
            stmt.bindString(18, personality_signature);
        }

        String jobs = entity.getJobs();
        if (jobs != null) {
            stmt.bindString(19, jobs);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(20, avatar);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(21, lon);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(22, lat);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(23, city);
        }

        String user_status = entity.getUser_status();
        if (user_status != null) {
            stmt.bindString(24, user_status);
        }

        String disable_day = entity.getDisable_day();
        if (disable_day != null) {
            stmt.bindString(25, disable_day);
        }
        stmt.bindLong(26, entity.getPolice());

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(27, channel);
        }

        String in_channel_id = entity.getIn_channel_id();
        if (in_channel_id != null) {
            stmt.bindString(28, in_channel_id);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(29, age);
        }

        String wallet = entity.getWallet();
        if (wallet != null) {
            stmt.bindString(30, wallet);
        }
        stmt.bindLong(31, entity.getChannel_role());
        stmt.bindLong(32, entity.getDynamic_count());
        stmt.bindLong(33, entity.getFollowing_count());
        stmt.bindLong(34, entity.getFollower_count());
        stmt.bindLong(35, entity.getFollower_new_count());
        stmt.bindLong(36, entity.getRoom_track_count());
        // Same 1/0 encoding as the first overload: true becomes 1L, false becomes 0L.
        stmt.bindLong(37, entity.getIs_label() ? 1L : 0L);
        stmt.bindLong(38, entity.getListen() ? 1L : 0L);
        stmt.bindLong(39, entity.getCloaking() ? 1L : 0L);
        stmt.bindLong(40, entity.getCloaking_ranking() ? 1L : 0L);
        stmt.bindLong(41, entity.getAuth_idcard() ? 1L : 0L);
        stmt.bindLong(42, entity.getAuth_zfb() ? 1L : 0L);
        stmt.bindLong(43, entity.getIs_anchor() ? 1L : 0L);
        stmt.bindLong(44, entity.getAotu_order_status());

        String aotu_order_take = entity.getAotu_order_take();
        if (aotu_order_take != null) {
            stmt.bindString(45, aotu_order_take);
        }
        // horn_count closes the binding at position 46, matching createTable's last column.
        stmt.bindLong(46, entity.getHorn_count());
    }

    /**
     * Reads only the primary key from the current cursor row. offset is the index of this entity's
     * first column, which is non-zero when the query puts other columns first.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null for a NULL ID cell instead of calling getString, so a missing key comes
        // back as null rather than a value.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new UserInfo from the cursor row, reading column offset + n for property ordinal n.
     * For example, with offset 2, horn_count is read from column 47.
     */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in ordinal order, so the UserInfo constructor's
        // parameter order must match the column order exactly. Nullable strings go through isNull
        // checks; ints use getInt; booleans use getShort(...) != 0, so any non-zero stored value
        // reads as true.
        UserInfo entity = new UserInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // show_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lv
                cursor.getInt(offset + 3), // exp
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nobility
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone_number
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tx_im_sign
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tx_im_exp_time
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // shengwang_id
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // qq_id
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // qq_name
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // wx_id
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // wx_name
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sex
                cursor.getInt(offset + 14), // sex_changed
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // nick_name
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // birthday
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // personality_signature
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // jobs
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // avatar
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // lon
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // lat
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // city
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // user_status
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // disable_day
                cursor.getInt(offset + 25), // police
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // channel
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // in_channel_id
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // age
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // wallet
                cursor.getInt(offset + 30), // channel_role
                cursor.getInt(offset + 31), // dynamic_count
                cursor.getInt(offset + 32), // following_count
                cursor.getInt(offset + 33), // follower_count
                cursor.getInt(offset + 34), // follower_new_count
                cursor.getInt(offset + 35), // room_track_count
                cursor.getShort(offset + 36) != 0, // is_label
                cursor.getShort(offset + 37) != 0, // listen
                cursor.getShort(offset + 38) != 0, // cloaking
                cursor.getShort(offset + 39) != 0, // cloaking_ranking
                cursor.getShort(offset + 40) != 0, // auth_idcard
                cursor.getShort(offset + 41) != 0, // auth_zfb
                cursor.getShort(offset + 42) != 0, // is_anchor
                cursor.getInt(offset + 43), // aotu_order_status
                cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // aotu_order_take
                cursor.getInt(offset + 45) // horn_count
        );
        // The entity comes back fully populated with all 46 fields and no lazy columns.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offsets and
     * conversions as the constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // The id is overwritten as well, so after this call the entity's key is whatever the row
        // holds, including null for a NULL cell.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShow_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLv(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExp(cursor.getInt(offset + 3));
        entity.setNobility(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone_number(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTx_im_sign(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTx_im_exp_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShengwang_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setQq_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQq_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWx_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWx_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSex(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSex_changed(cursor.getInt(offset + 14));
        entity.setNick_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBirthday(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPersonality_signature(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setJobs(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAvatar(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLon(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLat(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCity(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUser_status(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDisable_day(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // Primitive setters receive getInt directly; an INTEGER value beyond int range would be
        // cut to 32 bits.
        entity.setPolice(cursor.getInt(offset + 25));
        entity.setChannel(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIn_channel_id(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAge(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setWallet(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setChannel_role(cursor.getInt(offset + 30));
        entity.setDynamic_count(cursor.getInt(offset + 31));
        entity.setFollowing_count(cursor.getInt(offset + 32));
        entity.setFollower_count(cursor.getInt(offset + 33));
        entity.setFollower_new_count(cursor.getInt(offset + 34));
        entity.setRoom_track_count(cursor.getInt(offset + 35));
        // A stored 0 gives false and any other value gives true, mirroring the 1/0 written by
        // bindValues.
        entity.setIs_label(cursor.getShort(offset + 36) != 0);
        entity.setListen(cursor.getShort(offset + 37) != 0);
        entity.setCloaking(cursor.getShort(offset + 38) != 0);
        entity.setCloaking_ranking(cursor.getShort(offset + 39) != 0);
        entity.setAuth_idcard(cursor.getShort(offset + 40) != 0);
        entity.setAuth_zfb(cursor.getShort(offset + 41) != 0);
        entity.setIs_anchor(cursor.getShort(offset + 42) != 0);
        entity.setAotu_order_status(cursor.getInt(offset + 43));
        entity.setAotu_order_take(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        // The last read is offset + 45; a cursor with fewer columns past offset fails here.
        entity.setHorn_count(cursor.getInt(offset + 45));
    }

    /**
     * Called after an insert with the new SQLite rowid. The rowid is ignored because the key is
     * the text ID the entity already carried, which is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(UserInfo entity, long rowId) {
        return entity.getId();
    }

    /**
     * Returns the text id used as the DAO key, or null when the entity itself is null, so callers
     * can pass null without a NullPointerException.
     */
    @Override
    public String getKey(UserInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity has a key, that is, whether getId() is non-null. Unlike getKey,
     * this method dereferences the entity, so the entity argument must not be null.
     */
    @Override
    public boolean hasKey(UserInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao apply updates to entities of this type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
