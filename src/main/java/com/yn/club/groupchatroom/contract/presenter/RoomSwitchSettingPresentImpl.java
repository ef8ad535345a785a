/*
 * Shows and changes room switch settings. Initial states come at once from the RoomOptionManager
 * cache. Each toggle is sent through the RoomSettingLogic model, and the matching switch is
 * redrawn with the value the model returns. On failure only the base adapter's handling runs, and
 * no switch update reaches the view.
 */
package com.yn.club.groupchatroom.contract.presenter;

import com.yn.club.base.contract.presenter.BasicWithModelPresenter;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.groupchatroom.contract.RoomSwitchSettingContract;
import com.yn.club.groupchatroom.contract.model.RoomSettingLogic;
import com.yn.paopao.model.room.RoomOption;
import com.yn.paopao.model.room.RoomOptionManager;

import java.util.List;

public class RoomSwitchSettingPresentImpl
        extends
        BasicWithModelPresenter<RoomSwitchSettingContract.IRoomSettingView, RoomSwitchSettingContract.IRoomSwitchSettingModel>
        implements RoomSwitchSettingContract.IRoomSettingPresent {

    public RoomSwitchSettingPresentImpl(RoomSwitchSettingContract.IRoomSettingView roomView) {
        super(roomView);
    }

    @Override
    public RoomSwitchSettingContract.IRoomSwitchSettingModel installModel() {
        // The shared RoomSettingLogic instance serves as the model for every toggle.
        return RoomSettingLogic.getInstance();
    }

    @Override
    public void getSwitchStatus() {
        // Reads the cached options with no network call; the view builds every switch from this
        // list.
        List<RoomOption> listRoomOption = RoomOptionManager.getInstance().getRoomOptions();
        getView().initAllSwtichView(listRoomOption);
    }

    @Override
    public void swtichFreePosition( boolean checked) {
        // The view receives the model's result rather than checked, so the switch shows whatever
        // state the model reports.
        addSubscription(mModelRepository.swtichFreePosition(checked),
                new LocalSubscriberAdapter<Boolean>() {

                    @Override
                    protected void onSuccess(Boolean result) {
                        super.onSuccess(result);
                        getView().updateFreePositionSwtichView(result);
                    }

                    @Override
                    protected void onFailure(LogicException ex) {
                        // No view update is sent here.
                        super.onFailure(ex);
                    }

                });

    }

    @Override
    public void swtichReciverPosition(boolean checked) {
        // Same flow as the free-position toggle, applied to the receiver-position switch.
        addSubscription(mModelRepository.swtichReciverPosition(checked),
                new LocalSubscriberAdapter<Boolean>() {

                    @Override
                    protected void onSuccess(Boolean result) {
                        super.onSuccess(result);
                        getView().updateReciverPositionSwtichView(result);
                    }

                    @Override
                    protected void onFailure(LogicException ex) {
                        super.onFailure(ex);
                    }

                });
    }

    @Override
    public void swtichBossPosition(boolean checked) {
        // Same flow as the free-position toggle, applied to the boss-position switch.
        addSubscription(mModelRepository.swtichBossPosition(checked),
                new LocalSubscriberAdapter<Boolean>() {

                    @Override
                    protected void onSuccess(Boolean result) {
                        super.onSuccess(result);
                        getView().updateBossPositionSwtichView(result);
                    }

                    @Override
                    protected void onFailure(LogicException ex) {
                        super.onFailure(ex);
                    }

                });
    }

}
