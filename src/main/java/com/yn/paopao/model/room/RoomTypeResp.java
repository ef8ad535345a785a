/*
 * Response whose BaseBean payload is a list of RoomType, with a separate list of HotChatBanner
 * entries carried alongside.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;
import com.yn.paopao.model.hot_chat.HotChatBanner;

import java.util.List;

public class RoomTypeResp extends BaseBean<List<RoomType>> {
    private List<HotChatBanner> banner;
    public List<HotChatBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<HotChatBanner> banner) {
        this.banner = banner;
    }

}
