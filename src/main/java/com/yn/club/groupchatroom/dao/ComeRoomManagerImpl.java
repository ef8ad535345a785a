/*
 * Implements ComeRoomManager over a greenDAO RxDao for ComeRoomInfo rows keyed by Long. The lookup
 * by room id runs a query and reduces the result list to its first element or null. The unique
 * insert chains that lookup into a conditional insert, then maps the outcome to a Boolean. Listing
 * and deletion delegate straight to the RxDao. No method here picks a scheduler, so callers choose
 * threads when they subscribe.
 */
package com.yn.club.groupchatroom.dao;

import com.yn.club.base.dao.DbHelper;
import com.yn.club.db.ComeRoomInfoDao;
import com.yn.club.groupchatroom.model.ComeRoomInfo;

import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 数据库存操作
 */

public class ComeRoomManagerImpl implements ComeRoomManager {
    /**
     * Fetched from the shared DbHelper DAO session when the instance is constructed; every method
     * goes through this one RxDao.
     */
    private RxDao<ComeRoomInfo, Long> mComeRoomRxDao = DbHelper.getInstance().getDaoSession().getComeRoomInfoDao().rx();

    @Override
    public Observable<List<ComeRoomInfo>> getAllComeRoomInfo() {
        return mComeRoomRxDao.loadAll();
    }

    @Override
    public Observable<ComeRoomInfo> getComeRoomInfo(final String roomId) {
        // Queries rows whose RoomId equals roomId, then flatMaps the whole list to a single item,
        // so any matches beyond the first are ignored.
        return mComeRoomRxDao.getDao().queryBuilder().where(ComeRoomInfoDao.Properties.RoomId.eq(roomId)).rx().list().flatMap(new Func1<List<ComeRoomInfo>, Observable<ComeRoomInfo>>() {
            @Override
            public Observable<ComeRoomInfo> call(final List<ComeRoomInfo> comeRoomInfos) {
                return Observable.create(new Observable.OnSubscribe<ComeRoomInfo>() {
                    @Override
                    public void call(Subscriber<? super ComeRoomInfo> subscriber) {
                        // Emits the first match, or null when the list is null or empty, so
                        // callers test the item for null rather than waiting for an empty stream.
                        subscriber.onNext(comeRoomInfos != null && comeRoomInfos.size() > 0 ? comeRoomInfos.get(0) : null);
                    }
                });
            }
        });
    }

    @Override
    public Observable<Boolean> uniqueInsertComeRoom(final ComeRoomInfo roomInfo) {
        // Looks the room id up first: an existing row short-circuits to a null item; otherwise
        // roomInfo is inserted and the DAO emits the inserted entity.
        return getComeRoomInfo(roomInfo.getRoomId()).flatMap(new Func1<ComeRoomInfo, Observable<ComeRoomInfo>>() {
            @Override
            public Observable<ComeRoomInfo> call(ComeRoomInfo info) {
                if (info != null) {
                    return Observable.create(new Observable.OnSubscribe<ComeRoomInfo>() {
                        @Override
                        public void call(Subscriber<? super ComeRoomInfo> subscriber) {
                            subscriber.onNext(null);
                        }
                    });
                } else {
                    return mComeRoomRxDao.insert(roomInfo);
                }
            }
        }).flatMap(new Func1<ComeRoomInfo, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final ComeRoomInfo comeRoomInfo) {
                return Observable.create(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        // A non-null item means the insert ran, giving true; null means the room
                        // id was already stored, giving false.
                        if (comeRoomInfo != null) {
                            subscriber.onNext(true);
                        } else {
                            subscriber.onNext(false);
                        }
                    }
                });
            }
        });
    }

    @Override
    public Observable<Void> removeRoomInfo(ComeRoomInfo roomInfo) {
        return mComeRoomRxDao.delete(roomInfo);
    }
}
