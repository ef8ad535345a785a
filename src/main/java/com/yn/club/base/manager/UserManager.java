/*
 * Holds the logged-in user as an in-memory UserInfo, backed by a greenDAO table through an RxDao,
 * and drives login and logout. The constructor loads the stored row synchronously, so the cache is
 * ready on first access. updateUser and its callers replace the cache, persist it in the
 * background and post a UserInfoChangeEvent on the bus. loginIn and loginOut add the IM login or
 * logout and post LoginInEvent or LoginOutEvent. Being logged in means only that the cache is
 * non-null, and several accessors dereference it without a check. getNameColor maps a level to a
 * colour string in fixed bands.
 */
package com.yn.club.base.manager;

import android.text.TextUtils;

import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.im.ImManager;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.usercenter.event.LoginInEvent;
import com.yn.club.usercenter.event.LoginOutEvent;
import com.yn.club.usercenter.event.UserInfoChangeEvent;
import com.yn.paopao.model.userinfo.UserInfo;

import java.util.List;

import org.greenrobot.greendao.rx.RxDao;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 用户管理类
 */
public class UserManager {
    private UserInfo mUserInfo;
    private RxDao<UserInfo, String> mUserInfoRxDao;
    private static UserManager mInstance;

    public static UserManager getInstance() {
        if (mInstance == null) {
            synchronized (UserManager.class) {
                if (mInstance == null) {
                    mInstance = new UserManager();
                }
            }
        }
        return mInstance;
    }

