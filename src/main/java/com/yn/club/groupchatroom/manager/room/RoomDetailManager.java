/*
 * Holds the one room detail the app is showing and applies each room event to it, then forwards
 * the change to registered listeners through a dispatcher. Almost every event method follows the
 * same pattern: do nothing when no room is set, change mCurrentRoom, then call the matching
 * dispatcher method with the new value. setupRoomDetail installs a room and carries the
 * public-screen messages over from the previous one. Passing null clears the room, stops the
 * countdown and resets the state machine. Query methods read the same room and a StateMachine
 * holding the local user's microphone, sound and wait-queue flags. A few deprecated methods send
 * requests through the remote repository and only show a toast on failure.
 */
package com.yn.club.groupchatroom.manager.room;

import android.os.CountDownTimer;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.listener.RoomInfoUpdateListener;
import com.yn.club.base.compent.liveStream.listener.RoomInfoUpdateListenerDispatcher;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.liveStream.model.RoomSignalIncome;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessageContent;
import com.yn.club.base.compent.liveStream.model.StateMachine;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.base.util.MathUtils;
import com.yn.club.base.util.NumberFormatUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomManager;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.paopao.model.config.ConfigShareAppModel;
import com.yn.paopao.model.room.RoomSignalNoticeMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton; the room, timer and state machine below outlive individual screens and
 * are replaced or reset only through setupRoomDetail and the timer methods.
 */
public class RoomDetailManager implements RoomDetailControl {

    /**
     * Volatile so a room installed on one thread is visible to others, including the countdown
     * callbacks; null means no room, and most methods then do nothing or return a default.
     */
    private volatile RoomDetail mCurrentRoom;

    /**
     * Created lazily by getInstance.
     */
    private static RoomDetailManager mInstance;

    /**
     * Remote calls used only by the deprecated kick and manager-grade methods near the end.
     */
    private RoomDetailLogic mRoomRemoteRepertory = RoomDetailLogic.getInstance();

    /**
     * Every state change below ends with a call on this dispatcher, which fans it out to the
     * listeners registered through registerRoomInfoUpdateListener.
     */
    private RoomInfoUpdateListenerDispatcher mRoomInfoUpdateDispatcher = new RoomInfoUpdateListenerDispatcher();

    /**
     * At most one timer is kept; startCountDown cancels the previous one before creating a new
     * one, and clearing the room cancels it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Local user's microphone, sound and wait-queue flags; reset when the room is cleared, not
     * when a new room replaces an old one.
     */
    private StateMachine mStateMachine = new StateMachine();

    /**
     * Lazily builds the singleton; the null check is repeated inside the class lock so concurrent
     * first callers normally share one instance.
     */
    public static RoomDetailManager getInstance() {
        if (mInstance == null) {
            synchronized (RoomDetailManager.class) {
                if (mInstance == null) {
                    mInstance = new RoomDetailManager();
                }
            }
        }
        return mInstance;
    }

    public static final String TAG = "RoomDetailManager";

    private RoomDetailManager() {
    }

    /**
     * Returns the held room object itself, so changes made through it skip the dispatcher; several
     * methods below still call it internally.
     */
    @Deprecated
    public RoomDetail getCurrentRoom() {
        return mCurrentRoom;
    }

    /**
     * Any index is allowed outside blind-date rooms; inside one, only when program_type is 1 or
     * the index is -1 (the host seat). Example: blind-date room, program_type 2, index 3 gives
     * false.
     */
    public boolean isCanUpMicro(int index) {
        boolean canUpMicro = !isBlindDateRoom() || //非相亲房随便上麦
                (getCurrentRoom().getProgram_type() == 1 || index == -1);//相亲房 只有倒计时才可能上麦 or 嘉宾坐麦
        return canUpMicro;
    }

    @Override
    public void registerRoomInfoUpdateListener(RoomInfoUpdateListener listener) {
        mRoomInfoUpdateDispatcher.registerRoomInfoUpdateListener(listener);
    }

    @Override
    public void unRegisterRoomInfoUpdateListener(RoomInfoUpdateListener roomInfoUpdateListener) {
        mRoomInfoUpdateDispatcher.unRegisterRoomInfoUpdateListener(roomInfoUpdateListener);
    }

    /**
     * Installing a room runs in this order: keep the old public-screen messages, swap the room,
     * copy those messages into the new room, apply its reward incomes onto the seats, then push
     * the whole room to listeners.
     */
    @Override
    public void setupRoomDetail(RoomDetail roomDetail) {
        // Read before the field is overwritten; once replaced, the old room's messages are no
        // longer reachable here.
        List<RoomSignalMessage> oldMessages = null;
        if (mCurrentRoom != null) {
            oldMessages = mCurrentRoom.getSignalMessages();
        }
        mCurrentRoom = roomDetail;
        if (mCurrentRoom != null) {
            // Must run after the assignment, because initSignalMessages works on mCurrentRoom
            // rather than on its argument.
            initSignalMessages(oldMessages);
            if (roomDetail.getReward() != null) {
                // Incomes are written onto the creator and seats before dispatch so listeners
                // receive the room with seat incomes already filled.
                updateMicroPositionIncomesInner(roomDetail.getReward());
            }
            mRoomInfoUpdateDispatcher.updateRoomDetail(mCurrentRoom);
        } else {
            // Stops ticks from a previous room; the timer itself also checks for a null room on
            // each callback.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            mStateMachine.reset();
        }
    }

    /**
     * Resets the current room's message list: restores the given messages if any, otherwise seeds
     * it with notice messages from civilized_notices plus the single notice. Example:
     * civilized_notices ["a", ""] and notice "b" give two notices, "a" then "b". Passing null, as
     * closePublicTalkScreen does, always reseeds from the notices.
     */
    private void initSignalMessages(List<RoomSignalMessage> oldMessages) {
        if (mCurrentRoom != null) {
            // The new room's own message list is emptied first, so anything it arrived with is
            // replaced.
            mCurrentRoom.getSignalMessages().clear();
            if (oldMessages != null && oldMessages.size() > 0) {
                mCurrentRoom.getSignalMessages().addAll(oldMessages);
            } else {
                //没有旧消息时，用房间公告初始化公屏，同时兼容新老房间
                List<String> civilized_notices = mCurrentRoom.getCivilized_notices();//新房间
                // Some rooms do not send the newer notice list, so an empty list is used so the
                // older single notice can still be added. A room's own list is copied, so the
                // notice added below never stays in it.
                if (civilized_notices == null) {
                    civilized_notices = new ArrayList<>();
                } else {
                    civilized_notices = new ArrayList<>(civilized_notices);
                }
                String notice = mCurrentRoom.getNotice();//老房间
                if (!TextUtils.isEmpty(notice)) {
                    //放到集合里面
                    civilized_notices.add(notice);
                }
                if (civilized_notices != null) {
                    for (String s : civilized_notices) {
                        // Blank entries from either source are skipped, so an empty notice never
                        // becomes a message.
                        if (!TextUtils.isEmpty(s)) {
                            mCurrentRoom.getSignalMessages().add(new RoomSignalNoticeMessage(s));
                        }
                    }
                }

            }
        }

    }

