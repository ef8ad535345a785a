/*
 * BaseBean envelope whose payload is the grade and tag pair held in SoundSelectedModel1.
 */
package com.yn.club.soundquality.model;

import com.yn.club.base.model.BaseBean;

public class SoundSelectedWrapper extends BaseBean<SoundSelectedModel1> {
}
