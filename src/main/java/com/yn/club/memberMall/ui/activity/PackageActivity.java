/*
 * Package page that sets its base activity's type to 1.
 */
package com.yn.club.memberMall.ui.activity;

public class PackageActivity extends MemberMallBaseActivity {
    @Override
    protected int getType() {
        return 1;
    }
}
