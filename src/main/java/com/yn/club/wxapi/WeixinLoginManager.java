/*
 * Runs WeChat sign-in as one pending request at a time. loginByWx stores the callback and sends an
 * auth request to the WeChat app, and WXEntryActivity later passes the reply into onResp. A
 * background thread then trades the code for a token and fetches the profile over HTTP. Every path
 * ends in finish, which hands the stored callback success or failure and clears it.
 */
package com.yn.club.wxapi;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.paopao.model.WeChatInfo;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat sign-in: asks the WeChat app for an auth code (answered in WXEntryActivity), trades it
 * for a token and reads the user's profile. Without the WeChat app it fails at once.
 */
public class WeixinLoginManager {
    private static final String STATE = "wx_login";
    private static final String API = "https://api.weixin.qq.com/sns/";

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the single pending request; a second loginByWx before the first ends replaces it, and
     * the first caller never hears back.
     */
    private OnLoginCallBack mCallBack;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class loading keeps
     * that creation thread safe.
     */
    private static class Holder {
        private static final WeixinLoginManager INSTANCE = new WeixinLoginManager();
    }

    public static WeixinLoginManager getInstance() {
        return Holder.INSTANCE;
    }

    public void loginByWx(OnLoginCallBack callBack) {
        mCallBack = callBack;
        IWXAPI api = PPApplication.getInstance().getmApi();
        if (api == null || !api.isWXAppInstalled()) {
            finish(null);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = STATE;
        // A false return means the request never reached WeChat, so no reply will come and the
        // request fails now.
        if (!api.sendReq(req)) {
            finish(null);
        }
    }

    /** Called by WXEntryActivity with WeChat's answer to the auth request. */
    void onResp(BaseResp resp) {
        // Any reply other than a successful auth response, such as a cancel or a denial, ends the
        // request as a failure.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish(null);
            return;
        }
        final String code = ((SendAuth.Resp) resp).code;
        new Thread(() -> {
            WeChatInfo info = null;
            try {
                JSONObject token = get(MiniRest.localized(API + "oauth2/access_token?appid=" + Constant.WX_APP_ID + "&secret="
                        + Constant.APP_SECRET + "&code=" + code + "&grant_type=authorization_code"));
                // A reply without the expected key counts as failed, and info stays null.
                if (token != null && token.containsKey("access_token")) {
                    JSONObject user = get(MiniRest.localized(API + "userinfo?access_token=" + token.getString("access_token")
                            + "&openid=" + token.getString("openid")));
                    if (user != null && user.containsKey("openid")) {
                        info = JSON.parseObject(user.toJSONString(), WeChatInfo.class, Feature.SupportNonPublicField);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final WeChatInfo result = info;
            // The outcome is handed to finish on the main thread so callbacks can update views; it
            // is null after any exception or missing field.
            mMainHandler.post(() -> finish(result));
        }).start();
    }

    private JSONObject get(String url) throws IOException {
        try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
            // A missing body gives null; a body that is not JSON makes parseObject throw, and the
            // catch in onResp turns that into a failure.
            return response.body() == null ? null : JSON.parseObject(response.body().string());
        }
    }

    private void finish(WeChatInfo info) {
        OnLoginCallBack callBack = mCallBack;
        mCallBack = null;
        if (callBack == null) {
            return;
        }
        if (info != null) {
            callBack.onLoginSuccess(info);
        } else {
            callBack.onLoginFail();
        }
    }
}
