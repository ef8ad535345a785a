/*
 * Binds BaseBean's type argument to MusicSearchResult and declares no members of its own.
 */
package com.yn.paopao.model.music;

import com.yn.club.base.model.BaseBean;

public class MusicSearchResultResp extends BaseBean<MusicSearchResult> {
}
