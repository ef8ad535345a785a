/*
 * Reuses the parent's title and fragment logic; only the launch differs. It puts the page type and
 * no uid, so follow and fan pages get a null uid.
 */
package com.yn.club.mine;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.yn.club.base.util.IntentUtils;
import com.yn.club.mine.enums.PageType;

/**
 * The user centre opened from the avatar of the home tabs; shows the page of the given type.
 */
public class MineActivity extends FragmentPageActivity {

    public static void launch(FragmentActivity activity, PageType pageType) {
        Intent intent = new Intent(activity, MineActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, pageType);
        IntentUtils.startActivity(activity, intent);
    }
}
