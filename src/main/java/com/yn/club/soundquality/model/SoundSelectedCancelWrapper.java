/*
 * BaseBean response envelope used with no type argument, adding no fields.
 */
package com.yn.club.soundquality.model;

import com.yn.club.base.model.BaseBean;

public class SoundSelectedCancelWrapper extends BaseBean {
}
