/*
 * Capital detail screen of the current room. BaseActivity1 pairs a ViewRoomCapitalDetail over the
 * root frame with a PresenterRoomCapitalDetail, under the capital_detail title and the
 * activity_room_capital_detail layout.
 */
package com.yn.paopao.activity;

import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRoomCapitalDetail;
import com.yn.paopao.activity.view.ViewRoomCapitalDetail;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * Capital detail of the current room.
 */
public class RoomCapitalDetailActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRoomCapitalDetail(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The presenter works through the list-only view interface, so the installed view must
        // implement IViewRecyclerViewOnly or this cast fails.
        return new PresenterRoomCapitalDetail((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.capital_detail);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_room_capital_detail;
    }
}
