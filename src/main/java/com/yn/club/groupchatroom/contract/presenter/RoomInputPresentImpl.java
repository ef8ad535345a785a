/*
 * Passes text from the room input box to the shared room detail logic and closes the input view
 * after each send. Normal and barrage messages are handed over directly and the view closes at
 * once. Horn messages go through a subscription, and the view closes only after the result
 * arrives, whether it succeeded or failed.
 */
package com.yn.club.groupchatroom.contract.presenter;

import com.yn.club.base.contract.presenter.BasicWithModelPresenter;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.groupchatroom.contract.RoomTextInputContract;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;

public class RoomInputPresentImpl
        extends
        BasicWithModelPresenter<RoomTextInputContract.IRoomTextInputView, RoomTextInputContract.IRoomTextInputModel>
        implements RoomTextInputContract.IRoomExpressionPresent {
    public RoomInputPresentImpl(
            RoomTextInputContract.IRoomTextInputView roomView) {
        super(roomView);
    }

    @Override
    public RoomTextInputContract.IRoomTextInputModel installModel() {
        return RoomDetailLogic.getInstance();
    }

    @Override
    public void sendNormalTextMsg(String msg) {
        mModelRepository.sendNormalTextMsg(msg);
        getView().closeInputView();
    }

    @Override
    public void sendHornMsg(String msg) {
        // Closing on failure as well keeps the input open no longer than the horn request lasts.
        addSubscription(mModelRepository.sendHornMsg(msg),
                new LocalSubscriberAdapter<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean result) {
                        super.onSuccess(result);
                        getView().closeInputView();
                    }

                    @Override
                    protected void onFailure(LogicException ex) {
                        super.onFailure(ex);
                        getView().closeInputView();
                    }
                });

    }

    @Override
    public void sendBarrageMsg(String msg) {
        mModelRepository.sendBarrageMsg(msg);
        getView().closeInputView();
    }

}
