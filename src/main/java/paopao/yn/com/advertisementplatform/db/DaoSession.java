/*
 * Opens a greenDAO session over a database with one DAO for Advertisement rows. The DAO is built
 * on a private copy of the master's DAO config, whose identity scope is of the given type and is
 * emptied by clear.
 */
package paopao.yn.com.advertisementplatform.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import paopao.yn.com.advertisementplatform.model.Advertisement;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig advertisementDaoConfig;

    private final AdvertisementDao advertisementDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session, so
        // clearing it affects no other session.
        advertisementDaoConfig = daoConfigMap.get(AdvertisementDao.class).clone();
        advertisementDaoConfig.initIdentityScope(type);

        advertisementDao = new AdvertisementDao(advertisementDaoConfig, this);

        registerDao(Advertisement.class, advertisementDao);
    }

    public void clear() {
        advertisementDaoConfig.clearIdentityScope();
    }

    public AdvertisementDao getAdvertisementDao() {
        return advertisementDao;
    }

}
