/*
 * Gives one shared APIFactory whose getService builds a Retrofit APIService on an OkHttp client
 * with an in-memory cookie jar, and reuses it until Contents.SERVER changes. A change builds a new
 * client with an empty jar, so cookies from the old server, the login session among them, are
 * dropped. Retrofit's callbacks are posted to the main looper.
 */
package com.obvitec.ruht.utils.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.obvitec.ruht.config.Contents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the APIService for the server in Contents.SERVER. The server knows the user by the
 * session cookie it sets at login, so the client keeps cookies.
 */
public class APIFactory {
    private static APIFactory instance;

    private APIService service;
    private String server;

    public static synchronized APIFactory getInstance() {
        if (instance == null) {
            instance = new APIFactory();
        }
        return instance;
    }

    public synchronized APIService getService() {
        // Rebuilt on first use and whenever the server setting differs from the one the current
        // service was built for.
        if (service == null || !Contents.SERVER.equals(server)) {
            server = Contents.SERVER;
            OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
                // Cookies are grouped by the host of the request that set them, and handed back by
                // that host alone.
                private final Map<String, List<Cookie>> cookies = new HashMap<>();

                @Override
                public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                    List<Cookie> stored = cookies.get(url.host());
                    // A new list is built on every save, so a list already returned by
                    // loadForRequest is never changed afterwards.
                    List<Cookie> merged = stored != null ? new ArrayList<>(stored) : new ArrayList<Cookie>();
                    for (Cookie c : list) {
                        // Walks backwards so removing an entry leaves the indices not yet visited
                        // unchanged.
                        for (int i = merged.size() - 1; i >= 0; i--) {
                            Cookie old = merged.get(i);
                            // A cookie with the same name, domain and path replaces the older one;
                            // a new session cookie after a second login is sent alone, not beside
                            // the old one.
                            if (old.name().equals(c.name()) && old.domain().equals(c.domain())
                                    && old.path().equals(c.path())) {
                                merged.remove(i);
                            }
                        }
                        merged.add(c);
                    }
                    cookies.put(url.host(), merged);
                }

                @Override
                public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                    List<Cookie> list = cookies.get(url.host());
                    return list != null ? list : new ArrayList<Cookie>();
                }
            }).build();
            final Handler main = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(server + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks touch views, so they run on the main thread.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            main.post(command);
                        }
                    })
                    .build()
                    .create(APIService.class);
        }
        return service;
    }
}
