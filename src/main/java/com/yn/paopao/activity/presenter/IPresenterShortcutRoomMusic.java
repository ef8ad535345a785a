/*
 * Presenter contract for compact room music controls: play, pause, next track and an int volume
 * setter.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterShortcutRoomMusic extends IPresenterBase {

    /**
     * 播放
     */
    void play();
    /**
     * 暂停
     */
    void pause();
    /**
     * 下一首
     */
    void next();
    /**
     * 调整音量
     */
    void setVolume(int volume);

}
