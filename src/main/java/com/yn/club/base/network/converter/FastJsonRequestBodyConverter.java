/*
 * Turns a Retrofit request argument into a JSON request body using fastjson. The converter keeps
 * an optional SerializeConfig and serializer features from construction, and convert picks one of
 * four toJSONBytes overloads depending on which of them is non-null. Every body it returns is
 * tagged with a UTF-8 JSON media type.
 */
package com.yn.club.base.network.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * RequestBodyConverter 把参数用 fastjson 转换成JSON数据，放在 RequestBody(body) 中。
 */

final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;

    /**
     * @param serializeConfig null时，采用默认配置
     * @param features 序列化的特性
     */
    FastJsonRequestBodyConverter(SerializeConfig serializeConfig, SerializerFeature... features) {
        this.serializeConfig = serializeConfig;
        this.serializerFeatures = features;
    }

    @Override
    public RequestBody convert(T value) {

        byte[] content;
        if (serializeConfig != null) {
            // Features is null only when a caller passes an explicit null array; calling with no
            // varargs gives an empty array, which still takes the features branch.
            if (serializerFeatures != null)
                content = JSON.toJSONBytes(value, serializeConfig, serializerFeatures);
            else
                content = JSON.toJSONBytes(value, serializeConfig);
        } else {
            if (serializerFeatures != null)
                content = JSON.toJSONBytes(value, serializerFeatures);
            else
                content = JSON.toJSONBytes(value);
        }

        return RequestBody.create(MEDIA_TYPE, content);
    }
}
