/*
 * Declares the view, model and presenter roles for the main group chat room screen. The model
 * turns each room action into an RxJava Observable, mostly of Boolean: mic seat changes, manager
 * changes, count-down, kick, report, collect and exit. The presenter, typed by V and M, exposes
 * the user-facing actions. The view receives results as update and show calls covering mic seats,
 * the talk screen, gifts, blind-date steps and room info. Chat traffic reaches the view as
 * RoomSignalMessage and seat state as RoomMicro.
 */
package com.yn.club.groupchatroom.contract;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tencent.imsdk.TIMMessage;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.liveStream.model.RoomSignalIncome;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.model.FristGifBean;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.paopao.model.config.ConfigShareAppModel;
import com.yn.paopao.model.room.CollectRoomModel;
import com.yn.paopao.model.room.RoomClickUserInfoData;
import com.yn.paopao.model.room.User;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 *desc : 小班房间界面契约类
 */
public interface RoomContract {

    // View interface
    interface IRoomView extends BasicContract.IBasicView {

        /**
         * Takes no arguments, so any reason for leaving must be handled before this is called;
         * exitRoom and closeRoom in the model are separate calls.
         */
        void finishCurrentRoomView();

        /**
         * Hands audio permission handling to the view, while checkHasPermission below answers for
         * one named permission.
         */
        void checkAudioPermisson();

        /**
         * Returns synchronously, so a presenter can branch on the answer without waiting for a
         * callback.
         */
        boolean checkHasPermission(String permission);

        /**
         * Receives a seat index rather than a RoomMicro, so the view must map the index onto its
         * own seat list.
         */
        void updateMicroPositionSpeakingView(boolean quick, int position);

        /**
         * 更新各麦位对应用户信息
         */
        void updateAllMicroPositionInfoView(boolean changeSort,List<RoomMicro> list);

        /**
         * 切换厅内公屏 views
         */
        void updateAllTalkScreenMessageView(List<RoomSignalMessage> messages);

        /**
         * Appends a single message, unlike updateAllTalkScreenMessageView, which replaces the
         * whole list.
         */
        void addAndUpdateTalkScreenMessageView(RoomSignalMessage newsdata);

        /**
         * Horn, barrage, welcome and gift messages all share the RoomSignalMessage type, so the
         * method chosen, not the type, tells the view how to display each one.
         */
        void addAndShowHornMsgView(RoomSignalMessage newsdata);

        void addAndShowBarrageMsgView(RoomSignalMessage newsdata);

        void addAndShowWelcomView(RoomSignalMessage msgNews);

        void showGiftView(RoomSignalMessage newsdata);

        /**
         * 展示麦位 ui 图动效
         */
        void showMicroExpressView(RoomSignalMessage newsdata);

        /**
         * 移除麦位动效
         *
         * @param userId 用户id
         */
        void removeMicroExpressView(int userId);

        /**
         * 展示用户信息弹窗
         */
        void showClickUserInfoDialog(RoomClickUserInfoData infoData);

        /**
         * 更新麦位个数及等待状态
         */
        void updateMicroPhoneView(boolean addDelete, boolean status);

        /**
         * 更新房间权限总开关
         */
        void updateMuteRoomSoundView(boolean status);

        /**
         * Passes two flags and a count in one call, so the bottom bar is refreshed as a unit
         * rather than field by field.
         */
        void updateBottomOperaView(boolean diamond, boolean magicBill, int unitNumber);

        /**
         * Kept apart from updateBottomOperaView, so a change in the horn count can refresh only
         * that number.
         */
        void updateHornOperaNumView(int hornNumber);

        /**
         * 更新公开点赞信息
         */
        void updatePublicLike(int publicInfo,int diamond);

        /**
         * 更新礼物发送状态
         */
        void updateCanSendGiftView(boolean value);
        /**
         * 显示创建开黑弹窗
         */
        void showCreateGangUpDialog();

        /**
         * 是否显示创建开黑按钮
         */
        void showCreateGangUpButton(boolean show);

        /**
         * 更新房间类型
         *
         * @param type type
         */
        void updateRoomType(String type);

        /**
         * 更新是否可以看到在线用户UI
         */
        void updateCanShowOnlineUserView(boolean value);

        /**
         * 更新房间背景成功
         */
        void updateRoomBackgroundView(Drawable backgroundDrawable);

        /**
         * Arrives as a plain boolean; the view decides how a disabled share control looks.
         */
        void updateEnableRoomShare(boolean enable);

        void updateEnableRoomMusic(boolean enable);

        void updateRoomNameView(String name);

        /**
         * The hot value is a String, as is roomId below, so any number formatting happens before
         * the view receives it.
         */
        void updateRoomHotView(String hot);

        void updateQuickWheatPositionView(boolean show);

        void updateRoomIconView(String icon);

        void updateCountDownView(boolean show, int seconds);

        /**
         * Owner counterpart of updateMicroPositionSpeakingView; the owner is addressed without a
         * seat index.
         */
        void updateRoomCreaterSpeakingView(boolean speaking);

