/*
 * BaseBean envelope typed with the empty HandUpModel payload.
 */
package com.yn.club.soundquality.model.room;

import com.yn.club.base.model.BaseBean;

public class HandUpWrapper extends BaseBean<HandUpModel> {
}
