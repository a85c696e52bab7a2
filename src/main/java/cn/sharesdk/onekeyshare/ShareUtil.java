/*
 * Offers static entry points for sharing content through ShareSDK, either by opening the
 * OnekeyShare picker dialog or by sending straight to one platform. Each direct method builds that
 * platform's ShareParams from its arguments, looks the Platform up by name, attaches a listener
 * and then calls share. The listener only turns the outcome (success, error or cancel) into a
 * toast built from a string resource. Nothing is stored between calls, so each call is
 * independent. Most methods read their values from positional varargs, so callers must pass them
 * in the documented order and count.
 */
package cn.sharesdk.onekeyshare;

import com.obvitec.ruht.config.Contents;
import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatHelper;

import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.ToastUtil;

import java.util.HashMap;

/**
 * 分享工具类   弹出菜单选择分享平台分享，或直接分享到指定平台
 */
public class ShareUtil {
    /**
     * Fills one OnekeyShare with every field and shows it, leaving the choice of platform to the
     * user. shareUrl is reused as titleUrl, url and siteUrl, and title is reused as the venue
     * description, so one link and one heading serve every platform.
     */
    public static void showShare(Context mContext, String title, String imageUrl, String content, String shareUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(false);
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();//设置成为对话框模式
        //关闭通过SSO进行分享
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
//         titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(shareUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-In支持此字段
        oks.setImageUrl(imageUrl);
       // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(shareUrl);
//         comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(mContext.getString(R.string.share));
        // The site and venue names are fixed literals and do not depend on the arguments. The
        // comment text comes from the string resources, so it follows the device locale.
        oks.setSite("PaceMaster");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(shareUrl);
        oks.setVenueName("PaceMaster");
        oks.setVenueDescription(title);
        // 启动分享GUI
        oks.show(mContext);
    }
    /**
     * 微信分享--类型
     * @param type 1 文字
     *             2 图片
     * @param args
     */
    public static void WechatShare(Context mContext, boolean isWechat, int type, String...args){
        // Picks the helper by type: 1 sends text and 2 sends an image. Any other value, for
        // example 3, falls into the empty default. Nothing is shared in that case and no toast
        // appears, because listeners are only attached inside the helpers. args are passed through
        // unchanged, so their meaning depends on the chosen type.
        switch (type) {
            case 1:
                wechatTxtShare(mContext, isWechat, args);
                break;
            case 2:
                wechatImageShare(mContext, isWechat, args);
                break;
            default:
        }
    }
    /**
     * 微信分享--仅图片分享
     * @param isWechat 是否分享给微信好友
     */
    private static void wechatImageShare(final Context mContext, boolean isWechat, String...args) {
        // Both the friends and Moments ShareParams are held as WechatHelper.ShareParams. This lets
        // one code path after the branch fill either of them.
        WechatHelper.ShareParams sp;
        Platform plat;
        // true targets a single WeChat friend and false targets Moments. The params type and the
        // platform name are always chosen together, so they cannot disagree.
        if(isWechat){
            sp = new Wechat.ShareParams();    //微信好友
            plat = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            sp = new WechatMoments.ShareParams();  //微信朋友圈
            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        }

        // Image mode uses args[0] as the title and args[1] as a local image path. args must hold
        // at least two entries, or indexing throws ArrayIndexOutOfBoundsException before anything
        // is sent.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setTitle(args[0]);
        // imagePath是本地的图片路径，除Linked-In外的所有平台都支持这个字段
        sp.setImagePath(args[1]);
        // The listener is attached before share so the result of this share is reported to it.
        // mContext is declared final so the anonymous class can capture it. The platform, action
        // code and result data in the callbacks are not read; only the matching toast is shown.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_success));
            }