    /**
     * Pushes the whole current room to listeners again without changing it; nothing happens when
     * no room is set.
     */
    @Override
    public void requestInitRoomDetail() {
        if (mCurrentRoom != null) {
            mRoomInfoUpdateDispatcher.updateRoomDetail(mCurrentRoom);
        }
    }

    /**
     * Replaces the seat list's contents and then reapplies the stored reward incomes, so the new
     * seat objects show the same incomes as before.
     */
    @Override
    public void updateMicroPosition(List<RoomMicro> microPositions) {
        if (mCurrentRoom != null) {
            List<RoomSignalIncome> income = mCurrentRoom.getReward();
            // clear plus addAll keeps the same list instance, which getMicroPosition synchronizes
            // on and other holders of the list keep seeing.
            mCurrentRoom.getMicro_phone_position().clear();
            mCurrentRoom.getMicro_phone_position().addAll(microPositions);
            if (income != null) {
                updateMicroPositionIncomesInner(income);
            }
            mRoomInfoUpdateDispatcher.updateMicroPosition(mCurrentRoom.getMicro_phone_position());
        }
    }

    /**
     * Stores the collect flag and notifies listeners; no change when no room is set.
     */
    @Override
    public void updateRoomCollectStatus(boolean is_collect) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setIs_collect(is_collect);
            mRoomInfoUpdateDispatcher.updateRoomCollectStatus(is_collect);
        }
    }

    /**
     * Keeps at most one entry per uid: an existing entry with the same uid is removed and the new
     * one is appended at the end, then listeners get it with the added flag true.
     */
    @Override
    public void addRoomManager(RoomManager roomManager) {
        if (mCurrentRoom != null) {
            RoomManager aimMan = null;
            for (int i = 0; i < mCurrentRoom.getManager().size(); i++) {
                RoomManager newMan = mCurrentRoom.getManager().get(i);
                if (newMan.getUid().equals(roomManager.getUid())) {
                    aimMan = newMan;
                    break;
                }
            }
            if (aimMan != null) {
                mCurrentRoom.getManager().remove(aimMan);
            }
            mCurrentRoom.getManager().add(roomManager);
            mRoomInfoUpdateDispatcher.updateRoomManager(roomManager, true);
        }
    }

    /**
     * Removes the first entry with a matching uid; listeners are notified with false even when no
     * entry matched.
     */
    @Override
    public void cancelRoomManager(RoomManager roomManager) {
        if (mCurrentRoom != null) {
            RoomManager aimMan = null;
            for (int i = 0; i < mCurrentRoom.getManager().size(); i++) {
                RoomManager newMan = mCurrentRoom.getManager().get(i);
                if (newMan.getUid().equals(roomManager.getUid())) {
                    aimMan = newMan;
                    break;
                }
            }
            if (aimMan != null) {
                mCurrentRoom.getManager().remove(aimMan);
            }
            mRoomInfoUpdateDispatcher.updateRoomManager(roomManager, false);
        }
    }

    /**
     * The stored values are always updated; listeners are told only when the room's refresh_reward
     * flag is on. A null incomes list is ignored.
     */
    @Override
    public void updateMicroPositionIncomes(List<RoomSignalIncome> incomes) {
        if (mCurrentRoom != null && incomes != null) {
            //更新每个麦位的值
            updateMicroPositionIncomesInner(incomes);
            //房间支持展示此功能
            if (mCurrentRoom.getRefresh_reward()) {
                //更新麦位疯狂魅力值
                mRoomInfoUpdateDispatcher.updateMicroPositionIncomes(mCurrentRoom.getCreator(),
                        mCurrentRoom.getMicro_phone_position());
            }
        }
    }

    /**
     * Writes each income into the room's reward list at position + 1 and into either the creator
     * (position below 0) or the seat at that position. Example: position -1 updates reward[0] and
     * the creator; position 2 updates reward[3] and seat 2. Each position must fit both lists,
     * otherwise get throws IndexOutOfBoundsException.
     */
    private void updateMicroPositionIncomesInner(List<RoomSignalIncome> incomes) {
        List<RoomSignalIncome> oldIncomes = mCurrentRoom.getReward();
        for (RoomSignalIncome income : incomes) {
            //更新总值
            oldIncomes.get(income.getPosition() + 1).setIncome(income.getIncome());
            if (income.getPosition() < 0) {
                //房主值
                //更新房主对应的值
                mCurrentRoom.getCreator().setIncome(income.getIncome());
            } else {
                //麦位值，这里不要做总值处理
                //更新麦位对应的值
                mCurrentRoom.getMicro_phone_position()
                        .get(income.getPosition())
                        .setIncome(income.getIncome());
            }
        }
    }

    /**
     * The local wait-queue flag is set only when accId is the current user; listeners are told
     * about any user joining the queue.
     */
    @Override
    public void addToWaitQueue(String accId) {
        if (mCurrentRoom != null) {
            if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), accId)) {
                mStateMachine.setWaitQueueing(true);
            }
            mRoomInfoUpdateDispatcher.addToWaitQueue(accId);
        }
    }

    /**
     * Mirrors addToWaitQueue: clears the local flag only for the current user, and notifies
     * listeners for anyone.
     */
    @Override
    public void cancelToWaitQueue(String user_id) {
        if (mCurrentRoom != null) {
            if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), user_id)) {
                mStateMachine.setWaitQueueing(false);
            }
            mRoomInfoUpdateDispatcher.cancelToWaitQueue(user_id);
        }
    }

    /**
     * Queue length is ignored in free-mic rooms, where no queue applies.
     */
    @Override
    public void updateWaitQueue(int queue_micro_phone_len) {
        if (mCurrentRoom != null && !isFreeMicroPosition()) {
            mCurrentRoom.setQueue_micro_phone_len(queue_micro_phone_len);
            mRoomInfoUpdateDispatcher.updateWaitQueue(mCurrentRoom.getQueue_micro_phone_len());
        }
    }

    /**
     * The entry message goes into the public-screen list whether or not the screen is open, then
     * listeners get a welcome event followed by an enter event for the same message.
     */
    @Override
    public void enterRoom(RoomSignalMessage signalMessage) {
        if (mCurrentRoom != null) {
            String joinUserId = signalMessage.getC().getAccount().getI();
            mCurrentRoom.getSignalMessages().add(signalMessage);
            mRoomInfoUpdateDispatcher.welcomeUserEnterRoom(signalMessage);
            mRoomInfoUpdateDispatcher.enterRoom(signalMessage);
        }
    }

    /**
     * Hot is kept as a string; listeners receive the stored value.
     */
    @Override
    public void updateRoomHot(String hot) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setHot(hot);
            mRoomInfoUpdateDispatcher.updateRoomHot(mCurrentRoom.getHot());
        }
    }

    /**
     * An empty or null diamond total is ignored so the previous value stays.
     */
    @Override
    public void updateRoomTotalDiamond(String diamond) {
        if (mCurrentRoom != null && !TextUtils.isEmpty(diamond)) {
            mCurrentRoom.setTotal_money(diamond);
            mRoomInfoUpdateDispatcher.updateRoomTotalDiamond(diamond);
        }
    }

    /**
     * Parses hot with 0 as fallback, adds hot_user_rate and clamps at 0 before storing as a
     * string. Example: hot "10" and rate 2 give 12, formatted by doubleToString.
     */
    @Override
    public void autoIncrementRoomHotByUser() {
        if (mCurrentRoom != null && !TextUtils.isEmpty(mCurrentRoom.getHot())) {
            float newRoomHot =
                    MathUtils.toFloat(mCurrentRoom.getHot(), 0) + mCurrentRoom.getHot_user_rate();
            newRoomHot = newRoomHot < 0 ? 0 : newRoomHot;
            mCurrentRoom.setHot(NumberFormatUtil.doubleToString(newRoomHot));
            mRoomInfoUpdateDispatcher.updateRoomHot(mCurrentRoom.getHot());
        }
    }

    /**
     * The gift increase is truncated to an int before adding, with no clamp. Example: type 1,
     * coins 2.5, rate 0.3, count 3 gives 2.25, so 2 is added. Hot is parsed with Float.valueOf
     * without an empty check, so it must hold a number.
     */
    @Override
    public void incrementRoomHotByGift(int type, float coins, int count) {
        if (mCurrentRoom != null) {
            float newRoomHot =
                    Float.valueOf(mCurrentRoom.getHot()) + (int) (type * coins * mCurrentRoom.getHot_income_rate() * count);
            mCurrentRoom.setHot(NumberFormatUtil.doubleToString(newRoomHot));
            mRoomInfoUpdateDispatcher.updateRoomHot(mCurrentRoom.getHot());
        }
    }

    /**
     * Subtracts hot_user_rate and clamps at 0. Example: hot "1" and rate 2 give -1, stored as 0.
     */
    @Override
    public void autoDecrementRoomHotByUser() {
        if (mCurrentRoom != null && !TextUtils.isEmpty(mCurrentRoom.getHot())) {
            float newRoomHot = Float.valueOf(mCurrentRoom.getHot()) - mCurrentRoom.getHot_user_rate();
            newRoomHot = newRoomHot < 0 ? 0 : newRoomHot;
            mCurrentRoom.setHot(NumberFormatUtil.doubleToString(newRoomHot));
            mRoomInfoUpdateDispatcher.updateRoomHot(mCurrentRoom.getHot());
        }
    }

    /**
     * Clears the first seat held by userId and sends a seat update followed by a lower-mic event.
     * The creator and match maker are not searched, and no event is sent when no seat matches.
     */
    @Override
    public void removeMicroPositionHolder(String userId) {
        if (mCurrentRoom != null) {
            List<RoomMicro> micros = mCurrentRoom.getMicro_phone_position();
            if (micros != null) {
                for (int i = 0; i < micros.size(); i++) {
                    RoomMicro m = micros.get(i);
                    if (m.getActor() != null
                            && m.getActor().getId().equals(userId)) {
                        m.setActor(null);
                        mRoomInfoUpdateDispatcher.updateMicroPosition(i, m);
                        mRoomInfoUpdateDispatcher.lowerMicroPosition(userId);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Valid indexes clear that seat's holder and notify only if it was occupied. Index -1 in a
     * blind-date room clears the match maker instead; any other out-of-range index does nothing.
     */
    @Override
    public void removeMicroPositionHolder(int position) {
        if (mCurrentRoom != null) {
            List<RoomMicro> micros = mCurrentRoom.getMicro_phone_position();
            if (micros != null && micros.size() > position && position >= 0) {
                RoomMicro aimMicro = micros.get(position);
                RoomMicroHolder roomMicroHolder = aimMicro.getActor();
                if (roomMicroHolder != null) {
                    String id = roomMicroHolder.getId();
                    aimMicro.setActor(null);
                    mRoomInfoUpdateDispatcher.updateMicroPosition(position, aimMicro);
                    mRoomInfoUpdateDispatcher.lowerMicroPosition(id);
                }
            } else if (position == -1 && getInstance().isBlindDateRoom()) {
                //相亲房主播坐麦
                // When there is no match maker, an empty id is sent so that listeners still get a
                // lower-mic event. The id is read before the match maker leaves the host slot.
                String id = mCurrentRoom.getMatch_maker() != null ? mCurrentRoom.getMatch_maker().getId() : "";
                mCurrentRoom.setMatch_maker(null);
                mRoomInfoUpdateDispatcher.updateMicroPosition(position, null);
                mRoomInfoUpdateDispatcher.lowerMicroPosition(id);
            }
        }
    }


    /**
     * Seats holder at position after vacating its other place. In a blind-date room a match maker
     * moving to a normal seat leaves the -1 slot first; then the first other seat held by the same
     * id is emptied; then the target is filled and the local wait flag cleared if the holder is
     * the current user.
     */
    @Override
    public void addMicroPositionHolder(int position, RoomMicroHolder holder) {
        // Runs before the room check, so the holder carries the position even when no room is set.
        holder.setPosition(position);
        if (mCurrentRoom != null) {
            RoomDetailManager detailManager = RoomDetailManager.getInstance();

            if (detailManager.isBlindDateRoom() //相亲房
                    && position != -1 //非嘉宾主播id
                    && detailManager.getRoomMathcMaker() != null
                    && holder != null
                    && TextUtils.equals(detailManager.getRoomMathcMaker().getId(), holder.getId())) {
                RoomDetailManager.getInstance().getCurrentRoom().setMatch_maker(null);
                mRoomInfoUpdateDispatcher.updateMicroPosition(-1, null); //把房间内嘉宾主播位置置空
            }
            List<RoomMicro> micros = mCurrentRoom.getMicro_phone_position();
            if (micros != null) {
                for (int i = 0; i < micros.size(); i++) {
                    RoomMicro m = micros.get(i);
                    // Compares the seat's position_id with the target so the seat being taken is
                    // not emptied; only the first match is emptied because of the break.
                    if (m.getActor() != null
                            && m.getActor().getId().equals(holder.getId())
                            && m.getPosition_id() != position) {
                        m.setActor(null);
                        mRoomInfoUpdateDispatcher.updateMicroPosition(i, m);
                        break;
                    }
                }
                // For -1 listeners only get a null seat update; the match maker field is not set
                // here.
                if (position == -1) {
                    //相亲房主位
                    mRoomInfoUpdateDispatcher.updateMicroPosition(position, null);
                } else {
                    // position is used as a list index here and must be within the seat list.
                    RoomMicro micro = micros.get(position);
                    micro.setActor(holder);
                    mRoomInfoUpdateDispatcher.updateMicroPosition(position, micro);
                }
                //本人上麦则退出候麦状态
                if (ObjectsCompat.equals(UserManager.getInstance().getUserId(), holder.getId())) {
                    mStateMachine.setWaitQueueing(false);
                }

                mRoomInfoUpdateDispatcher.upMicroPosition(holder.getId());
            }
        }
    }

    /**
     * The value listeners receive is read back from the state machine after storing.
     */
    @Override
    public void setMicroPhoneState(int microPhoneState) {
        if (mCurrentRoom != null) {
            mStateMachine.setMicroPhoneState(microPhoneState);
            mRoomInfoUpdateDispatcher.updateMicroPhoneState(mStateMachine.getMicroPhoneState());
        }
    }

    /**
     * Same store-then-read-back pattern as setMicroPhoneState, for the sound state.
     */
    @Override
    public void setPlaySoundState(int playSoundState) {
        if (mCurrentRoom != null) {
            mStateMachine.setPlaySoundState(playSoundState);
            mRoomInfoUpdateDispatcher.updatePlaySoundState(mStateMachine.getPlaySoundState());
        }
    }

    /**
     * countDown is in seconds; the timer ticks every 1000 ms and stores the remaining whole
     * seconds, truncated, so 4500 ms left becomes 4. Any previous timer is cancelled even when no
     * room is set. countDown * 1000 is int arithmetic, so values above 2147483 seconds overflow.
     */
    @Override
    public void startCountDown(int countDown) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mCurrentRoom != null) {
            mCurrentRoom.setCountDownTime(countDown);
            mCountDownTimer = new CountDownTimer(countDown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The room may have been cleared while the timer runs, so each callback checks
                    // it before writing.
                    if (mCurrentRoom != null) {
                        mCurrentRoom.setCountDownTime((int) (millisUntilFinished / 1000));
                        mRoomInfoUpdateDispatcher.updateRoomCountdown(mCurrentRoom.getCountDownTime());
                    }
                }

                @Override
                public void onFinish() {
                    if (mCurrentRoom != null) {
                        mCurrentRoom.setCountDownTime(0);
                        mRoomInfoUpdateDispatcher.updateRoomCountdown(mCurrentRoom.getCountDownTime());
                    }
                }
            };
            mCountDownTimer.start();
            // Sends the starting value at once, before the first tick arrives.
            mRoomInfoUpdateDispatcher.updateRoomCountdown(mCurrentRoom.getCountDownTime());
        }
    }

    /**
     * Stops the timer and, with a room set, resets the stored time to 0 and notifies listeners.
     */
    @Override
    public void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mCurrentRoom != null) {
            mCurrentRoom.setCountDownTime(0);
            mRoomInfoUpdateDispatcher.updateRoomCountdown(mCurrentRoom.getCountDownTime());
        }
    }

    /**
     * Stores the background id and sends listeners the stored value.
     */
    @Override
    public void setRoomBackground(int bgId) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setBg_img_id(bgId);
            mRoomInfoUpdateDispatcher.updateRoomBackground(mCurrentRoom.getBg_img_id());
        }
    }

    /**
     * Appends an open notice to the existing history and sends the whole message list with the
     * open flag.
     */
    @Override
    public void openPublicTalkScreen() {
        if (mCurrentRoom != null) {
            mCurrentRoom.setTxt_chat(true);
            mCurrentRoom.getSignalMessages().add(new RoomSignalNoticeMessage("管理员已打开公屏"));
            mRoomInfoUpdateDispatcher.switchPublicTalkScreen(true, mCurrentRoom.getSignalMessages());
        }
    }

    /**
     * Closing drops the chat history: initSignalMessages(null) reseeds only from the room notices,
     * then the closed notice is appended and the list sent.
     */
    @Override
    public void closePublicTalkScreen() {
        if (mCurrentRoom != null) {
            mCurrentRoom.setTxt_chat(false);
            initSignalMessages(null);//根据公告重新初始化公屏
            mCurrentRoom.getSignalMessages().add(new RoomSignalNoticeMessage("管理员已关闭公屏"));
            mRoomInfoUpdateDispatcher.switchPublicTalkScreen(false, mCurrentRoom.getSignalMessages());
        }
    }

    /**
     * Also posts a notice through addTextMessage, so it is stored and dispatched as a text message
     * before the free-position event.
     */
    @Override
    public void setFreeMicroPosition(boolean isFreeMicro) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setMicrophone_free(isFreeMicro);
            addTextMessage(new RoomSignalNoticeMessage(String.format("该房间自由上麦%s", isFreeMicro ? "已开启" : "已关闭")));
            mRoomInfoUpdateDispatcher.updateFreePosition(isFreeMicro);
        }
    }

    /**
     * The first seat in the list carries the receiver flag; with an empty list the dispatcher gets
     * a null seat.
     */
    @Override
    public void setReceiveMicroPosition(boolean is_reward) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setReceive_position(is_reward);
            List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
            RoomMicro updateMicro = null;
            if (microPositions != null && microPositions.size() > 0) {
                updateMicro = microPositions.get(0);
                //设置领薪位
                updateMicro.setReceiverPosition(is_reward);
            }
            mRoomInfoUpdateDispatcher.updateReceiveMicroPosition(is_reward, updateMicro);

        }
    }

    /**
     * The last seat in the list carries the boss flag; with an empty list the dispatcher gets a
     * null seat.
     */
    @Override
    public void setBossMicroPosition(boolean is_boss) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setBoss_position(is_boss);
            List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
            RoomMicro updateMicro = null;
            if (microPositions != null && microPositions.size() > 0) {
                updateMicro = microPositions.get(microPositions.size() - 1);
                //设置老板位
                updateMicro.setBossPosition(is_boss);
            }
            mRoomInfoUpdateDispatcher.updateBossMicroPosition(is_boss, updateMicro);
        }
    }

    /**
     * Sets ban_mic on the first seat held by user_id; because the loop breaks, i is that seat's
     * list index. Nothing is dispatched when the user holds no seat.
     */
    @Override
    public void disableSpeaking(String user_id, boolean is_ban) {
        if (mCurrentRoom != null) {
            List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
            if (microPositions != null) {
                RoomMicro aimMicro = null;
                int i;
                for (i = 0; i < microPositions.size(); i++) {
                    RoomMicro m = microPositions.get(i);
                    if (m.getActor() != null
                            && m.getActor().getId().equals(user_id)) {
                        m.getActor().setBan_mic(is_ban);
                        aimMicro = m;
                        break;
                    }
                }
                if (aimMicro != null) {
                    mRoomInfoUpdateDispatcher.updateDisableSpeaking(is_ban, i, aimMicro);
                }
            }
        }
    }

    /**
     * Matches by the seat's position_id, not its list index; the index i passed to listeners is
     * the list index of that seat.
     */
    @Override
    public void disableMicroPosition(int position_id, boolean is_ban) {
        if (mCurrentRoom != null) {
            List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
            if (microPositions != null) {
                RoomMicro aimMicro = null;
                int i;
                for (i = 0; i < microPositions.size(); i++) {
                    RoomMicro m = microPositions.get(i);
                    if (m.getPosition_id() == position_id) {
                        m.setBan_position(is_ban);
                        aimMicro = m;
                        break;
                    }
                }
                if (aimMicro != null) {
                    mRoomInfoUpdateDispatcher.updateDisableMicroPosition(is_ban, i, aimMicro);
                }
            }
        }
    }

    /**
     * Listeners receive the flag together with the creator and seats so they can show or hide
     * incomes in one pass.
     */
    @Override
    public void enableMicroPositionIncome(boolean isOpen) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setRefresh_reward(isOpen);
            mRoomInfoUpdateDispatcher.updateEnableMicroPositionIncome(mCurrentRoom.getRefresh_reward(),
                    mCurrentRoom.getCreator(),
                    mCurrentRoom.getMicro_phone_position());
        }
    }

    /**
     * Stores the notice text only; the public-screen notices are rebuilt from it only on a later
     * initSignalMessages call.
     */
    @Override
    public void setRoomNotice(String newNotice) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setNotice(newNotice);
            mRoomInfoUpdateDispatcher.updateRoomNotice(mCurrentRoom.getNotice());
        }
    }

    /**
     * Stores the name and sends listeners the stored value.
     */
    @Override
    public void setRoomName(String newName) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setName(newName);
            mRoomInfoUpdateDispatcher.updateRoomName(mCurrentRoom.getName());
        }
    }

    /**
     * Stores the icon and sends listeners the stored value.
     */
    @Override
    public void setRoomIcon(String newIcon) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setIcon(newIcon);
            mRoomInfoUpdateDispatcher.updateRoomIcon(mCurrentRoom.getIcon());
        }
    }

    /**
     * The stored type is narrowed to int for listeners.
     */
    @Override
    public void setRoomType(int newType, String newType_desc) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setType(newType);
            mCurrentRoom.setType_desc(newType_desc);
            mRoomInfoUpdateDispatcher.updateRoomType((int) mCurrentRoom.getType(),
                    mCurrentRoom.getType_desc());
        }
    }

    /**
     * Stored only; no listener is notified of a password change.
     */
    @Override
    public void setRoomPassWord(String newPassWord) {
        if (mCurrentRoom != null) {
            mCurrentRoom.setPassword(newPassWord);
        }
    }

    /**
     * Barrages are kept in the public-screen list only while it is open, but listeners always
     * receive them.
     */
    @Override
    public void addBarrageMessage(RoomSignalMessage signalMessage) {
        if (mCurrentRoom != null) {
            if (RoomDetailManager.getInstance().isOpenPublicTalkScreen()) {
                mCurrentRoom.getSignalMessages().add(signalMessage);
            }
            mRoomInfoUpdateDispatcher.reviceBarrageMessage(signalMessage);

        }
    }

    /**
     * Horn messages are never stored and are forwarded even when no room is set.
     */
    @Override
    public void addHornMessage(RoomSignalMessage signalMessage) {
        mRoomInfoUpdateDispatcher.reviceHornMessage(signalMessage);
    }

    /**
     * Gift messages are always kept in the public-screen list, whatever the open state.
     */
    @Override
    public void addGiftMessage(RoomSignalMessage signalMessage) {
        if (mCurrentRoom != null) {
            mCurrentRoom.getSignalMessages().add(signalMessage);
            mRoomInfoUpdateDispatcher.reviceGiftMessage(signalMessage);
        }
    }

    /**
     * Emoji messages are always kept in the public-screen list, whatever the open state.
     */
    @Override
    public void addEmojiMessage(RoomSignalMessage signalMessage) {
        if (mCurrentRoom != null) {
            mCurrentRoom.getSignalMessages().add(signalMessage);
            mRoomInfoUpdateDispatcher.reviceEmojiMessage(signalMessage);
        }
    }

    /**
     * Text messages are always kept in the public-screen list, whatever the open state.
     */
    @Override
    public void addTextMessage(RoomSignalMessage signalMessage) {
        if (mCurrentRoom != null) {
            mCurrentRoom.getSignalMessages().add(signalMessage);
            mRoomInfoUpdateDispatcher.reviceTextMessage(signalMessage);
        }
    }

    /**
     * Copies profile fields from the message onto the first seat held by that user and onto the
     * creator when the id matches; both can be updated by one message.
     */
    @Override
    public void updateUserInfo(RoomSignalMessage signalMessage) {
        if (mCurrentRoom != null) {
            String id = signalMessage.getC().getId();
            //修改麦位
            List<RoomMicro> microList = mCurrentRoom.getMicro_phone_position();
            if (microList != null) {
                for (int i = 0; i < microList.size(); i++) {
                    RoomMicro temp = microList.get(i);
                    RoomMicroHolder actor = temp.getActor();
                    if (actor != null
                            && actor.getId().equals(id)) {
                        updateRoomMicroHolderInfo(signalMessage, actor);
                        mRoomInfoUpdateDispatcher.updateMicroPosition(i, temp);
                        break;
                    }
                }
            }
            //修改房主
            if (mCurrentRoom.getCreator().getId().equals(id)) {
                updateRoomMicroHolderInfo(signalMessage, mCurrentRoom.getCreator());
                mRoomInfoUpdateDispatcher.updateRoomCreaterInfo(mCurrentRoom.getCreator());
            }
        }
    }

    /**
     * Copies six profile fields from the message content onto the holder; the creator can be
     * passed here because RoomCreator is used as a RoomMicroHolder.
     */
    private void updateRoomMicroHolderInfo(RoomSignalMessage signalMessage, RoomMicroHolder actor) {
        RoomSignalMessageContent c = signalMessage.getC();
        actor.setNick_name(c.getNick_name());
        actor.setAvatar(c.getAvatar());
        actor.setNobility(c.getNobility());
        actor.setVip(c.getVip());
        actor.setHeadwear(c.getHeadwear());
        actor.setRiding(c.getRiding());
    }

    /**
     * The owner gets the creator speaking view; anyone else gets the view of the first seat they
     * hold, by list index. Only true is ever sent from here.
     */
    @Override
    public void updateMicroPositionSpeaking(String user_id) {
        if (mCurrentRoom != null) {
            boolean isOwner = isRoomOwner(user_id);
            if (!isOwner) {
                List<RoomMicro> microList = mCurrentRoom.getMicro_phone_position();
                RoomMicroHolder holder;
                for (int i = 0; i < microList.size(); i++) {
                    holder = microList.get(i).getActor();
                    if (holder != null
                            && holder.getId().equals(user_id)) {
                        mRoomInfoUpdateDispatcher.updateMicroPositionSpeakingView(true, i);
                        break;
                    }
                }
            } else {
                mRoomInfoUpdateDispatcher.updateRoomCreaterSpeakingView(true);
            }
        }
    }

    /**
     * Null when no room is set.
     */
    @Override
    public Long getRoomId() {
        Long roomId = null;
        if (mCurrentRoom != null) {
            roomId = mCurrentRoom.getId();
        }
        return roomId;
    }

    /**
     * True only when create_type equals "3"; false without a room.
     */
    public boolean isSingleRoom() {
        if (mCurrentRoom != null) {
            return TextUtils.equals(mCurrentRoom.getCreate_type(), "3");
        }
        return false;
    }

    /**
     * Null when no room is set.
     */
    @Override
    public String getRoomCreateType() {
        String type = null;
        if (mCurrentRoom != null) {
            type = mCurrentRoom.getCreate_type();
        }
        return type;
    }

    /**
     * Null when no room is set; otherwise the stored type boxed as Long.
     */
    @Override
    public Long getRoomType() {
        Long roomType = null;
        if (mCurrentRoom != null) {
            roomType = mCurrentRoom.getType();
        }
        return roomType;
    }

    /**
     * Null when no room is set.
     */
    @Override
    public String getRoomName() {
        String roomName = null;
        if (mCurrentRoom != null) {
            roomName = mCurrentRoom.getName();
        }
        return roomName;
    }

    /**
     * Null when no room is set.
     */
    @Override
    public String getRoomIcon() {
        String roomIcon = null;
        if (mCurrentRoom != null) {
            roomIcon = mCurrentRoom.getIcon();
        }
        return roomIcon;
    }

    /**
     * Uses the logged-in user's id.
     */
    @Override
    public boolean isRoomOwner() {
        return isRoomOwner(UserManager.getInstance().getUserId());
    }

    /**
     * Compares the creator's id with userId; false without a room, and false for a null userId
     * because equals(null) is false.
     */
    @Override
    public boolean isRoomOwner(String userId) {
        boolean isOwner = false;
        if (mCurrentRoom != null) {
            isOwner = mCurrentRoom.getCreator().getId().equals(userId);
        }
        return isOwner;
    }

    /**
     * True for any manager entry whose uid matches, whatever its grade; otherwise falls back to
     * the owner check, so the owner also counts.
     */
    @Override
    public boolean isRoomManagerOrCreater(String userId) {
        if (mCurrentRoom != null) {
            List<RoomManager> managers = mCurrentRoom.getManager();
            if (managers != null) {
                for (RoomManager m : managers) {
                    if (m.getUid() != null && m.getUid().equals(userId)) {
                        return true;
                    }
                }
            }
        }
        return isRoomOwner(userId);
    }

    @Override
    public boolean isRoomManagerOrCreater() {
        return isRoomManagerOrCreater(UserManager.getInstance().getUserId());
    }

    /**
     * True for a grade 1 manager matching the current user, else falls back to isRoomOwner.
     * Exceptions, for example with no room set, are logged and the owner check still runs, which
     * then returns false.
     */
    @Override
    public boolean isRoomReceptionManager() {
        try {
            List<RoomManager> managers = mCurrentRoom.getManager();
            if (managers != null) {
                for (RoomManager m : managers) {
                    if (m.getGrade() == 1
                            && m.getUid().equals(UserManager.getInstance().getUserId())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
        }
        return isRoomOwner();
    }

    /**
     * Unlike the no-argument form, this never falls back to the owner and returns false for anyone
     * who is not a grade 1 manager.
     */
    @Override
    public boolean isRoomReceptionManager(String userId) {
        try {
            List<RoomManager> managers = mCurrentRoom.getManager();
            if (managers != null) {
                for (RoomManager m : managers) {
                    if (m.getGrade() == 1
                            && m.getUid().equals(userId)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
        }
        return false;
    }

    /**
     * Blind-date rooms let seat holders and the match maker speak; other rooms let seat holders
     * and the owner speak.
     */
    @Override
    public boolean isRoomCanSpeak() {
        if (isBlindDateRoom()) {
            return isRoomMicroHolder() || isRoomMatchMaker();
        }
        return isRoomMicroHolder() || isRoomOwner();
    }

    /**
     * Uses the logged-in user's id.
     */
    @Override
    public boolean isRoomMatchMaker() {
        return isRoomMatchMaker(UserManager.getInstance().getUserId());
    }

    /**
     * False when the room has no match maker.
     */
    @Override
    public boolean isRoomMatchMaker(String userId) {
        RoomCreator matcher = getCurrentRoom().getMatch_maker();
        return matcher != null && TextUtils.equals(matcher.getId(), userId);
    }

    /**
     * Uses the logged-in user's id.
     */
    @Override
    public boolean isRoomMicroHolder() {
        return isRoomMicroHolder(UserManager.getInstance().getUserId());
    }

    /**
     * Scans every seat; any exception is logged and treated as not holding a seat.
     */
    @Override
    public boolean isRoomMicroHolder(String userId) {
        try {
            List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
            for (RoomMicro m : microPositions) {
                if (m.getActor() != null &&
                        m.getActor().getId().equals(userId)) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
        }
        return false;
    }

    /**
     * Only the manager list is checked against the seat's holder id; the creator is not checked,
     * and an empty seat gives false.
     */
    @Override
    public boolean isRoomManagerOrCreater(RoomMicro micro) {
        if (mCurrentRoom != null && micro != null && micro.getActor() != null) {
            List<RoomManager> managers = mCurrentRoom.getManager();
            for (RoomManager m : managers) {
                if (m.getUid().equals(micro.getActor().getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns ban_mic from the first seat held by the current user; false when the user holds no
     * seat.
     */
    @Override
    public boolean isDisEnableSpeaking() {
        List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
        for (RoomMicro m : microPositions) {
            if (m.getActor() != null &&
                    m.getActor().getId().equals(UserManager.getInstance().getUserId())) {
                return m.getActor().isBan_mic();
            }
        }
        return false;
    }

    /**
     * The current user's first seat object, or null when not seated or no room is set.
     */
    @Override
    public RoomMicro getMicroPositionInfo() {
        if (mCurrentRoom != null) {
            String currentUserId = UserManager.getInstance().getUserId();
            List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
            for (RoomMicro micro : microPositions) {
                if (micro.getActor() != null &&
                        micro.getActor().getId().equals(currentUserId)) {
                    return micro;
                }
            }
        }
        return null;
    }

    /**
     * Uses the logged-in user's id.
     */
    @Override
    public int getMicroPosition() {
        return getMicroPosition(UserManager.getInstance().getUserId());
    }

    /**
     * Returns -2 when not seated or no room is set, -1 for the owner outside blind-date rooms or
     * the match maker inside one, else the seat's list index. In a blind-date room the owner is
     * searched among seats like anyone else.
     */
    @Override
    public int getMicroPosition(String userId) {
        int position = -2;
        if (mCurrentRoom != null) {
            // Locks on the seat list instance, which updateMicroPosition keeps stable by refilling
            // rather than replacing it.
            synchronized (mCurrentRoom.getMicro_phone_position()) {
                if (isRoomOwner(userId) && !getInstance().isBlindDateRoom()) {
                    position = -1;
                } else if (isRoomMatchMaker(userId) && getInstance().isBlindDateRoom()) {
                    position = -1;
                } else {
                    List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
                    for (RoomMicro micro : microPositions) {
                        if (micro.getActor() != null &&
                                micro.getActor().getId().equals(userId)) {
                            // indexOf relies on equals and returns the first equal seat's index.
                            position = mCurrentRoom.getMicro_phone_position().indexOf(micro);
                            break;
                        }
                    }
                }
            }
        }
        return position;
    }

    /**
     * Returns seats that are neither occupied nor banned; an empty list when none qualify, null
     * when no room or seat list exists.
     */
    @Override
    public List<RoomMicro> getEmptyMicroPosition() {
        if (mCurrentRoom != null) {
            List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
            if (microPositions != null) {
                List<RoomMicro> emptyMicro = new ArrayList<>();
                for (RoomMicro micro : microPositions) {
                    if (micro.getActor() == null && !micro.getBan_position()) {
                        emptyMicro.add(micro);
                    }
                }
                return emptyMicro;
            }
        }
        return null;
    }

    /**
     * Works on the given list, not the room's: returns the list index of the first seat whose
     * position_id is 0, or -1.
     */
    @Override
    public int checkReciverMicroPosition(List<RoomMicro> microPositions) {
        if (microPositions != null) {
            for (int i = 0; i < microPositions.size(); i++) {
                RoomMicro microPosition = microPositions.get(i);
                if (microPosition.getPosition_id() == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Each holder's position is overwritten with its list index as a side effect. Returns null,
     * not an empty list, when no seat is occupied.
     */
    @Override
    public List<RoomMicroHolder> getAllMicroPositionHolder() {
        if (mCurrentRoom != null) {
            List<RoomMicro> microPositions = mCurrentRoom.getMicro_phone_position();
            if (microPositions != null) {
                List<RoomMicroHolder> holders = null;
                for (int i = 0; i < microPositions.size(); i++) {
                    RoomMicro m = microPositions.get(i);
                    if (m.getActor() != null) {
                        if (holders == null) {
                            holders = new ArrayList<>();
                        }
                        m.getActor().setPosition(i);
                        holders.add(m.getActor());
                    }
                }
                return holders;
            }
        }
        return null;
    }

    /**
     * 以自己为参考
     */
    @Override
    public boolean isSenior(String compareUserId) {
        // Ranks come from getSenior. Example: the owner (4) compared with a plain member (1) gives
        // true; two general managers (2 and 2) give false.
        return getSenior(UserManager.getInstance().getUserId()) > getSenior(compareUserId);
    }

    @Override
    public boolean samePermission(String compareUserId) {
        // True when both users share a rank, including two plain members at 1.
        return getSenior(UserManager.getInstance().getUserId()) == getSenior(compareUserId);
    }

    /**
     * Ranks are 4 for the owner, 3 for a grade 1 manager, 2 for any other manager and 1 otherwise.
     * Checks run in that order, so the owner never reaches the lower branches.
     */
    private int getSenior(String uid) {
        if (isRoomOwner(uid)) {
            return 4;
        } else if (isRoomReceptionManager(uid)) {
            return 3;
        } else if (isRoomManagerOrCreater(uid)) {
            return 2;
        }
        return 1;
    }

    /**
     * 0 when no room is set; otherwise the state machine's value, which survives room swaps until
     * a null room resets it.
     */
    @Override
    public int getMicroPhoneState() {
        if (mCurrentRoom != null) {
            return mStateMachine.getMicroPhoneState();
        }
        return 0;
    }

    /**
     * 0 when no room is set; otherwise the state machine's value.
     */
    @Override
    public int getPlaySoundState() {
        if (mCurrentRoom != null) {
            return mStateMachine.getPlaySoundState();
        }
        return 0;
    }

    /**
     * False without a room; this also makes updateWaitQueue store queue lengths when no room is
     * set elsewhere.
     */
    @Override
    public boolean isFreeMicroPosition() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getMicrophone_free();
        }
        return false;
    }

    /**
     * False without a room, even if the state machine still holds true.
     */
    @Override
    public boolean isWaitQueueing() {
        if (mCurrentRoom != null) {
            return mStateMachine.isWaitQueueing();
        }
        return false;
    }

    /**
     * 0 when no room is set.
     */
    @Override
    public int getWaitQueueLength() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getQueue_micro_phone_len();
        }
        return 0;
    }

    /**
     * False when no room is set.
     */
    @Override
    public boolean isOpenReceiveMicroPosition() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getReceive_position();
        }
        return false;
    }

    /**
     * False when no room is set.
     */
    @Override
    public boolean isOpenBossMicroPosition() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getBoss_position();
        }
        return false;
    }

    /**
     * False when no room is set.
     */
    @Override
    public boolean isCollectStatus() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.isIs_collect();
        }
        return false;
    }

    /**
     * Null when no room is set.
     */
    @Override
    public String getRoomNotice() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getNotice();
        }
        return null;
    }

    /**
     * Null when no room is set.
     */
    @Override
    public RoomCreator getRoomCreator() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getCreator();
        }
        return null;
    }

    /**
     * Null when no room is set or the room has no match maker.
     */
    @Override
    public RoomCreator getRoomMathcMaker() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getMatch_maker();
        }
        return null;
    }

    /**
     * False when no room is set; addBarrageMessage uses this to decide whether to keep barrages.
     */
    @Override
    public boolean isOpenPublicTalkScreen() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getTxt_chat();
        }
        return false;
    }

    /**
     * False when no room is set; this is the same flag that gates income dispatch in
     * updateMicroPositionIncomes.
     */
    @Override
    public boolean isOpenMicroPositionIncome() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getRefresh_reward();
        }
        return false;
    }

    /**
     * Null when no room is set.
     */
    @Override
    public ConfigShareAppModel getShareRoomInfo() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getShare();
        }
        return null;
    }

    /**
     * Remaining whole seconds from the running timer; 0 when no room is set.
     */
    @Override
    public int getCountDown() {
        if (mCurrentRoom != null) {
            return mCurrentRoom.getCountDownTime();
        }
        return 0;
    }

    /**
     * True only when create_type equals "5".
     */
    @Override
    public boolean isAutoUpMicro() {
        if (mCurrentRoom != null) {
            return "5".equals(mCurrentRoom.getCreate_type());
        }
        return false;
    }

    /**
     * True only when create_type equals "7"; many seat, speaking and position rules above branch
     * on this.
     */
    @Override
    public boolean isBlindDateRoom() {
        if (mCurrentRoom != null) {
            return "7".equals(mCurrentRoom.getCreate_type());
        }
        return false;
    }

    //发送消息
    @Deprecated
    public void sendMsg(RoomSignalMessage signalMessage) {
        // Forwards the message unchanged and does not touch the local room or its message list.
        RoomControlManager.getInstance().sendMessage(signalMessage);
    }

    /**
     * 踢出房间
     *
     * @param user_id 对方的id
     */
    @Deprecated
    public void kickOutRoom(String user_id) {
        // Runs the request on the IO scheduler and handles the result on the main thread. Success
        // only calls super, and failure shows the error message as a toast; the local room is not
        // changed either way.
        mRoomRemoteRepertory.kickOutRoom(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalSubscriberAdapter<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                    }

                    @Override
                    protected void onFailure(LogicException e) {
                        super.onFailure(e);
                        ToastUtils.showShort(e.getMsg());
                    }
                });
    }

    @Deprecated
    public void setReceptionManagement(String user_id) {
        // Same request pattern as kickOutRoom; the manager list is not updated here.
        mRoomRemoteRepertory.setReceptionManagement(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalSubscriberAdapter<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                    }

                    @Override
                    protected void onFailure(LogicException e) {
                        super.onFailure(e);
                        ToastUtils.showShort(e.getMsg());
                    }
                });
    }

    @Deprecated
    public void setGeneralManagement(String user_id) {
        // Same request pattern as kickOutRoom; the manager list is not updated here.
        mRoomRemoteRepertory.setGeneralManagement(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalSubscriberAdapter<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                    }

                    @Override
                    protected void onFailure(LogicException e) {
                        super.onFailure(e);
                        ToastUtils.showShort(e.getMsg());
                    }
                });
    }

    /***********************相亲房******************************/

    @Override
    public void updateSwitchStep(int step, int countDown) {
        // Stores program_type, which isCanUpMicro reads, and the step countdown, then forwards
        // both; the countdown timer above is not started here.
        if (null != mCurrentRoom) {
            getCurrentRoom().setProgram_type(step); //刷新环节
            getCurrentRoom().setCountdown(countDown); //刷新倒计时时间
            mRoomInfoUpdateDispatcher.updateSwitchStep(step, countDown);
        }
    }

    @Override
    public void updateChoiceLike(int seat, int likeNum) {
        // Nothing is stored; the like count is only forwarded, and dropped when no room is set.
        if (null != mCurrentRoom) {
            mRoomInfoUpdateDispatcher.updateChoiceLike(seat, likeNum);
        }
    }

    @Override
    public void updatePublicLike(int num, int likeNum) {
        // Nothing is stored; the values are only forwarded, and dropped when no room is set.
        if (null != mCurrentRoom) {
            mRoomInfoUpdateDispatcher.updatePublicLike(num, likeNum);
        }
    }

    @Override
    public void updateBlindDateSuccess(BlindDateSuccessBean blindDateSuccessBean) {
        // Nothing is stored; the result bean is only forwarded, and dropped when no room is set.
        if (null != mCurrentRoom) {
            mRoomInfoUpdateDispatcher.updateBlindDateSuccess(blindDateSuccessBean);
        }
    }
}
