/*
 * Turns Retrofit response bodies into objects with fastjson, and returns the text unchanged when
 * the declared type is String. The response converter reads and closes the body first, then parses
 * it. Any parse failure becomes an org.json.JSONException that carries the raw body text.
 */
package com.yn.club.base.network.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 的 fastjson 转换器（String 类型原样返回响应体）。响应体解析失败时抛出 org.json.JSONException，其 message 为原始响应体，
 * 订阅者据此再按 BaseBean 读出 code（例如 600 登录过期）。
 */
public class FastJsonConverterFactory extends Converter.Factory {

    /**
     * Each call returns a new factory that holds no state.
     */
    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    private FastJsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Used for every response type; the declared type is kept for parsing.
        return new FastJsonResponseBodyConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new FastJsonRequestBodyConverter<>(null);
    }

    static final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Type type;

        FastJsonResponseBodyConverter(Type type) {
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String body;
            try {
                // The body is read fully into a string and always closed, even if reading fails.
                body = value.string();
            } finally {
                value.close();
            }
            // String return types get the raw text, e.g. the Call<String> of getQQUnid.
            if (type == String.class) {
                //noinspection unchecked
                return (T) body;
            }
            try {
                // IgnoreNotMatch lets fastjson skip JSON fields that have no match in the target
                // type.
                return JSON.parseObject(body, type, Feature.IgnoreNotMatch);
            } catch (RuntimeException e) {
                // 订阅者按 org.json.JSONException 识别数据格式异常
                throw FastJsonResponseBodyConverter.<RuntimeException>sneakyThrow(new JSONException(body));
            }
        }

        @SuppressWarnings("unchecked")
        private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
            throw (E) e;
        }
    }
}
