package com.obvitec.ruht;

import android.app.Application;

import com.obvitec.ruht.utils.DaoManager;

import cn.sharesdk.framework.ShareSDK;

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
        // Sharing and the third-party login look their platforms up in ShareSDK.
        ShareSDK.initSDK(this);
    }
}
