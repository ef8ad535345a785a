/*
 * Rank lists of the current room. BaseActivity wires a ViewRoomRank to a PresenterRoomRank over
 * the activity_room_rank layout, and it supplies no separate toolbar view.
 */
package com.yn.paopao.activity;

import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRoomRank;
import com.yn.paopao.activity.view.ViewRoomRank;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Rank lists of the current room.
 */
public class RoomRankActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRoomRank(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // This presenter takes the plain BaseView, so no interface cast is needed, unlike on the
        // list screens.
        return new PresenterRoomRank(baseView);
    }

    /**
     * The layout holds its own title bar.
     */
    @Override
    protected View getToolbarView() {
        return null;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_room_rank;
    }
}
