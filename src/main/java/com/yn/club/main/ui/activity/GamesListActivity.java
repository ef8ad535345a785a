package com.yn.club.main.ui.activity;

import android.support.v4.app.Fragment;

import com.yn.club.main.ui.fragment.GangupListFragment;
import com.yn.club.mine.FragmentPageActivity;

/**
 * Team-up rooms of one game; extras "id" (the game type) and "name" (its title).
 */
public class GamesListActivity extends FragmentPageActivity {

    @Override
    protected String getPageTitle() {
        return getIntent().getStringExtra("name");
    }

    @Override
    protected Fragment createFragment() {
        Fragment fragment = GangupListFragment.instance(getIntent().getStringExtra("id"), getIntent().getStringExtra("name"));
        // Hosted alone, not in a view pager: nothing else makes it visible, and it loads once it is.
        fragment.setUserVisibleHint(true);
        return fragment;
    }
}
