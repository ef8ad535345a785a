/*
 * Keeps medal definitions in a greenDAO table and, after update, in an in-memory list, and merges
 * a user's medals into one summary Medal. getMedalRight splits a comma-separated id string and
 * gathers the matching medals through getMedals. It then fills the summary: medal id, name and
 * colours come from the medal with the highest medal id, and each privilege flag is true if any
 * medal grants it. The asynchronous methods deliver results on the Android main thread and only
 * log failures; the callback is not run on error.
 */
package com.yn.club.base.manager;

import android.text.TextUtils;

import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.db.MedalDao;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.model.room.Medal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 房间勋章工具类
 */

public class RoomMedalManager {

    /**
     * Reactive wrapper over the Medal table; every database access in this class goes through it
     * or through its underlying DAO.
     */
    private RxDao<Medal, Long> mMedalRxDao;
    /**
     * Set by update and read by getMedals; it stays null until update is called.
     */
    private List<Medal> mMedals;

    private RoomMedalManager() {
        mMedalRxDao = DbHelper.getInstance().getDaoSession()
                .getMedalDao().rx();
    }

    private static RoomMedalManager mInstance;

    public static RoomMedalManager getInstance() {
        if (mInstance == null) {
            synchronized (RoomDetailManager.class) {
                if (mInstance == null)
                    mInstance = new RoomMedalManager();
            }
        }
        return mInstance;
    }