            // The throwable is not logged or shown. The user sees only the generic error string.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_error));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_cancel));
            }
        });
        // 执行图片分享
        plat.share(sp);
    }
    /**
     * 微信分享--纯文字
     * @param isWechat 是否分享给微信好友
     */
    private static void wechatTxtShare(final Context mContext, boolean isWechat, String...args) {
        WechatHelper.ShareParams sp;
        Platform plat;
        if(isWechat){
            sp = new Wechat.ShareParams();    //微信好友
            plat = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            sp = new WechatMoments.ShareParams();  //微信朋友圈
            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        // Text mode follows the same flow as the image helper, except args[1] is the message body
        // instead of an image path. At least two args are still required.
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setTitle(args[0]);
        sp.setText(args[1]);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_success));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_error));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_cancel));
            }
        });
        // 执行文字分享
        plat.share(sp);
    }
    /**
     * 新浪微博--图文分享
     */
    public static void sinaShare(final Context mContext,String text,String path){
        // Unlike the other direct methods, this takes named text and image path parameters instead
        // of varargs. The caller cannot get the order wrong, but both values are passed on exactly
        // as given.
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        sp.setText(text);
        sp.setImagePath(path);
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_success));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_error));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_cancel));
            }
        });
        // 执行图文分享
        weibo.share(sp);
    }
    /**
     * QQ分享--仅带图图片分享
     */
    public static void qqShare(final Context mContext,String...args){
        // Only args[0] is read, as a local image path. Extra args are ignored, and an empty args
        // throws before the platform is looked up. No title or text is set.
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setImagePath(args[0]);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {// 设置分享事件回调
            // 分享失败回调
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_error));
            }

            // 分享成功回调
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_success));
            }

            // 分享取消回调
            @Override
            public void onCancel(Platform arg0, int arg1) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_cancel));
            }
        });
        qq.share(sp);
    }
    /**
     * QQ空间分享--图片＋文字
     * @param args 0 标题
     *          1 文字
     *          2 分享图片
     */
    public static void qZoneShare(final Context mContext,String...args){
        // Expects at least three args: title, text and local image path, in that order. Fewer than
        // three throws once a missing index is read.
        QZone.ShareParams sp = new QZone.ShareParams();
        sp.setTitle(args[0]);
//         titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        sp.setTitleUrl(Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        sp.setText(args[1]);
//         imagePath是本地的图片路径
        sp.setImagePath(args[2]);
        // This site name is a different literal from the one set in showShare. Changing one does
        // not change the other.
        sp.setSite("Rüht");
//   siteUrl是分享此内容的网站地址，仅在QQ空间使用
        sp.setSiteUrl(Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(new PlatformActionListener() {// 设置分享事件回调
            // 分享失败回调
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_error));
            }
            // 分享成功回调
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_success));
            }
            // 分享取消回调
            @Override
            public void onCancel(Platform arg0, int arg1) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_cancel));
            }
        });
        qzone.share(sp);
    }

    /**
     * twitter
     */
    public static void twitterShare(final Context mContext,String...args){
        // Only args[0] is read, as the image path to post. Any text, title or link the caller
        // might supply is not sent.
        Twitter.ShareParams sp = new Twitter.ShareParams();
        sp.setImagePath(args[0]);
        Platform twitter = ShareSDK.getPlatform(Twitter.NAME);
        // Same three-way toast mapping as the other methods. The callback arguments are unused.
        twitter.setPlatformActionListener(new PlatformActionListener() {// 设置分享事件回调
            // 分享失败回调
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_error));
            }

            // 分享成功回调
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_success));
            }

            // 分享取消回调
            @Override
            public void onCancel(Platform arg0, int arg1) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_cancel));
            }
        });
        twitter.share(sp);
    }
    /**
     * facebook
     */
    public static void facebookShare(final Context mContext,String...args){
        // Mirrors twitterShare, with Facebook's params and platform: a single image path from
        // args[0].
        Facebook.ShareParams sp = new Facebook.ShareParams();
        sp.setImagePath(args[0]);
        Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
        // The listener is set before share so the outcome toast is tied to this call.
        facebook.setPlatformActionListener(new PlatformActionListener() {// 设置分享事件回调
            // 分享失败回调
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_error));
            }

            // 分享成功回调
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_success));
            }

            // 分享取消回调
            @Override
            public void onCancel(Platform arg0, int arg1) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_cancel));
            }
        });
        facebook.share(sp);
    }
    /**
     * email
     */
    public static void emailShare(final Context mContext,String...args){
        // Requires at least two args: args[0] is the subject and args[1] is the image path.
        Email.ShareParams sp = new Email.ShareParams();
        sp.setTitle(args[0]);
        // args[0] is written to both title and text, so the body repeats the subject. For example,
        // args {"Run", "/sdcard/a.png"} gives subject "Run" and body "Run".
        sp.setText(args[0]);
        sp.setImagePath(args[1]);
        Platform email = ShareSDK.getPlatform(Email.NAME);
        // Same toast mapping as the other platforms. Only the outcome type matters, not the
        // callback arguments.
        email.setPlatformActionListener(new PlatformActionListener() {// 设置分享事件回调
            // 分享失败回调
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_error));
            }

            // 分享成功回调
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_success));
            }

            // 分享取消回调
            @Override
            public void onCancel(Platform arg0, int arg1) {
                ToastUtil.show(mContext, mContext.getString(R.string.share_cancel));
            }
        });
        // share is called last, after params and listener are fully set, so the platform receives
        // the complete payload.
        email.share(sp);
    }
}
