/*
 * An OkHttp request body holding a form-encoded string with a fixed content type. Its length is
 * counted in UTF-8 bytes, so it matches exactly what writeTo writes.
 */
package com.yn.club.base.util;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * POST 表单内容（"k=v&k2=v2"）。签名拦截器取出 getContent() 加公共参数签名后，以 x-www-form-urlencoded 发送。
 */
public class PostJsonBody extends RequestBody {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded");
    private final String content;

    private PostJsonBody(String content) {
        // A null content becomes an empty body with length 0.
        this.content = content == null ? "" : content;
    }

    public static PostJsonBody create(String content) {
        return new PostJsonBody(content);
    }

    public String getContent() {
        return content;
    }

    @Override
    public MediaType contentType() {
        return MEDIA_TYPE;
    }

    @Override
    public long contentLength() {
        // Counts bytes, not chars: "a=中" is 3 chars but 5 UTF-8 bytes.
        return content.getBytes(Charset.forName("UTF-8")).length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeUtf8(content);
    }
}
