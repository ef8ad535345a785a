package com.yn.club.main.ui.activity;

import com.yn.club.mine.FragmentPageActivity;
import com.yn.club.mine.enums.PageType;

/**
 * The logged-in user's own posts.
 */
public class MysharePageActivity extends FragmentPageActivity {

    @Override
    protected PageType getPageType() {
        return PageType.动态;
    }
}
