/*
 * Adds a room to, or removes it from, the user's collection over the network, and on success posts
 * a CollectRoomEvent carrying the room id and whether the room is now collected. There are two
 * pairs of methods. The deprecated pair calls collectRoom and yields a CollectRoomModelWrapper,
 * while the newer pair calls collectOrCancelRoom and yields BaseBean<CollectRoomModel>. In every
 * method, the boolean given to the REST call chooses add (true) or cancel (false), and the same
 * boolean goes into the event. A request starts only when its returned observable is subscribed.
 */
package com.yn.club.usercenter.contract.model;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.usercenter.event.CollectRoomEvent;
import com.yn.paopao.model.room.CollectRoomModel;
import com.yn.paopao.model.room.CollectRoomModelWrapper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class CollectRoomLogic {
    public static CollectRoomLogic mInstance;

    /**
     * Lazily creates the one shared instance, checking a second time inside the lock so that
     * concurrent first calls build only one instance.
     */
    public static CollectRoomLogic getInstance() {
        if (mInstance == null) {
            synchronized (CollectRoomLogic.class) {
                if (mInstance == null) {
                    mInstance = new CollectRoomLogic();
                }
            }
        }
        return mInstance;
    }

    /**
     * 添加收藏房间
     */
    @Deprecated
    public Observable<CollectRoomModelWrapper> collectRoom(final long id) {
        // Passing true asks the server to collect room id.
        return MiniRest.getInstance()
                .collectRoom(true, id)
                .doAfterNext(new Consumer<CollectRoomModelWrapper>() {
                    @Override
                    public void accept(CollectRoomModelWrapper o) throws Exception {
                        // doAfterNext runs after the subscriber has handled the reply, so bus
                        // listeners learn of the change only after the caller's own onNext. A code
                        // other than "200" posts nothing.
                        if (o.getCode().equals("200")) {
                            BusProvider.getInstance().post(new CollectRoomEvent(id, true));
                        }
                    }
                });
    }

    /**
     * 取消收藏房间
     */
    @Deprecated
    public Observable<CollectRoomModelWrapper> cancelCollect(final long id) {
        // This is the same endpoint as collectRoom but with false, so the server removes the room
        // and the event carries false.
        return MiniRest.getInstance()
                .collectRoom(false, id)
                .doAfterNext(new Consumer<CollectRoomModelWrapper>() {
                    @Override
                    public void accept(CollectRoomModelWrapper o) throws Exception {
                        if (o.getCode().equals("200")) {
                            BusProvider.getInstance().post(new CollectRoomEvent(id, false));
                        }
                    }
                });
    }

    /**
     * 添加收藏房间
     */
    public Observable<BaseBean<CollectRoomModel>> collectRoomNew(final long id) {
        // This uses the newer endpoint, whose generic BaseBean reply has a code that decides
        // whether the event is posted.
        return MiniRest.getInstance()
                .collectOrCancelRoom(true, id)
                .doAfterNext(new Consumer<BaseBean<CollectRoomModel>>() {
                    @Override
                    public void accept(BaseBean<CollectRoomModel> o) throws Exception {
                        if (o.getCode().equals("200")) {
                            BusProvider.getInstance().post(new CollectRoomEvent(id, true));
                        }
                    }
                });
    }

    /**
     * 取消收藏房间
     */
    public Observable<BaseBean<CollectRoomModel>> cancelCollectRoomNew(final long id) {
        // This is the cancel counterpart of collectRoomNew; on a "200" reply, bus listeners
        // receive this id with false.
        return MiniRest.getInstance()
                .collectOrCancelRoom(false, id)
                .doAfterNext(new Consumer<BaseBean<CollectRoomModel>>() {
                    @Override
                    public void accept(BaseBean<CollectRoomModel> o) throws Exception {
                        if (o.getCode().equals("200")) {
                            BusProvider.getInstance().post(new CollectRoomEvent(id, false));
                        }
                    }
                });
    }

}
