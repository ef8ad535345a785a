/*
 * Shows online room users in tabbed pages built by getAdapter: one page in a single room and two
 * otherwise. In a single room the tab strip is hidden.
 */
package com.yn.paopao.activity.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.R;
import com.brasavel.widget.viewpager.MViewPagerAdapter;
import com.yn.paopao.base.ViewTabsPages;
import com.yn.paopao.fragment.UserOnlineFragment;

public class ViewRoomUserOnline extends ViewTabsPages implements IViewRoomUserOnline {
    public ViewRoomUserOnline(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        // Runs after the base components are set up, so the tab layout can be looked up; the null
        // check covers layouts without it.
        if (RoomDetailManager.getInstance().isSingleRoom()) {
            View view = findViewById(R.id.tl_container_tabs);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected PagerAdapter getAdapter(FragmentManager fm) {
        String[] titles = null;
        Fragment[] fs = null;
        // This reads the same single-room flag as initComponent, so the hidden tab strip and the
        // one-page adapter match as long as the flag does not change between the two calls.
        if (RoomDetailManager.getInstance().isSingleRoom()) {
            titles = new String[]{"普通用户"};
            fs = new Fragment[]{UserOnlineFragment.newInstance(0)};
        }
        if (titles == null) {
            titles = new String[]{"普通用户", "管理员"};
            fs = new Fragment[]{UserOnlineFragment.newInstance(0),
                    UserOnlineFragment.newInstance(1)};
        }
        return new MViewPagerAdapter(fm, titles, fs);
    }
}
