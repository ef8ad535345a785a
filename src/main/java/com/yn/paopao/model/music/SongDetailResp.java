/*
 * Binds BaseBean's type argument to a list of SongDetail and declares no members of its own.
 */
package com.yn.paopao.model.music;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class SongDetailResp extends BaseBean<List<SongDetail>> {
}
