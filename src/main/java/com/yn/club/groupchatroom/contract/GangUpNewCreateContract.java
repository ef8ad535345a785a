/*
 * Defines the view, model and presenter roles for the dialog that creates a gang-up game. The
 * model supplies default creation data and posts a creation request, both as RxJava Observables.
 * The view receives the list of games and can be closed through finishView.
 */
package com.yn.club.groupchatroom.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 *desc : 房间创建开黑弹窗契约类
 */
public interface GangUpNewCreateContract {

    // View interface
    interface IGangUpNewCreateView extends BasicContract.IBasicView {

        void updateNewCreateInfoView(List<CreateGangUpInfoBean.GamesBean> data);

        void finishView();
    }

    // Model interface
    interface IGangUpNewCreateModel extends BasicContract.iModel {

        Observable<CreateGangUpInfoBean> getCreateGangUpInfo();

        Observable<Boolean> postGameCreateRequest(String roomId, String userId, String gameName, String gameType, int amount, String remark);

    }

    // Present  interface
    interface IGangUpNewCreatePresent extends BasicContract.IBasicWithModelPresenter<IGangUpNewCreateView, IGangUpNewCreateModel> {

        /**创建开黑信息默认数据*/
        void requestCreateInfo();

        /**发送组局信息请求*/
        void postGameCreateRequest(String gameName, String gameType, String key, int amount, String remark);

        /**
         * The presenter's postGameCreateRequest takes no room id, while the model's does, so
         * setupRoomId is the presenter's only room id input.
         */
        void setupRoomId(String roomId);
    }
}
