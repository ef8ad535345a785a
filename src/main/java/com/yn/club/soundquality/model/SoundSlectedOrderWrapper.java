/*
 * BaseBean envelope typed to carry one SoundSelectedOrderModel payload, adding no fields.
 */
package com.yn.club.soundquality.model;

import com.yn.club.base.model.BaseBean;

public class SoundSlectedOrderWrapper extends BaseBean<SoundSelectedOrderModel> {
}
