/*
 * Wraps a single video element for chat display. The path constructor prepares an outgoing
 * message: it takes a thumbnail of the cached video file, saves it under a timestamp name, and
 * records snapshot size and video duration. showMessage draws according to send status. A message
 * still sending shows its local snapshot. A sent one shows the snapshot from cache or downloads
 * it, then makes sure the video file is cached before attaching a click handler to the bubble. A
 * per-bind tag on the row's itemView stops downloads that finish late from drawing into a recycled
 * row.
 */
package com.yn.paopao.tecentim.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;
import com.yn.club.base.PPApplication;
import com.yn.paopao.R;
import com.yn.paopao.adapter.chat.BaseChatHolder;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.tecentim.utils.FileUtil;
import com.yn.paopao.tecentim.utils.MediaUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoMessage extends Message {
    private static final String TAG = "VideoMessage";

    /**
     * 视频消息构造函数
     *
     * @param message 消息
     */
    public VideoMessage(TIMMessage message) {
        this.message = message;
        getProfire();
    }

    /**
     * 发送视频消息
     * @param videoPath 视频路径
     */
    public VideoMessage(String videoPath){
        message = new TIMMessage();
        TIMVideoElem videoElem = new TIMVideoElem();
        // The video file, its thumbnail and its duration are all resolved through the same cache
        // path.
        videoElem.setVideoPath(FileUtil.getCacheFilePath(videoPath));
        // The thumbnail may be null; its file, height and width are used below only when it exists.
        Bitmap snaptshotBitMap=ThumbnailUtils.createVideoThumbnail(FileUtil.getCacheFilePath(videoPath), MediaStore.Video.Thumbnails.MINI_KIND);
        // The snapshot file name comes from the current time at second resolution, in the pattern
        // yyyyMMdd_HHmmss.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

        if (snaptshotBitMap != null) {
            videoElem.setSnapshotPath(FileUtil.createFile(snaptshotBitMap,simpleDateFormat.format(new Date())));
        }
        TIMSnapshot timSnapshot =new TIMSnapshot();
        // The snapshot is declared PNG and the video MP4. With no thumbnail, the snapshot keeps no
        // height or width.
        timSnapshot.setType("PNG");
        if (snaptshotBitMap != null) {
            timSnapshot.setHeight(snaptshotBitMap.getHeight());
            timSnapshot.setWidth(snaptshotBitMap.getWidth());
        }
        TIMVideo timVideo =new TIMVideo();
        timVideo.setType("MP4");
        timVideo.setDuaration(MediaUtil.getInstance().getDuration(FileUtil.getCacheFilePath(videoPath)));
        videoElem.setSnapshot(timSnapshot);
        videoElem.setVideo(timVideo);
        message.addElement(videoElem);
        getProfire();
    }
    /**
     * 将消息显示在界面上
     *
     * @param viewHolder 界面holder
     * @param context  刷新上下文
     */
    @Override
    public void showMessage(final BaseChatHolder viewHolder, final Context context, BaseRecyclerAdapter.OnItemLongClickCallBack onItemLongClick, int position) {
        clearView(viewHolder);
        // 已撤回的消息特殊处理
        if (checkRevoke(viewHolder)) {
        return;
        }
        // Marks this bind: a snapshot or video that arrives after the row is bound again is dropped.
        final Object bind = new Object();
        viewHolder.itemView.setTag(bind);
        // The message must hold a video element at index 0. A different element type there fails
        // the cast.
        TIMVideoElem videoElem = (TIMVideoElem) message.getElement(0);
        switch (message.status()) {
            case Sending:
                // Uses the locally saved snapshot file. When it is missing or undecodable, the
                // bitmap is null and showSnapshot adds nothing.
                Bitmap snapshot = BitmapFactory.decodeFile(videoElem.getSnapshotPath(), new BitmapFactory.Options());
                showSnapshot(viewHolder,snapshot);
                break;
            case SendSucc:
                //显示图片并加点击点击事件,获取缩略图
                final TIMSnapshot snapshotInfo = videoElem.getSnapshotInfo();
                // The snapshot UUID serves as the cache file name: a cache hit is decoded at once,
                // a miss downloads the file to that path first.
                if (FileUtil.isCacheFileExist(snapshotInfo.getUuid())) {
                    //缓存存在
                    Bitmap snapshotV = BitmapFactory.decodeFile(FileUtil.getCacheFilePath(snapshotInfo.getUuid()), new BitmapFactory.Options());
                    showSnapshot(viewHolder,snapshotV);
                } else {
                    //缓存不存在
                    snapshotInfo.getImage(FileUtil.getCacheFilePath(snapshotInfo.getUuid()),new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            Log.e(TAG, "get snapshot failed. code: " + i + " errmsg: " + s);
                        }

                        @Override
                        public void onSuccess() {
                            // Reference equality with this bind's marker object. A newer bind
                            // replaces the tag, so the result is dropped.
                            if (viewHolder.itemView.getTag() == bind) {
                                Bitmap snapshotV = BitmapFactory.decodeFile(FileUtil.getCacheFilePath(snapshotInfo.getUuid()), new BitmapFactory.Options());
                                showSnapshot(viewHolder,snapshotV);
                            }
                        }
                    });
                }
                //获取视频
                final TIMVideo videoInfo = videoElem.getVideoInfo();
                final String fileName =videoInfo.getUuid();
                // The click handler is set only once the video file exists in the cache, right
                // away or after a download. A failed download leaves the bubble without a handler.
                if (FileUtil.isCacheFileExist(fileName)) {
                    //缓存存在

                    setVideoEvent(viewHolder,fileName,context);
                } else {
                    //缓存不存在
                    videoElem.getVideoInfo().getVideo(FileUtil.getCacheFilePath(fileName), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            Log.e(TAG, "get video failed. code: " + i + " errmsg: " + s);
                        }

                        @Override
                        public void onSuccess() {
                            if (viewHolder.itemView.getTag() == bind) {
                                setVideoEvent(viewHolder,fileName,context);
                            }
                        }
                    });
                }
                break;
            // Any other status (for example a failed send) shows no media, only the status shown
            // next.
            default:

                break;
        }

        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        String rvSummary = getRevokeSummary();
        // Only a null revoke summary gives the generic video text. An empty string would be
        // returned as it is.
        if (rvSummary == null)
            return PPApplication.getInstance().getString(R.string.summary_video);
        return rvSummary;
    }


    /**
     * Adds an ImageView to the bubble for each non-null bitmap. A null bitmap leaves the bubble
     * unchanged.
     */
    private void showSnapshot(final BaseChatHolder viewHolder,Bitmap snapshot) {
        if (snapshot == null)
            return;
        ImageView image = new ImageView(PPApplication.getInstance());
        image.setImageBitmap(snapshot);
        LinearLayout bubbleView = getBubbleView(viewHolder);
        bubbleView.addView(image);
    }

    private void setVideoEvent(final BaseChatHolder viewHolder,final String fileName,final Context context){
        // Setting a new listener replaces any earlier one on the bubble, so repeated binds do not
        // stack handlers.
        getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideo(FileUtil.getCacheFilePath(fileName), context);
            }
        });
    }

    private void showVideo(String path, Context context) {
        if (context == null)
            return;

    }


    /**
     * 判断这个消息是否可以被显示，用于一些特定的自定义消息或者未知消息，默认所有消息都可显示
     *
     * @return true or false
     */
    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public int getMsgType() {
        // Type code 9 is returned for video messages.
        return 9;
    }

    @Override
    public void save() {

    }
}
