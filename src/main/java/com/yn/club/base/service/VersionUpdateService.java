/*
 * Hands a configured DownloadBuilder to a background job through a volatile static field, not
 * through the intent. onHandleWork takes the builder and clears the field, so each builder runs at
 * most once, and stop clears it before the job runs.
 */
package com.yn.club.base.service;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;

/**
 * 版本更新：把配置好的下载任务（DownloadBuilder）排入队列后执行（对话框、通知与 APK 下载由
 * AllenVersionChecker 完成）；stop() 丢弃尚未执行的任务。
 */
public class VersionUpdateService extends JobIntentService {
    /**
     * The same job id must be used for every enqueue of this service.
     */
    private static final int JOB_ID = 0x1001;
    private static volatile DownloadBuilder sDownloadBuilder;

    public static void enqueueWork(Context context, DownloadBuilder downloadBuilder) {
        // Set before enqueueing so the job sees it; a second call before the job runs replaces the
        // first builder.
        sDownloadBuilder = downloadBuilder;
        enqueueWork(context, VersionUpdateService.class, JOB_ID, new Intent());
    }

    public static void stop() {
        sDownloadBuilder = null;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        DownloadBuilder builder = sDownloadBuilder;
        // Taken and cleared together, so a job that finds null, after stop or a repeated enqueue,
        // does nothing.
        sDownloadBuilder = null;
        if (builder != null) {
            builder.executeMission(getApplicationContext());
        }
    }
}
