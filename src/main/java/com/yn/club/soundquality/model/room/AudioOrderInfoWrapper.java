/*
 * BaseBean envelope whose payload is a list of AudioOrderInfoModel entries.
 */
package com.yn.club.soundquality.model.room;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class AudioOrderInfoWrapper extends BaseBean<List<AudioOrderInfoModel>> {
}
