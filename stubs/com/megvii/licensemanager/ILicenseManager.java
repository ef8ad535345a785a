// Stand-in for the Megvii FaceID SDKs (not served; need a licence server): the licence is always refused and detection fails.
package com.megvii.licensemanager;

public interface ILicenseManager {
    /** Licence expiry time in seconds, 0 when there is no licence. */
    long checkCachedLicense();
}
