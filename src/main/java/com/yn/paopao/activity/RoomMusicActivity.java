/*
 * Room music screen. BaseActivity1 pairs a ViewRoomMusic with a PresenterRoomMusic under the
 * title_room_music title. After the base onCreate has built the page, a right-hand title bar
 * button is added that opens ScanLocalMusicActivity on top of this screen.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRoomMusic;
import com.yn.paopao.activity.view.ViewRoomMusic;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * Music of the current room: the local list and the search.
 */
public class RoomMusicActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewRoomMusic(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // The cast ties this presenter to the list-only view interface; ViewRoomMusic must
        // implement IViewRecyclerViewOnly.
        return new PresenterRoomMusic((IViewRecyclerViewOnly) baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_room_music);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_room_music;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The scan button is set only after super.onCreate has run, so it is added to the page the
        // base class has already built.
        super.onCreate(savedInstanceState);
        setDefaultRightTitleBar();
    }

    /**
     * The title bar button that opens the scan for local music.
     */
    public void setDefaultRightTitleBar() {
        // setSave receives the scan label as text, null as its second argument, and a click
        // handler that starts ScanLocalMusicActivity; this screen stays on the back stack beneath
        // it.
        setSave(getString(R.string.title_scan_local_music), null,
                v -> startActivity(new Intent(this, ScanLocalMusicActivity.class)));
    }
}
