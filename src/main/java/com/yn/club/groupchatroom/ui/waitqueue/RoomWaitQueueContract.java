/*
 * Pairs the wait-queue view and presenter. The presenter loads, joins and leaves a room's mic
 * queue and answers whether a user is in a given list, and the view receives each refreshed queue
 * through updateWaitQueue.
 */
package com.yn.club.groupchatroom.ui.waitqueue;

import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.model.room.UserUpMicroWaitingByQueue;

import java.util.List;

public class RoomWaitQueueContract {

    public interface IView extends BasicContract.IBasicView {
        //更新排麦列表
        void updateWaitQueue(List<UserUpMicroWaitingByQueue> mUpMicroWaitingList);
    }


    public interface IPresenter extends BasicContract.IBasicPresenter<IView> {
        void getWaitQueue(Long roomId);

        void cancelToQueue(String userId,int status,Long roomId);

        void addToQueue(Long roomId,Integer playId);

        boolean isUserInQueue(String userId,List<UserUpMicroWaitingByQueue> mQueues);
    }
}
