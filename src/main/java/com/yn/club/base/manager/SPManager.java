/*
 * Wraps one private SharedPreferences file, named by FILE_NAME, behind a lazily created singleton,
 * with typed getters and setters for generic keys and for fixed app keys such as music volume,
 * floating window positions, welcome and permission flags and keyboard height. The private
 * constructor opens the file through the application instance and keeps a single Editor that every
 * setter reuses. Each setter calls apply(), so the new value is visible to the getters at once
 * while the disk write happens in the background. Getters supply a per-key default when the key is
 * absent. The update-cancel flag is keyed by the version string held in SystemConfigManager, so
 * that manager must already have a config.
 */
package com.yn.club.base.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvelio.www.utillibrary.PhoneUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;

public class SPManager {
    /**
     * Name of the preferences file; every key in this class lives in this one file.
     */
    public static final String FILE_NAME = "paopao_share";

    private SharedPreferences mSharedPreferences;
    /**
     * Single editor shared by all setters; because each put is followed at once by apply(), no
     * edits stay pending between calls.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SPManager mSPManager;

    /**
     * 写入
     *
     * @param key
     * @param value
     */
    public void setString(String key, String value) {
        mEditor.putString(key, value).apply();
    }

    /**
     * 读取
     *
     * @param key
     * @return
     */
    public String getString(String key) {
        // Absent keys read as the empty string, which getUdid and getImei treat as not cached yet.
        return mSharedPreferences.getString(key, "");
    }

    /**
     * 写入
     *
     * @param key
     * @param value
     */
    public void setBoolean(String key, Boolean value) {
        // putBoolean takes a primitive, so passing a null Boolean throws NullPointerException
        // during unboxing; the same holds for setInteger and setLong.
        mEditor.putBoolean(key, value).apply();
    }

