/*
 * Asks the server whether a call channel has someone in it, then either switches the app into an
 * active audio call or tells the user the other side cancelled. isPepleInRoom shows a loading
 * indicator when the context implements the basic view contract and subscribes to the request. On
 * a positive answer it stops the room service, and after a short delay it marks the call as
 * talking, opens the floating audio window and the call screen, and starts the audio service. Only
 * the Context constructor sets the context this flow depends on.
 */
package com.yn.paopao.activity.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.service.AudioService;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.paopao.R;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.model.chat.IsCallInRoomWrapper;

import io.reactivex.observers.DisposableObserver;

public class PresenterRoomStatus extends BasePresenter {

    /**
     * Set only by the Context constructor; isPepleInRoom uses it for the loading view, the
     * services and the toasts, so an instance built from the IViewBase constructor leaves it null.
     */
    private Context context;
    private String channel;


    public PresenterRoomStatus(IViewBase iViewBase) {
        super(iViewBase);
    }

    public PresenterRoomStatus(Context context) {
        super();
        this.context = context;
    }

    public void isPepleInRoom(final String channel) {
        this.channel = channel;
        // The loading indicator is optional: it is shown and removed only when the context
        // implements the basic view contract; otherwise the request runs without one.
        BasicContract.IBasicView basicView = null;
        if (context instanceof BasicContract.IBasicView) {
            basicView = (BasicContract.IBasicView) context;
        }
        // Copied into a final local so the anonymous observer can read it.
        final BasicContract.IBasicView finalBasicView = basicView;

        if (basicView != null) {
            basicView.showLoadingView();
        }
        addSubscription(MiniRest.getInstance().getPerpleIsInRoom(channel, channel),
                new DisposableObserver<IsCallInRoomWrapper>() {
                    @Override
                    public void onNext(IsCallInRoomWrapper resp) {
                        if (finalBasicView != null) {
                            finalBasicView.removeLoadingView();
                        }
                        // A response without data still removes the loading view, but skips both
                        // branches and the in-room window hide below.
                        if (resp.getData() == null) return;
                        if (resp.getData().isIn_channel()) {
                            // The room service is stopped right away, while the call setup waits
                            // 300 ms on the main looper before it runs.
                            RoomService.stop(context);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                //加入成功声音接通
                                AudioPhoneManager.getInstance().setTalking(true, channel);
                                PPApplication.getInstance().showAudioWindow();
                                IntentUtils.startAudioPhoneActivity(PPApplication.getInstance().getApplicationContext(), AudioPhoneActivity.class,
                                        AudioPhoneManager.getInstance().getChannalId(), AudioPhoneManager.getInstance().getIdentify());
                                AudioService.start(context, channel);
                                ToastUtils.showLong(context, context.getString(R.string.tip_connected));
                            }, 300);
                        } else {
                            // 已经取消通话
                            ToastUtils.showLong(context, context.getString(R.string.msg_other_cancel));
                        }
                        // Runs for both the joined and the cancelled case right after the delayed
                        // task is scheduled, so the in-room window is hidden before the call
                        // window appears.
                        PPApplication.getInstance().hideInRoomAudioWindow();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only clears the loading view; no message is shown.
                        if (finalBasicView != null) {
                            finalBasicView.removeLoadingView();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
    }

    @Override
    public void loadData(boolean loadmore) {

    }

}
