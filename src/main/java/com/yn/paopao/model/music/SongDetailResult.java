/*
 * Binds BaseBean's type argument to a list of SongDetail, the same binding SongDetailResp uses,
 * and declares no members.
 */
package com.yn.paopao.model.music;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class SongDetailResult extends BaseBean<List<SongDetail>> {
}
