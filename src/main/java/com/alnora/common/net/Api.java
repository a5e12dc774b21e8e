package com.alnora.common.net;

import android.text.TextUtils;

import com.alnora.common.base.CommonApplication;
import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services (Gson, RxJava2, OkHttp). The base url is the one saved under
 * "base_url" by the server setting screen, else Session's; resetHttp drops the built clients so
 * the next call uses a changed address. The session cookie goes with every request.
 */
public class Api {

    private static final int TIMEOUT = 30;
    /**
     * Holds one Retrofit per ApiType. Each is built on first use with the base url of that moment
     * and kept until resetHttp.
     */
    private static final Map<ApiType, Retrofit> retrofits = new HashMap<>();
    private static OkHttpClient okHttpClient;

    /**
     * Synchronized so that two first calls for one type build a single Retrofit. client() is only
     * reached from here, so it runs under this lock too.
     */
    public static synchronized <T> T getApi(ApiType type, Class<T> service) {
        Retrofit retrofit = retrofits.get(type);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(client())
                    .baseUrl(baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(type, retrofit);
        }
        // Every call builds the service again from the cached Retrofit.
        return retrofit.create(service);
    }

    /**
     * Both must be dropped, because a built Retrofit keeps the base url it was made with.
     */
    public static synchronized void resetHttp() {
        retrofits.clear();
        okHttpClient = null;
    }

    /**
     * Read on every call. A null app context or an empty saved value falls back to Session's url.
     */
    public static String baseUrl() {
        String url = null;
        if (CommonApplication.getAppContext() != null) {
            url = PrefUtils.getString(CommonApplication.getAppContext(), "base_url", null);
        }
        if (TextUtils.isEmpty(url)) {
            url = Session.initialize().BASEURL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * All ApiTypes share one client.
     */
    private static OkHttpClient client() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The id is read per request, not when the client is built, so a later
                        // login still sends the new id.
                        String sessionId = Session.initialize().jsessionid;
                        // A Cookie header set by the service itself is kept. Without a session id,
                        // nothing is added.
                        if (!TextUtils.isEmpty(sessionId) && request.header("Cookie") == null) {
                            request = request.newBuilder()
                                    .header("Cookie", "JSESSIONID=" + sessionId)
                                    .build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return okHttpClient;
    }
}
