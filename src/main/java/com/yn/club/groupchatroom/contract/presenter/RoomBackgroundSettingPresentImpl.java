/*
 * Connects the room background settings view to the shared RoomSettingLogic model. It loads the
 * selectable backgrounds for display and sends the chosen background id to the server. Neither
 * subscriber shows a load bar. The setting call reports nothing back to the view, since the model
 * publishes the change as an event.
 */
package com.yn.club.groupchatroom.contract.presenter;

import com.yn.club.base.contract.presenter.BasicWithModelPresenter;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.groupchatroom.contract.RoomBackgroundSettingContract;
import com.yn.club.groupchatroom.contract.model.RoomSettingLogic;
import com.yn.paopao.model.room.Background;

import java.util.List;

public class RoomBackgroundSettingPresentImpl extends
        BasicWithModelPresenter<RoomBackgroundSettingContract.IRoomBackgroundSettingView, RoomBackgroundSettingContract.IRoomBackgroundSettingModel>
        implements RoomBackgroundSettingContract.IRoomBackgroundSettingPresent {

    public RoomBackgroundSettingPresentImpl(RoomBackgroundSettingContract.IRoomBackgroundSettingView baseView) {
        super(baseView);
    }

    @Override
    public RoomBackgroundSettingContract.IRoomBackgroundSettingModel installModel() {
        return RoomSettingLogic.getInstance();
    }

    @Override
    public void getRoomBackgroundData() {
        addSubscription(mModelRepository.getRoomBackgroundData(), new LocalSubscriberAdapter<List<Background>>() {
            @Override
            protected void onSuccess(List<Background> backgrounds) {
                super.onSuccess(backgrounds);
                // A null list is not passed to the view, so the view keeps whatever it showed
                // before.
                if (backgrounds != null) {
                    getView().updateRoomBackgroundView(backgrounds);
                }
            }

            @Override
            protected void onFailure(LogicException e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void setRoomBackgroundData(int id) {
        // Success is not forwarded to the view here. Listeners learn of the new background through
        // the RoomBackgroundChangeEvent that the model posts.
        addSubscription(mModelRepository.setRoomBackgroundData(id), new LocalSubscriberAdapter<Boolean>() {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
            }

            @Override
            protected void onFailure(LogicException e) {
                super.onFailure(e);
            }
        });
    }

}