    private UserManager() {
        try {
            // Runs on the calling thread; any exception is logged and leaves mUserInfo null, which
            // reads as logged out.
            mUserInfoRxDao = DbHelper.getInstance().getDaoSession().getUserInfoDao().rx();
            List<UserInfo> list = DbHelper.getInstance().getDaoSession().getUserInfoDao().loadAll();
            if (list != null && list.size() > 0) {
                // Only the first stored row is treated as the current user.
                mUserInfo = list.get(0);
            }
        } catch (Exception e) {
            LogUtil.i(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
        }
    }

    public UserInfo getUser() {
        return mUserInfo;
    }

    /**
     * Returns the same cached object as getUser.
     */
    public UserInfo getInfo() {
        return mUserInfo;
    }

    /**
     * 这里只设置信息，不做入库。
     *
     * @param userInfo
     */
    public void setInfo(UserInfo userInfo) {
        // Nothing is written, so a later process start reloads the last stored row instead of this
        // value.
        this.mUserInfo = userInfo;
    }

    public String getAvatar() {
        if (mUserInfo != null) {
            return mUserInfo.getAvatar();
        }
        // Returns an empty string rather than null when no user is cached.
        return "";
    }

    /**
     * 初始化mUserInfo
     *
     * @param callBack 初始化完成后回调
     */
    public void initUserInfo(final Action1 callBack) {
        mUserInfoRxDao.loadAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (newUserInfos -> {
                    // Unlike the SystemConfig load, an empty table leaves the cache null (logged
                    // out). On error only a log line is written and the callback is never called.
                    mUserInfo = newUserInfos.size() > 0 ? newUserInfos.get(0) : null;
                    if (callBack != null) {
                        callBack.call(mUserInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i(getClass().getSimpleName(), "initUserInfo:" + throwable.getMessage() + "/" +
                                throwable.getCause());
                    }
                });
    }

    public boolean hasRoom() {
        // Dereferences mUserInfo, so call it only while logged in; a null or empty channel means
        // no room.
        return !StringUtil.isEmpty(mUserInfo.getChannel());
    }

    public boolean isLogin() {
        return null != mUserInfo;
    }

    public String getUserId() {
        // Logged-out callers get the string "0" rather than null.
        return mUserInfo == null ? String.valueOf(0) : mUserInfo.getId();
    }

    public void setRoomId(Long roomId) {
        // String.valueOf turns a null Long into the text "null". Like hasRoom, this needs a
        // logged-in user.
        mUserInfo.setChannel(String.valueOf(roomId));
        updateUser(mUserInfo);
    }

    /**
     * 登录：更新用户信息并登录IM
     *
     * @param info
     */
    public void loginIn(UserInfo info) {
        // The user is cached and persisted before the IM login and the LoginInEvent, so
        // subscribers already see isLogin() as true.
        updateUser(info);

        // IM用户处理
        ImManager.getInstance().loginIm(PPApplication.getInstance());
        BusProvider.getInstance().post(new LoginInEvent());
    }

    /**
     * 更新本地用户信息缓存，userinfo
     *
     * @param userInfo
     */
    public void updateUser(UserInfo userInfo) {
        updateUserInner(userInfo);
        // The event is posted even when userInfo is null and nothing changed; it then carries the
        // previously cached user.
        BusProvider.getInstance().post(new UserInfoChangeEvent(mUserInfo));
    }

    private void updateUserInner(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        // The cache is set first and the insertOrReplace runs asynchronously. A failed write is
        // only logged, so memory and database can differ until the next successful update.
        this.mUserInfo = userInfo;
        mUserInfoRxDao.insertOrReplace(userInfo).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo entity) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.i(getClass().getSimpleName(), "updateUser:" + throwable.getMessage() + "/" + throwable.getCause());
            }
        });
    }

    /**
     * 退出登录状态
     */
    public void loginOut() {
        // Clearing the cache first makes isLogin() false for anything reacting to the IM logout or
        // the LoginOutEvent.
        mUserInfo = null;
        ImManager.getInstance().logoutIm(PPApplication.getInstance());

        BusProvider.getInstance().post(new LoginOutEvent());

        // An active call is hung up, and the result of the hang-up is ignored.
        if (SoundQualityManager.getInstance().isTalking()) {
            SoundQualityManager.getInstance().handUp(new HttpRequestCallBack() {
                @Override
                public void success(Object object) {

                }

                @Override
                public void failed(int code, String message) {

                }
            });
        }

        // Deletes every stored user row in the background, so the constructor finds no user on the
        // next start.
        mUserInfoRxDao.deleteAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (v -> {
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable throwable) {
                         LogUtil.i(getClass().getSimpleName(), "loginOut:" + throwable.getMessage() + "/" +
                                 throwable.getCause());
                     }
                 });
    }

    /**
     * 获取当前使用的headwear id
     *
     * @return
     */
    public String getCurrentMarkHeadwearId() {
        if (mUserInfo != null && mUserInfo.getHeadwear() != null) {
            // Returns null when there is no user or no headwear; getCurrentMarkHorseId below
            // behaves the same way for riding.
            return mUserInfo.getHeadwear().getId();
        } else {
            return null;
        }
    }

    /**
     * 获取当前使用的骑乘坐骑id
     *
     * @return
     */
    public String getCurrentMarkHorseId() {
        if (mUserInfo != null && mUserInfo.getRiding() != null) {
            return mUserInfo.getRiding().getId();
        } else {
            return null;
        }
    }

    /**
     * 用户头像
     *
     * @param bgImg
     */
    public void saveUserHeaderImg(String bgImg) {
        // Needs a logged-in user; the change is persisted and announced through updateUser.
        mUserInfo.setAvatar(bgImg);
        //保存用户信息
        updateUser(mUserInfo);
    }

    /**
     * 用户房间背景图
     *
     * @param bgImg
     */
    public void addUserHeaderBgImg(String bgImg) {
        //保存用户信息
        updateUser(mUserInfo);
    }

    /**
     * 如果有颜色，返回十六进制颜色
     *
     * @param level
     * @return
     */
    public String getNameColor(String level) {
        if (TextUtils.isEmpty(level)) {
            return null;
        }
        // Empty or null text returns null first; non-numeric text makes Integer.valueOf throw
        // NumberFormatException.
        int value = Integer.valueOf(level).intValue();

        return getNameColor(value);
    }

    public String getNameColor(int level) {
        // Level 0 means no colour. Higher levels fall into bands: 1-3, then groups of five from
        // 4-8 up to 34-38, and 39 or more share the last colour. For example, level 10 fails level
        // < 9 but passes level < 14. Negative levels land in the first band.
        if (level == 0) {
            return null;
        } else if (level < 4) {
            return "#F4CD16";
        } else if (level < 9) {
            return "#3AD618";
        } else if (level < 14) {
            return "#2A93FF";
        } else if (level < 19) {
            return "#6210FB";
        } else if (level < 24) {
            return "#B23DFF";
        } else if (level < 29) {
            return "#FF2DE4";
        } else if (level < 34) {
            return "#FF4970";
        } else if (level < 39) {
            return "#E24018";
        } else {
            return "#C69021";
        }
    }

}
