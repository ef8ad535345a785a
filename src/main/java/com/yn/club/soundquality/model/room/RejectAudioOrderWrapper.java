/*
 * BaseBean envelope typed with the empty RejectAudioOrderModel payload.
 */
package com.yn.club.soundquality.model.room;

import com.yn.club.base.model.BaseBean;

public class RejectAudioOrderWrapper extends BaseBean<RejectAudioOrderModel> {
}
