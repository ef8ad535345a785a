// Stand-in for the Megvii FaceID SDKs (not served; need a licence server): the licence is always refused and detection fails.
package com.megvii.idcardlib;

import android.app.Activity;
import android.os.Bundle;

/** Without a licence no card can be scanned: finishes at once with RESULT_CANCELED. */
public class IDCardScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancels at once; the SDK's screen scans the card with the camera.
        setResult(RESULT_CANCELED);
        finish();
    }
}
