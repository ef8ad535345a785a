/*
 * Keeps a single cookie string in SPManager under "cookie". Requests whose URL starts with the
 * ApiClient host get it as the Cookie header, and any Set-Cookie headers on their responses
 * replace it.
 */
package com.yn.club.base.network.Interceptor;

import android.text.TextUtils;

import com.yn.club.base.manager.SPManager;
import com.yn.club.base.network.ApiClient;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 存取 cookie：请求 ApiClient 的主机时带上 SP 中的 "cookie"，并把响应的 Set-Cookie 存回（与 MiniRest 共用）。
 */
public class CookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A prefix match on the full URL text, so requests to other hosts neither receive nor
        // overwrite the stored cookie.
        if (!request.url().toString().startsWith(ApiClient.getInstance().getHostUrl())) {
            return chain.proceed(request);
        }
        String cookie = SPManager.getInstance().getString("cookie");
        // An empty or missing stored value leaves the request without a Cookie header.
        if (!TextUtils.isEmpty(cookie)) {
            request = request.newBuilder().header("Cookie", cookie).build();
        }
        Response response = chain.proceed(request);
        List<String> cookies = response.headers("Set-Cookie");
        if (cookies.size() > 0) {
            StringBuilder cookieStr = new StringBuilder();
            for (String item : cookies) {
                if (cookieStr.length() > 0) {
                    cookieStr.append("; ");
                }
                // Only the name=value part before the first semicolon is kept. For example,
                // headers "a=1; Path=/" and "b=2" are stored as "a=1; b=2".
                cookieStr.append(item.split(";")[0].trim());
            }
            // Overwrites rather than merges, so a stored cookie that is absent from this response
            // is no longer sent.
            SPManager.getInstance().setString("cookie", cookieStr.toString());
        }
        return response;
    }
}
