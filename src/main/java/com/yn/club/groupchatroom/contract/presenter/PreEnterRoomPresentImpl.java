/*
 * Runs the checks and requests that take a user from choosing a room to being inside it. enterRoom
 * sends the user to login, to an ongoing audio call, or back to the current room. Otherwise it
 * stops any other room, stores channelId and atUid, and asks the server whether entry is allowed.
 * The EnterRoom reply decides between loading the room at once, asking for a password, or showing
 * the no-permission or kicked view. Loading the room detail stops the audio service, parses the
 * signal account from the reply and starts RoomService.
 */
package com.yn.club.groupchatroom.contract.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.service.AudioService;
import com.yn.club.base.util.CusMsgSend;
import com.yn.club.groupchatroom.contract.PreEnterRoomContract;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.model.room.EnterRoom;

public class PreEnterRoomPresentImpl<V extends PreEnterRoomContract.IPreEnterRoomView> extends BasicPresenter<V> implements PreEnterRoomContract.IPreEnterRoomPresent<V> {

    /**
     * Saved in enterRoom so that applyEnterRoom and a later validatePwd can reuse it.
     */
    private String channelId;
    private String mAtUid;

    /**
     * Reply to the last enter request. validatePwd and getRoomDetail read its password and
     * account, so it must be set before either of them runs.
     */
    private EnterRoom mEnterRoom;

    public PreEnterRoomPresentImpl(V baseView) {
        super(baseView);
    }

    @Override
    public void enterRoom(String channelId, String atUid) {
        if (!UserManager.getInstance().isLogin()) {
            getView().gotoLoginView();
        } else if (AudioPhoneManager.getInstance().isStart() || SoundQualityManager.getInstance().isStart()) {
            getView().gotoAudioPhoneView(channelId);
        } else {
            if (RoomControlManager.getInstance().isInRoom()) {
                // Room ids are compared as strings, so choosing the room already joined only
                // reopens its view and sends no request.
                if (channelId.equals(String.valueOf(RoomDetailManager.getInstance().getRoomId()))) {
                    getView().gotoCurrentRoomView();
                    return;
                }
                // The current room's service is stopped before the new enter request is sent.
                RoomService.stop(PPApplication.getInstance().getApplicationContext());
            }
            this.channelId = channelId;
            mAtUid = atUid;
            applyEnterRoom();
        }
    }

    private void applyEnterRoom() {
        addSubscription(MiniRest.getInstance().enterRoom(channelId, mAtUid), new NetworkSubscriberWithLoadBarAdapter<EnterRoom>(getView()) {

            @Override
            public void onSuccess(EnterRoom enterRoom) {
                super.onSuccess(enterRoom);
                mEnterRoom = enterRoom;
                // isJoin 1 enters at once, and any value other than 3 or 4 also enters when the
                // room has no password. For example, isJoin 2 with an empty password loads the
                // room, while isJoin 2 with a password shows the password view. A value outside 1
                // to 4 with a password reaches no branch, and nothing happens.
                if (enterRoom.isJoin() == 1 || (enterRoom.isJoin() != 3 && enterRoom.isJoin() != 4 && StringUtil.isEmpty(enterRoom.getPassword()))) {
                    getRoomDetail(channelId);
                } else if (enterRoom.isJoin() == 2) {
                    getView().showPassWordView();
                } else if (enterRoom.isJoin() == 3) {
                    getView().showNoPermissionView(enterRoom);
                } else if (enterRoom.isJoin() == 4) {
                    getView().showIskickingView(enterRoom);
                }
            }

            @Override
            public void onFailure(int code, String message, BaseBean<EnterRoom> baseBean) {
                super.onFailure(code, message, baseBean);
            }
        });
    }

    @Override
    public void validatePwd(final String psw) {
        // A null or empty input, or no stored reply, counts as a wrong password. Otherwise the
        // check is a plain equality against the password in the enter reply, with no server round
        // trip.
        if (StringUtil.isEmpty(psw) || mEnterRoom == null || !psw.equals(mEnterRoom.getPassword())) {
            getView().showPassWordErrorView();
        } else {
            getRoomDetail(channelId);
        }
    }

    private void getRoomDetail(String channelId) {
        addSubscription(MiniRest.getInstance().roomDetail(channelId), new NetworkSubscriberWithLoadBarAdapter<RoomDetail>(getView()) {
            @Override
            public void onSuccess(RoomDetail roomDetail) {
                super.onSuccess(roomDetail);

                // During a live call, a voice message built from the audio channel id and the call
                // time is sent to AudioPhoneManager's identify before the audio service is
                // stopped.
                if (AudioPhoneManager.getInstance().isTalking()) {

                    CusMsgSend.sendMessage(CusMsgSend.setVoiceMsg(AudioService.getChannelId(), "0", 3, AudioPhoneManager.getInstance().getTime()), AudioPhoneManager.getInstance().getIdentify());

                    AudioService.stop(getContext());
                }
                AudioService.stop(getContext());
                // The account arrives as JSON text in the enter reply and is parsed here into the
                // RoomSignalAccount that RoomService needs.
                RoomSignalAccount account = JSON.parseObject(mEnterRoom.getAccount(), RoomSignalAccount.class);
                // A non-empty nb is replaced by the top medal id that RoomMedalManager derives
                // from it. If that lookup throws, the original nb is kept and entry continues.
                if (!TextUtils.isEmpty(account.getNb())) {
                    try {
                        account.setNb(String.valueOf(RoomMedalManager.getInstance().getTopMedalId(account.getNb())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                RoomService.start(account, roomDetail);
                getView().gotoCurrentRoomView();
            }

            @Override
            public void onFailure(int code, String message, BaseBean<RoomDetail> baseBean) {
                super.onFailure(code, message, baseBean);
            }
        });
    }
}
