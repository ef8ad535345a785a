/*
 * Only fixes the page type; the base class does everything else with it.
 */
package com.yn.club.memberMall.ui.activity;

/**
 * 会员商城: the mall mode (page type 0) of the member mall screen; the "type_view" extra picks
 * the first tab.
 */
public class MemberMallActivity extends MemberMallBaseActivity {
    @Override
    protected int getType() {
        return 0;
    }
}
