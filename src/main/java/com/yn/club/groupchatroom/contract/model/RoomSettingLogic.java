/*
 * Serves as the shared model behind the room switch settings and room background settings screens.
 * Each setter sends one room config key and value through MiniRest, and only when the reply's code
 * is the string "200" does it post a matching event on the BusProvider bus and emit true. Any
 * other code becomes a LogicException error. The event is posted before true is emitted, so other
 * listeners learn of the new value even if the caller ignores the Boolean. Background choices are
 * read from BackgroundManager, not from the network.
 */
package com.yn.club.groupchatroom.contract.model;

import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.BackgroundManager;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.groupchatroom.contract.RoomBackgroundSettingContract;
import com.yn.club.groupchatroom.contract.RoomSwitchSettingContract;
import com.yn.club.groupchatroom.event.RoomBackgroundChangeEvent;
import com.yn.club.groupchatroom.event.RoomSwitchBossPositionEvent;
import com.yn.club.groupchatroom.event.RoomSwitchFreePositionEvent;
import com.yn.club.groupchatroom.event.RoomSwitchReciverPositionEvent;
import com.yn.paopao.model.room.Background;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class RoomSettingLogic implements RoomSwitchSettingContract.IRoomSwitchSettingModel, RoomBackgroundSettingContract.IRoomBackgroundSettingModel {

    /**
     * Filled lazily by getInstance. The class has no instance fields, so this one object can serve
     * every presenter that installs it.
     */
    public static RoomSettingLogic mInstance;

    /**
     * Null is checked once without a lock and again inside the class lock, so a caller that waited
     * on the lock reuses the object the first caller made instead of creating a second one.
     */
    public static RoomSettingLogic getInstance() {
        if (mInstance == null) {
            synchronized (RoomSettingLogic.class) {
                if (mInstance == null) {
                    mInstance = new RoomSettingLogic();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Observable<Boolean> swtichFreePosition(final boolean enable) {
        return MiniRest.getInstance().setRoomConfig("microphone_free", enable ? 1 : 0)
                .flatMap(new Function<BaseBean<Void>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final BaseBean<Void> voidBaseBean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                // The literal comes first in the comparison, so a null code falls
                                // to the error branch instead of throwing.
                                if ("200".equals(voidBaseBean.getCode())) {
                                    BusProvider.getInstance().post(new RoomSwitchFreePositionEvent(enable));
                                    e.onNext(true);
                                } else {
                                    e.onError(LogicException.createByBaseBean(voidBaseBean));
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<Boolean> swtichReciverPosition(final boolean enable) {
        return MiniRest.getInstance().setRoomConfig("receive_position", enable ? 1 : 0)
                .flatMap(new Function<BaseBean<Void>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final BaseBean<Void> voidBaseBean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                if ("200".equals(voidBaseBean.getCode())) {
                                    BusProvider.getInstance().post(new RoomSwitchReciverPositionEvent(enable));
                                    e.onNext(true);
                                } else {
                                    e.onError(LogicException.createByBaseBean(voidBaseBean));
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<Boolean> swtichBossPosition(final boolean enable) {
        // Follows the same flow as swtichFreePosition but uses the "boss_position" key. On success
        // it posts RoomSwitchBossPositionEvent with the requested flag.
        return MiniRest.getInstance().setRoomConfig("boss_position", enable ? 1 : 0)
                .flatMap(new Function<BaseBean<Void>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final BaseBean<Void> voidBaseBean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                if ("200".equals(voidBaseBean.getCode())) {
                                    BusProvider.getInstance().post(new RoomSwitchBossPositionEvent(enable));
                                    e.onNext(true);
                                } else {
                                    e.onError(LogicException.createByBaseBean(voidBaseBean));
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<List<Background>> getRoomBackgroundData() {
        // The lookup runs when the stream is subscribed, not when this method is called, and it
        // emits the list BackgroundManager returns as a single item.
        return Observable.create(new ObservableOnSubscribe<List<Background>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Background>> e) throws Exception {
                e.onNext(BackgroundManager.getInstance().getBgs(4097));
            }
        });
    }

    @Override
    public Observable<Boolean> setRoomBackgroundData(final int id) {
        // Unlike the switches, id is sent as it is under "bg_img_id" instead of being reduced to 1
        // or 0. On code "200", RoomBackgroundChangeEvent carries that same id, so listeners can
        // apply the chosen background.
        return MiniRest.getInstance().setRoomConfig("bg_img_id", id)
                .flatMap(new Function<BaseBean<Void>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final BaseBean<Void> voidBaseBean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                if ("200".equals(voidBaseBean.getCode())) {
                                    BusProvider.getInstance().post(new RoomBackgroundChangeEvent(id));
                                    e.onNext(true);
                                } else {
                                    e.onError(LogicException.createByBaseBean(voidBaseBean));
                                }
                            }
                        });
                    }
                });
    }
}
