/*
 * Fans each room-update event out to every registered RoomInfoUpdateListener, so a producer holds
 * one listener reference while any number of views subscribe. Listeners sit in a
 * CopyOnWriteArrayList. Each callback walks a snapshot of that list and calls the listeners
 * synchronously on the caller's thread, in registration order, passing the same argument objects
 * to each one. destory() clears the list and sets it to null; after that, every dispatch, register
 * and unregister call does nothing, and the instance cannot be brought back. Example: registering
 * A, B, then A again gives [A, B], and updateRoomHot("9") calls A and then B.
 */
package com.yn.club.base.compent.liveStream.listener;

import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomManager;
import com.yn.club.groupchatroom.model.RoomMicro;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件管理分发
 */
public class RoomInfoUpdateListenerDispatcher implements RoomInfoUpdateListener {

    /**
     * Listeners in registration order. Copy-on-write means every add or remove copies the array,
     * while each for-each loop below walks the array as it stood when the loop began. A listener
     * that registers or unregisters during a dispatch therefore causes no
     * ConcurrentModificationException, and the change only applies from the next event. The field
     * is null after destory().
     */
    private CopyOnWriteArrayList<RoomInfoUpdateListener> mRoomStatusListeners = new CopyOnWriteArrayList<>();

    /**
     * 添加监听
     *
     * @param listener
     */
    public void registerRoomInfoUpdateListener(RoomInfoUpdateListener listener) {
        // The null check only matters after destory(); a registration made then is silently
        // dropped, and that listener never receives events.
        if (mRoomStatusListeners != null) {
            // contains() compares with the listener's equals(), so registering the same instance
            // twice keeps a single entry, which is called once per event.
            if ((!mRoomStatusListeners.contains(listener))) {
                mRoomStatusListeners.add(listener);
            }
        }
    }

    /**
     * 移除事件分发
     *
     * @param listener
     */
    public void unRegisterRoomInfoUpdateListener(RoomInfoUpdateListener listener) {
        // Removing a listener that was never registered, or null, leaves the list unchanged; after
        // destory() the call does nothing.
        if (mRoomStatusListeners != null) {
            mRoomStatusListeners.remove(listener);
        }
    }

    /**
     * Final teardown: after this, every later event and registration is swallowed.
     */
    public void destory(){
        if (mRoomStatusListeners != null) {
            mRoomStatusListeners.clear();
            // Setting the field to null, rather than only clearing it, is what makes every later
            // != null check fail; a new dispatcher is needed to dispatch again.
            mRoomStatusListeners = null;
        }
    }

