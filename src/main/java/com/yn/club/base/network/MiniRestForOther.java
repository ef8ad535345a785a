/*
 * Sends click statistics to a separate collection host through a Retrofit service that is built
 * once, lazily, on top of MiniRest's OkHttpClient. collects adds user, device and channel fields
 * to the caller's values and signs the request with a timestamp in seconds that is sent in the
 * same call.
 */
package com.yn.club.base.network;

import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.converter.FastJsonConverterFactory;
import com.yn.club.base.util.ChannelUtil;
import com.yn.club.base.util.ComUtils;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 统计主机上的请求（点击统计 collects）。用 MiniRest 的 OkHttpClient；该主机不在 MiniRest 的签名范围内，
 * 签名同 MiniRest 的统计接口：md5(timestamp + private_key)。
 */
public class MiniRestForOther {
    public static final String HOST_COLLECT = "http://collect.service.example/";

    /**
     * Created once in the private constructor; the holder class defers that until the first
     * getInstance call, and class initialization makes it thread-safe.
     */
    private final MiniServiceForOther miniServiceForOther;

    private MiniRestForOther() {
        miniServiceForOther = new Retrofit.Builder()
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HOST_COLLECT)
                .callFactory(MiniRest.getInstance().getOkHttpClient())
                .build()
                .create(MiniServiceForOther.class);
    }

    private static class SingletonHolder {
        private static final MiniRestForOther INSTANCE = new MiniRestForOther();
    }

    public static MiniRestForOther getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 点击统计
     *
     * @param type   统计类型，如 "130-1"
     * @param index  下标
     * @param id     资源 id
     * @param p      附加参数 v1、v2…
     * @param remark 备注
     */
    public Observable<BaseBean<Void>> collects(String type, String index, String id, String[] p, String remark) {
        // Computed once so the timestamp parameter and the signed string hold the same value.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // login_uid is empty when logged out; the app version and platform are fixed literals.
        return miniServiceForOther.collects(type, index, id, p, remark,
                UserManager.getInstance().isLogin() ? UserManager.getInstance().getUserId() : "",
                SPManager.getInstance().getUdid(), ChannelUtil.getChannelID(), "1.2.2", "android",
                timestamp, ComUtils.encode2hex(timestamp + MiniRest.private_key));
    }
}
