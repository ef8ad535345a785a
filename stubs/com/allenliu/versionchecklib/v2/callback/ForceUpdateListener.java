// Stand-in for VersionCheckLib (AllenVersionChecker 2.x; not served by any registry here): only what the app calls.
package com.allenliu.versionchecklib.v2.callback;

/** Hears that a forced update was declined or failed. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
