/*
 * Holds the server's reply to creating a payment order, filled by fastjson through field and
 * setter names. Which fields matter depends on status and the payment channel; the others may stay
 * null.
 */
package com.yn.paopao.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A created payment order: status "1" means already paid (by balance); otherwise the WeChat Pay
 * parameters, or for Alipay the order string in prepayId.
 */
public class CreateOrderModel {
    private String order_id;
    /**
     * Kept as a string, so compare it with "1" rather than the number 1.
     */
    private String status;
    private String msg;
    private String appid;
    private String partnerId;
    /**
     * Has two meanings: the WeChat Pay prepay id, or for Alipay the whole order string.
     */
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    /**
     * package is a Java keyword, so the JSON key "package" is mapped onto packageX.
     */
    @JSONField(name = "package")
    private String packageX;
    private String sign;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
