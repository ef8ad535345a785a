/*
 * BaseBean envelope whose payload is a single AudioRoomConfModel.
 */
package com.yn.club.soundquality.model.room;

import com.yn.club.base.model.BaseBean;

public class AudioRoomConfWrapper extends BaseBean<AudioRoomConfModel> {
}
