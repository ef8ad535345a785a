/*
 * Reuses the weekly CP list unchanged but requests ranking type 1.
 */
package com.yn.club.ranklistcp.fragment;

/**
 * CP 总榜 Fragment
 */
public class CpTotalFragment extends CpWeekFragment {

    @Override
    protected int getType() {
        return 1;
    }
}
