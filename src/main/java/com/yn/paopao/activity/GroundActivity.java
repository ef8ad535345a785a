/*
 * Shows the plaza by letting FragmentPageActivity host a new GroundFragment; the base class calls
 * createFragment and getPageTitle to fill its page.
 */
package com.yn.paopao.activity;

import android.support.v4.app.Fragment;

import com.yn.club.mine.FragmentPageActivity;
import com.yn.paopao.R;
import com.yn.paopao.fragment.GroundFragment;

/**
 * Hosts the plaza (GroundFragment) under a title bar; opened from the main screen.
 */
public class GroundActivity extends FragmentPageActivity {

    @Override
    protected String getPageTitle() {
        return getString(R.string.title_ground);
    }

    @Override
    protected Fragment createFragment() {
        return new GroundFragment();
    }
}
