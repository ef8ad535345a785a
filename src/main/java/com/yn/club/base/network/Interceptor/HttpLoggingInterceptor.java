/*
 * An OkHttp interceptor that writes requests and responses to the debug log at the chosen level.
 * intercept reads the level once, logs the request line, headers and text body as that level
 * allows, and times chain.proceed. It then logs the response line, headers and text body, and
 * returns the response unchanged.
 */
package com.yn.club.base.network.Interceptor;

import com.yn.club.base.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络日志：NONE 不记录，BASIC 记录请求行与响应行，HEADERS 另加头，BODY 另加文本请求体与响应体。
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        // null maps to NONE, so the field is never null and intercept needs no null check.
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copied to a local so a concurrent setLevel cannot change the level partway through one
        // call.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        RequestBody requestBody = request.body();
        LogUtils.d(TAG, "--> " + request.method() + ' ' + request.url());
        if (logHeaders) {
            LogUtils.d(TAG, request.headers().toString());
        }
        if (level == Level.BODY && requestBody != null && isText(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            // The body is written into a separate Buffer only for the log; the request itself is
            // passed on unchanged.
            requestBody.writeTo(buffer);
            LogUtils.d(TAG, buffer.readString(charset(requestBody.contentType())));
        }
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtils.d(TAG, "<-- HTTP FAILED: " + e);
            // The failure is logged and then rethrown, so callers still see the IOException.
            throw e;
        }
        // Measures only the time inside chain.proceed, not the request logging before it.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        LogUtils.d(TAG, "<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            LogUtils.d(TAG, response.headers().toString());
        }
        ResponseBody responseBody = response.body();
        if (level == Level.BODY && responseBody != null && isText(responseBody.contentType())) {
            BufferedSource source = responseBody.source();
            // Buffers the whole response body in memory; reading a clone of that buffer leaves the
            // source unread, so the caller still gets the full body.
            source.request(Long.MAX_VALUE);
            LogUtils.d(TAG, source.buffer().clone().readString(charset(responseBody.contentType())));
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        return type == null || "text".equals(type.type()) || (type.subtype() != null
                && (type.subtype().contains("json") || type.subtype().contains("x-www-form-urlencoded")));
    }

    private static Charset charset(MediaType type) {
        // Falls back to UTF-8 when there is no content type or when the type names no charset.
        return type == null ? UTF8 : type.charset(UTF8);
    }
}
