/*
 * Retrofit declarations for requests that do not go to the main API host; each caller supplies its
 * own base URL and every parameter, signatures included.
 */
package com.yn.club.base.network;

import com.yn.club.base.model.BaseBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 不走主接口主机的请求：QQ 的 unionid（QQLoginManger 自建 Retrofit，基址为 graph.qq.com/oauth2.0/me/），
 * 以及 MiniRestForOther 的点击统计（统计主机，签名为 md5(timestamp + private_key)）。
 */
public interface MiniServiceForOther {

    /**
     * "." resolves to the base URL itself, so the caller's Retrofit base must be the full endpoint
     * path; the response comes back as raw text.
     */
    @GET(".")
    Call<String> getQQUnid(@Query("access_token") String access_token, @Query("unionid") String unionid);

    /**
     * Retrofit expands the p array into one repeated "p[]" query parameter per element, and omits
     * parameters passed as null.
     */
    @GET("paopao/collects")
    Observable<BaseBean<Void>> collects(@Query("type") String type, @Query("index") String index, @Query("id") String id,
                                        @Query("p[]") String[] p, @Query("remark") String remark, @Query("login_uid") String login_uid,
                                        @Query("udid") String udid, @Query("channel") String channel, @Query("app_version") String app_version,
                                        @Query("platform") String platform, @Query("timestamp") String timestamp, @Query("sign") String sign);
}
