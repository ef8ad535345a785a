/*
 * Loads the room type list for the hot-talk screen and passes only RoomTypeResp2Wrapper results on
 * to the view.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.room.RoomTypeResp2Wrapper;

public class PresenterHotTalk extends BasePresenter implements IPresenterHotTalk {

    public PresenterHotTalk(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean refresh) {
        // The refresh flag is ignored; every call requests the room types again.
        addSubscription(MiniRest.getInstance().getRoomType2());
    }


    @Override
    public void onSuccess(Object result) {
        if (result instanceof RoomTypeResp2Wrapper) {
            getIViewBase().onLoadSuccess(result);
        }
    }
}
