package com.yn.club.base.compent.liveStream.listener;

import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomManager;
import com.yn.club.groupchatroom.model.RoomMicro;

import java.util.List;

/**
 * Room events pushed to the UI layer. Every method has a default in RoomInfoUpdateAdapter and a
 * fan-out in RoomInfoUpdateListenerDispatcher, so adding a method here means adding it to both
 * classes as well.
 */
public interface RoomInfoUpdateListener {
    /**
     * 直播间详情改变
     *
     * @param roomDetail
     */
    void updateRoomDetail(RoomDetail roomDetail);

    /**
     * 直播间管理改变
     *
     * @param roomManager
     */
    void updateRoomManager(RoomManager roomManager, boolean isAdd);

    /**
     * 创建者信息改变
     *
     * @param creator
     */
    void updateRoomCreaterInfo(RoomCreator creator);

    /**
     * 麦位信息刷新,传递整个公麦信息
     */
    void updateMicroPosition(List<RoomMicro> microPositions);

    /**
     * 麦位信息刷新,传递一个公麦信息
     */
    void updateMicroPosition(int position, RoomMicro micro);

    /**
     * 加等待队列
     */
    void addToWaitQueue(String userId);

    /**
     * 取消等待队列
     */
    void cancelToWaitQueue(String userId);

    /**
     * 更新排麦人数
     */
    void updateWaitQueue(int num);

    /**
     * 更新直播间热度
     *
     * @param roomHot
     */
    void updateRoomHot(String roomHot);

    /**
     * Total diamonds come as a String, like room hot, so any formatting is left to the receiver.
     */
    void updateRoomTotalDiamond(String totalDiamond);

    /**
     * 直播间关闭倒计时
     */
    void updateRoomCountdown(int closeTime);

    /**
     * 背景更改
     *
     * @param type
     */
    void updateRoomBackground(int type);

    /**
     * 切换大小屏幕
     */
    void switchPublicTalkScreen(boolean isEnter, List<RoomSignalMessage> mWelcomeMessages);

    /**
     * 自由位刷新
     */
    void updateFreePosition(boolean isEnter);

    /**
     * Microphone state as a plain int; the meaning of its values is not defined in this interface.
     */
    void updateMicroPhoneState(int state);

    /**
     * 房间公告
     */
    void updateRoomNotice(String notice);

    /**
     * 更新直播间名字
     *
     * @param name
     */
    void updateRoomName(String name);

    /**
     * 更新直播间头像
     *
     * @param icon
     */
    void updateRoomIcon(String icon);

    /**
     * 更新直播间类型
     *
     * @param type
     */
    void updateRoomType(int type, String password);

    /**
     * 弹幕
     *
     * @param message
     */
    void reviceBarrageMessage(RoomSignalMessage message);

    /**
     * 喇叭
     *
     * @param message
     */
    void reviceHornMessage(RoomSignalMessage message);

    /**
     * 礼物
     *
     * @param message
     */
    void reviceGiftMessage(RoomSignalMessage message);

    /**
     * 表情
     *
     * @param message
     */
    void reviceEmojiMessage(RoomSignalMessage message);

    /**
     * 文本
     *
     * @param message
     */
    void reviceTextMessage(RoomSignalMessage message);

    /**
     * 直播间收藏状态刷新
     */
    void updateRoomCollectStatus(boolean isCollect);

    /**
     * 更新房主讲话状态
     *
     * @param isSpeaking
     */
    void updateRoomCreaterSpeakingView(boolean isSpeaking);

    /**
     * 更新麦位上收入映票
     *
     * @param incomesCacaList
     */
    void updateMicroPositionIncomes(RoomCreator creator, List<RoomMicro> incomesCacaList);

    /**
     * 更新麦位讲话状态
     *
     * @param isSpeaking
     */
    void updateMicroPositionSpeakingView(boolean isSpeaking, int microNumber);

    /**
     * 上麦
     *
     * @param userId
     */
    void upMicroPosition(String userId);

    /**
     * 下麦
     *
     * @param userId
     */
    void lowerMicroPosition(String userId);

    /**
     * 进入直播间
     */
    void enterRoom(RoomSignalMessage message);

    /**
     * 欢迎词
     *
     * @param message
     */
    void welcomeUserEnterRoom(RoomSignalMessage message);

    /**
     * 更新接收者麦位信息
     *
     * @param isReceiver
     * @param receiverMicro
     */
    void updateReceiveMicroPosition(boolean isReceiver, RoomMicro receiverMicro);

    /**
     * 更新BOSS麦位信息
     *
     * @param isBoss
     * @param roomMicro
     */
    void updateBossMicroPosition(boolean isBoss, RoomMicro roomMicro);

    /**
     * 禁言
     *
     * @param isSpeaking
     * @param position
     * @param micro
     */
    void updateDisableSpeaking(boolean isSpeaking, int position, RoomMicro micro);

    /**
     * 禁麦
     *
     * @param isDisableMicro
     * @param position
     * @param micro
     */
    void updateDisableMicroPosition(boolean isDisableMicro, int position, RoomMicro micro);

    /**
     * 播放铃声
     *
     * @param playState
     */
    void updatePlaySoundState(int playState);

    /**
     * 更新麦位上英文星币收入
     *
     * @param isBlindRoom
     * @param creator
     * @param incomesCacaList
     */
    void updateEnableMicroPositionIncome(boolean isBlindRoom, RoomCreator creator, List<RoomMicro> incomesCacaList);

    /**
     * 切换报名盲选阶段
     *
     * @param step
     * @param microNumber
     */
    void updateSwitchStep(int step, int microNumber);

    /**
     * The second argument is named mizhuHot here but choiceNumber in the adapter. Java binds
     * arguments by position, so both names receive the same value.
     */
    void updateChoiceLike(int isMan, int mizhuHot);

    /**
     * Like count for the given seat position.
     */
    void updatePublicLike(int position, int receiverlikeCount);

    /**
     * Blind-date success result. The bean may be passed through by the dispatcher without any
     * check.
     */
    void updateBlindDateSuccess(BlindDateSuccessBean successBean);


}
