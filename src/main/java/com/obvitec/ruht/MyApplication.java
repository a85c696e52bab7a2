package com.obvitec.ruht;

import android.app.Application;

import com.obvitec.ruht.utils.DaoManager;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstatnce() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The launcher already reads and writes the database, so it is opened before any screen.
        DaoManager.getInstance().init(this);
    }
}
