/*
 * Tracks which user entered which room as stored records, to decide whether a welcome should be
 * shown. welcome answers true when no record exists for the user-and-room pair. add replaces any
 * record for that pair with a new one. remove deletes records older than the configured welcome
 * delay, so a pair becomes eligible for a welcome again once its record has been pruned. All three
 * go through a lazily created singleton sharing one RxDao.
 */
package com.yn.club.groupchatroom.dao;

import android.util.Log;

import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.db.RoomEnterRecordDao;
import com.yn.paopao.model.room.RoomEnterRecord;

import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RoomEnterRecordManager {

    private RxDao<RoomEnterRecord, Long> mRoomEnterRecordManagerRxDao = DbHelper.getInstance().getDaoSession().getRoomEnterRecordDao().rx();

    private static RoomEnterRecordManager mInstance;

    private RoomEnterRecordManager() {
    }

    public static RoomEnterRecordManager getInstance() {
        if (mInstance == null) {
            synchronized (RoomEnterRecordManager.class) {
                if (mInstance == null) {
                    mInstance = new RoomEnterRecordManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs synchronously on the caller's thread, because both the query and the batch delete use
     * the plain DAO rather than the Rx wrapper.
     */
    public void remove() {
        int delay = ConfigManager.getInstance().getWelcome_delay();
        // The cutoff is the current time minus the delay, converted from seconds to milliseconds.
        // For example, a delay of 30 selects records whose EnterTime is earlier than now minus
        // 30000 ms.
        List<RoomEnterRecord> list = mRoomEnterRecordManagerRxDao.getDao().queryBuilder().where(RoomEnterRecordDao.Properties.EnterTime.lt(System.currentTimeMillis() - delay * 1000)).list();
        if (list.size() > 0) {
            String text = "";
            for (RoomEnterRecord item : list) {
                // Collects one line per removed record, used only for the debug log below.
                text = text + "userid = " + item.getUserId() + ",  id = " + item.getRoomId() + "\n";
            }
            Log.d(TAG, "RoomEnterRecord remove: " + text);
            mRoomEnterRecordManagerRxDao.getDao().deleteInTx(list);
        }
    }

    private static final String TAG = "RoomEnterRecordManager";

    /**
     * Calls back true when no record exists for the pair; a query error also yields true, so a
     * failed lookup still leads to a welcome.
     */
    public void welcome(final String userId, final String roomId, final Action1<Boolean> callBack) {
        mRoomEnterRecordManagerRxDao.getDao().queryBuilder().where(RoomEnterRecordDao.Properties.UserId.eq(userId), RoomEnterRecordDao.Properties.RoomId.eq(roomId)).rx().unique()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RoomEnterRecord>() {
            @Override
            public void call(RoomEnterRecord item) {
                if (callBack != null) {
                    callBack.call(item == null);
                }
            }
        }, throwable -> {
            if (callBack != null) {
                callBack.call(true);
            }
        });
    }

    public void add(final String uid, final String roomId) {
        // Looks the pair up, deletes any existing record and inserts a new one built from uid and
        // roomId, so the pair ends with a single fresh record. Both the query and the writes run
        // on io, and no callback reports the result.
        mRoomEnterRecordManagerRxDao.getDao().queryBuilder().where(RoomEnterRecordDao.Properties.UserId.eq(uid), RoomEnterRecordDao.Properties.RoomId.eq(roomId)).rx().unique()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Action1<RoomEnterRecord>() {
            @Override
            public void call(RoomEnterRecord item) {
                if (item != null) {
                    mRoomEnterRecordManagerRxDao.getDao().deleteInTx(item);
                }
                RoomEnterRecord record = new RoomEnterRecord(uid, roomId);
                mRoomEnterRecordManagerRxDao.getDao().insert(record);
            }
        }, throwable -> Log.d(TAG, "RoomEnterRecord add throwable: userid = " + uid + ",  id = " + roomId + throwable.getMessage()));
    }

}
