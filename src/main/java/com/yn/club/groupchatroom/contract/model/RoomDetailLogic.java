/*
 * Backs the chat-room model contracts by turning room actions into MiniRest or ApiRest requests,
 * or into real-time room messages. Most methods issue one request, unwrap the BaseBean through
 * BaseBeanToLocalTransformer and reduce the reply to true or to its payload. A few also write the
 * result into RoomDetailManager, UserManager or RoomControlManager as a side effect. The room id
 * and the acting user's id are mostly read from RoomDetailManager and UserManager at call time, so
 * those calls act on whatever room the manager currently holds. Text, barrage and expression
 * messages bypass the request layer: they pass a connectivity check and then go out through
 * RoomControlManager.
 */
package com.yn.club.groupchatroom.contract.model;

import android.content.Context;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.engine.music.control.MusicPlayControl;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.liveStream.model.RoomSignalIncome;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessageContent;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.transform.BaseBeanToLocalTransformer;
import com.yn.club.base.network.transform.ZipBaseBeanToLocalTransformer;
import com.yn.club.base.util.NetworkUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.contract.GangUpNewCreateContract;
import com.yn.club.groupchatroom.contract.RoomContract;
import com.yn.club.groupchatroom.contract.RoomExpressionContract;
import com.yn.club.groupchatroom.contract.RoomTextInputContract;
import com.yn.club.groupchatroom.event.RoomUserHornNumChangeEvent;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.manager.room.RoomSignalAccountManager;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.usercenter.contract.model.CollectRoomLogic;
import com.yn.paopao.model.emoji.Emoji;
import com.yn.paopao.model.room.CollectRoomModel;
import com.yn.paopao.model.room.RoomClickUserInfoData;
import com.yn.paopao.model.room.RoomMicrosInfo;
import com.yn.paopao.model.room.SendHornResp;
import com.yn.paopao.model.room.User;
import com.yn.paopao.model.userinfo.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *  接口逻辑实现类
 */