    @Override
    public void updateRoomDetail(RoomDetail detail) {
        // Every callback below follows this pattern: skip when destroyed, otherwise call each
        // listener in order with the unchanged argument. A runtime exception thrown by one
        // listener leaves the loop, so listeners after it miss that event and the exception
        // reaches the caller.
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomDetail(detail);
            }
        }
    }

    @Override
    public void updateRoomCollectStatus(boolean isCollect) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomCollectStatus(isCollect);
            }
        }
    }

    @Override
    public void updateRoomManager(RoomManager manager, boolean isAdd) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomManager(manager, isAdd);
            }
        }
    }

    @Override
    public void updateRoomCreaterInfo(RoomCreator creator) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomCreaterInfo(creator);
            }
        }
    }

    @Override
    public void updateRoomCreaterSpeakingView(boolean isSpeaking) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomCreaterSpeakingView(isSpeaking);
            }
        }
    }


    @Override
    public void updateMicroPositionSpeakingView(boolean isSpeaking, int microNumber) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateMicroPositionSpeakingView(isSpeaking, microNumber);
            }
        }
    }

    @Override
    public void updateMicroPosition(List<RoomMicro> microPositions) {
        // The same List instance goes to every listener; if one listener changes it, the listeners
        // after it see the changed list.
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateMicroPosition(microPositions);
            }
        }
    }

    @Override
    public void updateMicroPosition(int microNumber, RoomMicro micro) {
        // The seat number and seat are forwarded as given; nothing here checks the number against
        // a range.
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateMicroPosition(microNumber, micro);
            }
        }
    }

    @Override
    public void updateMicroPositionIncomes(RoomCreator creator, List<RoomMicro> incomesCacaList) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateMicroPositionIncomes(creator, incomesCacaList);
            }
        }
    }

    @Override
    public void upMicroPosition(String userId) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.upMicroPosition(userId);
            }
        }
    }


    @Override
    public void lowerMicroPosition(String userId) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.lowerMicroPosition(userId);
            }
        }
    }


    @Override
    public void addToWaitQueue(String userId) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.addToWaitQueue(userId);
            }
        }
    }

    @Override
    public void cancelToWaitQueue(String userId) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.cancelToWaitQueue(userId);
            }
        }
    }

    /**
     * The count is forwarded as is, with no range check, so zero or negative values reach the
     * listeners unchanged.
     */
    @Override
    public void updateWaitQueue(int num) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateWaitQueue(num);
            }
        }
    }

    /**
     * Entering and welcoming are separate callbacks; a producer that raises both calls this
     * dispatcher twice, and each listener receives two calls.
     */
    @Override
    public void enterRoom(RoomSignalMessage message) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.enterRoom(message);
            }
        }
    }


    @Override
    public void welcomeUserEnterRoom(RoomSignalMessage message) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.welcomeUserEnterRoom(message);
            }
        }
    }

    @Override
    public void updateRoomHot(String roomHot) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomHot(roomHot);
            }
        }
    }

    @Override
    public void updateRoomTotalDiamond(String totalDiamond) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomTotalDiamond(totalDiamond);
            }
        }
    }


    @Override
    public void updateRoomCountdown(int closeTime) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomCountdown(closeTime);
            }
        }
    }

    @Override
    public void updateRoomBackground(int type) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomBackground(type);
            }
        }
    }

    /**
     * The flag and the welcome-message list both pass through; the list is shared among listeners
     * in the same way as the seat list above.
     */
    @Override
    public void switchPublicTalkScreen(boolean isEnter, List<RoomSignalMessage> mWelcomeMessages) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.switchPublicTalkScreen(isEnter, mWelcomeMessages);
            }
        }
    }


    @Override
    public void updateFreePosition(boolean isEnter) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateFreePosition(isEnter);
            }
        }
    }

    @Override
    public void updateReceiveMicroPosition(boolean isReceiver, RoomMicro receiverMicro) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateReceiveMicroPosition(isReceiver, receiverMicro);
            }
        }
    }

    @Override
    public void updateBossMicroPosition(boolean isBoss, RoomMicro bossMicro) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateBossMicroPosition(isBoss, bossMicro);
            }
        }
    }

    @Override
    public void updateDisableSpeaking(boolean isSpeaking, int position,RoomMicro micro) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateDisableSpeaking(isSpeaking,position, micro);
            }
        }
    }

    @Override
    public void updateDisableMicroPosition(boolean isDisableMicro, int position,RoomMicro micro) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateDisableMicroPosition(isDisableMicro, position,micro);
            }
        }
    }

    @Override
    public void updateMicroPhoneState(int state) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateMicroPhoneState(state);
            }
        }
    }


    @Override
    public void updatePlaySoundState(int playState) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updatePlaySoundState(playState);
            }
        }
    }

    /**
     * All three arguments pass through without checks, nulls included; the logging adapter calls
     * creator.toString(), so a registered adapter would throw on a null creator and stop the loop.
     */
    @Override
    public void updateEnableMicroPositionIncome(boolean isEnable, RoomCreator creator, List<RoomMicro> incomesCacaList) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateEnableMicroPositionIncome(isEnable, creator, incomesCacaList);
            }
        }
    }

    @Override
    public void updateRoomNotice(String notice) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomNotice(notice);
            }
        }
    }

    @Override
    public void updateRoomName(String name) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomName(name);
            }
        }
    }

    @Override
    public void updateRoomIcon(String icon) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomIcon(icon);
            }
        }
    }

    /**
     * The password is forwarded to each listener together with the type; this class neither stores
     * nor checks it.
     */
    @Override
    public void updateRoomType(int type, String password) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateRoomType(type, password);
            }
        }
    }

    /**
     * Every message callback hands the same RoomSignalMessage object to all listeners, and no copy
     * is made here.
     */
    @Override
    public void reviceBarrageMessage(RoomSignalMessage message) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.reviceBarrageMessage(message);
            }
        }
    }

    @Override
    public void reviceHornMessage(RoomSignalMessage message) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.reviceHornMessage(message);
            }
        }
    }

    @Override
    public void reviceGiftMessage(RoomSignalMessage message) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.reviceGiftMessage(message);
            }
        }
    }

    @Override
    public void reviceEmojiMessage(RoomSignalMessage message) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.reviceEmojiMessage(message);
            }
        }
    }

    @Override
    public void reviceTextMessage(RoomSignalMessage message) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.reviceTextMessage(message);
            }
        }
    }

    /**
     * The step and the seat number are forwarded without validation; what they mean is left to the
     * listeners.
     */
    @Override
    public void updateSwitchStep(int step, int microNumber) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateSwitchStep(step, microNumber);
            }
        }
    }

    @Override
    public void updateChoiceLike(int isMan, int mizhuHot) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateChoiceLike(isMan, mizhuHot);
            }
        }
    }

    /**
     * Both ints pass through unchanged; the position is not checked against the seat list.
     */
    @Override
    public void updatePublicLike(int position, int receiverlikeCount) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updatePublicLike(position, receiverlikeCount);
            }
        }
    }

    /**
     * Dispatch is synchronous here as well, so this method returns only after every listener has
     * handled the bean or one of them has thrown.
     */
    @Override
    public void updateBlindDateSuccess(BlindDateSuccessBean successBean) {
        if (mRoomStatusListeners != null) {
            for (RoomInfoUpdateListener listener : mRoomStatusListeners) {
                listener.updateBlindDateSuccess(successBean);
            }
        }
    }









}
