/*
 * Passes expressions chosen in the room expression panel to RoomDetailLogic, which serves as the
 * model and sends them.
 */
package com.yn.club.groupchatroom.contract.presenter;

import com.yn.club.base.contract.presenter.BasicWithModelPresenter;
import com.yn.club.groupchatroom.contract.RoomExpressionContract;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.paopao.model.emoji.Emoji;

public class RoomExpressionPresentImpl extends
        BasicWithModelPresenter<RoomExpressionContract.IRoomExpressionView, RoomExpressionContract.IRoomExpressionModel>
        implements RoomExpressionContract.IRoomExpressionPresent {

    public RoomExpressionPresentImpl(RoomExpressionContract.IRoomExpressionView baseView) {
        super(baseView);
    }

    @Override
    public RoomExpressionContract.IRoomExpressionModel installModel() {
        return RoomDetailLogic.getInstance();
    }


    @Override
    public void getExpressionData() {
    }

    @Override
    public void sendExpression(Emoji emoji) {
        // Emojis marked as delete are skipped, so only real expressions reach the model, and
        // nothing is returned to the view.
        if (!emoji.isDelete())
            mModelRepository.sendExpression(emoji);
    }
}