        void updateRoomCreaterInfoView(RoomCreator roomMicro);

        void updateRoomIdView(String roomId);

        /**
         * Closes the dialog opened by showWaitQueueDialog.
         */
        void removeWaitQueueDialog();

        /**
         * Carries two step values; the presenter's switchBlindDateStep and chooseBlindDateLike
         * also take a step int, and this contract sets no bounds on either.
         */
        void updateSwitchStep(int step, int chooseStep);

        void updateChoiceLike(int likeNum, int step);

        /**
         * The diamond total comes as a String, matching updateRoomOwnerIncomeView and the fragment
         * contract's updateRoomTotalDiamondView.
         */
        void updateTotalDiamondView(String diamond);

        /**
         * Single-seat counterpart of updateAllMicroPositionInfoView, for when only one RoomMicro
         * changes.
         */
        void updateMicroPositionInfoView(int position, RoomMicro roomMicro);

        /**
         * 更新房间公告
         *
         * @param msg 推送的信息
         */
        void updateNoticeView(String msg);

        /**
         * 更新收礼页面的数量
         *
         * @param diamond 收礼页面的数量
         */
        void updateRoomOwnerIncomeView(boolean showIncome, String diamond);

        /**
         * 设置麦位收益开关图标样式
         */
        void updateRoomMicroBtn(List<String> mMicroBtnDrawables);

        void showFristCollectRoomDialog();

        void showNormalTextMessageDialog();

        void showRoomActivityDialog(HomeActivityInfo dialogInfo);

        void showActivityView(EntranceModel entranceModel);

        void showExpressionDialog();

        void showGranUpEnterMicDialog();

        /**
         * Receives both the seat index and that seat's RoomMicro; removeWaitQueueDialog is the
         * matching close call.
         */
        void showWaitQueueDialog(int microPosition, RoomMicro roomMicro);

        void showCollectNotifyWindow();

        void showRoomMusicDialog();

        /**
         * The dialog receives its content as a ConfigShareAppModel instead of loading it.
         */
        void showShareRoomDialog(ConfigShareAppModel model);

        /**
         * Takes a Tencent IM TIMMessage directly, not the RoomSignalMessage type used by the other
         * message methods.
         */
        void showTopTip(TIMMessage messages);
        /**麦序人数*/
        void updataWaitQueueCount(boolean show,int count);
        /**更新收藏房间状态*/
        void updateRoomCollectStatusView(boolean before,boolean after);
        /**判断麦等待麦序是否放开*/
        void updateRoomWaitQueueCountView(boolean anBoolean, int number);

        /**
         * Despite the get prefix, this is a view callback; the data comes through the presenter's
         * getFristGifData.
         */
        void getFristGifData(FristGifBean data);
        /**展示房间音乐列表*/
        void showRoomMusicListView();
        /**心动女嘉宾成功*/
        void updateBlindDateSuccess(BlindDateSuccessBean data);

    }

    // Model interface
    interface IRoomModel extends BasicContract.iModel {

        /**
         * 获取点击用户信息
         *
         * @param userId 用户id
         */
        Observable<RoomClickUserInfoData> getClickUserInfo(String userId);

        /**
         * 加入等待麦序
         */
        Observable<Boolean> addToWaitQueue(RoomMicro roomMicro);

        /**
         * 上麦
         */
        Observable<Boolean> upMicroPosition(RoomMicro roomMicro);

        /**
         * 由管理员禁麦
         */
        Observable<Boolean> lowerMicroPosition(RoomMicro roomMicro, int managerId);

        /**
         * 管理员同意上麦申请
         *
         * @param position  麦位
         * @param roomMicro 被操作人信息
         */
        Observable<Boolean> makeAnotherHoldMicroTogether(Context context, RoomMicro roomMicro, User user, int position);

        /**
         * 是否禁用麦位
         */
        Observable<Boolean> enableMicroPosition(RoomMicro roomMicro, boolean disable);

        /**
         * 是否禁止麦位发言
         *
         * @param disable   是否禁用麦位发言
         */
        Observable<Boolean> disableMicroSpeaking(RoomMicro roomMicro, boolean disable);

        /**
         * The presenter's switchMicroPositionIncome takes no argument, so the presenter has to
         * work out the open value it passes here.
         */
        Observable<Boolean> switchMicroPositionIncome(boolean open);

        /**
         * The room id here is a Long, while most other calls take String ids, so callers must
         * convert.
         */
        Observable<List<RoomSignalIncome>> updateMicroPositionIncome(Long roomId);

        /**
         * Returns a full RoomDetail rather than a Boolean, so a caller can rebuild room state from
         * the result.
         */
        Observable<RoomDetail> updateRoomDetailByReConect(String roomId);

        /**
         * 开始倒计时
         *
         * @param seconds 时间
         */
        Observable<Boolean> startCountDown(int seconds);

        /**
         * Takes no id, so it cannot choose between count-downs; it addresses the room's single
         * count-down.
         */
        Observable<Boolean> stopCountDown();

