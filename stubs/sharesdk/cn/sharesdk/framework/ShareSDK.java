package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's entry point (a share and sign-in service that can't be had here): it
 * keeps one platform of each kind the app names, looked up by name.
 */
public class ShareSDK {
    private static final HashMap<String, Platform> PLATFORMS = new HashMap<>();
    static Context context;

    public static void initSDK(Context ctx) {
        context = ctx.getApplicationContext();
        for (Platform p : new Platform[]{new SinaWeibo(), new Wechat(), new WechatMoments(), new QQ(), new QZone(),
                new Twitter(), new Facebook(), new GooglePlus(), new Email()}) {
            PLATFORMS.put(p.getName(), p);
        }
    }

    public static Platform getPlatform(String name) {
        return PLATFORMS.get(name);
    }
}
