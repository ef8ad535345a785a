// Stand-in for VersionCheckLib (AllenVersionChecker 2.x; not served by any registry here): only what the app calls.
package com.allenliu.versionchecklib.v2.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;

/**
 * A see-through screen for the update dialogs: offers the update (the custom dialog's
 * versionchecklib_version_dialog_commit view, or the plain dialog's OK, starts the download) and
 * shows the downloading dialog until the download ends.
 */
public class UIActivity extends Activity {
    private static DownloadBuilder pending;
    private DownloadBuilder builder;
    private Dialog downloadingDialog;

    public static void start(Context context, DownloadBuilder builder) {
        pending = builder;
        context.startActivity(new Intent(context, UIActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = pending;
        pending = null;
        if (builder == null) {
            finish();
            return;
        }
        showVersionDialog();
    }

    private void showVersionDialog() {
        final Dialog dialog;
        if (builder.getCustomVersionDialogListener() != null) {
            dialog = builder.getCustomVersionDialogListener().getCustomVersionDialog(this, builder.getVersionBundle());
            int commitId = getResources().getIdentifier("versionchecklib_version_dialog_commit", "id", getPackageName());
            View commit = commitId != 0 ? dialog.findViewById(commitId) : null;
            if (commit != null) {
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.setOnCancelListener(null);
                        dialog.dismiss();
                        startDownload();
                    }
                });
            }
        } else {
            dialog = new AlertDialog.Builder(this)
                    .setTitle(builder.getVersionBundle().getTitle())
                    .setMessage(builder.getVersionBundle().getContent())
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            startDownload();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            d.cancel();
                        }
                    })
                    .create();
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                builder.onDeclined();
                finish();
            }
        });
        dialog.show();
    }

    private void startDownload() {
        final CustomDownloadingDialogListener listener = builder.getCustomDownloadingDialogListener();
        if (builder.isShowDownloadingDialog() && listener != null) {
            downloadingDialog = listener.getCustomDownloadingDialog(this, 0, builder.getVersionBundle());
            downloadingDialog.show();
        } else {
            finish();
        }
        builder.download(getApplicationContext(), new DownloadBuilder.Progress() {
            @Override
            public void onProgress(int progress) {
                if (downloadingDialog != null) listener.updateUI(downloadingDialog, progress, builder.getVersionBundle());
            }

            // Success and failure are handled alike here; the library instead shows a dialog
            // offering a retry when the download fails.
            @Override
            public void onFinished(boolean success) {
                if (downloadingDialog != null) {
                    downloadingDialog.dismiss();
                    downloadingDialog = null;
                    finish();
                }
            }
        });
    }
}
