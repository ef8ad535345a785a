/*
 * Wraps an OkHttp RequestBody so it can be passed on as one event object, without reading it.
 */
package com.yn.club.friendshare.event;

import okhttp3.RequestBody;

public class VideoReleaseEVent {

    private RequestBody mBody;

    public VideoReleaseEVent(RequestBody body) {
        mBody = body;
    }

    public RequestBody getBody() {
        return mBody;
    }

    public void setBody(RequestBody body) {
        mBody = body;
    }
}
