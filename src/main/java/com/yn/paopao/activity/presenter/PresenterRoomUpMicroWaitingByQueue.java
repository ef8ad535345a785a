/*
 * Lists the users queued for a microphone seat in the current room and lets the host pull one onto
 * a seat by tapping them. loadData requests the queue only when a current room exists, and
 * onSuccess appends the returned users to the shared list. A tap calls
 * makeAnotherHoldMicroTogether, which removes that user from the same list and refreshes the
 * adapter when the server answers with code "200".
 */
package com.yn.paopao.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.adapter.UserUpMicroWaitingByQueueAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.room.User;
import com.yn.paopao.model.room.UserUpMicroWaitingByQueueResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PresenterRoomUpMicroWaitingByQueue extends PresenterRecyclerViewOnly implements IPresenterRoomUpMicroWaitingByQueue {

    public PresenterRoomUpMicroWaitingByQueue(IViewRecyclerViewOnly iViewRecyclerViewOnly) {
        super(iViewRecyclerViewOnly);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new UserUpMicroWaitingByQueueAdapter(getIViewBase().getContext(), data)
                .setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
                    @Override
                    public void clickItem(Object selectObj) {
                        // The seat ID comes from the activity intent under Constant.KEY_ID, with
                        // -1 meaning none was passed. In that case the tapped user's own position
                        // ID is used: if the extra is absent, getIntExtra gives -1, so
                        // user.getPosition_id() is sent.
                        User user = (User) selectObj;
                        //麦位ID
                        Integer positionId = ((Activity) getIViewBase().getContext()).getIntent().
                                getIntExtra(Constant.KEY_ID, -1);
                        if (positionId == -1) {
                            positionId = user.getPosition_id();
                        }
                        // The seat number argument is fixed at 2 for every tap.
                        makeAnotherHoldMicroTogether(positionId, user, 2);
                    }
                });
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        if (object instanceof UserUpMicroWaitingByQueueResp) {
            // Appends rather than replaces, so each successful load adds to the users already
            // shown.
            getData().addAll(((UserUpMicroWaitingByQueueResp) object).getData());
            getBaseRecyclerAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void loadData(boolean loadmore) {
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            // With no current room nothing is requested and the list stays as it is.
            addSubscription(MiniRest.getInstance().getUserUpMicroWaitingByQueue());
        }
    }

    /**
     * 将等待上麦中的这个用户抱上麦
     *
     * @param position_id
     * @param user
     */
    public void makeAnotherHoldMicroTogether(Integer position_id, User user,
                                             int seat_number) {
        // Without a current room there is no room ID to send, so the call returns without any
        // message.
        if (null == RoomDetailManager.getInstance().getCurrentRoom()) {
            return;
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the list and adapter change on the UI thread.
        MiniRest.getInstance().upMicro(UserManager.getInstance().getUserId(),
                user.getId(), seat_number, RoomDetailManager.getInstance()
                        .getCurrentRoom().getId(), position_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<Void>>>() {
                    @Override
                    public void accept(BaseBean<List<Void>> resp) throws Exception {
                        // Only the string code "200" counts as success; any other code shows the
                        // server message and leaves the user in the queue.
                        if (resp.getCode().equals("200")) {
                            // Removes the pulled user from the shared list so the adapter no
                            // longer shows them.
                            getData().remove(user);
                            getBaseRecyclerAdapter().notifyDataSetChanged();
                            ToastUtils.showShort(String.format("已成功把%s抱上麦", user.getNick_name()));
                        } else {
                            ToastUtils.showShort(resp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Request failures are ignored; the list and the UI stay unchanged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
