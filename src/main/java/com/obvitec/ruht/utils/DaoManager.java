package com.obvitec.ruht.utils;

import android.content.Context;

import com.obvitec.ruht.entity.DaoMaster;
import com.obvitec.ruht.entity.DaoSession;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.entity.UserInfoDao;

import java.util.List;

/**
 * Owns the app's greenDAO database and the one stored logged-in user.
 */
public class DaoManager {

    private static final String DB_NAME = "ruht.db";

    private static DaoManager instance;

    private DaoSession daoSession;
    private Context app;

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /**
     * Opens the database once per application; later calls keep the open session.
     */
    public synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (daoSession == null || app != this.app) {
            if (daoSession != null) {
                daoSession.getDatabase().close();
            }
            this.app = app;
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public UserInfo getUserInfo() {
        List<UserInfo> list = daoSession.getUserInfoDao().loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Replaces the stored user.
     */
    public void saveUserInfo(UserInfo userInfo) {
        UserInfoDao dao = daoSession.getUserInfoDao();
        dao.deleteAll();
        dao.insert(userInfo);
    }

    public void updateUserInfo(UserInfo userInfo) {
        daoSession.getUserInfoDao().update(userInfo);
    }
}
