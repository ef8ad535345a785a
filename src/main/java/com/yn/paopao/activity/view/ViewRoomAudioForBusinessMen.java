package com.yn.paopao.activity.view;

import android.view.View;

/**
 * Same as the room music view, except that the text input is hidden.
 */
public class ViewRoomAudioForBusinessMen extends ViewRoomMusic implements IViewRoomAudioForBusinessMen {

    public ViewRoomAudioForBusinessMen(View container) {
        super(container);
    }

    @Override
    public void initData() {
        // The parent has to set up et_input before it can be hidden here.
        super.initData();
        et_input.setVisibility(View.GONE);
    }
}
