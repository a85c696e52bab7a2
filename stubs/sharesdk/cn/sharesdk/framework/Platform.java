package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Stand-in for a ShareSDK platform (a share and sign-in service that can't be had here). A share
 * reads the image it names (a local path or a URL), writes what was shared to the log and calls
 * the listener back on the main thread; a sign-in gives the platform user a stand-in identity
 * with a placeholder avatar.
 */
public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** The stand-in signs in without a client app, so single sign-on makes no difference. */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The account argument is ignored and no network is used: every call fills the db with the
     * same identity built from the platform name, whereas ShareSDK fetches the profile of the
     * named account, or of the signed-in user when the account is null.
     */
    public void showUser(String account) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File icon = new File(ShareSDK.context.getCacheDir(), name + "-avatar.png");
                    Bitmap avatar = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                    avatar.eraseColor(0xFF4A90D9);
                    FileOutputStream out = new FileOutputStream(icon);
                    avatar.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    db.userId = name.toLowerCase(Locale.US) + "-user";
                    db.userName = name + " user";
                    db.userGender = "0";
                    db.userIcon = icon.toURI().toString();
                    HashMap<String, Object> res = new HashMap<>();
                    res.put("id", db.userId);
                    res.put("nickname", db.userName);
                    complete(ACTION_USER_INFOR, res, null);
                } catch (IOException e) {
                    complete(ACTION_USER_INFOR, null, e);
                }
            }
        }).start();
    }

    /**
     * Nothing reaches a service: the image is only read to count its bytes, then the params are
     * logged and success is reported, and this stub never calls onCancel.
     */
    public void share(final ShareParams sp) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = (String) sp.params.get("imagePath");
                    String url = (String) sp.params.get("imageUrl");
                    InputStream in = path != null ? new FileInputStream(path) : url != null ? new URL(url).openStream() : null;
                    int bytes = 0;
                    if (in != null) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            bytes += n;
                        }
                        in.close();
                    }
                    Log.i("ShareSDK", name + " shared " + sp.params + ", image " + bytes + " bytes");
                    complete(ACTION_SHARE, new HashMap<String, Object>(), null);
                } catch (IOException e) {
                    complete(ACTION_SHARE, null, e);
                }
            }
        }).start();
    }

    private void complete(final int action, final HashMap<String, Object> res, final Throwable t) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (t == null) {
                    listener.onComplete(Platform.this, action, res);
                } else {
                    listener.onError(Platform.this, action, t);
                }
            }
        });
    }

    /** What a share sends, by field name. */
    public static class ShareParams {
        public final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        public void set(String key, Object value) {
            params.put(key, value);
        }

        public void setText(String text) {
            set("text", text);
        }

        public void setTitle(String title) {
            set("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            set("titleUrl", titleUrl);
        }

        public void setImagePath(String imagePath) {
            set("imagePath", imagePath);
        }

        public void setShareType(int shareType) {
            set("shareType", shareType);
        }

        public void setSite(String site) {
            set("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            set("siteUrl", siteUrl);
        }
    }
}
