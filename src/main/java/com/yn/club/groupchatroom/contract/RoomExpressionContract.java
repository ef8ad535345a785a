/*
 * Routes emoji sending through both the presenter and the model, each taking an Emoji, while the
 * view is refreshed with a List of Background items for the expression list. Here the model's send
 * returns void rather than an Observable.
 */
package com.yn.club.groupchatroom.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.model.emoji.Emoji;
import com.yn.paopao.model.room.Background;

import java.util.List;

public interface RoomExpressionContract {

    // View interface
    interface IRoomExpressionView extends BasicContract.IBasicView {

        void updateExpressionListView(List<Background> data);
    }
    // Model interface
    interface IRoomExpressionModel extends BasicContract.iModel {

        void sendExpression( Emoji  emoji);

    }

    // Present  interface
    interface IRoomExpressionPresent extends BasicContract.IBasicWithModelPresenter<IRoomExpressionView, IRoomExpressionModel> {

        /**
         * 发送表情消息
         * @param emoji  表情
         */
        void sendExpression(Emoji  emoji);

        void getExpressionData();
    }
}
