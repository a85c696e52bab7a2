/*
 * Builds one greenDAO session over a Database and ten entity DAOs. For each DAO class it takes the
 * DaoConfig from the shared map, clones it and gives the clone an identity scope of the requested
 * type. It then builds the DAO around that clone and this session, and registers the DAO under its
 * entity class. Callers reach each DAO through its getter, and each getter returns the instance
 * made once in the constructor. clear() empties the identity scopes of all ten configs, which
 * drops entities cached by this session without touching database rows.
 */
package com.obvitec.ruht.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; clear() reaches each DAO's identity scope through these fields.
     */
    private final DaoConfig bracelctSetDaoConfig;
    private final DaoConfig daoBracelctDaoConfig;
    private final DaoConfig daoTreadmillDaoConfig;
    private final DaoConfig equimentDaoConfig;
    private final DaoConfig equimentTypeDaoConfig;
    private final DaoConfig messageTipDaoConfig;
    private final DaoConfig moneyCategoryDaoConfig;
    private final DaoConfig moneyPackageDaoConfig;
    private final DaoConfig trainTimesTableDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * Each DAO is bound to the matching config above and to this session, and is created once, in
     * the constructor.
     */
    private final BracelctSetDao bracelctSetDao;
    private final DaoBracelctDao daoBracelctDao;
    private final DaoTreadmillDao daoTreadmillDao;
    private final EquimentDao equimentDao;
    private final EquimentTypeDao equimentTypeDao;
    private final MessageTipDao messageTipDao;
    private final MoneyCategoryDao moneyCategoryDao;
    private final MoneyPackageDao moneyPackageDao;
    private final TrainTimesTableDao trainTimesTableDao;
    private final UserInfoDao userInfoDao;

    /**
     * daoConfigMap must contain every one of the ten DAO classes as a key: a missing key makes get
     * return null, and the following clone() throws NullPointerException. type sets the kind of
     * identity scope used for loaded entities, for example IdentityScopeType.Session or None.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the map's shared entry unchanged, so this
        // session's scope is set on its own copy rather than on the shared config.
        bracelctSetDaoConfig = daoConfigMap.get(BracelctSetDao.class).clone();
        bracelctSetDaoConfig.initIdentityScope(type);

        daoBracelctDaoConfig = daoConfigMap.get(DaoBracelctDao.class).clone();
        daoBracelctDaoConfig.initIdentityScope(type);

        daoTreadmillDaoConfig = daoConfigMap.get(DaoTreadmillDao.class).clone();
        daoTreadmillDaoConfig.initIdentityScope(type);

        equimentDaoConfig = daoConfigMap.get(EquimentDao.class).clone();
        equimentDaoConfig.initIdentityScope(type);

        equimentTypeDaoConfig = daoConfigMap.get(EquimentTypeDao.class).clone();
        equimentTypeDaoConfig.initIdentityScope(type);

        messageTipDaoConfig = daoConfigMap.get(MessageTipDao.class).clone();
        messageTipDaoConfig.initIdentityScope(type);

        moneyCategoryDaoConfig = daoConfigMap.get(MoneyCategoryDao.class).clone();
        moneyCategoryDaoConfig.initIdentityScope(type);

        moneyPackageDaoConfig = daoConfigMap.get(MoneyPackageDao.class).clone();
        moneyPackageDaoConfig.initIdentityScope(type);

        trainTimesTableDaoConfig = daoConfigMap.get(TrainTimesTableDao.class).clone();
        trainTimesTableDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope set, because each DAO
        // keeps the config object it is handed.
        bracelctSetDao = new BracelctSetDao(bracelctSetDaoConfig, this);
        daoBracelctDao = new DaoBracelctDao(daoBracelctDaoConfig, this);
        daoTreadmillDao = new DaoTreadmillDao(daoTreadmillDaoConfig, this);
        equimentDao = new EquimentDao(equimentDaoConfig, this);
        equimentTypeDao = new EquimentTypeDao(equimentTypeDaoConfig, this);
        messageTipDao = new MessageTipDao(messageTipDaoConfig, this);
        moneyCategoryDao = new MoneyCategoryDao(moneyCategoryDaoConfig, this);
        moneyPackageDao = new MoneyPackageDao(moneyPackageDaoConfig, this);
        trainTimesTableDao = new TrainTimesTableDao(trainTimesTableDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // registerDao links each entity class to its DAO, so base-session calls that take only an
        // entity or a Class can find the right DAO.
        registerDao(BracelctSet.class, bracelctSetDao);
        registerDao(DaoBracelct.class, daoBracelctDao);
        registerDao(DaoTreadmill.class, daoTreadmillDao);
        registerDao(Equiment.class, equimentDao);
        registerDao(EquimentType.class, equimentTypeDao);
        registerDao(MessageTip.class, messageTipDao);
        registerDao(MoneyCategory.class, moneyCategoryDao);
        registerDao(MoneyPackage.class, moneyPackageDao);
        registerDao(TrainTimesTable.class, trainTimesTableDao);
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Clears the cached entities in all ten identity scopes, and only those; rows in the database
     * stay. After this, loading a key that was loaded before gives a new object instead of the
     * cached one.
     */
    public void clear() {
        bracelctSetDaoConfig.clearIdentityScope();
        daoBracelctDaoConfig.clearIdentityScope();
        daoTreadmillDaoConfig.clearIdentityScope();
        equimentDaoConfig.clearIdentityScope();
        equimentTypeDaoConfig.clearIdentityScope();
        messageTipDaoConfig.clearIdentityScope();
        moneyCategoryDaoConfig.clearIdentityScope();
        moneyPackageDaoConfig.clearIdentityScope();
        trainTimesTableDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
    }

    public BracelctSetDao getBracelctSetDao() {
        return bracelctSetDao;
    }

    public DaoBracelctDao getDaoBracelctDao() {
        return daoBracelctDao;
    }

    public DaoTreadmillDao getDaoTreadmillDao() {
        return daoTreadmillDao;
    }

    public EquimentDao getEquimentDao() {
        return equimentDao;
    }

    public EquimentTypeDao getEquimentTypeDao() {
        return equimentTypeDao;
    }

    public MessageTipDao getMessageTipDao() {
        return messageTipDao;
    }

    public MoneyCategoryDao getMoneyCategoryDao() {
        return moneyCategoryDao;
    }

    public MoneyPackageDao getMoneyPackageDao() {
        return moneyPackageDao;
    }

    public TrainTimesTableDao getTrainTimesTableDao() {
        return trainTimesTableDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
