// Stand-in for the Megvii FaceID SDKs (not served; need a licence server): the licence is always refused and detection fails.
package com.megvii.licensemanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Manager {
    private final List<ILicenseManager> managers = new ArrayList<>();
    private String lastError;

    public Manager(Context context) {
    }

    public void registerLicenseManager(ILicenseManager manager) {
        managers.add(manager);
    }

    /** The licence server can't be reached from here: no licence is granted. */
    public void takeLicenseFromNetwork(String uuid) {
        lastError = "licence refused: no licence server";
    }

    public String getLastError() {
        return lastError;
    }
}
