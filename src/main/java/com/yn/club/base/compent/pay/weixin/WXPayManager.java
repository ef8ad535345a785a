/*
 * Copies a server-signed order field by field into a WeChat PayReq and sends it through the API
 * object held by PPApplication. The boolean returned only tells whether sendReq accepted the
 * request, not how the payment ended.
 */
package com.yn.club.base.compent.pay.weixin;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yn.club.base.PPApplication;
import com.yn.paopao.model.WXPaySignOrder;

/**
 * 客户端调用微信sdk进行支付；结果由 WXPayEntryActivity 收到
 */
public class WXPayManager {
    private static final WXPayManager INSTANCE = new WXPayManager();

    public static WXPayManager getInstance() {
        return INSTANCE;
    }

    private WXPayManager() {
    }

    /**
     * 用服务端签好的订单拉起微信支付
     */
    public boolean pay(WXPaySignOrder order) {
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        // PayReq names this field packageValue because package is a Java keyword.
        req.packageValue = order.getPackageValue();
        req.sign = order.getSign();
        return PPApplication.getInstance().getmApi().sendReq(req);
    }
}
