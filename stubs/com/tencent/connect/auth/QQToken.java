// Stand-in for the QQ Connect SDK (not served): no QQ here; sign-in and share answer what a test sets, else cancel.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTimeInSecond;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** expiresIn is in seconds from now. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long s = 0;
        try {
            s = Long.parseLong(expiresIn);
        } catch (RuntimeException ignored) {
        }
        expireTimeInSecond = System.currentTimeMillis() / 1000 + s;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() / 1000 < expireTimeInSecond;
    }
}