        /**
         * 踢出房间
         *
         * @param userId 用户id
         */
        Observable<Boolean> kickOutRoom(String userId);

        /**
         * 关闭房间
         */
        Observable<Boolean> closeRoom();

        /**
         * 举报房间
         */
        Observable<Boolean> reportRoom(String reason,File path);

        /**
         * 公聊开关
         */
        Observable<Boolean> OpenOrClosePublicTalkScreen(boolean publicTalkScreen);

        /**
         *加入或移出黑名单
         */
        Observable<Boolean> addOrRemoveBlackList(String userId, boolean add);
        /**退出房间*/
        Observable<Boolean> exitRoom(String msg, String userId);

        /**收藏房间或者取消*/
        Observable<CollectRoomModel> collectOrCancelRoom(long roomid, boolean collect);

        /**设置副管*/
        Observable<Boolean> setReceptionManagement(String userId);

        /**设置主管*/
        Observable<Boolean> setGeneralManagement(String userId);

        /**
         * Takes only a user id, unlike the two set calls above, so the manager level being removed
         * is not chosen here.
         */
        Observable<Boolean> cancelManager(String userId);

        /**
         * Mixes a String message, an int seat position and a Long room id in one call.
         */
        Observable<Boolean> cancelWaitQueue(String msg, int position, Long roomId);
    }

    // Present  interface
    interface IRoomPresent<V extends IRoomView,M extends IRoomModel> extends BasicContract.IBasicWithModelPresenter<V,M> {

        /**
         * Manager actions on the presenter, such as kick, black list and the manager changes, take
         * a RoomMicroHolder, while the model's matching calls take String user ids, so the
         * presenter extracts the id. requestInitRoomView takes no room id, so the presenter must
         * already hold it.
         */
        void requestInitRoomView();

        /**
         * 获取自己的麦位位置
         */
        int getMySelfMicroPosition();

        /**
         * 请求首充礼物数据
         */
        void getFristGifData();

        /**
         * 请求房间活动配置
         */
        void getConfAcData();

        /**
         * 请求点击用户信息
         *
         * @param userId 用户id
         */
        void getClickUserInfo(String userId);

        /**
         * 上麦操作
         */
        void UpperMicroPosition(RoomMicro roomMicro);

        /**
         * 随机上麦
         */
        void UpperMicroPositionByRandom();

        /**
         * 下麦（被管理下麦者调用）
         */
        void lowerMicroPositionByManager(RoomMicro roomMicro);

        /**
         * 下麦（麦位人自己调用）
         */
        void lowerMicroPositionBySelf(RoomMicro roomMicro);

        /**
         * 修改麦位禁用状态
         */
        void openOrCloseMicroPosition(RoomMicro roomMicro, boolean disable);

        /**
         * 修改麦位禁麦状态
         */
        void openOrCloseMicroSpeaking(RoomMicro roomMicro, boolean disable);

        /**
         * 开麦或者闭麦本地
         */
        void openOrMuteMicroPhone();

        /**
         * 切换麦位收益开关
         */
        void switchMicroPositionIncome();

        /**
         * 关麦或者开麦房间
         */
        void openOrMuteRoomSound();

        /**
         * 公聊开关或者关闭
         */
        void switchPublicTalkScreen();
        /**更新房间消息*/
        void updateRoomMessageNews(RoomSignalMessage msgNews);
        /**检查房间活动弹窗*/
        void checkRoomActivityDialog(int barTitlt);
        /**最小化当前房间*/
        void requestMinimizeCurrentRoomView();
        /**选择心动对象*/
        void chooseBlindDateLike(Long roomId, int step, int userId);
        /**发布点赞请求*/
        void publishBlindDateLike(Long roomId, int userId);
        /**切换相亲环节*/
        void switchBlindDateStep(Long roomId, int step);
        /**请求展示创建开黑弹窗*/
        void requestShowCreateGangUpDialog();
        /**取消倒计时**/
        void cancelCountDown();
        /**开始倒计时*/
        void startCountDown(int seconds);
        /**是否取消排队*/
        void cancelUpperWaitQueue();

        /**
         * 收藏或取消收藏当前房间
         */
        void collectOrCancelCurrentRoom();
        /**点击发送文本消息*/
        void sendNormalTextMsgClick();
        /**点击发送表情*/
        void sendExpressionMsgClick();
        /**查看房间背景音乐列表*/
        void roomMusicClick();
        /**分享房间*/
        void shareRoom();
        /**举报房间*/
        void reportRoom(String s, File file);
        /**关闭房间*/
        void closeRoom();
        /**退出房间*/
        void exitRoom();
        /**踢人房间*/
        void kickOutRoom(RoomMicroHolder roomMicroHolder);
        /** 加入黑名单*/
        void addToBlackList(RoomMicroHolder roomMicroHolder);
        /**取消管理员*/
        void cancelManager(RoomMicroHolder roomMicroHolder);
        /**设置主管*/
        void setGeneralManager(RoomMicroHolder roomMicroHolder);
        /**设置副管*/
        void setReceptionManager(RoomMicroHolder roomMicroHolder);
    }


}
