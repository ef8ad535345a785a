// Stand-in for VersionCheckLib (AllenVersionChecker 2.x; not served by any registry here): only what the app calls.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
