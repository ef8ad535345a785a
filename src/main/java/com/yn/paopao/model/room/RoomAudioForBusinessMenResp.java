/*
 * Binds BaseBean's type parameter to a list of Song and declares no members of its own.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;
import com.yn.paopao.model.music.Song;

import java.util.List;

public class RoomAudioForBusinessMenResp extends BaseBean<List<Song>> {
}