public class RoomDetailLogic implements RoomContract.IRoomModel, RoomExpressionContract.IRoomExpressionModel,
        RoomTextInputContract.IRoomTextInputModel,GangUpNewCreateContract.IGangUpNewCreateModel {

    /**
     * Error code carried by the LogicException emitted when no seat is empty; the next constant is
     * this plus one, 10002, used when only seat 0 is free and the target user may not take it.
     */
    public static final int ERROR_CODE_NO_AVAILABLE_MICRO_POSITION = 10001;

    public static final int ERROR_CODE_NO__PERMISSIOIN_MICRO_POSITION = ERROR_CODE_NO_AVAILABLE_MICRO_POSITION + 1;
    /**
     * Both collaborators are fetched once in the constructor; each comes from a getInstance
     * singleton, so every RoomDetailLogic works through the same shared objects.
     */
    private CollectRoomLogic mCollectRoomLogic;
    private BlackListLogic mBlackListLogic;

    /**
     * Returns a new object on each call instead of caching one; shared state lives only in the
     * managers and singletons it reaches.
     */
    public static RoomDetailLogic getInstance() {
        return new RoomDetailLogic();
    }

    private RoomDetailLogic() {
        mCollectRoomLogic = CollectRoomLogic.getInstance();
        mBlackListLogic = BlackListLogic.getInstance();
    }

    /**
     * Requests room detail and seat info together and zips them, so the combiner runs once both
     * replies have arrived. Each source is moved to the main thread first, so the combiner, which
     * calls into the room and audio managers, runs there too.
     */
    @Override
    public Observable<RoomDetail> updateRoomDetailByReConect(String roomId) {
        /**
         * 请求房间详情 房间麦位信息
         */
        Observable<BaseBean<RoomDetail>> roomDetailRemote = MiniRest.getInstance().getRoomDetail(roomId).
                observeOn(AndroidSchedulers.mainThread());

        Observable<BaseBean<RoomMicrosInfo>> roomMicroRemote = MiniRest.getInstance().getRoomMicrosInfo(Long.valueOf(roomId))
                .observeOn(AndroidSchedulers.mainThread());

        Observable<RoomDetail> ret = Observable.zip(roomDetailRemote, roomMicroRemote, new ZipBaseBeanToLocalTransformer<RoomDetail,
                RoomMicrosInfo, RoomDetail>() {

            @Override
            public RoomDetail onApply(BaseBean<RoomDetail> roomDetailBaseBean, BaseBean<RoomMicrosInfo> microsInfoBaseBean) {

                // The detail's seat list is refilled in place with the seats from the seat-info
                // reply; a null list is first replaced by a CopyOnWriteArrayList attached to the
                // detail, so after this step the detail always holds a list.
                RoomDetail detail = roomDetailBaseBean.getData();
                List<RoomMicro> roomMicros = detail.getMicro_phone_position();
                if (roomMicros == null) {
                    roomMicros = new CopyOnWriteArrayList<RoomMicro>();
                    detail.setMicro_phone_position(roomMicros);
                }
                roomMicros.clear();
                roomMicros.addAll(microsInfoBaseBean.getData().getMicro_phone_position());
                // The manager is handed the merged detail before isRoomCanSpeak is asked. The
                // switchRole argument follows that answer, and when speaking is not allowed, a
                // room music player that reports state 2 is stopped.
                RoomDetailManager.getInstance().setupRoomDetail(detail);
                if (RoomDetailManager.getInstance().isRoomCanSpeak()) {
                    RoomControlManager.getInstance().switchRole(1);
                } else {
                    RoomControlManager.getInstance().switchRole(2);
                    MusicPlayControl roomMusicPlayer = RoomControlManager.getInstance().getRoomMusicPlayer();
                    if (roomMusicPlayer != null) {
                        // 2：正在播放
                        if (roomMusicPlayer.getCurrentState() == 2) {
                            roomMusicPlayer.stop();
                        }
                    }
                }
                return detail;
            }
        }).observeOn(AndroidSchedulers.mainThread());
        return ret;
    }

    /**
     * Only the reward list of a freshly fetched room detail is used. A missing list is turned into
     * a LogicException with code 0 instead of a null item; a present list is written into
     * RoomDetailManager on the main thread before the caller receives it.
     */
    @Override
    public Observable<List<RoomSignalIncome>> updateMicroPositionIncome(Long roomi) {
        /**
         * 先从房间详情中获取到麦位收入数据
         * 再在房间详情里面更新麦位收入数据
         */
        return MiniRest.getInstance().getRoomDetail(String.valueOf(roomi))
                .flatMap(new BaseBeanToLocalTransformer<RoomDetail, List<RoomSignalIncome>>() {
                    @Override
                    public List<RoomSignalIncome> onApply(BaseBean<RoomDetail> data) {
                        List<RoomSignalIncome> roomSignalIncomes = data.getData().getReward();
                        if (roomSignalIncomes == null) {
                            throw new LogicException(0, "无麦位收入数据");
                        } else {
                            return roomSignalIncomes;
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<RoomSignalIncome>>() {
                    @Override
                    public void accept(List<RoomSignalIncome> roomSignalIncomes) throws Exception {
                        if (roomSignalIncomes != null) {
                            RoomDetailManager.getInstance().updateMicroPositionIncomes(roomSignalIncomes);
                        }
                    }
                });
    }

    /**
     * isCollected true requests a collect and false a cancel. The status recorded in
     * RoomDetailManager comes from the server reply's isStatus, not from the flag passed in.
     */
    @Override
    public Observable<CollectRoomModel> collectOrCancelRoom(long roomId, boolean isCollected) {
        /**
         * 收藏或取消收藏
         */
        Observable<BaseBean<CollectRoomModel>> ret = (isCollected ? mCollectRoomLogic.collectRoomNew(roomId) :
                mCollectRoomLogic.cancelCollectRoomNew(roomId))
                        .observeOn(AndroidSchedulers.mainThread());

        return ret.flatMap(new BaseBeanToLocalTransformer<CollectRoomModel, CollectRoomModel>() {
            @Override
            public CollectRoomModel onApply(BaseBean<CollectRoomModel> collectRoomModelBaseBean) {
                /**
                 *  在房间管理类 记录收藏状态
                 */
                RoomDetailManager.getInstance().updateRoomCollectStatus(collectRoomModelBaseBean.getData().isStatus());
                return collectRoomModelBaseBean.getData();
            }
        });
    }
    /**
     * Takes the given seat for the current user in the room held by RoomDetailManager; the reply
     * body is dropped and the result is simply true.
     */
    @Override
    public Observable<Boolean> upMicroPosition(RoomMicro microInfo) {

        Observable<BaseBean<List<Void>>> remoteUpMicro = MiniRest.getInstance()
                .upMicroFree(RoomDetailManager.getInstance().getRoomId(), microInfo.getPosition_id());

        return remoteUpMicro.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> listBaseBean) {
                return true;
            }
        });
    }

    /**
     * actorId is the id of whoever occupies the seat, or null when getActor returns null; it is
     * passed on as is, together with the seat id and type.
     */
    @Override
    public Observable<Boolean> lowerMicroPosition(RoomMicro roomMicro, int type) {
        Long roomId = RoomDetailManager.getInstance().getRoomId();
        RoomMicroHolder micro = roomMicro.getActor();
        String actorId = micro == null ? null : micro.getId();
        Observable<BaseBean<List<Void>>> remoteDownMicro = MiniRest.getInstance()
                .offMicro(actorId, roomId, roomMicro.getPosition_id(), type);
        return remoteDownMicro.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> listBaseBean) {
                return true;
            }
        });
    }

    /**
     * disable sends 1 and enable sends 0; the current user goes along as the one acting, and the
     * seat occupant's id, possibly null, as the target.
     */
    @Override
    public Observable<Boolean> disableMicroSpeaking(RoomMicro roomMicro, boolean disable) {
        RoomMicroHolder micro = roomMicro.getActor();
        String actorId = micro == null ? null : micro.getId();
        Observable<BaseBean<List<Void>>> remoteDisableMicroSpeaking = MiniRest.getInstance()
                .banMicro(RoomDetailManager.getInstance().getRoomId(),
                        UserManager.getInstance().getUserId(),
                        roomMicro.getPosition_id(),
                        actorId,
                        disable ? 1 : 0);
        return remoteDisableMicroSpeaking.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> listBaseBean) {
                return true;
            }
        });
    }

    /**
     * The flag is inverted for closeMicro: enable true sends 0 and enable false sends 1, so
     * closing a seat means calling this with enable false.
     */
    @Override
    public Observable<Boolean> enableMicroPosition(RoomMicro microPosition, boolean enable) {
        Observable<BaseBean<List<Void>>> remoteClosePosition = MiniRest.getInstance()
                .closeMicro(RoomDetailManager.getInstance().getRoomId(),
                        UserManager.getInstance().getUserId(),
                        microPosition.getPosition_id(),
                        enable ? 0 : 1);
        return remoteClosePosition.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> listBaseBean) {
                return true;
            }
        });
    }

    /**
     * Only the user id goes into the request; no room id is attached here.
     */
    @Override
    public Observable<Boolean> kickOutRoom(String userId) {
        Observable<BaseBean<List<Void>>> remoteKickOutRoom = MiniRest.getInstance()
                .kickOutRoom(userId);
        return remoteKickOutRoom.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> listBaseBean) {
                return true;
            }
        });
    }

    /**
     * The three public management setters share setManagement and differ only in the code they
     * pass: reception 1, general 2, cancel 0.
     */
    @Override
    public Observable<Boolean> setReceptionManagement(String userId) {
        return setManagement(userId, 1);
    }

    @Override
    public Observable<Boolean> setGeneralManagement(String userId) {
        return setManagement(userId, 2);
    }

    @Override
    public Observable<Boolean> cancelManager(String userId) {
        return setManagement(userId, 0);
    }

    /**
     * @param type type:1-总管理，2-普通管理,0-取消管理
     */
    private Observable<Boolean> setManagement(String userId, int type) {

        // The room id and the acting user's id are read from the managers at call time; userId is
        // the user whose role changes.
        Observable<BaseBean<List<Void>>> observable = MiniRest.getInstance()
                .setManagement(RoomDetailManager.getInstance().getRoomId(),
                        UserManager.getInstance().getUserId(), userId, type);

        return observable.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> listBaseBean) {
                return true;
            }
        });
    }

    /**
     * A given microInfo is used directly. Otherwise a seat is picked from the empty ones: none
     * gives error 10001; a reception manager gets the first empty seat; for others, with the
     * reception switch on, seat 0 is skipped. Example: empty seats [0, 3, 5] give seat 0 to a
     * reception manager but seat 3 to anyone else; [0] alone gives error 10002 to a non-manager;
     * with the switch off the first seat is taken whatever its id.
     */
    @Override
    public Observable<Boolean> makeAnotherHoldMicroTogether(Context context, RoomMicro microInfo, User holder, int type) {
        // The reception-manager check is made for holder, the user being seated, not for the user
        // making the call.
        boolean isRoomManager = RoomDetailManager.getInstance().isRoomReceptionManager(holder.getId());
        if (microInfo == null) {
            List<RoomMicro> samllPositions = RoomDetailManager.getInstance().getEmptyMicroPosition();
            if (samllPositions.size() == 0) {
                // The error reaches the caller only when the returned Observable is subscribed, so
                // it arrives through the same onError path as a failed request.
                return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        emitter.onError(new LogicException(ERROR_CODE_NO_AVAILABLE_MICRO_POSITION, "麦位被占满"));
                    }
                });
            }
            /**
             * 判断 如果是预留的   用于房间有接待开关打开时 用户手动上麦
             */
            if (isRoomManager) {
                return makeAnotherHoldMicroTogether(samllPositions.get(0).getPosition_id(), holder, type);
            } else {
                if (RoomDetailManager.getInstance().isOpenReceiveMicroPosition()) {
                    if (samllPositions.size() == 1 && samllPositions.get(0).getPosition_id() == 0) {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                emitter.onError(new LogicException(ERROR_CODE_NO__PERMISSIOIN_MICRO_POSITION, "只有接待麦位空余，普通用户不能上麦"));
                            }
                        });
                    } else {
                        // Only the first empty seat is tested for id 0. When it is 0 the second
                        // entry is used; that entry exists because a one-entry list holding seat 0
                        // was already turned into an error above.
                        if (samllPositions.get(0).getPosition_id() != 0) {
                            return makeAnotherHoldMicroTogether(samllPositions.get(0).getPosition_id(), holder, type);
                        } else {
                            return makeAnotherHoldMicroTogether(samllPositions.get(1).getPosition_id(), holder, type);
                        }
                    }

                } else {
                    return makeAnotherHoldMicroTogether(samllPositions.get(0).getPosition_id(), holder, type);
                }
            }
        } else {
            return makeAnotherHoldMicroTogether(microInfo.getPosition_id(), holder, type);
        }

    }

    /**
     * Sends the up-microphone request with the current user as the one acting, holder as the one
     * seated, type unchanged and the room id from RoomDetailManager.
     */
    private Observable<Boolean> makeAnotherHoldMicroTogether(Integer pId,
                                                             User holder, int type) {
        String userId = UserManager.getInstance().getUserId();
        String actorId = holder.getId();
        Long roomId = RoomDetailManager.getInstance().getRoomId();
        Observable<BaseBean<List<Void>>> remoteUpMicro = MiniRest.getInstance().
                upMicro(userId,
                        actorId,
                        type,
                        roomId,
                        pId);
        return remoteUpMicro.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> listBaseBean) {
                return true;
            }
        });
    }

    /**
     * Queues the current user for the given seat in the current room instead of seating them at
     * once.
     */
    @Override
    public Observable<Boolean> addToWaitQueue(RoomMicro microInfo) {
        Observable<BaseBean<Void>> remoteUpMicro = MiniRest.getInstance()
                .upMicroByQueue(RoomDetailManager.getInstance().getRoomId(), microInfo.getPosition_id());
        return remoteUpMicro.flatMap(new BaseBeanToLocalTransformer<Void, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<Void> voidBaseBean) {
                return true;
            }
        });
    }

    /**
     * Unlike most calls here, the user, seat and room come from the arguments rather than from the
     * managers.
     */
    @Override
    public Observable<Boolean> cancelWaitQueue(String userId, int pId, Long roomId) {
        Observable<BaseBean<Void>> remoteCancelUpMicro = MiniRest.getInstance()
                .cancelUpMicroByQueue(userId, pId, roomId);
        return remoteCancelUpMicro.flatMap(new BaseBeanToLocalTransformer<Void, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<Void> voidBaseBean) {
                return true;
            }
        });
    }

    /**
     * Delegates to BlackListLogic with the current room's id; isAdd picks block or unblock, and
     * the String reply is reduced to true.
     */
    @Override
    public Observable<Boolean> addOrRemoveBlackList(String userId, boolean isAdd) {
        Observable<BaseBean<String>> observable = isAdd ?
                mBlackListLogic.addToBlackList(RoomDetailManager.getInstance().getRoomId(), userId) :
                mBlackListLogic.removeFromBlackList(RoomDetailManager.getInstance().getRoomId(), userId);
        return observable.flatMap(new BaseBeanToLocalTransformer<String, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<String> stringBaseBean) {
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> exitRoom(String userId, String roomId) {
        // Leaves the given room for the given user; unlike closeRoom, no local state is cleared
        // here.
        return MiniRest.getInstance().leaveRoom(userId, roomId).flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> voidBaseBean) {
                return true;
            }
        });
    }

    /**
     * Sets the room's enable config to 0. onApply yields only true, so each emitted item stops
     * RoomService and clears the stored room id in UserManager, on the main thread, once the
     * request has succeeded.
     */
    @Override
    public Observable<Boolean> closeRoom() {
        Observable<BaseBean<Void>> observable = MiniRest.getInstance().setRoomConfig("enable", 0);
        return observable.flatMap(new BaseBeanToLocalTransformer<Void, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<Void> voidBaseBean) {
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            RoomService.stop(PPApplication.getInstance().getApplicationContext());
                            UserManager.getInstance().setRoomId(null);
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> switchMicroPositionIncome(boolean isOpen) {
        // Writes the refresh_reward config, 1 to open and 0 to close; local seat incomes are not
        // changed here, updateMicroPositionIncome does that.
        Observable<BaseBean<Void>> observable = MiniRest.getInstance()
                .setRoomConfig("refresh_reward", isOpen ? 1 : 0);
        return observable.flatMap(new BaseBeanToLocalTransformer<Void, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<Void> voidBaseBean) {
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> reportRoom(String roomId, File img) {
        // Uploads the report with the image file; the reply body is discarded and the result is
        // true.
        Observable<BaseBean<List<Void>>> observable = MiniRest.getInstance().reportRoom(roomId, img);
        return observable.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> voidBaseBean) {
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> OpenOrClosePublicTalkScreen(boolean isOpen) {
        // Writes the txt_chat config, 1 when opening the public chat screen and 0 when closing it.
        Observable<BaseBean<Void>> observable = MiniRest.getInstance().setRoomConfig("txt_chat", isOpen ? 1 : 0);
        return observable.flatMap(new BaseBeanToLocalTransformer<Void, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<Void> voidBaseBean) {
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> startCountDown(int limitTime) {

        // Starts a countdown of limitTime with the flag true; stopCountDown calls the same
        // countDown request with 0 and false.
        Observable<BaseBean<List<Void>>> observable = MiniRest.getInstance().countDown(limitTime, true);
        return observable.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {

            @Override
            public Boolean onApply(BaseBean<List<Void>> voidBaseBean) {
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> stopCountDown() {

        Observable<BaseBean<List<Void>>> observable = MiniRest.getInstance().countDown(0, false);
        return observable.flatMap(new BaseBeanToLocalTransformer<List<Void>, Boolean>() {
            @Override
            public Boolean onApply(BaseBean<List<Void>> voidBaseBean) {
                return true;
            }
        });
    }

    @Override
    public Observable<RoomClickUserInfoData> getClickUserInfo(String userId) {
        // Looks up the tapped user within the current room and returns the reply's getData payload
        // unwrapped.
        Observable<? extends BaseBean<RoomClickUserInfoData>> remoteGetShowUserInfo = MiniRest.getInstance().
                getClickUserInfo(RoomDetailManager.getInstance().getRoomId(), userId);

        return remoteGetShowUserInfo.flatMap(new BaseBeanToLocalTransformer<RoomClickUserInfoData, RoomClickUserInfoData>() {
            @Override
            public RoomClickUserInfoData onApply(BaseBean<RoomClickUserInfoData> voidBaseBean) {
                return voidBaseBean.getData();
            }
        });
    }

    @Override
    public void sendExpression(Emoji emoji) {
        // Offline, a toast is shown and nothing is sent or reported back to the caller. Online,
        // the emoji's id, catalog and url, the user's avatar and the signal account string go into
        // the content, which RoomControlManager sends.
        if (NetworkUtil.isNetworkConnected()) {
            RoomSignalMessage expression = new RoomSignalMessage();
            expression.setT("e");
            RoomSignalMessageContent expressionMsg = new RoomSignalMessageContent()
                    .setId(emoji.id)
                    .setCid(emoji.getCatalog());
            expressionMsg.setUrl(emoji.getUrl());
            expressionMsg.setAvatar(UserManager.getInstance().getAvatar());
            // The position flag is set only when the emoji carries it, and the ending name is
            // copied only when getIsAnim is non-empty.
            if (emoji.getPosition()) {
                expressionMsg.setPosition(true);
            }
            if (!TextUtils.isEmpty(emoji.getIsAnim())) {
                expressionMsg.setEnding_name(emoji.getEndingName());
            }
            expressionMsg.setAccount(RoomSignalAccountManager.getIntance().createRoomSignalAccountString());
            expression.setC(expressionMsg);
            RoomControlManager.getInstance().sendMessage(expression);
        } else {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(),
                    PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
        }


    }

    @Override
    public void sendNormalTextMsg(String text) {
        // Same connectivity check and toast as sendExpression; the content holds the text, avatar
        // and account string, and the message differs from an expression in the string passed to
        // setT.
        if (NetworkUtil.isNetworkConnected()) {
            RoomSignalMessage textMessage = new RoomSignalMessage();
            textMessage.setT("t");
            RoomSignalMessageContent content = new RoomSignalMessageContent();
            content.setAccount(RoomSignalAccountManager.getIntance().createRoomSignalAccountString());
            textMessage.setC(content.setMsg(text));
            content.setAvatar(UserManager.getInstance().getAvatar());
            RoomControlManager.getInstance().sendMessage(textMessage);
        } else {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(),
                    PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
        }
    }

    @Override
    public Observable<Boolean> sendHornMsg(String text) {
        // Chains two requests: the horn send, then, only when its code equals the string 200, a
        // fresh fetch of the current user's info. Any other code throws a LogicException built
        // from the reply; ObjectsCompat.equals also copes with a null code.
        Observable<Boolean> ret =  MiniRest.getInstance()
                .sendHornMsg(text, RoomDetailManager.getInstance().getRoomId(),
                        RoomDetailManager.getInstance().getRoomName())
                .flatMap(new Function<SendHornResp, ObservableSource<BaseBean<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseBean<UserInfo>> apply(SendHornResp resp) throws Exception {
                        if (ObjectsCompat.equals("200",resp.getCode())) {
                            return MiniRest.getInstance().getUserInfoNew(UserManager.getInstance().getUserId());
                        }
                        else {
                            throw LogicException.createByBaseBean(resp);
                        }
                    }
                }).doOnNext(new Consumer<BaseBean<UserInfo>>() {
                    @Override
                    public void accept(BaseBean<UserInfo> bean) throws Exception {
                        // The refreshed user is stored here, before doAfterNext runs, so the horn
                        // count posted below comes from the new data.
                        UserManager.getInstance().updateUser(bean.getData());
                    }
                })
                .doAfterNext(new Consumer<BaseBean<UserInfo>>() {
                    @Override
                    public void accept(BaseBean<UserInfo> bean) throws Exception {
                        // doAfterNext fires after the item has been passed downstream; the count
                        // posted on the bus is read from UserManager, and nothing is posted when
                        // it holds no user.
                        UserInfo userInfo = UserManager.getInstance().getUser();
                        if (userInfo != null) {
                            BusProvider.getInstance().post(new RoomUserHornNumChangeEvent(userInfo.getHorn_count()));
                        }
                    }
                }).flatMap(new BaseBeanToLocalTransformer<UserInfo, Boolean>() {
                    @Override
                    public Boolean onApply(BaseBean<UserInfo> bean) {
                        return true;
                    }
                });
        return ret;
    }

    @Override
    public void sendBarrageMsg(String text) {
        // Builds the same content as sendNormalTextMsg, avatar and account string included, but
        // with b passed to setT; offline it only shows the toast.
        if (NetworkUtil.isNetworkConnected()) {
            RoomSignalMessage barrageMessage = new RoomSignalMessage();
            barrageMessage.setT("b");
            RoomSignalMessageContent content = new RoomSignalMessageContent();
            content.setAccount(RoomSignalAccountManager.getIntance().createRoomSignalAccountString());
            content.setAvatar(UserManager.getInstance().getAvatar());
            barrageMessage.setC(content.setMsg(text));
            RoomControlManager.getInstance().sendMessage(barrageMessage);
        } else {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(),
                    PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
        }

    }

    @Deprecated
    public void updateRoomBaseInfo(String roomIcon, String roomName, String roomNotice, long topicId,
                                   String tags, String roomPassWord) {
        // Updates only the local RoomDetailManager fields for name, icon, notice and password; no
        // request is made.
        RoomDetailManager.getInstance().setRoomName(roomName);
        RoomDetailManager.getInstance().setRoomIcon(roomIcon);
        RoomDetailManager.getInstance().setRoomNotice(roomNotice);
        RoomDetailManager.getInstance().setRoomPassWord(roomPassWord);
    }

    @Override
    public Observable<CreateGangUpInfoBean> getCreateGangUpInfo() {
        // Uses ApiRest rather than MiniRest and returns the unwrapped data of the reply.
        Observable<BaseBean<CreateGangUpInfoBean>> rest = ApiRest.getInstance().getCreateGangUpInfo();
        return rest.flatMap(new BaseBeanToLocalTransformer<CreateGangUpInfoBean, CreateGangUpInfoBean>() {
            @Override
            public CreateGangUpInfoBean onApply(BaseBean<CreateGangUpInfoBean> createGangUpInfoBean) {
                return createGangUpInfoBean.getData();
            }
        });
    }

    @Override
    public Observable<Boolean> postGameCreateRequest(String gangUpLabel, String notice, String gangUpName,
                                                     String gangUpIcon, int tags, String des) {

        // After the create request succeeds, on the main thread, des is written into
        // RoomDetailManager as the room name.
        Observable<BaseBean<Void>> rest = ApiRest.getInstance().postCreateGangUpInfo(
                gangUpLabel, notice, gangUpName, gangUpIcon,
                tags, des);
        return rest
                .flatMap(new BaseBeanToLocalTransformer<Void, Boolean>() {
                    @Override
                    public Boolean onApply(BaseBean<Void> voidBaseBean) {
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            RoomDetailManager.getInstance().setRoomName(des);
                        }
                    }
                });
    }
}
