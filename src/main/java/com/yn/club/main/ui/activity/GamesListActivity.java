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
        return GangupListFragment.instance(getIntent().getStringExtra("id"), getIntent().getStringExtra("name"));
    }
}
