/*
 * Sets up and starts an in-app APK update with AllenVersionChecker's download-only builder, taking
 * the title, download URL and description from the system config. The constructor supplies a
 * minimal IViewBase that only returns the given Context. It then configures custom version and
 * progress dialogs, a notification, the download folder and a download listener on the builder,
 * and loadData hands the builder to VersionUpdateService. Update type 2 in the system config is
 * treated as a forced update. In that mode the dialogs ignore back and cannot be cancelled, and
 * the app quits when the download succeeds, when it fails, or when the force-update callback
 * fires.
 */
package com.yn.paopao.activity.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.SystemConfigManager;
import com.yn.club.base.service.VersionUpdateService;
import com.yn.paopao.R;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

import java.io.File;

public class PresenterUpdateVersion extends BasePresenter {

    private DownloadBuilder mDownloadApkBuilder;

    /**
     * isShowDownloadingDialog decides whether the progress dialog appears while downloading; the
     * notification is enabled either way.
     */
    public PresenterUpdateVersion(boolean isShowDownloadingDialog, Context mContext) {
        // Only getContext returns something: getHandler returns null and the load callbacks do
        // nothing, so this presenter reports nothing to a screen.
        super(new IViewBase() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public Handler getHandler() {
                return null;
            }

            @Override
            public void onLoadFailure(int reqCode, String msg) {

            }

            @Override
            public void onLoadSuccess(Object object) {

            }

            @Override
            public void removeLoadingView() {

            }

            @Override
            public void releaseMemory() {

            }
        });
        // The helpers below must run after super, because createNotificationUpdateVersion reads
        // the Context through getIViewBase.
        mDownloadApkBuilder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData());
        //2：强制升级
        if(SystemConfigManager.getInstance().getSystemConfig().getUpdateType() == 2){
            mDownloadApkBuilder.setForceUpdateListener(this::forceUpdate);
        }
        mDownloadApkBuilder.setCustomVersionDialogListener(createDialogUpdateVersion());
        mDownloadApkBuilder.setCustomDownloadingDialogListener(createDownloadingApkDialog());
        mDownloadApkBuilder.setNotificationBuilder(createNotificationUpdateVersion());
        mDownloadApkBuilder.setDownloadAPKPath(Constant.APK_FILE_DIR);
        mDownloadApkBuilder.setForceRedownload(true);
        mDownloadApkBuilder.setSilentDownload(false);
        mDownloadApkBuilder.setShowDownloadingDialog(isShowDownloadingDialog);
        mDownloadApkBuilder.setShowNotification(true);
        mDownloadApkBuilder.setApkDownloadListener(new ApkDownloadListener());
    }
    /**
     * Logs and quits the app; it is registered only when the config asked for a forced update at
     * construction.
     */
    private void forceUpdate(){
        LogUtil.i("forceUpdate","fail download newest version apk");
        PPApplication.getInstance().quitApp();
    }

    private NotificationBuilder createNotificationUpdateVersion() {

        // The title is fixed text; the body comes from a string resource through the Context.
        NotificationBuilder builder = NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_popo_launcher)
                .setContentTitle("版本更新")
                .setContentText(getIViewBase().getContext().getString(R.string.notification_update_version_content_text));
        return builder;
    }

    private CustomVersionDialogListener createDialogUpdateVersion() {
        return new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // Each call builds a fresh Dialog in the DialogUpdateVersion style and hands it to
                // the library.
                final Dialog dialog = new Dialog(context, R.style.DialogUpdateVersion);
                //FORCE_UPDATE,强制升级
                if(SystemConfigManager.getInstance().getSystemConfig().getUpdateType() == 2){
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                            // The first back key press is consumed by returning true, so the
                            // dialog stays open; together with setCancelable(false), the user
                            // cannot leave a forced update this way.
                            if ((keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getRepeatCount() == 0)) {
                                return true;
                            }
                            return false;
                        }
                    });
                    dialog.setCancelable(false);
                }

                // Forced updates use dialog_update_version_only_update, and the cancel controls
                // below are wired only for the other layout.
                dialog.setContentView(SystemConfigManager.getInstance().getSystemConfig().getUpdateType() == 2 ? R.layout.dialog_update_version_only_update : R.layout.dialog_update_version);
                TextView msg = (TextView) dialog.findViewById(R.id.tv_msg);
                msg.setText(versionBundle.getContent());
                if(SystemConfigManager.getInstance().getSystemConfig().getUpdateType() != 2){
                    ImageView iv_cancel = (ImageView) dialog.findViewById(R.id.iv_cancel);
                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                        }
                    });
                    TextView not_update_version = (TextView) dialog.findViewById(R.id.tv_not_update_version);
                    not_update_version.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Records in SPManager that the user declined this version before
                            // closing; the iv_cancel button above closes without recording
                            // anything.
                            SPManager.getInstance().setCancelUpdateCurrentVersion(true);
                            dialog.cancel();
                        }
                    });
                }
                // Touching outside never closes the dialog, in either mode.
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }
        };
    }

    private CustomDownloadingDialogListener createDownloadingApkDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                final Dialog dialog = new Dialog(context, R.style.DialogUpdateVersion);
                //FORCE_UPDATE,强制升级
                if(SystemConfigManager.getInstance().getSystemConfig().getUpdateType() == 2){
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                            if ((keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getRepeatCount() == 0)) {
                                return true;
                            }
                            return false;
                        }
                    });
                    dialog.setCancelable(false);
                }
                // Progress is not drawn here; updateUI fills tv_progress and pb each time progress
                // changes.
                dialog.setContentView(R.layout.custom_download_layout);
                return dialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tv = (TextView) dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = (ProgressBar) dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                // The bar and the label show the same progress value, with the label formatted
                // through versionchecklib_progress.
                tv.setText(getIViewBase().getContext().getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle("版本更新");
        // The URL and the description both come from the system config, which must already be
        // loaded when this presenter is built.
        uiData.setDownloadUrl(SystemConfigManager.getInstance().getSystemConfig().getUpdateUrl());
        uiData.setContent(SystemConfigManager.getInstance().getSystemConfig().getUpdateDes());
        return uiData;
    }

    @Override
    public void loadData(boolean isRelease) {
        // Starts the download service with the builder fully configured by the constructor.
        VersionUpdateService.enqueueWork(getIViewBase().getContext(), mDownloadApkBuilder);
    }

    private class ApkDownloadListener implements APKDownloadListener {
        ApkDownloadListener() {
        }

        @Override
        public void onDownloading(int progress) {

        }

        @Override
        public void onDownloadSuccess(File file) {
            LogUtil.i("ApkDownloadListener", "onDownloadSuccess:" + file.getPath());
            // In a non-forced update a finished download is only logged; in a forced one the app
            // quits and the update service stops.
            if(SystemConfigManager.getInstance().getSystemConfig().getUpdateType() == 2){
                PPApplication.getInstance().quitApp();
                VersionUpdateService.stop();
            }
        }

        @Override
        public void onDownloadFail() {
            // A failed forced download also quits the app and stops the service, as a finished one
            // does.
            if(SystemConfigManager.getInstance().getSystemConfig().getUpdateType() == 2){
                PPApplication.getInstance().quitApp();
                VersionUpdateService.stop();
            }
        }
    }
}
