package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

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

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's OnekeyShare sheet: a plain list of the platforms; the picked one shares
 * what was set here (after the customize callback) and a toast tells how it went. The look
 * settings make no difference to the plain list.
 */
public class OnekeyShare {
    private static final String[] NAMES = {SinaWeibo.NAME, Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME,
            Twitter.NAME, Facebook.NAME, Email.NAME};
    private final Platform.ShareParams sp = new Platform.ShareParams();
    private ShareContentCustomizeCallback callback;

    public void setSilent(boolean silent) {
    }

    public void setTheme(OnekeyShareTheme theme) {
    }

    public void setDialogMode() {
    }

    /**
     * Ignored in this stub, whereas in ShareSDK it makes the picked platform authorize through its
     * web page instead of its client app.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        sp.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        sp.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        sp.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        sp.set("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        sp.setImagePath(imagePath);
    }

    public void setUrl(String url) {
        sp.set("url", url);
    }

    public void setComment(String comment) {
        sp.set("comment", comment);
    }

    public void setSite(String site) {
        sp.setSite(site);
    }

    public void setSiteUrl(String siteUrl) {
        sp.setSiteUrl(siteUrl);
    }

    public void setVenueName(String venueName) {
        sp.set("venueName", venueName);
    }

    public void setVenueDescription(String venueDescription) {
        sp.set("venueDescription", venueDescription);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike ShareSDK's icon grid, this shows a plain name list with no editing page, so picking
     * an item shares at once.
     */
    public void show(final Context context) {
        new AlertDialog.Builder(context).setItems(NAMES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Platform platform = ShareSDK.getPlatform(NAMES[which]);
                if (callback != null) {
                    callback.onShare(platform, sp);
                }
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable t) {
                        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        Toast.makeText(context, "分享已取消", Toast.LENGTH_SHORT).show();
                    }
                });
                platform.share(sp);
            }
        }).show();
    }
}