    /**
     * 读取
     *
     * @param key
     * @return
     */
    public Boolean getBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }


    /**
     * 写入
     *
     * @param key
     * @param value
     */
    public void setInteger(String key, Integer value) {
        mEditor.putInt(key, value).apply();
    }

    /**
     * 读取
     *
     * @param key
     * @return
     */
    public Integer getInteger(String key) {
        // Missing keys read as 0; a key stored earlier with another type makes getInt throw
        // ClassCastException.
        return mSharedPreferences.getInt(key, 0);
    }

    /**
     * 写入
     *
     * @param key
     * @param value
     */
    public void setLong(String key, Long value) {
        mEditor.putLong(key, value).apply();
    }

    /**
     * 读取
     *
     * @param key
     * @return
     */
    public Long getLong(String key) {
        return mSharedPreferences.getLong(key, 0);
    }

    /**
     * The constructor reads PPApplication.getInstance(), so the application object must exist
     * before the first call.
     */
    public static SPManager getInstance() {
        if (mSPManager == null) {
            synchronized (SPManager.class) {
                mSPManager = new SPManager();
            }
        }
        return mSPManager;
    }

    private SPManager() {
        // MODE_PRIVATE limits the file to this app.
        mSharedPreferences = PPApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }


    /**
     * 设置播放音量
     *
     * @param vol
     */
    public void setMusicVoice(int vol) {
        mEditor.putInt("music_voice", vol).apply();
    }

    /**
     * 获取播放音量
     *
     * @return
     */
    public int getMusicVoice() {
        // Falls back to the default volume from Constant until setMusicVoice has stored a value.
        return mSharedPreferences.getInt("music_voice", Constant.VOICE_ROOM_MUSIC_INSTALL);
    }

    /**
     * 获取音频播放状态
     *
     * @return
     */
    public int getPlayMusicStatus() {
        // Falls back to a fixed status code until setPlayMusicStatus has stored one.
        return mSharedPreferences.getInt("play_music_status", 4176);
    }

    /**
     * 设置音频播放状态
     *
     * @param status
     */
    public void setPlayMusicStatus(int status) {
        mEditor.putInt("play_music_status", status).apply();
    }

    /**
     * 是否第一次开启应用
     *
     * @return
     */
    public boolean isFirstOpenApplication() {
        // Defaults to true, so a fresh install with no key counts as the first open until
        // setFirstOpenApplication(false) is stored.
        return mSharedPreferences.getBoolean("first_open_application", true);
    }

    /**
     * 设置是否第一次开启应用
     *
     * @param isFirst
     */
    public void setFirstOpenApplication(boolean isFirst) {
        mEditor.putBoolean("first_open_application", isFirst).apply();
    }

    /**
     * 设置广告最后显示时间
     *
     * @param millis
     */
    public void setLastAsoAdShowTime(long millis) {
        mEditor.putLong("last_open_time", millis).apply();
    }

    /**
     * 获取广告最后显示时间
     *
     * @return
     */
    public long getLastAsoAdShowTime() {
        // Returns 0 when no show time has been stored.
        return mSharedPreferences.getLong("last_open_time", 0);
    }

    /**
     * 设置流动窗口的起始位置的X
     *
     * @param x
     */
    public void setFlowWindowPositionX(float x) {
        mEditor.putFloat("flow_window_x", x).apply();
    }

    /**
     * 获取流动窗口的起始位置的X
     *
     * @return
     */
    public float getFlowWindowPositionX() {
        return mSharedPreferences.getFloat("flow_window_x", 0);
    }

    /**
     * 设置音频流动窗口的起始位置的X
     *
     * @param x
     */
    public void setAudioFlowWindowPositionX(float x) {
        mEditor.putFloat("flow_audio_window_x", x).apply();
    }

    /**
     * 获取音频流动窗口的起始位置的X
     *
     * @return
     */
    public float getAudioFlowWindowPositionX() {
        return mSharedPreferences.getFloat("flow_audio_window_x", 0);
    }

    /**
     * 设置音频流动窗口的起始位置的Y
     *
     * @param y
     */
    public void setAudioFlowWindowPositionY(float y) {
        mEditor.putFloat("flow_audio_window_y", y).apply();
    }

    /**
     * 获取音频流动窗口的起始位置的Y
     *
     * @return
     */
    public float getAudioFlowWindowPositionY() {
        return mSharedPreferences.getFloat("flow_audio_window_y", 0);
    }

    /**
     * 设置流动窗口的起始位置的Y
     *
     * @param y
     */
    public void setFlowWindowPositionY(float y) {
        mEditor.putFloat("flow_window_y", y).apply();
    }

    /**
     * 获取流动窗口的起始位置的Y
     *
     * @return
     */
    public float getFlowWindowPositionY() {
        // The default is half the display height, computed in integer arithmetic before widening
        // to float: 1920 pixels gives 960.0 and 1081 gives 540.0.
        return mSharedPreferences.getFloat("flow_window_y", PPApplication.getInstance().getResources().getDisplayMetrics
                ().heightPixels / 2);
    }

    /**
     * 设置提示音窗口的起始位置的X
     *
     * @param y
     */
    public void setSoundWindowX(float y) {
        mEditor.putFloat("sound_window_x", y).apply();
    }

    /**
     * 设置提示音窗口的起始位置的Y
     *
     * @param y
     */
    public void setSoundWindowY(float y) {
        mEditor.putFloat("sound_window_y", y).apply();
    }

    /**
     * 获取提示音窗口的起始位置的X
     *
     * @return
     */
    public float getSoundWindowX() {
        return mSharedPreferences.getFloat("sound_window_x", 0);
    }

    /**
     * 获取提示音窗口的起始位置的Y
     *
     * @return
     */
    public float getSoundWindowY() {
        // Same half-height default as the flow window, but taken from ScreenUtil.getScreenHeight.
        return mSharedPreferences.getFloat("sound_window_y", ScreenUtil.getScreenHeight(PPApplication.getInstance()) / 2);
    }

    /**
     * 获得设备udid，缓存在本地
     * @return
     */
    public String getUdid() {
        // Reads the cached id first; only when it is empty does it ask PhoneUtil and store the
        // result, so later calls skip the device query while a non-empty value is stored.
        String udid = getString("udid");
        if (StringUtil.isEmpty(udid)) {
            //获得设备udid
            udid = PhoneUtil.getUdid(PPApplication.getInstance().getApplicationContext());
            setString("udid", udid);
        }
        return udid;
    }

    /**
     * 获取当前设备的IMEI信息，取md5加密
     * @return
     */
    public String getImei() {
        // Same read-then-fill caching as getUdid, under the key keyimei.
        String imei = getString("keyimei");
        if (StringUtil.isEmpty(imei)) {
            //获取当前设备的IMEI信息，取md5加密
            imei = PhoneUtil.getPhoneIMEIMd5(PPApplication.getInstance().getApplicationContext());
            setString("keyimei", imei);
        }
        return imei;
    }

    /**
     * 设置welcome是否显示
     */
    public void setWelcome(boolean show) {
        mEditor.putBoolean("isWelcome", show).apply();
    }

    /**
     * welcome是否显示
     *
     * @return
     */
    public boolean isWelcome() {
        // Defaults to true until setWelcome(false) is stored.
        return mSharedPreferences.getBoolean("isWelcome", true);
    }

    /**
     * 设置是否申请显示窗口权限
     * @param request
     */
    public void setRequestAlertWindowPermission(boolean request) {
        mEditor.putBoolean("requestAlertWindowPermission", request).apply();
    }

    /**
     * 是否申请显示窗口权限
     * @return
     */
    public boolean isRequestAlertWindowPermission() {
        // Defaults to false, meaning not yet requested.
        return mSharedPreferences.getBoolean("requestAlertWindowPermission", false);
    }

    /**
     * 设置当前版本是否已取消过更新
     * @param cancel
     */
    public void setCancelUpdateCurrentVersion(boolean cancel) {
        // The key is the version string itself, so each version gets its own flag.
        // getSystemConfig() returns null until SystemConfigManager has a config, and getVersion()
        // then throws NullPointerException; the same applies to the reader below.
        String currVersion = SystemConfigManager.getInstance().getSystemConfig().getVersion();
        mEditor.putBoolean(currVersion, cancel).apply();
    }

    /**
     * 当前版本是否取消过更新
     * @return
     */
    public boolean isCancelUpdateCurrentVersion() {
        String currVersion = SystemConfigManager.getInstance().getSystemConfig().getVersion();
        return mSharedPreferences.getBoolean(currVersion, false);
    }

    public void setActiveInfo(String activeInfo) {
        // The two readers below expect the form start:duration and split it on the first colon.
        mEditor.putString("activeDuration", activeInfo).apply();
    }

    public long getActiveDuration() {
        // With "100:25" stored, indexOf gives 3 and substring(4) yields "25", so the result is 25.
        // An empty or missing value returns 0, and non-numeric text makes parseLong throw
        // NumberFormatException.
        String activeInfo = mSharedPreferences.getString("activeDuration", "");
        if (StringUtil.isEmpty(activeInfo)) {
            return 0;
        } else {
            int position = activeInfo.indexOf(":");
            activeInfo = activeInfo.substring(position + 1);
            return Long.parseLong(activeInfo);
        }
    }

    public long getActiveStartTime() {
        String activeInfo = mSharedPreferences.getString("activeDuration", "");
        if (StringUtil.isEmpty(activeInfo)) {
            // With nothing stored, the start is the current time in seconds, i.e. milliseconds
            // divided by 1000.
            return System.currentTimeMillis() / 1000;
        } else {
            int position = activeInfo.indexOf(":");
            // For "100:25" this takes substring(0, 3) and returns 100. If there is no colon,
            // indexOf returns -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
            activeInfo = activeInfo.substring(0, position);
            return Long.parseLong(activeInfo);
        }
    }

    /**
     * 电池优化状态设置
     * @param shut true关闭，否则打开
     */
    public void setElectricState(boolean shut) {
        mEditor.putBoolean("electricState", shut).apply();
    }

    /**
     * 获取电池优化状态
     * @return true关闭，否则打开
     */
    public boolean getElectricState() {
        return mSharedPreferences.getBoolean("electricState", false);
    }

    /**
     * 设置键盘弹出高度
     * @param height
     */
    public void setKeyBoardHeight(int height) {
        mEditor.putInt("params_height", height).apply();
    }

    /**
     * 获取键盘弹出高度
     */
    public int getKeyBoardHeight() {
        // Falls back to a fixed height until a measured height has been stored.
        return mSharedPreferences.getInt("params_height", 787);
    }
}
