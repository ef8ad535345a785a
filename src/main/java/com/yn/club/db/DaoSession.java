/*
 * Builds one session over a database: for each of the nineteen entity DAOs it copies the shared
 * DaoConfig from the passed map, gives the copy an identity scope of the requested type, builds
 * the DAO around that copy, and registers the DAO under its entity class. Callers then reach a
 * table either through the typed getters or through the inherited session methods, which pick the
 * DAO by the entity's class. The constructor's order matters: configs are scoped first, DAOs built
 * second, registration last. clear() empties every scope the constructor set up, dropping the
 * entities cached by this session.
 */
package com.yn.club.db;

import com.yn.club.friendshare.dao.TopicHistory;
import com.yn.club.groupchatroom.model.ComeRoomInfo;
import com.yn.club.rq.emoj.GifMessageInfo;
import com.yn.club.rq.sharecontact.ShareImageTextMessageInfo;
import com.yn.paopao.model.chat.AppealMessageModel;
import com.yn.paopao.model.chat.CusTomMsgModel;
import com.yn.paopao.model.chat.CustomAddFriendModel;
import com.yn.paopao.model.chat.TopConversionModel;
import com.yn.paopao.model.config.ConfigH5Model;
import com.yn.paopao.model.config.ConfigNobilityModel;
import com.yn.paopao.model.config.ConfigShareAppModel;
import com.yn.paopao.model.music.Song;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.room.RoomEnterRecord;
import com.yn.paopao.model.room.RoomGiftSvga;
import com.yn.paopao.model.room.RoomType;
import com.yn.paopao.model.search.SearchHistory;
import com.yn.paopao.model.system.SystemConfig;
import com.yn.paopao.model.userinfo.UserInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Config and DAO fields come in final pairs; each DAO is built on the config in its matching
 * field, so clearing a config's scope affects exactly that DAO's cache.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configs; each carries the identity scope its DAO caches
     * entities in, and clear() reaches those scopes through these fields.
     */
    private final DaoConfig comeRoomInfoDaoConfig;
    private final DaoConfig topicHistoryDaoConfig;
    private final DaoConfig gifMessageInfoDaoConfig;
    private final DaoConfig shareImageTextMessageInfoDaoConfig;
    private final DaoConfig songDaoConfig;
    private final DaoConfig roomTypeDaoConfig;
    private final DaoConfig medalDaoConfig;
    private final DaoConfig roomGiftSvgaDaoConfig;
    private final DaoConfig roomEnterRecordDaoConfig;
    private final DaoConfig appealMessageModelDaoConfig;
    private final DaoConfig topConversionModelDaoConfig;
    private final DaoConfig customAddFriendModelDaoConfig;
    private final DaoConfig cusTomMsgModelDaoConfig;
    private final DaoConfig configH5ModelDaoConfig;
    private final DaoConfig configShareAppModelDaoConfig;
    private final DaoConfig configNobilityModelDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig systemConfigDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * One DAO per entity table, created once in the constructor and returned unchanged by the
     * getters, so every caller of a session shares the same instances and identity scopes.
     */
    private final ComeRoomInfoDao comeRoomInfoDao;
    private final TopicHistoryDao topicHistoryDao;
    private final GifMessageInfoDao gifMessageInfoDao;
    private final ShareImageTextMessageInfoDao shareImageTextMessageInfoDao;
    private final SongDao songDao;
    private final RoomTypeDao roomTypeDao;
    private final MedalDao medalDao;
    private final RoomGiftSvgaDao roomGiftSvgaDao;
    private final RoomEnterRecordDao roomEnterRecordDao;
    private final AppealMessageModelDao appealMessageModelDao;
    private final TopConversionModelDao topConversionModelDao;
    private final CustomAddFriendModelDao customAddFriendModelDao;
    private final CusTomMsgModelDao cusTomMsgModelDao;
    private final ConfigH5ModelDao configH5ModelDao;
    private final ConfigShareAppModelDao configShareAppModelDao;
    private final ConfigNobilityModelDao configNobilityModelDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SystemConfigDao systemConfigDao;
    private final UserInfoDao userInfoDao;

    /**
     * The map must hold an entry for every DAO class used below; a missing one makes get return
     * null and the clone call throw a NullPointerException, aborting construction. type decides
     * caching: IdentityScopeType.Session keeps one object per key inside this session, None
     * disables it.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db, which the DAOs then run their SQL against.
        super(db);

        // clone() gives this session its own config, so initIdentityScope below attaches a cache
        // to the copy and leaves the map's entry unscoped for any other session built from the
        // same map.
        comeRoomInfoDaoConfig = daoConfigMap.get(ComeRoomInfoDao.class).clone();
        // Must run before the DAO is constructed, since greenDAO's AbstractDao reads the identity
        // scope from its config once in its constructor; scoping afterwards would leave the DAO
        // without a cache.
        comeRoomInfoDaoConfig.initIdentityScope(type);

        topicHistoryDaoConfig = daoConfigMap.get(TopicHistoryDao.class).clone();
        topicHistoryDaoConfig.initIdentityScope(type);

        gifMessageInfoDaoConfig = daoConfigMap.get(GifMessageInfoDao.class).clone();
        gifMessageInfoDaoConfig.initIdentityScope(type);

        shareImageTextMessageInfoDaoConfig = daoConfigMap.get(ShareImageTextMessageInfoDao.class).clone();
        shareImageTextMessageInfoDaoConfig.initIdentityScope(type);

        songDaoConfig = daoConfigMap.get(SongDao.class).clone();
        songDaoConfig.initIdentityScope(type);

        roomTypeDaoConfig = daoConfigMap.get(RoomTypeDao.class).clone();
        roomTypeDaoConfig.initIdentityScope(type);

        medalDaoConfig = daoConfigMap.get(MedalDao.class).clone();
        medalDaoConfig.initIdentityScope(type);

        roomGiftSvgaDaoConfig = daoConfigMap.get(RoomGiftSvgaDao.class).clone();
        roomGiftSvgaDaoConfig.initIdentityScope(type);

        roomEnterRecordDaoConfig = daoConfigMap.get(RoomEnterRecordDao.class).clone();
        roomEnterRecordDaoConfig.initIdentityScope(type);

        appealMessageModelDaoConfig = daoConfigMap.get(AppealMessageModelDao.class).clone();
        appealMessageModelDaoConfig.initIdentityScope(type);

        topConversionModelDaoConfig = daoConfigMap.get(TopConversionModelDao.class).clone();
        topConversionModelDaoConfig.initIdentityScope(type);

        customAddFriendModelDaoConfig = daoConfigMap.get(CustomAddFriendModelDao.class).clone();
        customAddFriendModelDaoConfig.initIdentityScope(type);

        cusTomMsgModelDaoConfig = daoConfigMap.get(CusTomMsgModelDao.class).clone();
        cusTomMsgModelDaoConfig.initIdentityScope(type);

        configH5ModelDaoConfig = daoConfigMap.get(ConfigH5ModelDao.class).clone();
        configH5ModelDaoConfig.initIdentityScope(type);

        configShareAppModelDaoConfig = daoConfigMap.get(ConfigShareAppModelDao.class).clone();
        configShareAppModelDaoConfig.initIdentityScope(type);

        configNobilityModelDaoConfig = daoConfigMap.get(ConfigNobilityModelDao.class).clone();
        configNobilityModelDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        systemConfigDaoConfig = daoConfigMap.get(SystemConfigDao.class).clone();
        systemConfigDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // Each DAO is built on its own scoped config and given this session as its owner.
        comeRoomInfoDao = new ComeRoomInfoDao(comeRoomInfoDaoConfig, this);
        topicHistoryDao = new TopicHistoryDao(topicHistoryDaoConfig, this);
        gifMessageInfoDao = new GifMessageInfoDao(gifMessageInfoDaoConfig, this);
        shareImageTextMessageInfoDao = new ShareImageTextMessageInfoDao(shareImageTextMessageInfoDaoConfig, this);
        songDao = new SongDao(songDaoConfig, this);
        roomTypeDao = new RoomTypeDao(roomTypeDaoConfig, this);
        medalDao = new MedalDao(medalDaoConfig, this);
        roomGiftSvgaDao = new RoomGiftSvgaDao(roomGiftSvgaDaoConfig, this);
        roomEnterRecordDao = new RoomEnterRecordDao(roomEnterRecordDaoConfig, this);
        appealMessageModelDao = new AppealMessageModelDao(appealMessageModelDaoConfig, this);
        topConversionModelDao = new TopConversionModelDao(topConversionModelDaoConfig, this);
        customAddFriendModelDao = new CustomAddFriendModelDao(customAddFriendModelDaoConfig, this);
        cusTomMsgModelDao = new CusTomMsgModelDao(cusTomMsgModelDaoConfig, this);
        configH5ModelDao = new ConfigH5ModelDao(configH5ModelDaoConfig, this);
        configShareAppModelDao = new ConfigShareAppModelDao(configShareAppModelDaoConfig, this);
        configNobilityModelDao = new ConfigNobilityModelDao(configNobilityModelDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        systemConfigDao = new SystemConfigDao(systemConfigDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // registerDao records the entity class to DAO mapping in the base session; session-level
        // calls such as insert(entity) or delete(entity) look the DAO up by the entity's class, so
        // an entity class not registered here cannot be passed to them.
        registerDao(ComeRoomInfo.class, comeRoomInfoDao);
        registerDao(TopicHistory.class, topicHistoryDao);
        registerDao(GifMessageInfo.class, gifMessageInfoDao);
        registerDao(ShareImageTextMessageInfo.class, shareImageTextMessageInfoDao);
        registerDao(Song.class, songDao);
        registerDao(RoomType.class, roomTypeDao);
        registerDao(Medal.class, medalDao);
        registerDao(RoomGiftSvga.class, roomGiftSvgaDao);
        registerDao(RoomEnterRecord.class, roomEnterRecordDao);
        registerDao(AppealMessageModel.class, appealMessageModelDao);
        registerDao(TopConversionModel.class, topConversionModelDao);
        registerDao(CustomAddFriendModel.class, customAddFriendModelDao);
        registerDao(CusTomMsgModel.class, cusTomMsgModelDao);
        registerDao(ConfigH5Model.class, configH5ModelDao);
        registerDao(ConfigShareAppModel.class, configShareAppModelDao);
        registerDao(ConfigNobilityModel.class, configNobilityModelDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SystemConfig.class, systemConfigDao);
        // Registration comes last because it needs the built DAO instances. Adding an entity takes
        // a config field, a clone-and-scope step, a DAO field, a construction, a registration, a
        // line in clear() and a getter.
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Empties the identity scope of each DAO in this session, so later queries build fresh entity
     * objects from the database instead of returning cached instances; stored rows are not
     * touched.
     */
    public void clear() {
        comeRoomInfoDaoConfig.clearIdentityScope();
        topicHistoryDaoConfig.clearIdentityScope();
        gifMessageInfoDaoConfig.clearIdentityScope();
        shareImageTextMessageInfoDaoConfig.clearIdentityScope();
        songDaoConfig.clearIdentityScope();
        roomTypeDaoConfig.clearIdentityScope();
        medalDaoConfig.clearIdentityScope();
        roomGiftSvgaDaoConfig.clearIdentityScope();
        roomEnterRecordDaoConfig.clearIdentityScope();
        appealMessageModelDaoConfig.clearIdentityScope();
        topConversionModelDaoConfig.clearIdentityScope();
        customAddFriendModelDaoConfig.clearIdentityScope();
        cusTomMsgModelDaoConfig.clearIdentityScope();
        configH5ModelDaoConfig.clearIdentityScope();
        configShareAppModelDaoConfig.clearIdentityScope();
        configNobilityModelDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        systemConfigDaoConfig.clearIdentityScope();
        // Must list every config scoped in the constructor; a config left out here keeps its
        // cached entities after clear().
        userInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor rather than a new DAO, so its identity scope
     * is shared by all callers of this session.
     */
    public ComeRoomInfoDao getComeRoomInfoDao() {
        return comeRoomInfoDao;
    }

    public TopicHistoryDao getTopicHistoryDao() {
        return topicHistoryDao;
    }

    public GifMessageInfoDao getGifMessageInfoDao() {
        return gifMessageInfoDao;
    }

    public ShareImageTextMessageInfoDao getShareImageTextMessageInfoDao() {
        return shareImageTextMessageInfoDao;
    }

    public SongDao getSongDao() {
        return songDao;
    }

    public RoomTypeDao getRoomTypeDao() {
        return roomTypeDao;
    }

    public MedalDao getMedalDao() {
        return medalDao;
    }

    public RoomGiftSvgaDao getRoomGiftSvgaDao() {
        return roomGiftSvgaDao;
    }

    public RoomEnterRecordDao getRoomEnterRecordDao() {
        return roomEnterRecordDao;
    }

    public AppealMessageModelDao getAppealMessageModelDao() {
        return appealMessageModelDao;
    }

    public TopConversionModelDao getTopConversionModelDao() {
        return topConversionModelDao;
    }

    public CustomAddFriendModelDao getCustomAddFriendModelDao() {
        return customAddFriendModelDao;
    }

    public CusTomMsgModelDao getCusTomMsgModelDao() {
        return cusTomMsgModelDao;
    }

    public ConfigH5ModelDao getConfigH5ModelDao() {
        return configH5ModelDao;
    }

    public ConfigShareAppModelDao getConfigShareAppModelDao() {
        return configShareAppModelDao;
    }

    public ConfigNobilityModelDao getConfigNobilityModelDao() {
        return configNobilityModelDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SystemConfigDao getSystemConfigDao() {
        return systemConfigDao;
    }

    /**
     * Like the other getters, only reads the final field set in the constructor.
     */
    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
