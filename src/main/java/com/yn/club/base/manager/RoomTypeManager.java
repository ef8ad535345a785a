/*
 * Reads and writes room-type rows in a greenDAO table through its reactive DAO, exposed as a
 * lazily created singleton. Each operation subscribes at once, hands its result to the caller's
 * Action1 on the Android main thread, and only logs a failure, so the callback is never run on
 * error. Lookups can go by primary key or by name.
 */
package com.yn.club.base.manager;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.db.RoomTypeDao;
import com.yn.paopao.model.room.RoomType;

import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分类类型工具类
 */
@Deprecated
public class RoomTypeManager {

    /**
     * Reactive wrapper over the RoomType table that every method here goes through.
     */
    private RxDao<RoomType,Long> mRoomTypeRxDao;

    private RoomTypeManager() {
        mRoomTypeRxDao = DbHelper.getInstance().getDaoSession()
                .getRoomTypeDao().rx();
    }

    private static RoomTypeManager mInstance;
    /**
     * The inner null check under the class lock stops two threads from both building the DAO
     * wrapper.
     */
    public static RoomTypeManager getInstance(){
        if (mInstance==null){
            synchronized (RoomTypeManager.class) {
                if (mInstance==null)
                    mInstance = new RoomTypeManager();
            }
        }
        return mInstance;
    }

    public void save(List<RoomType> roomTypes,final Action1 action)
    {
        // All room types are inserted or replaced in one transaction; the callback receives the
        // saved items on the main thread.
        mRoomTypeRxDao.insertOrReplaceInTx(roomTypes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Iterable<RoomType>>() {
                    @Override
                    public void call(Iterable<RoomType> roomTypes) {
                        if (action!=null){
                            action.call(roomTypes);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(),"save:"+throwable.getMessage()+"/"+throwable.getCause());
                    }
                });
    }

    public void getRoomTypes(final Action1 action)
    {
        // Loads every row on an io thread and passes the whole list to the callback on the main
        // thread.
        mRoomTypeRxDao.loadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<RoomType>>() {
                    @Override
                    public void call(List<RoomType> roomTypes) {
                        if (action!=null){
                            action.call(roomTypes);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(),"getRoomTypes:"+throwable.getMessage()+"/"+throwable.getCause());
                    }
                });
    }

    public void getRoomType(long id,final Action1 action)
    {
        // Loads one row by primary key on an io thread and passes it to the callback on the main
        // thread.
        mRoomTypeRxDao
                .load(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RoomType>() {
                    @Override
                    public void call(RoomType roomType) {
                        if (action!=null){
                            action.call(roomType);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(),"getRoomType:"+throwable.getMessage()+"/"+throwable.getCause());
                    }
                });
    }

    public void getRoomType(String type,final Action1 action)
    {
        // Matches on the Name column; greenDAO's unique() fails when more than one row has that
        // name, and such a failure is only logged.
        mRoomTypeRxDao
                .getDao().queryBuilder()
                .where(RoomTypeDao.Properties.Name.eq(type))
                .rx()
                .unique()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RoomType>() {
                    @Override
                    public void call(RoomType roomType) {
                        if (action!=null){
                            action.call(roomType);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(),"getRoomType:"+throwable.getMessage()+"/"+throwable.getCause());
                    }
                });
    }
}
