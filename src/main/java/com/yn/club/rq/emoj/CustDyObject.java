/*
 * Mutable pair of an int type tag and a ShareImageTextMessageInfo payload; both are set through
 * setters and stay 0 and null until then.
 */
package com.yn.club.rq.emoj;

import com.yn.club.rq.sharecontact.ShareImageTextMessageInfo;

/**
 * Custom chat message carrying a share card (type 21); sent as its JSON.
 */
public class CustDyObject {
    private int type;
    private ShareImageTextMessageInfo data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ShareImageTextMessageInfo getData() {
        return data;
    }

    public void setData(ShareImageTextMessageInfo data) {
        this.data = data;
    }
}
