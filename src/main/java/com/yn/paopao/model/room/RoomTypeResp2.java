/*
 * Pairs the list of room types with the list of banners from one response. Both lists are null
 * until set, and the getters return the stored references themselves.
 */
package com.yn.paopao.model.room;

import com.yn.paopao.model.hot_chat.HotChatBanner;
import java.util.List;

/**
 * The room types (tabs) of the hot chat page and its banners.
 */
public class RoomTypeResp2 {
    private List<RoomType> types;
    private List<HotChatBanner> banners;

    public List<RoomType> getTypes() {
        return types;
    }

    public void setTypes(List<RoomType> types) {
        this.types = types;
    }

    public List<HotChatBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<HotChatBanner> banners) {
        this.banners = banners;
    }
}