    public void update(List<Medal> medals, final Action1 action) {
        // The in-memory list is replaced at once, before the database write finishes, so
        // synchronous lookups see the new medals even if the insert later fails.
        this.mMedals = medals;
        // All medals are inserted or replaced in one transaction; the callback receives the saved
        // items on the main thread.
        mMedalRxDao.insertOrReplaceInTx(medals)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Iterable<Medal>>() {
                    @Override
                    public void call(Iterable<Medal> medals) {
                        if (action != null) {
                            action.call(medals);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(), "update:" + throwable.getMessage() + "/" + throwable.getCause());
                    }
                });
    }

    public void getRoomMedals(final Action1 action) {
        // Reads the table on an io thread rather than the in-memory list, and hands the full list
        // to the callback on the main thread.
        mMedalRxDao.loadAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<List<Medal>>() {
                    @Override
                    public void call(List<Medal> medals) {
                        if (action != null) {
                            action.call(medals);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(), "getRoomMedals:" + throwable.getMessage() + "/" + throwable.getCause());
                    }
                });
    }


    public void getMedalRightUser(final Action1 action) {
        // Uses the current user's nobility string as the comma-separated list of medal ids.
        getMedalRight(UserManager.getInstance().getUser().getNobility(), action);
    }

    public Medal getMedalRightUser() {
        return getMedalRight(UserManager.getInstance().getUser().getNobility());
    }

    public void getMedalRight(String ids, final Action1 action) {
        // Null or empty input becomes "", whose single empty piece is skipped; "2,,5" yields ids
        // [2, 5], and any non-numeric piece makes Long.parseLong throw out of this method.
        String idsData = TextUtils.isEmpty(ids) ? "" : (ids);
        List<String> nobilityIds = Arrays.asList(idsData.split(","));
        List<Long> rids = new ArrayList<>();
        for (String id : nobilityIds) {
            if (!StringUtil.isEmpty(id)) {
                rids.add(Long.parseLong(id));
            }
        }
        List<Medal> medalList = getMedals(rids);
        if (action != null) {
            // The callback runs synchronously on the calling thread; with no matching medals it
            // still receives a Medal with id 0, the default name and every flag false.
            action.call(new Medal()
                    .setMedal_id(getMedal_id(medalList))
                    .setName(getName(medalList))
                    .setName_color(getNameColor(medalList))
                    .setBg_color(getBg_color(medalList))
                    .setStart_notification(isStart_notification(medalList))
                    .setSpeed_up(isSpeed_up(medalList))
                    .setExclusive_kefu(isExclusive_kefu(medalList))
                    .setRecommend_actor(isRecommend_actor(medalList))
                    .setSpecial_greet(isSpecial_greet(medalList))
                    .setBarrage(isBarrage(medalList))
                    .setExclusive_emoticon(isExclusive_emoticon(medalList))
                    .setHorn(isHorn(medalList))
                    .setJoinroom_cloaking(isJoinroom_cloaking(medalList))
                    .setRanking_cloaking(isRanking_cloaking(medalList))
                    .setGuard_ban_mic(isGuard_ban_mic(medalList))
                    .setGift(isGift(medalList)));
        }
    }

    /**
     * Returns the largest numeric id in a comma-separated string, for example 10 for "3,10,7"; a
     * null string or any piece that isn't an integer (including "" from an empty string) ends in
     * the catch block and gives 0.
     */
    public int getTopMedalId(String ids) {
        try {
            String[] arry = ids.split(",");
            List<Integer> list = new ArrayList<>();
            for (String id : arry) {
                list.add(Integer.valueOf(id));
            }
            if (list.size() > 0) {
                Collections.sort(list);
                return list.get(list.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same parsing and merging as the callback overload, but returns the summary Medal directly.
     */
    public Medal getMedalRight(String ids) {
        String idsData = TextUtils.isEmpty(ids) ? "" : (ids);
        List<String> nobilityIds = Arrays.asList(idsData.split(","));
        List<Long> rids = new ArrayList<>();
        for (String id : nobilityIds) {
            if (!StringUtil.isEmpty(id)) {
                rids.add(Long.parseLong(id));
            }
        }
        List<Medal> medalList = getMedals(rids);
        return new Medal()
                .setMedal_id(getMedal_id(medalList))
                .setName(getName(medalList))
                .setName_color(getNameColor(medalList))
                .setBg_color(getBg_color(medalList))
                .setStart_notification(isStart_notification(medalList))
                .setSpeed_up(isSpeed_up(medalList))
                .setExclusive_kefu(isExclusive_kefu(medalList))
                .setRecommend_actor(isRecommend_actor(medalList))
                .setSpecial_greet(isSpecial_greet(medalList))
                .setBarrage(isBarrage(medalList))
                .setExclusive_emoticon(isExclusive_emoticon(medalList))
                .setHorn(isHorn(medalList))
                .setJoinroom_cloaking(isJoinroom_cloaking(medalList))
                .setRanking_cloaking(isRanking_cloaking(medalList))
                .setGuard_ban_mic(isGuard_ban_mic(medalList))
                .setGift(isGift(medalList));
    }

    /**
     * The highest medal id wins; on equal ids the earlier medal is kept, and an empty list gives
     * 0.
     */
    private Long getMedal_id(List<Medal> data) {
        if (data.size() == 0) {
            return 0l;
        }
        Medal maxMedal = data.get(0);
        for (Medal medal : data) {
            if (medal.getMedal_id() > maxMedal.getMedal_id()) {
                maxMedal = medal;
            }
        }
        return maxMedal.getMedal_id();
    }

    private String getBg_color(List<Medal> data) {
        if (data.size() == 0) {
            return null;
        }
        Medal maxMedal = data.get(0);
        for (Medal medal : data) {
            if (medal.getMedal_id() > maxMedal.getMedal_id()) {
                maxMedal = medal;
            }
        }
        return maxMedal.getBg_color();
    }

    /**
     * An empty list gives the fixed default-user label instead of null.
     */
    private String getName(List<Medal> data) {
        if (data.size() == 0) {
            return "普通用户";
        }
        Medal maxMedal = data.get(0);
        for (Medal medal : data) {
            if (medal.getMedal_id() > maxMedal.getMedal_id()) {
                maxMedal = medal;
            }
        }
        return maxMedal.getName();
    }

    private String getNameColor(List<Medal> data) {
        if (data.size() == 0) {
            return null;
        }
        Medal maxMedal = data.get(0);
        for (Medal medal : data) {
            if (medal.getMedal_id() > maxMedal.getMedal_id()) {
                maxMedal = medal;
            }
        }
        // White is replaced by "" on the medal object itself, which may be the same object held in
        // mMedals, so later reads of that medal also see "".
        if ("#FFFFFF".equals(maxMedal.getName_color())) {
            maxMedal.setName_color("");
        }
        return maxMedal.getName_color();
    }

    /**
     * Like every is* helper below, this ORs one flag across all matched medals: one granting medal
     * is enough, and an empty list gives false.
     */
    private boolean isStart_notification(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.isStart_notification()) {
                return true;
            }
        }
        return false;
    }

    private boolean isSpeed_up(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.isSpeed_up()) {
                return true;
            }
        }
        return false;
    }

    private boolean isExclusive_kefu(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.isExclusive_kefu()) {
                return true;
            }
        }
        return false;
    }

    private boolean isRecommend_actor(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.isRecommend_actor()) {
                return true;
            }
        }
        return false;
    }

    private boolean isSpecial_greet(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.isSpecial_greet()) {
                return true;
            }
        }
        return false;
    }

    private boolean isBarrage(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.isBarrage()) {
                return true;
            }
        }
        return false;
    }

    private boolean isExclusive_emoticon(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.getExclusive_emoticon()) {
                return true;
            }
        }
        return false;
    }

    private boolean isHorn(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.getHorn()) {
                return true;
            }
        }
        return false;
    }

    private boolean isJoinroom_cloaking(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.getJoinroom_cloaking()) {
                return true;
            }
        }
        return false;
    }

    private boolean isRanking_cloaking(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.getRanking_cloaking()) {
                return true;
            }
        }
        return false;
    }

    private boolean isGuard_ban_mic(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.getGuard_ban_mic()) {
                return true;
            }
        }
        return false;
    }

    private boolean isGift(List<Medal> data) {
        for (Medal medal : data) {
            if (medal.getGift()) {
                return true;
            }
        }
        return false;
    }

    private void getMedal(Long id, final Action1 action) {
        // Loads a single medal by primary key on an io thread and passes it to the callback on the
        // main thread.
        mMedalRxDao
                .load(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Medal>() {
                    @Override
                    public void call(Medal nobility) {
                        if (action != null) {
                            action.call(nobility);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(), "getNobility:" + throwable.getMessage() + "/" + throwable.getCause());
                    }
                });
    }


    /**
     * mMedals acts as a cache; while it is null or empty, the database is queried for the requested
     * ids on each call. Once filled by update(), later calls reuse it and never hit the database.
     */
    private List<Medal> getMedals(List<Long> ids) {
        List<Medal> medals = new ArrayList<>();
        List<Medal> source = mMedals;
        if (source == null || source.size() == 0) {
            // With no cached list, the table is queried for rows whose Nobility_lv is among the
            // requested ids.
            QueryBuilder<Medal> queryBuilder = mMedalRxDao.getDao().queryBuilder();
            queryBuilder.where(MedalDao.Properties.Nobility_lv.in(ids));
            source = queryBuilder.build().list();
        }
        // Output follows the order of ids, not of the source: ids [5, 2] give the medal for 5
        // first, a repeated id adds its medal again, and an id with no match adds nothing.
        for (long id : ids) {
            for (Medal medal : source) {
                if (medal.getMedal_id() == id) {
                    medals.add(medal);
                }
            }
        }
        return medals;
    }
}
