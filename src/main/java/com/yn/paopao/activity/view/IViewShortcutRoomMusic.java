/*
 * Shortcut music view, filled once from a Song.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.music.Song;

public interface IViewShortcutRoomMusic extends IViewBase {
    void initView(Song song);
}
