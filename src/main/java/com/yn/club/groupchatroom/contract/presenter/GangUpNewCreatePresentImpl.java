/*
 * Drives the screen that creates a new gang-up game entry. It first loads the games the server
 * offers, then posts the user's form to the model together with a room id stored earlier. Both
 * calls use RoomDetailLogic as the model and a subscriber that runs a load bar on the view.
 * setupRoomId must be called before postGameCreateRequest; otherwise null is passed as the room
 * id.
 */
package com.yn.club.groupchatroom.contract.presenter;

import com.yn.club.base.contract.presenter.BasicWithModelPresenter;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.network.subscriber.LocalSubscriberWithLoadBarAdapter;
import com.yn.club.groupchatroom.contract.GangUpNewCreateContract;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean;

public class GangUpNewCreatePresentImpl extends
        BasicWithModelPresenter<GangUpNewCreateContract.IGangUpNewCreateView, GangUpNewCreateContract.IGangUpNewCreateModel>
        implements GangUpNewCreateContract.IGangUpNewCreatePresent {

    /**
     * Set only through setupRoomId and read only when the create request is built.
     */
    private String mRoomId;

    public GangUpNewCreatePresentImpl(GangUpNewCreateContract.IGangUpNewCreateView baseView) {
        super(baseView);
    }

    @Override
    public GangUpNewCreateContract.IGangUpNewCreateModel installModel() {
        return RoomDetailLogic.getInstance();
    }

    @Override
    public void setupRoomId(String id) {
        mRoomId = id;
    }

    @Override
    public void requestCreateInfo() {
        // On success only the games list from the bean reaches the view. Failures are left to the
        // adapter's default handling.
        addSubscription(mModelRepository.getCreateGangUpInfo(), new LocalSubscriberWithLoadBarAdapter<CreateGangUpInfoBean>(getView()) {
            @Override
            protected void onSuccess(CreateGangUpInfoBean createGangUpInfoBean) {
                super.onSuccess(createGangUpInfoBean);
                getView().updateNewCreateInfoView(createGangUpInfoBean.getGames());
            }

            @Override
            protected void onFailure(LogicException e) {
                super.onFailure(e);

            }
        });
    }

    @Override
    public void postGameCreateRequest(String type, String name, String psw, int member, String remarks) {

        addSubscription(mModelRepository.postGameCreateRequest(mRoomId, type, name, psw, member, remarks), new LocalSubscriberWithLoadBarAdapter<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                // The view is closed only when the model reports true. A false result leaves the
                // form open, and errors are handled by the adapter.
                if (aBoolean) {
                    getView().finishView();
                }
            }

            @Override
            protected void onFailure(LogicException e) {
                super.onFailure(e);
            }
        });

    }
}
