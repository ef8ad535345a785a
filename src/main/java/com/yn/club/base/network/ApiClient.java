/*
 * Builds the Retrofit ApiService the app uses for HTTP, through a lazily created singleton.
 * createApiService puts together an OkHttpClient with fixed timeouts, the sign, cookie and
 * optional logging interceptors, and an SSL socket factory. It then binds that client to Retrofit
 * with a FastJson converter and an RxJava2 call adapter, against the host that getHostUrl returns.
 * Each call builds a new client and service, so holding on to the result avoids repeating that
 * work.
 */
package com.yn.club.base.network;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.yn.club.base.PPApplication;
import com.yn.club.base.network.Interceptor.CookieInterceptor;
import com.yn.club.base.network.Interceptor.HttpLoggingInterceptor;
import com.yn.club.base.network.Interceptor.SignInterceptor;
import com.yn.club.base.network.converter.FastJsonConverterFactory;
import com.yn.club.base.network.ssl.SSLHelper;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    private static final int DEFAULT_TIMEOUT = 30;
    private static final long CONNECT_TIMEOUT = 30;
    /**
     * Writes get 120 seconds, against 30 for connect and read, so sending a request body has the
     * longest limit.
     */
    private static final long WRITE_TIMEOUT = 120;
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;
    private static final long CACHE_AGE_SEC = 0;
    public static final String POPO_HOST_END_POINT = "https://api.example/";

    /**
     * Set once by getInstance; the null checks before and inside the lock mean only callers racing
     * on first use ever synchronize.
     */
    private static ApiClient mInstance;

    public static ApiClient getInstance() {
        if (mInstance == null) {
            synchronized (ApiClient.class) {
                if (mInstance == null) {
                    mInstance = new ApiClient();
                }
            }
        }
        return mInstance;
    }

    public ApiService createApiService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

        // Interceptors and SSL must be configured before build(), because the client takes the
        // builder's settings at build time.
        configInterceptor(builder);
        configSSL(builder);
        OkHttpClient client = builder.build();

        // The converter and call adapter let ApiService methods declare BaseBean payloads and
        // Observable return types; Retrofit requires the base URL to end with a slash, which the
        // default endpoint does.
        return new Retrofit.Builder()
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(getHostUrl())
                .callFactory(client)
                .build()
                .create(ApiService.class);
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so SignInterceptor sees
     * each request first, and the logging interceptor, added last, sees it after the other two.
     */
    private void configInterceptor(OkHttpClient.Builder builder) {
        // Add Sign
        builder.addInterceptor(new SignInterceptor());
        //Cookie
        builder.addInterceptor(new CookieInterceptor());
        // Debug Interceptor, only in a debuggable build
        if ((PPApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            builder.addInterceptor(createDebugInterceptor());
        }
    }

    private Interceptor createDebugInterceptor() {
        HttpLoggingInterceptor level = new HttpLoggingInterceptor();
        level.setLevel(HttpLoggingInterceptor.Level.BODY);
        return level;
    }

    private void configSSL(OkHttpClient.Builder builder) {
        if ("club".equals("club")) {
            // SSLHelper.setCertificates supplies the socket factory, and hostnames are checked by
            // the verifier class below.
            builder.sslSocketFactory(SSLHelper.setCertificates())
                    .hostnameVerifier(new UnSafeHostnameVerifier());
        }
    }

    /**
     * A system property named by MiniRest.LOCAL_SERVER overrides the host; when it is unset,
     * POPO_HOST_END_POINT is returned.
     */
    public String getHostUrl() {
        return System.getProperty(MiniRest.LOCAL_SERVER, POPO_HOST_END_POINT);
    }

    /**
     * Logs the hostname and the negotiated cipher suite, then returns whatever
     * HttpsURLConnection's default verifier decides, so it accepts exactly the hosts that verifier
     * accepts.
     */
    private class UnSafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            Log.d("MiniRest", "UnSafeHostnameVerifier " + hostname + " session = " + session.getCipherSuite());
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
