/*
 * Builds webpage share requests and sends them through the IWXAPI held by PPApplication. A
 * thumbnail loaded with Glide is attached when an image URL is given.
 */
package com.yn.club.base.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yn.club.base.PPApplication;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;

/**
 * 微信分享（经 PPApplication 注册的 IWXAPI）
 */
public class WXUtil {
    /**
     * Thumbnail side in px, passed to Glide as both target width and height.
     */
    private static final int THUMB_SIZE = 150;

    public static boolean isWebchatAvaliable(Activity activity) {
        IWXAPI api = PPApplication.getInstance().getmApi();
        // Returns false when no API object has been set up.
        return api != null && api.isWXAppInstalled();
    }

    /**
     * 分享网页。缩略图同步下载，须在子线程调用。
     *
     * @param type 0 好友，1 朋友圈
     */
    public static void wechatShare(Activity activity, int type, String url, String title, String des, String imgUrl)
            throws ExecutionException, InterruptedException {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = des;
        if (!TextUtils.isEmpty(imgUrl)) {
            // get() blocks until the bitmap loads; a load failure reaches the caller as
            // ExecutionException, so no request is sent.
            Bitmap thumb = Glide.with(activity.getApplicationContext()).asBitmap().load(imgUrl)
                    .submit(THUMB_SIZE, THUMB_SIZE).get();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The bitmap is encoded as JPEG at quality 85, and those bytes become thumbData.
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time keeps transaction strings distinct between requests.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only type 1 selects the timeline; any other value, including 0, goes to a chat session.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        PPApplication.getInstance().getmApi().sendReq(req);
    }
}
