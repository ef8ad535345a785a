/*
 * BaseBean envelope whose payload is a single AudioAnswerModel, adding no fields.
 */
package com.yn.club.soundquality.model.room;

import com.yn.club.base.model.BaseBean;

public class AudioAnswerWrapper extends BaseBean<AudioAnswerModel> {
}
