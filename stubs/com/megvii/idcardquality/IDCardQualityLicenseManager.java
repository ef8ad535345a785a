// Stand-in for the Megvii FaceID SDKs (not served; need a licence server): the licence is always refused and detection fails.
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class IDCardQualityLicenseManager implements ILicenseManager {
    public IDCardQualityLicenseManager(Context context) {
    }

    /** No licence is ever granted, so none is cached. */
    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
