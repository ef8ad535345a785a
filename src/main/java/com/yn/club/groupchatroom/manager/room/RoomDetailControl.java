/*
 * Declares the operations a chat-room state holder offers to the room feature. These cover loading
 * and storing the room detail, and reading or editing its name, notice, icon, type, password and
 * background. They also cover seat holders and their wait queue, seat income, incoming signal
 * messages of several kinds, manager and role checks, speaking restrictions and the public chat
 * screen. A countdown and the room's heat and diamond totals round it out. Callers depend only on
 * these signatures, so any implementation can be swapped in behind them.
 */
package com.yn.club.groupchatroom.manager.room;

import com.yn.club.base.compent.liveStream.listener.RoomInfoUpdateListener;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.liveStream.model.RoomSignalIncome;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomManager;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.paopao.model.config.ConfigShareAppModel;

import java.util.List;

public interface RoomDetailControl {

    //房间详情
    void requestInitRoomDetail();
    //存储房间详情
    void setupRoomDetail(RoomDetail data);
    //注册房间信息监听器
    void registerRoomInfoUpdateListener(RoomInfoUpdateListener listener);
    //注销房间信息监听器
    void unRegisterRoomInfoUpdateListener(RoomInfoUpdateListener listener);
    //获取房间ID
    Long getRoomId();
    //获取房间名称
    String getRoomName();
    //设置房间名称
    void setRoomName(String content);
    //获取房间公告
    String getRoomNotice();
    //设置房间公告
    void setRoomNotice(String content);
    //获取房间图标
    String getRoomIcon();
    //设置房间图标
    void setRoomIcon(String content);
    //获取房间类型
    Long getRoomType();
    //获取房间创建类型
    String getRoomCreateType();
    //设置房间类型
    void setRoomType(int typeId,String pwd);
    //更新房间密码
    void setRoomPassWord(String content);
    //获取房间创建者
    RoomCreator getRoomCreator();
    //获取房间配对房主
    RoomCreator getRoomMathcMaker();
    //获取房间分享数据
    ConfigShareAppModel getShareRoomInfo();
    //更新房间背景
    void setRoomBackground(int background);
    //更新房间收藏状态
    void updateRoomCollectStatus(boolean collectStatus);
    //房间收藏状态
    boolean isCollectStatus();
    //更新配对成功状态
    void updateBlindDateSuccess(BlindDateSuccessBean successBean);

    // 麦位列表
    List<RoomMicroHolder> getAllMicroPositionHolder();
    /**
     * Holders are added by seat index but removed by user id, which may be given either as an int
     * or as a String.
     */
    void addMicroPositionHolder(int microPosition,RoomMicroHolder holder);
    void removeMicroPositionHolder(int userId);
    void removeMicroPositionHolder(String userId);
    /**
     * Takes a whole list of seat models in one call, unlike the single add and remove above.
     */
    void updateMicroPosition(List<RoomMicro> microPositionList);
    void updateMicroPositionSpeaking(String userId);

    //房间麦位状态
    int getMicroPosition();
    /**
     * Overloads pair a no-argument form with one taking a user id; the same pattern repeats in the
     * role checks below.
     */
    int getMicroPosition(String userId);
    int getMicroPhoneState();
    void setMicroPhoneState(int state);
    int getPlaySoundState();
    void setPlaySoundState(int state);
    void setFreeMicroPosition(boolean isFreeMicroPosition);
    boolean isFreeMicroPosition();
    void setBossMicroPosition(boolean isBossMicroPosition);
    boolean isOpenBossMicroPosition();
    void setReceiveMicroPosition(boolean isReceiveMicroPosition);
    boolean isOpenReceiveMicroPosition();
    /**
     * One method keys by user id, the other by a public-like id; both take a count.
     */
    void updateChoiceLike(int userId,int count);
    void updatePublicLike(int publicLikeId,int count);
    /**
     * Works on the seat list passed in and returns an int.
     */
    int checkReciverMicroPosition(List<RoomMicro> microPositionList);
    List<RoomMicro> getEmptyMicroPosition();
    //更新麦序
    void addToWaitQueue(String userId);
    void cancelToWaitQueue(String userId);
    void updateWaitQueue(int waitTotal);
    int getWaitQueueLength();
    boolean isWaitQueueing();

    //麦位收益信息
    void updateMicroPositionIncomes(List<RoomSignalIncome> incomes);
    boolean isOpenMicroPositionIncome();
    void enableMicroPositionIncome(boolean isEnabled);
    /**
     * Addresses a seat by index together with an enable flag.
     */
    void disableMicroPosition(int microPosition,boolean enable);
    RoomMicro getMicroPositionInfo();
    /**
     * Takes an int type and an int value.
     */
    void updateSwitchStep(int type,int value);

    //数据更新(弹幕、文字、礼物、进房间、动画、更新用户信息)
    void addBarrageMessage(RoomSignalMessage msg);
    void addTextMessage(RoomSignalMessage msg);
    void addGiftMessage(RoomSignalMessage msg);
    void enterRoom(RoomSignalMessage msg);
    void addEmojiMessage(RoomSignalMessage msg);
    void addHornMessage(RoomSignalMessage msg);
    void updateUserInfo(RoomSignalMessage msg);

    //房间管理
    void addRoomManager(RoomManager manager);
    void cancelRoomManager(RoomManager manager);
    boolean isRoomOwner();
    boolean isRoomOwner(String uid);
    boolean isRoomManagerOrCreater();
    boolean isRoomReceptionManager();
    boolean isRoomReceptionManager(String uid);
    boolean isRoomManagerOrCreater(String uid);
    /**
     * isRoomManagerOrCreater has three overloads: no argument, a user id, or a seat model.
     */
    boolean isRoomManagerOrCreater(RoomMicro micro);

    boolean isSenior(String uid);
    /**
     * Only the target uid is passed in.
     */
    boolean samePermission(String target_uid);
    boolean isRoomMicroHolder();
    boolean isRoomMicroHolder(String uid);
    boolean isRoomMatchMaker();
    boolean isRoomMatchMaker(String uid);

    boolean isBlindDateRoom();
    void disableSpeaking(String uid,boolean state);
    boolean isDisEnableSpeaking();
    boolean isRoomCanSpeak();

    void openPublicTalkScreen();
    void closePublicTalkScreen();
    boolean isOpenPublicTalkScreen();
    /**
     * The countdown is started with an int time and can be cancelled or read back as an int.
     */
    void startCountDown(int time);
    void cancelCountDown();
    int getCountDown();
    /**
     * Heat can be raised from a gift (count, price, gift count), stepped up or down with no
     * arguments, or set from a String; the diamond total is likewise set from a String.
     */
    void incrementRoomHotByGift(int count,float price,int giftCount);
    void autoIncrementRoomHotByUser();
    void autoDecrementRoomHotByUser();
    void updateRoomHot(String roomHot);
    void updateRoomTotalDiamond(String totalDiamond);
    boolean isAutoUpMicro();
}
