/*
 * Adds common query parameters and a sign to every request whose URL starts with ApiClient's host,
 * and leaves requests to other hosts untouched. intercept makes one timestamp in seconds and
 * passes it to addCommonParameters, and also to the signing call for POST, so both carry the same
 * value. GET requests are signed over the rebuilt query. POST requests with a PostJsonBody or
 * FormBody are signed over their body text and resent with that text as the body. Any other method
 * or body type goes on as it came, without the common parameters.
 */
package com.yn.club.base.network.Interceptor;

import com.ishumei.smantifraud.SmAntiFraud;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.ApiClient;
import com.yn.club.base.util.ChannelUtil;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.PostJsonBody;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 签名（与 MiniRest.BaseMiniInterceptor 相同的规则）：请求 ApiClient 的主机时在 query 上加公共参数和 sign。
 * GET 对 query 签名；表单 POST 对表单内容加公共参数签名，表单以 x-www-form-urlencoded 发送；
 * multipart 已由 ComUtils.getPostBody 带上公共参数和 sign，原样发送。
 */
public class SignInterceptor implements Interceptor {
    /**
     * Content type of the rebuilt POST body, applied whatever the original body type was.
     */
    private static final String MEDIA_TYPE_STRING = "application/x-www-form-urlencoded";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        // Prefix match on the full URL string; requests to any other host skip all signing.
        if (!request.url().toString().startsWith(ApiClient.getInstance().getHostUrl())) {
            return chain.proceed(request);
        }
        // Seconds since the epoch; the same string goes into the timestamp query parameter and,
        // for POST, into the signature input.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        HttpUrl.Builder builder = addCommonParameters(request.url().newBuilder(), timestamp);
        if ("GET".equals(request.method())) {
            // The sign is computed from the builder after the common parameters are in and before
            // sign itself is added, so it never covers its own value.
            builder.addQueryParameter("sign", ComUtils.getRealSign(builder));
            return chain.proceed(request.newBuilder().url(builder.build()).build());
        }
        if ("POST".equals(request.method()) && (requestBody instanceof PostJsonBody || requestBody instanceof FormBody)) {
            // FormBody content is rebuilt from its encoded pairs, e.g. fields a=1 and b=2 give
            // "a=1&b=2".
            String content = requestBody instanceof PostJsonBody ? ((PostJsonBody) requestBody).getContent()
                    : formContent((FormBody) requestBody);
            builder.addQueryParameter("sign", ComUtils.getPostBody(content, timestamp));
            // The original body is replaced, so later stages see the extracted text as
            // form-urlencoded whatever body type it came from.
            return chain.proceed(request.newBuilder().url(builder.build())
                    .method(request.method(), RequestBody.create(MediaType.parse(MEDIA_TYPE_STRING), content)).build());
        }
        // Also reached by POST with other body types such as multipart, which are sent without the
        // common query parameters added here.
        return chain.proceed(request);
    }

    private static HttpUrl.Builder addCommonParameters(HttpUrl.Builder builder, String timestamp) {
        // login_uid is an empty string when no user is logged in; the package name and app version
        // are fixed literals.
        return builder.addQueryParameter("timezone", Constant.getTimeZONE())
                .addQueryParameter("udid", SPManager.getInstance().getUdid())
                .addQueryParameter("imei", SPManager.getInstance().getImei())
                .addQueryParameter("package_name", "com.yn.club")
                .addQueryParameter("app_version", "1.2.2")
                .addQueryParameter("timestamp", timestamp)
                .addQueryParameter("channel", ChannelUtil.getChannelID())
                .addQueryParameter("deviceId", SmAntiFraud.getDeviceId())
                .addQueryParameter("platform", "android")
                .addQueryParameter("login_uid", UserManager.getInstance().isLogin() ? UserManager.getInstance().getUserId() : "");
    }

    /**
     * Joins already-encoded name=value pairs with '&' in field order; an empty form yields an
     * empty string.
     */
    private static String formContent(FormBody body) {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < body.size(); i++) {
            if (i > 0) {
                content.append('&');
            }
            content.append(body.encodedName(i)).append('=').append(body.encodedValue(i));
        }
        return content.toString();
    }
}
