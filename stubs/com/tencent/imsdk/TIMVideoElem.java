// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

public class TIMVideoElem extends TIMElem {
    private String videoPath;
    private String snapshotPath;
    private TIMVideo video;
    private TIMSnapshot snapshot;

    public TIMVideoElem() {
        type = TIMElemType.Video;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        if (video != null) video.path = path;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setSnapshotPath(String path) {
        snapshotPath = path;
        if (snapshot != null) snapshot.path = path;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void setVideo(TIMVideo video) {
        this.video = video;
        // Links the video to videoPath for getVideo to copy from; nothing is uploaded, unlike the
        // SDK.
        if (video != null) video.path = videoPath;
    }

    public TIMVideo getVideoInfo() {
        return video;
    }

    public void setSnapshot(TIMSnapshot snapshot) {
        this.snapshot = snapshot;
        if (snapshot != null) snapshot.path = snapshotPath;
    }

    public TIMSnapshot getSnapshotInfo() {
        return snapshot;
    }
}
