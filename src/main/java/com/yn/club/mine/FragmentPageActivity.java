/*
 * Callers start it through showFragmentPageActivity with a PageType and an optional uid, both
 * stored as intent extras. onCreate sets the title bar from the page type's enum name and adds the
 * one fragment chosen by createFragment. Subclasses can reuse all of this with their own launch
 * method, as MineActivity does.
 */
package com.yn.club.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.ui.fragment.MySharePageFragment;
import com.yn.club.mine.enums.PageType;
import com.yn.paopao.fragment.ContactFansFragment;
import com.yn.paopao.fragment.ContactFollowFragment;
import com.yn.paopao.fragment.MineFragment;

/**
 * Hosts one page of the user centre under a title bar: 我的 (own page), 动态 (own posts),
 * 关注 and 粉丝 (follow and fan lists of the user in KEY_UID; none means the logged-in user).
 */
public class FragmentPageActivity extends AppCompatActivity {

    public static final String KEY_PAGE_TYPE = "page_type";
    public static final String KEY_UID = "uid";

    public static void showFragmentPageActivity(Context context, PageType pageType) {
        // Passes a null uid, which reaches the fragments unchanged.
        showFragmentPageActivity(context, pageType, null);
    }

    public static void showFragmentPageActivity(Context context, PageType pageType, String uid) {
        Intent intent = new Intent(context, FragmentPageActivity.class);
        // PageType goes in as a Serializable extra, so it is read back with getSerializableExtra
        // and a cast.
        intent.putExtra(KEY_PAGE_TYPE, pageType);
        intent.putExtra(KEY_UID, uid);
        IntentUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_page);
        findViewById(R.id.iv_fragment_page_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_fragment_page_title)).setText(getPageTitle());
        // After a restore, the fragment manager brings back the old fragment, so a new one is
        // added only on first creation. Without this check, a rotation would replace the restored
        // fragment and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_fragment_page, createFragment()).commit();
        }
    }

    protected PageType getPageType() {
        PageType type = (PageType) getIntent().getSerializableExtra(KEY_PAGE_TYPE);
        // The extra is null when it was never put, as with a plain intent, and then the own page
        // is shown.
        return type == null ? PageType.我的 : type;
    }

    protected String getPageTitle() {
        // The title is the enum constant's name itself, so renaming a constant changes the shown
        // title.
        return getPageType().name();
    }

    protected Fragment createFragment() {
        // Only the follow and fan pages use uid, and a null uid is passed on as is.
        String uid = getIntent().getStringExtra(KEY_UID);
        switch (getPageType()) {
            case 动态:
                return MySharePageFragment.newInstance();
            case 关注:
                return ContactFollowFragment.newInstance(uid);
            case 粉丝:
                return ContactFansFragment.newInstance(uid);
            // Covers 我的 and any type added later without its own case.
            default:
                return MineFragment.newInstance();
        }
    }
}
