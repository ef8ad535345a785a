/*
 * BaseBean envelope whose payload is a single AudioRoomBillModel.
 */
package com.yn.club.soundquality.model.room;

import com.yn.club.base.model.BaseBean;

public class AudioRoomBillWrapper extends BaseBean<AudioRoomBillModel> {
}
