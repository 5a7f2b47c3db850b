/*
 * Builds a greenDAO session that owns one DAO for AreaBean and one for DictBean, both on the given
 * database. For each entity, the constructor clones its config from the supplied map and gives it
 * an identity scope of the requested type. It then creates the DAO and registers it under the
 * entity class.
 */
package com.tortavo.common.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of all DAOs for all entities. Use to get the particular DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig areaBeanDaoConfig;
    private final DaoConfig dictBeanDaoConfig;

    private final AreaBeanDao areaBeanDao;
    private final DictBeanDao dictBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache separate from other sessions built from the
        // same map. If the map lacks AreaBeanDao.class, get returns null and clone throws a
        // NullPointerException.
        areaBeanDaoConfig = daoConfigMap.get(AreaBeanDao.class).clone();
        areaBeanDaoConfig.initIdentityScope(type);

        dictBeanDaoConfig = daoConfigMap.get(DictBeanDao.class).clone();
        dictBeanDaoConfig.initIdentityScope(type);

        areaBeanDao = new AreaBeanDao(areaBeanDaoConfig, this);
        dictBeanDao = new DictBeanDao(dictBeanDaoConfig, this);

        registerDao(AreaBean.class, areaBeanDao);
        registerDao(DictBean.class, dictBeanDao);
    }

    /**
     * Empties the identity caches only; database rows are untouched, and later loads read them
     * again.
     */
    public void clear() {
        areaBeanDaoConfig.clearIdentityScope();
        dictBeanDaoConfig.clearIdentityScope();
    }

    public AreaBeanDao getAreaBeanDao() {
        return areaBeanDao;
    }

    public DictBeanDao getDictBeanDao() {
        return dictBeanDao;
    }

}
